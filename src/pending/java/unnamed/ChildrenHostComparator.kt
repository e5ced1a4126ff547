package unnamed

class ChildrenHostComparator : Comparator<ChildrenHost> {
  override fun compare(
    o1: ChildrenHost,
    o2: ChildrenHost,
  ): Int {
    // Equal sortKey falls back to hashCode; hosts equal in both compare as 0.
    val c = o1.sortKey.compareTo(o2.sortKey)
    if (c != 0) return c
    return o1.hashCode().compareTo(o2.hashCode())
  }
}
