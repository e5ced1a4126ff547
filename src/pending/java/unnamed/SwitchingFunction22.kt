/*
 * Runs one of two fixed bodies chosen by kind. Kind 0 needs a String payload, and any other kind
 * needs a Ref.LongRef payload.
 */
package unnamed

import java.io.Serializable
import kotlin.jvm.internal.Ref

internal class SwitchingFunction22(private val kind: Int, private val payload: Serializable) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val text = payload as String
                val composer = p1 as androidx.compose.runtime.a
                val changed = p2 as Int
                // With changed = 3 the arguments are 1 and true; with changed = 2 they are 0 and
                // false. If composer.r returns false, composer.G runs instead of the label.
                if (composer.r(changed and 1, (changed and 3) != 2)) {
                    TextLabels.TextLine(text, composer, 0)
                } else {
                    composer.G()
                }
            }
            else -> {
                // change.a() runs before offset.a is stored into the shared LongRef.
                val change = p1 as wih
                val offset = p2 as isf
                val parameterName = payload as Ref.LongRef
                change.a()
                parameterName.element = offset.a
            }
        }
    }
}
