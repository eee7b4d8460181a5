package quarafen.SExplicit_draughting;

/** Interface of entity product_definition_shape. */
public interface EProduct_definition_shape extends EProperty_definition {
}
