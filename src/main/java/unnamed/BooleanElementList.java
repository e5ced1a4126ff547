package unnamed;

/**
 * A CompactableList of booleans.
 */
public interface BooleanElementList extends CompactableList {
}
