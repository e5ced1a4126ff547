/*
 * Each call rewraps sizeState's current packedValue in a new SizeValue.
 */
package unnamed

public class SizeValueLambda(
    val sizeState: StateHolder<SizeValue>,
) : () -> SizeValue {
    override fun invoke(): SizeValue {
        return SizeValue(sizeState.value.packedValue)
    }
}
