package unnamed;

/**
 * How a place, a player or a zone stands out on screen: as the others, focused, or withdrawn.
 */
public enum FocusState {
    DEFAULT,
    FOCUSED,
    WITHDRAW
}
