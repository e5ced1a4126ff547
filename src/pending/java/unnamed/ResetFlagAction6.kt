/*
 * Callback that sets the held flag's value to false on each invocation.
 */
package unnamed

class ResetFlagAction6(
    val flag: upe<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        flag.value = false
    }
}
