package unnamed;

/**
 * Where a permission request stands.
 */
public enum FlowItem {
    IDLE,
    ASKING,
    WAITING_FOR_RESPONSE,
    GRANTED,
    DENIED,
    NOT_GRANTED,
    LATER
}
