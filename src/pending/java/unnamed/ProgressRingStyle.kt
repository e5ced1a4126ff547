/*
 * Picks a content opacity from the enabled and determinate flags and two states remembered from a
 * GestureCallback. It then provides a content color and the ZERO_DP_PROVIDER value to
 * ProgressRingContent. applyElevationTint blends the palette tint over the palette base color,
 * with an alpha that grows logarithmically with elevation.
 */
package unnamed
import androidx.compose.ui.Alignment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.ln

/**
 * Container that computes an opacity from the enabled, checked and interaction states and
 * provides the content color and the accumulated elevation to its content.
 */
object ProgressRingStyle {
    @Composable
    fun ProgressIndicator(
        modifier: Modifier,
        isDeterminate: Boolean,
        isEnabled: Boolean,
        progressState: ColorSet,
        animationProgressState: Long,
        containerColor: Long,
        tonalElevation: Float,
        gestureInput: Alignment,
        gesturePreference: Border,
        gestureInputOverride: GestureCallback?,
        gestureState: ComposableContent4,
    ) {
        // A callback from the caller is used as is; otherwise one is remembered so its states
        // persist across recompositions.
        val state = gestureInputOverride ?: remember { GestureCallback() }

        val visibilityState = state.rememberVisibilityState()
        val enabledState = state.rememberEnabled()
        val isVisible = visibilityState.value
        val isButtonEnabled = enabledState.value

        // Disabled content is less faded while an interaction state or isDeterminate is set
        val opacity = when {
            !isEnabled && isButtonEnabled -> 0.8f
            !isEnabled && isVisible -> 0.8f
            !isEnabled && isDeterminate -> 0.8f
            // Enabled always gives full opacity. When disabled and none of the three flags is set,
            // the result is 0.6.
            isEnabled -> 1f
            else -> 0.6f
        }

        CompositionLocalProvider(
            ColorProviders.provide(containerColor, ContentColors.local),
            ZERO_DP_PROVIDER provides ZERO_DP_PROVIDER.current + 0.dp,
        ) {
            ProgressRingContent(
                animationProgressState,
                modifier,
                tonalElevation,
                state,
                progressState,
                gesturePreference,
                gestureInput,
                opacity,
                visibilityState,
                isEnabled,
                gestureState,
            )
        }
    }

    private val RING_SIZES = intArrayOf(23, 66, 160)

    @Composable
    fun applyElevationTint(baseColor: Color, elevation: Dp): Color {
        // Only the palette's own base color is tinted; any other color is returned unchanged.
        if (baseColor == ColorPalette.LocalColorPalette.current.baseColor) {
            val colors = ColorPalette.LocalColorPalette.current
            val tinted = if (elevation == 0.dp) {
                colors.baseColor
            } else {
                // For example, 1.dp gives (ln 2 × 4.5 + 2) / 100 ≈ 0.051 alpha. 0.dp never reaches
                // this line.
                val alpha2 = (ln(elevation.value + 1.0f) * 4.5f + 2.0f) / 100.0f
                colors.tint.value.copy(alpha = alpha2).compositeOver(colors.baseColor)
            }
            return tinted
        }
        return baseColor
    }

    /**
     * Because it is static, a new provided value recomposes the provider's whole content. The
     * default value comes from ZeroDpFactory.
     */
    val ZERO_DP_PROVIDER = staticCompositionLocalOf(ZeroDpFactory())
}
