package unnamed;

/** Record LongFieldComparator orders by its sortKey. */
public class SortableRecord {
    public long sortKey;
}
