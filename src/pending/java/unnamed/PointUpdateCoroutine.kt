package unnamed

class PointUpdateCoroutine(
    private val viewModel: OffsetHolder,
    private val xValue: Float,
    private val yValue: Float
) {
    suspend fun run() {
        // Masking y stops a negative y's sign bits overwriting x; x=1f, y=2f gives
        // 0x3F80000040000000.
        val target = viewModel.offsetTarget
        // x in the high 32 bits, y in the low 32 bits
        val packedCoordinate =
            (java.lang.Float.floatToRawIntBits(xValue).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(yValue).toLong() and 4294967295L)

        moveTo(target, packedCoordinate)
    }
}
