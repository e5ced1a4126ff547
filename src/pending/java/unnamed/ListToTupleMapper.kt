/*
 * Rebuilds a ProfileManufacturer from a saved list, restoring items 0, 1 and 2 with the size,
 * count and limit savers of TupleSavers.
 */
package unnamed

class ListToTupleMapper : (List<Any?>) -> ProfileManufacturer {
    override fun invoke(p1: List<Any?>): ProfileManufacturer {
        val first = p1[0]
        val duration =
            (if (first != null) TupleSavers.sizeSaver.restore.invoke(first) as ProfileManufacturer.Size? else null)!!
        val second = p1[1]
        val width =
            (if (second != null) TupleSavers.countSaver.restore.invoke(second) as ProfileManufacturer.Count? else null)!!
        val third = p1[2]
        val height =
            (if (third != null) TupleSavers.limitSaver.restore.invoke(third) as ProfileManufacturer.Limit? else null)!!
        return ProfileManufacturer(duration.value, width.value, height.value)
    }
}
