/*
 * Attaches a remembered ref that starts at ActionResult2.Initial. RefUpdater writes it through
 * observe and RefReader reads it through the chained element, and both keep sharing one ref across
 * recompositions.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

@Composable
internal fun Modifier.modifierFactory2(): Modifier {
    val focusState = remember {
        Ref.ObjectRef<ActionResult2>().also { it.element = ActionResult2.Initial }
    }
    val observed = ModifierExtensions.observe(this, RefUpdater(focusState))
    return observed
        .then(RefModifierElement(remember { RefReader(focusState) }))
}
