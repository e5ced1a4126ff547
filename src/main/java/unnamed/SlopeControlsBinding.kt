package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The slope gauge of the resistance panel (layout fragment_resistance, view slopeControls): its
 * twenty bars, bottom (1) to top (20).
 */
class SlopeControlsBinding(
    @JvmField val root: ConstraintLayout,
    vararg bars: View,
) {
    @JvmField val bars: List<View> = bars.toList()
}
