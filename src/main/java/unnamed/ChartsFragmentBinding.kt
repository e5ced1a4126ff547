package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalrilia.training.R

/**
 * The views of the classic training's chart panel (layout charts_fragment) that ChartsFragment
 * and its tasks read: the header, the info card, the coaching panel, the holder the chart view
 * goes into, the menu button and the overlay.
 */
class ChartsFragmentBinding(
    @JvmField val root: FrameLayout,
    @JvmField val chartsHeader: ConstraintLayout,
    @JvmField val headerChartsText: TextView,
    @JvmField val headerChartsImage: ImageView,
    @JvmField val headerChartsRemoveImageButton: ImageView,
    @JvmField val headerChartsImageBackButton: ImageButton,
    @JvmField val headerChartsImageShareButton: ImageView,
    @JvmField val infoBinding: ChartsInfoBinding,
    @JvmField val p0BackgroundImage: View,
    @JvmField val activityChartsDiscoveryPlay: ImageView,
    @JvmField val coachingPanellegend: TextView,
    @JvmField val constraintLayout19: ConstraintLayout,
    @JvmField val coachingPanelTitle: TextView,
    @JvmField val coachingZoomInOut: ImageButton,
    @JvmField val chartHolderForeground: FrameLayout,
    @JvmField val categoryChartsView3TrainingXText: TextView,
    @JvmField val imageMenuCharts: ImageButton,
    @JvmField val overlay: View,
    @JvmField val coachingPanelChartFragment: ConstraintLayout,
    @JvmField val categoryChartsView2LineSelector: ConstraintLayout,
) {
    /** The coaching chart's scale, shown with its legend (ChartUpdateTask). */
    @JvmField val coachingScale: View = root.findViewById<View>(R.id.coachingScale)!!

    /** The multiplayer riders' avatars along the chart, each placed by its share of the distance (PlayFragment). */
    @JvmField val participantsLayout: ConstraintLayout = root.findViewById<ConstraintLayout>(R.id.participantsLayout)!!
}
