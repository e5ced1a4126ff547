package unnamed

class OffsetAccumulator(
    private val offsetState: MutableState<PackedPoint?>,
) : ValueEmitter<Any?> {
    // Shifts the packed point horizontally by each emitted delta; the y half is kept as is.
    override suspend fun emit(value: Any?) {
        // A non-numeric value fails this cast and throws.
        val delta = (value as Number).toFloat()
        // With no stored point yet, deltas are dropped instead of starting from zero.
        offsetState.value?.let { currentPacked ->
            val x = Float.fromBits((currentPacked.packedValue ushr 32).toInt())
            val y = Float.fromBits((currentPacked.packedValue and 0xFFFF_FFFFL).toInt())
            // The mask keeps the y bits from sign-extending into the x half when y is negative.
            val newPacked = ((x + delta).toBits().toLong() shl 32) or (y.toBits().toLong() and 0xFFFF_FFFFL)
            offsetState.setValue(PackedPoint(newPacked))
        }
    }
}
