/*
 * Shows composable content in a separate popup window placed by a PopupPositionProvider.
 * ComposeDialogDefault builds an alignment-based provider and delegates to ComposeDialogContent.
 * That function creates one PopupLayout linked to the parent composition, shows it when it enters
 * composition, and dismisses and disposes it when it leaves. Parameters are pushed after every
 * recomposition and the provider whenever it changes. The position is recomputed every frame and
 * whenever the anchor is laid out again.
 */
package unnamed

import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import java.util.UUID

/**
 * Static locals: providing a new value recomposes the whole subtree below instead of only the
 * readers.
 */
val testTagLocal = staticCompositionLocalOf(TestTagSupplier)
val secureLocal = staticCompositionLocalOf(FalseSupplier)


@Composable
fun ComposeDialogDefault(
    contentAlignment: Alignment = Alignment.TopStart,
    dialogProperties: PopupProperties = PopupProperties(),
    content: @Composable () -> Unit
) {
    // Remembered per alignment, so the provider instance, and with it the position effect keyed on
    // it, changes only when the alignment changes.
    val positionProvider = remember(contentAlignment) { AlignmentPositionProvider(contentAlignment) }
    ComposeDialogContent(positionProvider, null, dialogProperties, content)

}


@Composable
fun ComposeDialogContent(
    positionProvider: PopupPositionProvider,
    onDismiss: (()->Unit)?=null,
    dialogProperties: PopupProperties,
    content: @Composable () -> Unit
) {

    val view = LocalView.current
    val density = LocalDensity.current
    val testTag = testTagLocal.current
    val parentComposition = rememberCompositionContext()
    // Held as updated state so the popup built once still renders the newest content lambda.
    val currentContent by rememberUpdatedState(content)

    // rememberSaveable keeps the same id across configuration changes wherever saved state is
    // restored.
    val dialogId = rememberSaveable { UUID.randomUUID() }

    val layoutDirection = LocalLayoutDirection.current
    val isSecure = secureLocal.current

    // Created once; later changes reach it through the effects below
    val dialog = remember {
        PopupLayout(
            onDismiss,
            dialogProperties,
            testTag,
            view,
            density,
            positionProvider,
            dialogId,
            isSecure,
        ).apply {
            setContent(parentComposition) {
                currentContent()
            }
        }
    }

    DisposableEffect(dialog) {
        dialog.show()
        // Applied right after show so the popup starts with the current parameters; the SideEffect
        // below handles later changes.
        dialog.updateParameters(onDismiss, dialogProperties, testTag, layoutDirection)

        onDispose {
            dialog.dismiss()

            dialog.disposeComposition()
        }
    }

    SideEffect {
        dialog.updateParameters(onDismiss, dialogProperties, testTag, layoutDirection)
    }

    DisposableEffect(positionProvider) {
        dialog.positionProvider = positionProvider
        dialog.updatePosition()
        onDispose {}
    }

    LaunchedEffect(dialog) {
        while (true) {
            // Suspends until the next frame, so the position is refreshed once per frame until the
            // effect is cancelled when the dialog leaves composition.
            withFrameNanos { }
            dialog.updatePosition()
        }
    }

    // Reports the anchor's coordinates each time it is positioned, so the popup can follow the
    // anchor.
    val modifier = Modifier.onGloballyPositioned {
        dialog.updateParentLayoutCoordinates(it)
    }

    val measurePolicy = remember(dialog, layoutDirection) {
        // The anchor takes zero size; its measuring only records the layout direction for the
        // popup.
        MeasurePolicy { _, _ ->
            dialog.parentLayoutDirection = layoutDirection
            layout(0, 0) {}
        }
    }

    Layout(modifier = modifier, measurePolicy = measurePolicy)
}

// True when the view's root window has FLAG_SECURE set
fun isSecureWindow(rootDecorView: View): Boolean {
    // Layout params that are missing or are not WindowManager params count as not secure.
    return (rootDecorView.rootView.layoutParams as? WindowManager.LayoutParams)?.flags?.and(WindowManager.LayoutParams.FLAG_SECURE)?.let { it != 0 } ?: false
}
