/*
 * Shows a chart during a training session and keeps it in step with playback progress.
 * onCreateView inflates the layout and checks that every required view is present. It then builds
 * the binding, adds a HIChartView to the foreground holder and hides parts of the screen by
 * training type. updateChart first posts a show or hide runnable. Unless loading is set or
 * chartState is null, it then works out how far the session has progressed and posts the y-range
 * and refresh runnables to the UI thread. The getters read everything from the host activity, so
 * the fragment must be attached to a TrainingActivity.
 */
package com.jalrilia.trainingapps.helper.activity.play

import com.jalrilia.training.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.highsoft.highcharts.core.HIChartView
import com.jalrilia.content.VideoCoaching
import com.jalrilia.content.VideoObject
import com.jalrilia.equipment.Equipment2
import java.util.AbstractMap
import java.util.HashMap
import unnamed.ChartClickListener
import unnamed.ChartsFragmentBinding
import unnamed.ChartsInfoBinding
import unnamed.EquipmentManager
import unnamed.CastGuard
import unnamed.FragmentVisibilityHider
import unnamed.HighchartsElevationChart
import unnamed.MenuClickListener
import unnamed.RefreshChartRunnable
import unnamed.ShowChartsRunnable
import unnamed.StringObjectMap
import unnamed.TrainingMode
import unnamed.UpdateYRangeRunnable
import unnamed.ViewAnimationsKt

