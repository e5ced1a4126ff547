/*
 * Size-change callback that, only while the drawer state is Closed, sets offset to a Sheet built
 * from the second size's height, converted through density.
 */
package unnamed

class SheetHeightLambda(
    val density: DensityScope2,
    val drawerState: qd7,
    val offset: upe<Sheet>,
) : (PackedSize, PackedSize) -> Unit {
    override fun invoke(p0: PackedSize, p1: PackedSize) {
        val w2 = p0.packed
        val h1 = p1.packed
        if (drawerState.a() == FlowVisibility.Closed) {
            // the lower 32 bits of the packed size hold the height
            offset.value =
                Sheet(
                    density.toDpFromInt(
                        h1.toInt()
                    )
                )
        }
    }
}
