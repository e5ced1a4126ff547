/*
 * Records the measured width, converted by density, into sheetSize the first time a size arrives
 * while the sheet is Closed.
 */
package unnamed

class SizeMeasureCallback(
    private val density: DensityScope,
    private val sheetController: SheetController,
    private val sheetSize: ObservableState<DpValue?>
) : (PackedSize) -> Unit {
    override operator fun invoke(size: PackedSize) {
        val measuredValue = size.packedValue
        // Once a value is written, sheetSize is non-null, so later sizes are ignored.
        if (sheetSize.value == null && sheetController.currentPosition() == SheetPosition.Closed) {
            // The width is stored in the upper 32 bits
            val dpValue = density.toDpValue((measuredValue shr 32).toInt())
            sheetSize.value = DpValue(dpValue)
        }
    }

}
