package quarafen.lang;

/** What rules and functions evaluate over: the domain of models they look in. */
public class SdaiContext {

	/**
	 * USEDIN and inverse attributes look for referring instances only in the models of this
	 * domain.
	 */
	public ASdaiModel domain;

	public SdaiContext(ASdaiModel domain) {
		this.domain = domain;
	}
}
