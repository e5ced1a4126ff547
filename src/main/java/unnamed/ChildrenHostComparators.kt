/*
 * Shared single instance of the depth-then-hash comparator for layout nodes, so callers need not
 * build their own.
 */
package unnamed

internal val ChildrenHostComparators: ChildrenHostComparator = ChildrenHostComparator()
