/*
 * Builds a modifier whose scale moves between 0.8 and 1.0 and whose alpha moves between 0.0 and
 * 1.0, each driven by the Boolean state through cfn.c with its own motion spec.
 */
package unnamed

import androidx.compose.runtime.Composable

internal class ScaleFadeModifier(
    private val enabledState: fen<Boolean>,
) {

    @Composable
    operator fun invoke(modifier: mae): mae {
        val scaleAnimationSpec = sce.b(rce.FastSpatial)
        val alphaAnimationSpec = sce.b(rce.FastEffects)

        // A true flag gives scale 1.0 and a false flag gives 0.8, so start and end differ only
        // when enabledState.a and enabledState.d disagree.
        val initialScale = if (enabledState.a.K() as Boolean) 1.0f else 0.8f
        val targetScale = if (enabledState.d.value as Boolean) 1.0f else 0.8f
        enabledState.f()
        val scale = cfn.c(
            enabledState,
            initialScale,
            targetScale,
            scaleAnimationSpec,
            cqn.a,
        )

        val initialAlpha = if (enabledState.a.K() as Boolean) 1.0f else 0.0f
        val targetAlpha = if (enabledState.d.value as Boolean) 1.0f else 0.0f
        enabledState.f()
        val alpha = cfn.c(
            enabledState,
            initialAlpha,
            targetAlpha,
            alphaAnimationSpec,
            cqn.a,
        )

        // The same scale value is passed twice, followed by alpha; the remaining arguments are
        // fixed.
        return i1a.b(
            modifier,
            scale.value as Float,
            scale.value as Float,
            alpha.value as Float,
            0.0f,
            null,
            131064,
        )
    }
}
