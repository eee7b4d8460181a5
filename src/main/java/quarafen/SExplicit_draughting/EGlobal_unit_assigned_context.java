package quarafen.SExplicit_draughting;

/** Interface of entity global_unit_assigned_context. */
public interface EGlobal_unit_assigned_context extends ERepresentation_context {
}
