/*
 * Wraps content in a Box that is clickable and merges its descendants' semantics. Clicks go to a
 * DismissClickHandler, and the semantics properties come from a SheetStateAction built from the
 * same inputs.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import kotlinx.coroutines.CoroutineScope

@Composable
fun ProfileContentLambda(
    model: AnimatableHolder,
    onDismiss: () -> Unit,
    scope: CoroutineScope,
    enabled: Boolean,
    title: String,
    subtitle: String,
    actionLabel: String,
    content: @Composable () -> Unit,
) {
    // Keyed on model, onDismiss and scope, so the handler is recreated only when one of them
    // changes and stays the same object across other recompositions.
    val onClickCancel = remember(model, onDismiss, scope) {
        DismissClickHandler(scope, model, onDismiss)
    }

    val semanticsModifier = Modifier
        .clickable(onClick = onClickCancel)
        .semantics(
            mergeDescendants = true,
            properties = remember(
                enabled,
                model,
                title,
                onDismiss,
                subtitle,
                scope,
                actionLabel,
            ) {
                // Every value the action reads is a remember key, so its semantics never keep
                // stale inputs.
                SheetStateAction(
                    enabled = enabled,
                    model = model,
                    title = title,
                    subtitle = subtitle,
                    actionLabel = actionLabel,
                    onDismiss = onDismiss,
                    scope = scope,
                )
            },
        )

    Box(modifier = semanticsModifier) {
        content()
    }
}
