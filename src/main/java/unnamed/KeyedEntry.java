package unnamed;

/** Entry with a key (scored by KeyValueComparator) and a sort key (KeyedEntryDescendingComparator). */
public interface KeyedEntry {
    Object getKey();

    long getSortKey();
}