open class ChartsFragment :
    ScreenModeFragment(ScreenModeFragment.Mode.CHART) {
    /**
     * Assigned only in onCreateView. Reading it before then, or after onCreateView returned early
     * for a missing view, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ChartsFragmentBinding
    lateinit var chartView: HIChartView
    /**
     * Null until assigned outside this class. While it is null, updateChart stops after its
     * visibility step, and onDestroy skips destroying a chart view.
     */
    @JvmField var chartState: HighchartsElevationChart? = null
    /**
     * While true, updateChart still posts its visibility runnable but skips all range and progress
     * work.
     */
    var loading = false
    var chartEnabled = true

    val disposables = ViewAnimationsKt()
    val imageViews = HashMap<String, ImageView>()
    /**
     * This getter and the next two cast requireActivity(). They throw IllegalStateException when
     * the fragment is detached and ClassCastException when the host is not a TrainingActivity.
     */
    val activityState: TrainingPlayManager
        get() = (requireActivity() as TrainingActivity).playManager

    val trainingMode: TrainingMode
        get() = (requireActivity() as TrainingActivity).trainingMode

    /**
     * May be null, but the mode-dependent code dereferences it with !!, so a video must be set
     * before those paths run.
     */
    val videoObject: VideoObject?
        get() = (requireActivity() as TrainingActivity).currentVideo

    val topOffset = 55
    val bottomOffset = 50

    /**
     * Hides the overlay for short content: discovery videos under 600 seconds long and challenge
     * routes under 5000 in distance. For example, a 300-second discovery video hides it. Otherwise
     * it attaches the click listener and hides the overlay only once activityState.isReady is
     * true; if not ready, visibility is left unchanged.
     */
    fun updateOverlayVisibility() {
        (activity as TrainingActivity?)?.let { activity ->
            when {
                activity.trainingMode == TrainingMode.DISCOVERY && videoObject!!.duration < 600 -> {
                    binding.overlay.visibility = View.GONE
                }
                activity.trainingMode == TrainingMode.CHALLENGE && videoObject!!.distance < 5000 -> {
                    binding.overlay.visibility = View.GONE
                }
                else -> {
                    binding.overlay.apply {
                        setOnClickListener(clickListener)
                        if (activityState.isReady) visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Created once with the fragment and shared by the overlay in updateOverlayVisibility.
     */
    val clickListener = ChartClickListener(this)

    /**
     * Multiplayer sessions without lobby time post ShowChartsRunnable. All other sessions post
     * FragmentVisibilityHider with 0.
     */
    fun updateChart() {
        if (activityState.isMultiplayer && !activityState.useLobbyTime) {
            requireActivity().runOnUiThread(ShowChartsRunnable(this))
        } else {
            requireActivity().runOnUiThread(FragmentVisibilityHider(this, 0))
        }

        // The visibility runnable above is posted even when this guard returns.
        if (loading || chartState == null) return

        val s = activityState
        val time = s.playData.elapsedSeconds
        val dist = s.playData.distance.toInt()

        // The current position as a fraction, either of the visible window (when an update is
        // pending) or of the whole video.
        var frac: Float
        if (chartState?.updatePending == true) {
            // The default window is [0, 600] in seconds for the discovery and coaching modes and
            // [0, 5000] in distance for the others.
            var cMin = 0f
            var tmpValue = 5000f
            if (trainingMode == TrainingMode.DISCOVERY || trainingMode == TrainingMode.COACHING) {
                tmpValue = 600f
            }
            var cMax = tmpValue

            // Span kept visible before and after the current point
            val cOffset = if (trainingMode == TrainingMode.DISCOVERY || trainingMode == TrainingMode.COACHING) 60f else 500f
            // cOffset + cRemain always equals the default width: 60 + 540 = 600 and 500 + 4500 =
            // 5000.
            val cRemain = if (trainingMode == TrainingMode.DISCOVERY || trainingMode == TrainingMode.COACHING) 540f else 4500f

            // Time modes track elapsed seconds; all other modes track distance truncated to an
            // Int.
            var currentPoint = if (trainingMode == TrainingMode.DISCOVERY || trainingMode == TrainingMode.COACHING) time else dist
            val maxPoint = if (trainingMode == TrainingMode.DISCOVERY || trainingMode == TrainingMode.COACHING) videoObject!!.duration else videoObject!!.distance

            // Worked case in distance mode with maxPoint 12000. At dist 300 (≤ 500), the window is
            // [0, 5000]. At dist 8000, 4500 + 8000 ≥ 12000, so the window becomes [7000, 12000].
            // At dist 3000, the window is [2500, 7500].
            when {
                currentPoint <= cOffset -> {
                    // Near the start, a video shorter than the default width narrows the window to
                    // [0, maxPoint].
                    if (maxPoint.toFloat() <= cMax) cMax = maxPoint.toFloat()
                }
                cRemain + currentPoint >= maxPoint.toFloat() -> {
                    // Near the end, the window is pinned to the last full width. If the video is
                    // no longer than that width, cMin stays 0 and the window covers the whole
                    // video.
                    if (maxPoint.toFloat() > cMax) cMin = maxPoint - cMax
                    cMax = maxPoint.toFloat()
                }
                else -> {
                    cMin = currentPoint - cOffset
                    cMax = cRemain + currentPoint
                }
            }

            activity?.apply {
                runOnUiThread(UpdateYRangeRunnable(this@ChartsFragment, cMin, cMax))
            }

            val localTime = if (trainingMode == TrainingMode.DISCOVERY || trainingMode == TrainingMode.COACHING) time else dist
            // For example, dist 3000 in the window [2500, 7500] gives (3000 - 2500) / 5000 = 0.1.
            frac = (localTime.toFloat() - cMin) / (cMax - cMin).toFloat()
        } else {
            // Without a pending update, progress is measured over the whole video. For example,
            // 150 seconds of a 600-second video gives 0.25.
            frac = if (trainingMode == TrainingMode.DISCOVERY || trainingMode == TrainingMode.COACHING)
                time.toFloat() / videoObject!!.duration
            else
                dist.toFloat() / videoObject!!.distance
        }

        // The refresh is posted only while the fragment still has a context, and it receives the
        // same play manager snapshot s.
        if (context != null) {
            activity?.runOnUiThread(RefreshChartRunnable(this, frac, s))
        }
    }

    /**
     * Slides the current rank fragment by the legend's height. It slides extended only for
     * PanelState.EXTENDED; every other state slides back.
     */
    override fun onFragmentStateChanged(state: ScreenModeFragment.PanelState) {
        super.onFragmentStateChanged(state)

        activity?.let { fragmentActivity ->
            (fragmentActivity as TrainingActivity).currentFragment?.rankFragment?.let { fragment ->
                val isExtended = (state == ScreenModeFragment.PanelState.EXTENDED)
                fragment.animateSlide(binding.coachingPanellegend.height, isExtended)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val training: TrainingActivity = requireActivity() as TrainingActivity
        val localInflater = inflater.cloneInContext(context); // Create a new instance
        val root = localInflater.inflate(R.layout.charts_fragment, container, false)

        // Reports a required view that is missing from the layout
        fun missingView(parent: View, id: Int): View? {
            CastGuard.fail("Missing required view with ID: " + parent.resources.getResourceName(id))
            return null
        }

        // Each lookup below returns from onCreateView through missingView on the first view that
        // is absent. If CastGuard.fail returns rather than throws, the fragment gets a null view
        // and binding stays unset.
        val chartsHeader = root.findViewById<ConstraintLayout>(R.id.chartsHeader)
            ?: return missingView(root, R.id.chartsHeader)
        val headerChartsText = root.findViewById<TextView>(R.id.headerChartsText)
            ?: return missingView(root, R.id.headerChartsText)
        val headerChartsImage = root.findViewById<ImageView>(R.id.headerChartsImage)
            ?: return missingView(root, R.id.headerChartsImage)
        val categoryChartsView2LineSelector = root.findViewById<ConstraintLayout>(R.id.categoryChartsView2LineSelector)
            ?: return missingView(root, R.id.categoryChartsView2LineSelector)
        // Looked up only to require that it exists; the result is not kept. The same holds for
        // p0ChartsFrameOverlay and min10OverlayImageButton2.
        root.findViewById<ConstraintLayout>(R.id.categoryChartsViewSelector)
            ?: return missingView(root, R.id.categoryChartsViewSelector)
        val headerChartsRemoveImageButton = root.findViewById<ImageView>(R.id.headerChartsRemoveImageButton)
            ?: return missingView(root, R.id.headerChartsRemoveImageButton)
        val headerChartsImageBackButton = root.findViewById<ImageButton>(R.id.headerChartsImageBackButton)
            ?: return missingView(root, R.id.headerChartsImageBackButton)
        val headerChartsImageShareButton = root.findViewById<ImageView>(R.id.headerChartsImageShareButton)
            ?: return missingView(root, R.id.headerChartsImageShareButton)
        val chartsInfo = root.findViewById<View>(R.id.chartsInfo)
            ?: return missingView(root, R.id.chartsInfo)
        // The chartsInfo children are searched inside chartsInfo rather than from root.
        val chartsInfoImage = chartsInfo.findViewById<View>(R.id.chartsInfoImage)
            ?: return missingView(chartsInfo, R.id.chartsInfoImage)
        val chartsInfoTitle = chartsInfo.findViewById<TextView>(R.id.chartsInfoTitle)
            ?: return missingView(chartsInfo, R.id.chartsInfoTitle)
        val chartsInfoDetail = chartsInfo.findViewById<View>(R.id.chartsInfoDetail)
            ?: return missingView(chartsInfo, R.id.chartsInfoDetail)
        val chartsInfoDetailText = chartsInfo.findViewById<TextView>(R.id.chartsInfoDetailText)
            ?: return missingView(chartsInfo, R.id.chartsInfoDetailText)
        // Throws ClassCastException if the chartsInfo view in the layout is not a
        // ConstraintLayout.
        val infoBinding = ChartsInfoBinding(chartsInfo as ConstraintLayout, chartsInfoImage, chartsInfoTitle, chartsInfoDetail, chartsInfoDetailText)
        val p0BackgroundImage = root.findViewById<View>(R.id.p0BackgroundImage)
            ?: return missingView(root, R.id.p0BackgroundImage)
        root.findViewById<ImageView>(R.id.p0ChartsFrameOverlay)
            ?: return missingView(root, R.id.p0ChartsFrameOverlay)
        val activityChartsDiscoveryPlay = root.findViewById<ImageView>(R.id.activityChartsDiscoveryPlay)
            ?: return missingView(root, R.id.activityChartsDiscoveryPlay)
        val coachingPanelChartFragment = root.findViewById<ConstraintLayout>(R.id.coachingPanelChartFragment)
            ?: return missingView(root, R.id.coachingPanelChartFragment)
        val coachingPanellegend = root.findViewById<TextView>(R.id.coachingPanellegend)
            ?: return missingView(root, R.id.coachingPanellegend)
        val constraintLayout19 = root.findViewById<ConstraintLayout>(R.id.constraintLayout19)
            ?: return missingView(root, R.id.constraintLayout19)
        val coachingPanelTitle = root.findViewById<TextView>(R.id.coachingPanelTitle)
            ?: return missingView(root, R.id.coachingPanelTitle)
        val coachingZoomInOut = root.findViewById<ImageButton>(R.id.coachingZoomInOut)
            ?: return missingView(root, R.id.coachingZoomInOut)
        val chartHolderForeground = root.findViewById<FrameLayout>(R.id.chartHolderForeground)
            ?: return missingView(root, R.id.chartHolderForeground)
        val categoryChartsView3TrainingXText = root.findViewById<TextView>(R.id.categoryChartsView3TrainingXText)
            ?: return missingView(root, R.id.categoryChartsView3TrainingXText)
        val imageMenuCharts = root.findViewById<ImageButton>(R.id.imageMenuCharts)
            ?: return missingView(root, R.id.imageMenuCharts)
        root.findViewById<ImageButton>(R.id.min10OverlayImageButton2)
            ?: return missingView(root, R.id.min10OverlayImageButton2)
        val overlay = root.findViewById<View>(R.id.overlay)
            ?: return missingView(root, R.id.overlay)

        // Requires the layout's root to be a FrameLayout, or the cast throws.
        binding = ChartsFragmentBinding(root as FrameLayout
                    , chartsHeader
                    , headerChartsText
                    , headerChartsImage
                    , headerChartsRemoveImageButton
                    , headerChartsImageBackButton
                    , headerChartsImageShareButton
                    , infoBinding
                    , p0BackgroundImage
                    , activityChartsDiscoveryPlay
                    , coachingPanellegend
                    , constraintLayout19
                    , coachingPanelTitle
                    , coachingZoomInOut
                    , chartHolderForeground
                    , categoryChartsView3TrainingXText
                    , imageMenuCharts
                    , overlay, coachingPanelChartFragment, categoryChartsView2LineSelector)

        rootView = binding.root

        val context = requireActivity()

        // Sets the lateinit chartView using the activity as context. It is added as a child of
        // chartHolderForeground.
        chartView = HIChartView(context)

        binding.chartHolderForeground.addView(chartView)

        // Coaching hides only the coaching chart panel. Other types hide the whole fragment when
        // the primary equipment is a rowing machine. They also set the line selector and training
        // text to INVISIBLE, which keeps their layout space, unlike GONE.
        when (activityState.trainingType) {
            TrainingMode.COACHING -> {
                binding.coachingPanelChartFragment.visibility = View.GONE
            }
            else -> {
                if (EquipmentManager.getInstance().primaryEquipment?.type == Equipment2.EquipmentType2.TYPE_ROWING_MACHINE) {
                    binding.root.visibility = View.GONE
                }
                binding.categoryChartsView2LineSelector.visibility = View.INVISIBLE
                binding.categoryChartsView3TrainingXText.visibility = View.INVISIBLE
            }
        }

        binding.imageMenuCharts.setOnClickListener(MenuClickListener(this))

        return rootView
    }

    /**
     * The chart view of chartState is destroyed before the superclass teardown. The !! throws if a
     * state exists without a chart view.
     */
    override fun onDestroy() {
        chartState?.let { state ->
            val stateChartView = state.chartView!!
            stateChartView.destroy()
        }

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returns without changes when the fragment is detached.
        val activity = activity ?: return
        val mode = (activity as TrainingActivity).trainingMode

        if (mode == TrainingMode.COACHING) {
            // Throws if PlaySession has no current video or it is not a VideoCoaching.
            val video = PlaySession.currentVideo!! as VideoCoaching
            // An equipment type of "treadmill" selects the treadmill texts; any other value, null
            // included, selects the bike texts.
            binding.infoBinding.chartsInfoTitle.text = resources.getString(when (video.getEquipmentType()) {
                "treadmill" -> R.string.treadmill_information
                else -> R.string.bike_information
            })
            binding.infoBinding.chartsInfoDetailText.text = resources.getString(when (video.getEquipmentType()) {
                "treadmill" -> R.string.this_is_the_real_treadmill
                else -> R.string.this_is_the_real_bike
            })
            binding.infoBinding.chartsInfo.visibility = View.VISIBLE
        }
    }
}
