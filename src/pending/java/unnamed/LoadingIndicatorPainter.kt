/*
 * Draws a SwitchSupplier3 spinner built from an IndicatorSpec, using the alpha and color filter
 * stored by the overrides, and mirrors it when flipForRtl is set in a right-to-left layout. The
 * reported intrinsic size comes from the size state. The spinner's invalidate callback writes
 * invalidateTrigger, and the draw reads that trigger, so any spinner change causes a repaint.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy

class LoadingIndicatorPainter constructor(indicatorSpec: IndicatorSpec = IndicatorSpec()) : csg() {
    private var colorFilter: hg3? = null
    val size = mutableStateOf(FloatSize(0L))
    val flipForRtl = mutableStateOf(false)
    val spinner: SwitchSupplier3 = SwitchSupplier3(indicatorSpec)

    init {
        // The lambda reads invalidateTrigger only when it runs, not when it is assigned here.
        spinner.invalidateCallback = { invalidateTrigger.value = Unit }
    }

    // Never equal, so every write invalidates the draws that read it.
    val invalidateTrigger = mutableStateOf(Unit, neverEqualPolicy())
    /**
     * Drawing starts fully opaque until a stores another value.
     */
    private var alpha: Float = 1.0f

    override fun a(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun b(colorFilter: hg3?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun h(): Long {
        return size.value.packedValue
    }

    override fun i(drawScope: yb7) {
        var colorFilter2 = this.colorFilter
        // A filter set through b takes precedence; the spinner's intrinsic filter is used only
        // when none was set.
        if (colorFilter2 == null) {
            colorFilter2 = spinner.intrinsicColorFilter.value
        }
        // Mirroring needs both conditions: in a left-to-right layout the flag has no effect, and
        // without the flag an Rtl layout draws normally.
        if (flipForRtl.value && drawScope.layoutDirection == rxb.Rtl) {
            val center = drawScope.u1()
            val drawContext = drawScope.k1()
            val previousSize = drawContext.d()
            drawContext.a().q()
            try {
                // Mirrors horizontally around the center.
                drawContext.a.f(center, -1.0f, 1.0f)
                spinner.draw(drawScope, alpha, colorFilter2)
            } finally {
                // This runs in finally with the saved size, so it happens even if the spinner draw
                // throws.
                kq1.b(drawContext, previousSize)
            }
        } else {
            spinner.draw(drawScope, alpha, colorFilter2)
        }
        // Reading the trigger makes this draw observe invalidations.
        invalidateTrigger.value
    }
}
