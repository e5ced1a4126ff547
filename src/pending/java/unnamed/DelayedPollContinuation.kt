/*
 * Builds a suspend lambda that applies each packed value to offsetTarget.
 */
package unnamed

internal fun OffsetTargetHolder.pollDelayed(): suspend (PackedOffset) -> Any? = { packedValue ->
    applyOffset(offsetTarget, packedValue.packedValue)
}
