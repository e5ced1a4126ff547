/*
 * Wraps content in a Box tagged "Container". The Box's modifier element gets the size through a
 * property reference rather than a snapshot value, and it aligns by the attached spec.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

@Composable
fun ContainerComposable(
    valueState: MutableState<SizeValue>,
    layoutSpec: Attached,
    modifierSpec: ButtonColors3,
    content: @Composable (() -> Unit)
) {
    val modifier = ScaleUtils.transformModifierLast(
        ModifierTags.withTag(Modifier, "Container"),
        ContainerAlignmentElement(valueState::value, modifierSpec, AttachedAlignment.toAlignment(layoutSpec))
    )
    // propagateMinConstraints passes the Box's minimum size on to the content.
    Box(modifier = modifier, propagateMinConstraints = true) {
        content()
    }
}
