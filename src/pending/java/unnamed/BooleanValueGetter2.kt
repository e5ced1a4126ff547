/*
 * Returns the holder's current boolean state value each time it is invoked.
 */
package unnamed

class BooleanValueGetter2(private val state: BooleanStateHolder): Function0<Boolean> {

    override fun invoke(): Boolean {
        val value = state.booleanState.value
        return value
    }
}
