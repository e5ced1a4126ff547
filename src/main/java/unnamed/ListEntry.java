package unnamed;

/**
 * One entry of an ItemList2.
 */
public interface ListEntry {
}
