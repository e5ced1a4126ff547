package unnamed

/**
 * A function that maps a size to an offset whose x is the transformed width
 * and whose y is zero.
 */
internal fun OffsetXTransform(
    transform: (x: Int) -> Int
): (PackedSize) -> LongMath = { size ->
    LongMath(
        transform((size.packed shr 32).toInt())
            .toLong()
            .shl(32)
    )
}
