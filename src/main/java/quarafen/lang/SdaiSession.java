package quarafen.lang;

import java.util.ArrayList;
import java.util.List;

/** A session: its repositories, and the context that derived attributes are evaluated in. */
public class SdaiSession {

	final List<SdaiRepository> repositories = new ArrayList<>();
	private SdaiContext context;

	public static SdaiSession openSession() {
		return new SdaiSession();
	}

	public SdaiRepository createRepository(String name) {
		SdaiRepository repository = new SdaiRepository(name, this);
		repositories.add(repository);
		return repository;
	}

	/** The context set, or when none was set a context whose domain is every model of the session. */
	public SdaiContext getSdaiContext() {
		if (context != null)
			return context;
		// Built anew on each call, so models made later are included and changing the result
		// leaves the session alone.
		ASdaiModel all = new ASdaiModel();
		for (SdaiRepository repository : repositories)
			all.models.addAll(repository.models);
		return new SdaiContext(all);
	}

	public void setSdaiContext(SdaiContext context) {
		// Setting null brings back the default of every model of the session.
		this.context = context;
	}
}
