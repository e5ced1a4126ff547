package unnamed;

/** Item type ConstantComparator accepts. */
public interface SortableItem {
}
