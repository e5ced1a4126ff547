/*
 * Adapts a Unit action into a Boolean callback that always reports true.
 */
package unnamed

class BooleanActionWrapper(
    private val action: Function0<Unit>
) : () -> Boolean {

    override fun invoke(): Boolean {
        action()
        return true

    }
}
