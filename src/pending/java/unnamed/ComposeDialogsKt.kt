/*
 * App-themed dialog composables built on DialogScaffold, with colors, shapes and typography read
 * from composition locals. ProgressErrorDialog and ConfirmDialog go through ActionDialog, which
 * chooses the dialog behaviour from whether a dismiss callback was given. ConfirmationDialog calls
 * DialogScaffold directly with its own confirm and dismiss buttons and a focus handle.
 * ColoredConfirmDialog and ConditionalDialog are wrappers that fill in fixed strings.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Dialog with the default confirm button but no dismiss button
 */
@Composable
fun ProgressErrorDialog(progress: Float?, error: Throwable? = null) {
    // No onDismiss is passed, so ActionDialog uses a no-op dismiss request, non-dismissable
    // behaviour and its own default confirm button.
    ActionDialog(
        title = stringResource(R.string.error),
        content = { ErrorContent4(error, progress) },
    )
}

@Composable
fun ConfirmDialog(
    title: String,
    message: String,
    onDismiss: (() -> Unit)? = null,
    confirmButton: @Composable () -> Unit = DialogSlots.confirmDialogButton,
    extraButton: (@Composable () -> Unit)? = null,
) {
    // Passing confirmButton explicitly replaces ActionDialog's default, so this dialog defaults to
    // DialogSlots.confirmDialogButton, not defaultConfirmButton.
    ActionDialog(
        title = title,
        onDismiss = onDismiss,
        confirmButton = confirmButton,
        extraButton = extraButton,
        content = { Text(message) },
    )
}

@Composable
fun ActionDialog(
    title: String,
    onDismiss: (() -> Unit)? = null,
    confirmButton: @Composable () -> Unit = DialogSlots.defaultConfirmButton,
    extraButton: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // Both behaviours are created on every recomposition, and only the one picked below is passed
    // to the scaffold.
    val nonDismissable = DialogBehavior(false, false)
    val dismissable = DialogBehavior()
    val colors = LocalAppColors.current
    // remember keeps the same empty lambda across recompositions, so the scaffold always gets a
    // stable callback even when the caller gave none.
    val onDismissRequest = onDismiss ?: remember { {} }
    // dialogs without a dismiss callback get the restricted behaviour
    val behavior = if (onDismiss != null) dismissable else nonDismissable
    val shape = LocalAppShapes.current.medium

    DialogScaffold(
        onDismiss = onDismissRequest,
        confirmButton = confirmButton,
        extraButton = extraButton,
        title = { Text(title) },
        content = content,
        shape = shape,
        color = colors.background,
        properties = behavior
    )
}

@Composable
fun CaptionText(text: String) {
    Row(
        modifier = Modifier.fillMaxWidth(1.0f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Style and color come from composition locals, so the caption follows whatever theme is
        // provided above it.
        val style = LocalTypography.current.bodyMedium
        val captionColor = LocalAppColors.current.text
        Text(text = text, color = captionColor, textAlign = TextAlignment(5), style = style)
    }
}

@Composable
fun ConfirmationDialog(
    title: String = stringResource(R.string.please_confirm),
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    message: String,
    containerColor: Long = LocalAppColors.current.background,
    contentColor: Long = LocalAppColors.current.onBackground
) {
    // The handle is remembered so the instance passed to DismissButton is the same one focused by
    // the effect below, which puts focus on the dismiss button.
    val focusHandle = remember { FocusHandle() }
    val shape = LocalAppShapes.current.medium

    // onDismiss serves both as the dismiss request and as the dismiss button's action, so both
    // paths run the same callback.
    DialogScaffold(
        onDismiss = onDismiss,
        confirmButton = { ConfirmButton(contentColor, onConfirm) },
        extraButton = { DismissButton(focusHandle, contentColor, onDismiss) },
        title = { Text(title) },
        content = { Text(message, color = contentColor) },
        shape = shape,
        color = containerColor
    )

    // move focus into the dialog once it is shown
    LaunchedEffect(Unit) {
        focusHandle.requestFocus()
    }
}

@Composable
fun ColoredConfirmDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    contentColor: Long,
    containerColor: Long
) {
    // Title is left at its default, which is the same string used as the message here, so both
    // show the same text.
    ConfirmationDialog(
        onConfirm = onConfirm,
        onDismiss = onDismiss,
        message = stringResource(R.string.please_confirm),
        containerColor = containerColor,
        contentColor = contentColor,
    )
}

@Composable
fun ConditionalDialog(
    show: Boolean,
    dismissable: Boolean = false,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // don't show the dialog unless it's explicitly wanted
    if (show) {
        // No onDismiss is passed on, so ActionDialog always treats this dialog as non-dismissable.
        // The dismissable flag only enables or disables the extra button.
        ConfirmDialog(
            title = stringResource(R.string.permission_needed),
            message = stringResource(R.string.err_missing_storage_permission),
            confirmButton = { ButtonContent4(onConfirm) },
            extraButton = { ButtonContent4(onClick = onDismiss, enabled = dismissable) },
        )
    }
}
