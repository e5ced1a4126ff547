package unnamed

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Finds the window hosting the current view and remembers a [ViewWindow] for it.
 */
object WindowFinder {
    /**
     * Black at 30% alpha, used as the scrim colour.
     */
    val scrimColor = ColorMath.rgba(0.0f, 0.0f, 0.0f, 0.3f, ColorSpaceRegistry.standard)
    val defaultBlendFunction = ColorBlendFunction.instance

    class ColorBlendFunction(): (PackedColor) -> PackedColor {
        override fun invoke(other: PackedColor): PackedColor {
            // Blends the scrim over the given colour, so every result is darkened by the same 30%
            // black.
            return PackedColor(ColorMath.blend(scrimColor, other.value))
        }
        companion object {
            val instance = ColorBlendFunction()
        }
    }
    /**
     * Locates the window that the current view lives in.
     */
    @Deprecated(message = "")
    @Composable
    fun rememberWindowInfo(): ViewWindow {
        val view = ViewLocals.localView.current
        val viewRoot = view.parent as? WindowHolder
        var currentWindow = viewRoot?.window
        // Fallback for when the parent is not a WindowHolder or it has no window.
        if (currentWindow == null) {
            var context = view.context
            // Try to find the window from the context of the view,
            // unwrapping ContextWrappers until an Activity is reached
            while (true) {
                if (context is Activity) {
                    currentWindow = context.window
                } else if (context is ContextWrapper) {
                    context = context.baseContext
                    continue
                }
                // The loop stops at an Activity or at the first context that is not a
                // ContextWrapper. In the second case currentWindow stays null.
                break
            }
        }
        val view2 = ViewLocals.localView.current
        // The ViewWindow is rebuilt only when the view or the window changes.
        return remember (view2, currentWindow) { ViewWindow(view2, currentWindow) }
    }
}
