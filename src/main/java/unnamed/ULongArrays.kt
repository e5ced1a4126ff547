package unnamed

/**
 * Wraps a long[] as a ULongArray object, which Java code can't construct itself.
 */
object ULongArrays {
    @OptIn(ExperimentalUnsignedTypes::class)
    @JvmStatic
    fun box(storage: LongArray): Any = storage.asULongArray()
}
