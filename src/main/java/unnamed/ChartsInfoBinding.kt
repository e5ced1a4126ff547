package unnamed

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The info card of the classic training's chart panel (layout charts_fragment, view chartsInfo):
 * its image, title and detail text that ChartsFragment fills in coaching.
 */
class ChartsInfoBinding(
    @JvmField val chartsInfo: ConstraintLayout,
    @JvmField val chartsInfoImage: View,
    @JvmField val chartsInfoTitle: TextView,
    @JvmField val chartsInfoDetail: View,
    @JvmField val chartsInfoDetailText: TextView,
)
