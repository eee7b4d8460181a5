package quarafen.SExplicit_draughting;

/** Interface of entity draughting_presented_item. */
public interface EDraughting_presented_item extends EPresented_item {
}
