/*
 * A no-argument callback that reads the ref's element at call time, so it sees later writes, and
 * passes it to action.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class RefValueCallback(
    private val action: (String?) -> Unit,
    private val valueRef: Ref.ObjectRef<String?>
) : () -> Unit {
    override fun invoke() {
        val value = valueRef.element
        action(value)
    }
}
