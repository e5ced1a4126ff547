package unnamed;

/**
 * Marks a generated component implementation; EmptyImpl is the one with no members.
 */
public interface ComponentMarker {
}
