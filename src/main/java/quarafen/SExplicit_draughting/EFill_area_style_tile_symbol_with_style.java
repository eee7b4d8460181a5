package quarafen.SExplicit_draughting;

/** Interface of entity fill_area_style_tile_symbol_with_style. */
public interface EFill_area_style_tile_symbol_with_style extends EGeometric_representation_item {
}
