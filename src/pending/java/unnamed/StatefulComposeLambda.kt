/*
 * Restart lambda for a ChipButton call. It captures that call's arguments and its change and
 * default masks, and when invoked with a Composer it calls ChipButton again with them.
 */
package unnamed

import androidx.compose.runtime.Composer

// Class: StatefulComposeLambda
class StatefulComposeLambda(
    val onDismissRequest: Function0<Unit>,
    val sheetState: UiModifier,
    val isVisible: Boolean,
    val titleStyle: SurfaceShapeSet,
    val bodyStyle: SurfaceColorSet,
    val buttonStyle: SurfaceScaleSet,
    val iconStyle: SurfaceBorderSet,
    val shapeStyle: SurfaceGlowSet,
    val colors: ComposableContent4,
    val changed: Int,
    val defaults: Int,
) : Function2<Composer, Int, Unit> {
    // Re-runs the composable with the captured arguments on recomposition
    override fun invoke(composer: Composer, ignored: Int) {
        // changed is OR'ed with 1 before updateChangedFlags, which sets the lowest bit of the
        // change mask. The defaults mask goes through updateChangedFlags without that step, and
        // the ignored Int parameter plays no part.
        ChipButton(
            onDismissRequest,
            sheetState,
            isVisible,
            titleStyle,
            bodyStyle,
            buttonStyle,
            iconStyle,
            shapeStyle,
            colors,
            composer,
            ComposerUtils.updateChangedFlags(changed or 1),
            ComposerUtils.updateChangedFlags(defaults),
        )
    }
}
