/*
 * Shows the details of a section video: duration, distance, elevation, a sport-dependent average
 * figure, a static map, tags and an interval chart. onCreateView inflates the layout and stores
 * one binding both in its own field and in the inherited viewBinding before handing over to the
 * parent. bindVideoData adds a one-shot layout listener that sizes and loads the map, wires a
 * tablet-only switch between challenge and discovery chart modes, and fills a tag grid. showCharts
 * feeds the chart the sections held in CoachingIntervalStore. onVideoDataBound writes each figure
 * into both the main view and its "Dialog" copy.
 */
package com.jalrilia.trainingapps.helper.fragment.videodetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.switchmaterial.SwitchMaterial
import com.jalrilia.api.helper.Section
import com.jalrilia.api.helper.model.VideoSection
import unnamed.CoachingIntervalStore
import unnamed.MultiplayerState
import unnamed.PlayManager
import unnamed.R
import unnamed.ResourcesCompatUtil
import unnamed.ScreenType
import unnamed.TagsAdapter
import unnamed.UnitsHelper
import unnamed.VideoDetailsBinding
import unnamed.bindDistance
import unnamed.bindDuration
import unnamed.bindElevation
import unnamed.bindSport

/**
 * Subclass of VideoDetailsFragment that fills in the parent's hooks (chart setup, navigation
 * arguments, start listener, screen type) for the "section" video type.
 */
class VideoSectionDetailsFragment : VideoDetailsFragment() {

    /**
     * showCharts replaces this with the same list it gives the chart, taken from
     * CoachingIntervalStore.
     */
    private var sections: ArrayList<Section> = ArrayList()
    /**
     * Starts equal to the 640 px map width, a square map, until the layout listener recomputes it
     * from the image view's measured size.
     */
    private var staticMapHeight = 640
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bindingAsVideoDetailsBinding: VideoDetailsBinding

    /**
     * A one-shot listener: it waits until the map image view has been laid out, because width and
     * height are zero before that.
     */
    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener = object :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            bindingAsVideoDetailsBinding.let {
                // For example, a view 1080 wide and 540 high gives 640 * (540 / 1080) = 320 px.
                it.videoDetailsTrainingInclude.videoDetailsStaticMapImageView.apply {
                    // Height of a 640 px wide static map keeping the view's aspect ratio
                    staticMapHeight = (640 * (height.toFloat() / width)).toInt()
                    // If the fragment has no activity, the map is not loaded, but the listener is
                    // still removed below.
                    activity?.runOnUiThread {
                        loadStaticMap(this@apply)
                    }
                    // Removing itself keeps later layout passes from reloading the map;
                    // bindVideoData adds it again on each call.
                    viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                }
            }
        }
    }

    /**
     * Kept as one instance so getStartTrainingListener returns the same listener on every call.
     */
    private val clickListener = View.OnClickListener {
        startTraining()
    }

    /**
     * The chart and the sections field end up holding the same store list. The safe calls skip
     * when chart is null, but chart!! then throws, so a chart must exist before this runs. The
     * chart is resubmitted in its current mode before the parent's showCharts.
     */
    override fun showCharts() {
        val storeSections = CoachingIntervalStore.sections
        chart?.sections = storeSections
        sections = storeSections
        chart?.submit(chart!!.config.mode)
        super.showCharts()
    }

    /**
     * The parent's binding runs first; the steps after it only add listeners and views on top.
     */
    override fun bindVideoData() {
        super.bindVideoData()

        // Nothing to bind once the fragment has no context
        if (context == null) return

        bindingAsVideoDetailsBinding.let {
            it.videoDetailsTrainingInclude.videoDetailsStaticMapImageView.apply {
                // Registered on the map view itself, so the callback reads that view's final size.
                viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            }
        }

        // The mode switch is handled only in the tablet layout; on other devices the chart mode is
        // left as the parent set it.
        if(resources.getBoolean(R.bool.isTablet)) {
            val switchView =
                viewBinding.root.findViewById<SwitchMaterial>(R.id.videoDetailsSwitch)

            // The listener is set before the state is reset. Setting isChecked to false fires it
            // only if the switch was on, which rebuilds the chart in DISCOVERY mode; an
            // already-off switch triggers nothing.
            switchView.setOnCheckedChangeListener { _, isChecked ->
                initChart(
                    if (isChecked) PlayManager.TrainingMode.CHALLENGE else PlayManager.TrainingMode.DISCOVERY
                )
            }

            switchView.isChecked = false
        }

        val tags = CoachingIntervalStore.video.tags
        // Tags are shown only when the list is non-empty; otherwise the list keeps its layout
        // visibility.
        if (tags.size >= 1 && context != null) {
            val tagsRecyclerView =
                viewBinding.root.findViewById<RecyclerView>(R.id.tagsListView)
            // findViewById returns null when the inflated layout has no tag list, and then tags
            // are skipped.
            if (tagsRecyclerView != null) {
                // Two rows that scroll sideways, with tags placed into whichever row is shorter.
                val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
                tagsRecyclerView.layoutManager = layoutManager
                val adapter = TagsAdapter(tags)
                adapter.notifyDataSetChanged()
                tagsRecyclerView.adapter = adapter
                tagsRecyclerView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The parent builds the chart for the mode. The unit system is then applied, and the chart is
     * refreshed so its figures use imperial or metric units.
     */
    override fun initChart(mode: PlayManager.TrainingMode) {
        super.initChart(mode)
        chart?.imperial = UnitsHelper.getInstance().getUnitSystem() == UnitsHelper.UnitSystem.IMPERIAL
        chart?.refresh(true)
    }

    /**
     * "training_mode" is written only on a tablet whose view holds the switch. In every other case
     * the bundle is left untouched, so the receiver has to cope with the key being absent.
     */
    override fun putNavArguments(bundle: Bundle) {
        if (resources.getBoolean(R.bool.isTablet)) {
            val switchView = getView()?.findViewById<SwitchMaterial>(R.id.videoDetailsSwitch)
            if (switchView != null) {
                val trainingMode = if (switchView.isChecked) {
                    PlayManager.TrainingMode.CHALLENGE
                } else {
                    PlayManager.TrainingMode.DISCOVERY
                }
                bundle.putSerializable("training_mode", trainingMode)
            }
        }
    }

    /**
     * videoType and both binding fields are set before the parent's onCreateView is called, so
     * they are ready when it runs. The parent's return value is ignored; the view inflated here is
     * the one returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        videoType = "section"

        // Inflated with no parent, so layout parameters from the container are not applied to the
        // root.
        val view = inflater.inflate(R.layout.fragment_video_details, null, false)
        val sectionBinding = VideoDetailsBinding.bind(view)
        this.bindingAsVideoDetailsBinding = sectionBinding
        this.viewBinding = sectionBinding

        super.onCreateView(inflater, container, savedInstanceState)

        return view
    }

    /**
     * Figures are written only while the fragment is attached. viewModel!! throws if no view model
     * is set, and the cast throws if the default video is not a VideoSection.
     */
    override fun onVideoDataBound() {
        if(context != null && isAdded) {
            val video = viewModel!!.getDefault() as VideoSection
            bindingAsVideoDetailsBinding.root.apply {
                findViewById<TextView>(R.id.duration)
                    .bindDuration(findViewById(R.id.durationUnit), video.getDuration())
                findViewById<TextView>(R.id.durationDialog)
                    .bindDuration(findViewById(R.id.durationUnitDialog), video.getDuration())
                findViewById<TextView>(R.id.distance)
                    .bindDistance(findViewById(R.id.distanceUnit), video.getDistance(), true)
                findViewById<TextView>(R.id.distanceDialog)
                    .bindDistance(findViewById(R.id.distanceUnitDialog), video.getDistance(), true)
                findViewById<TextView>(R.id.elevationAscent)
                    .bindElevation(findViewById(R.id.elevationUnit), video.getElevationAscent().toInt())
                findViewById<TextView>(R.id.elevationAscentDialog)
                    .bindElevation(findViewById(R.id.elevationUnitDialog), video.getElevationAscent().toInt())
                // Only "cycling", "running" and "rowing" set the average figure; any other sport
                // leaves those views as the layout or an earlier bind left them.
                when(video.getSport()) {
                    "cycling" -> {
                        // When getCyclingMode returns 1, average speed is shown; any other value
                        // shows average power in watts with the watts icon.
                        if (UnitsHelper.getCyclingMode() == 1) {
                            findViewById<TextView>(R.id.averageInfoData)
                                    .text = UnitsHelper.getInstance().formatSpeed(
                                            video.getAvgSpeed().toFloat(),
                                            true
                                    )
                            findViewById<TextView>(R.id.averageInfoDataDialog)
                                    .text = UnitsHelper.getInstance().formatSpeed(
                                            video.getAvgSpeed().toFloat(),
                                            true
                                    )
                            findViewById<TextView>(R.id.averageInfoUnit)
                                    .text = UnitsHelper.getInstance().unitLabel(UnitsHelper.UnitType.SPEED)
                            findViewById<TextView>(R.id.averageInfoUnitDialog)
                                    .text = UnitsHelper.getInstance().unitLabel(UnitsHelper.UnitType.SPEED)
                            findViewById<ImageView>(R.id.averageInfoIcon).setImageResource(
                                    R.drawable.ic_speed_avg
                            )
                            findViewById<ImageView>(R.id.averageInfoIconDialog).setImageResource(
                                    R.drawable.ic_speed_avg
                            )
                        } else {
                            findViewById<TextView>(R.id.averageInfoData)
                                    .text = video.getAvgPower().toString()
                            findViewById<TextView>(R.id.averageInfoDataDialog)
                                    .text = video.getAvgPower().toString()
                            findViewById<TextView>(R.id.averageInfoUnit)
                                    .text = resources.getString(R.string.misc_watts)
                            findViewById<TextView>(R.id.averageInfoUnitDialog)
                                    .text = resources.getString(R.string.misc_watts)
                            findViewById<ImageView>(R.id.averageInfoIcon).setImageResource(
                                    R.drawable.ic_watts
                            )
                            findViewById<ImageView>(R.id.averageInfoIconDialog).setImageResource(
                                    R.drawable.ic_watts
                            )
                        }
                    }
                    "running" -> {
                        // Regular mode shows average speed. Otherwise the same speed is formatted
                        // as a pace, with a distance unit label.
                        if (UnitsHelper.getRunningMode() == UnitsHelper.SpeedMode.REGULAR_MODE) {
                            findViewById<TextView>(R.id.averageInfoData)
                                    .text = UnitsHelper.getInstance().formatSpeed(video.getAvgSpeed().toFloat(), true)
                            findViewById<TextView>(R.id.averageInfoDataDialog)
                                    .text = UnitsHelper.getInstance().formatSpeed(video.getAvgSpeed().toFloat(), true)

                            findViewById<TextView>(R.id.averageInfoUnit)
                                    .text = UnitsHelper.getInstance().unitLabel(UnitsHelper.UnitType.SPEED)
                            findViewById<TextView>(R.id.averageInfoUnitDialog)
                                    .text = UnitsHelper.getInstance().unitLabel(UnitsHelper.UnitType.SPEED)
                            findViewById<ImageView>(R.id.averageInfoIcon).setImageResource(
                                    R.drawable.ic_speed_avg
                            )
                            findViewById<ImageView>(R.id.averageInfoIconDialog).setImageResource(
                                    R.drawable.ic_speed_avg
                            )
                        } else {
                            findViewById<TextView>(R.id.averageInfoData)
                                    .text = UnitsHelper.formatPace(video.getAvgSpeed().toFloat())
                            findViewById<TextView>(R.id.averageInfoDataDialog)
                                    .text = UnitsHelper.formatPace(video.getAvgSpeed().toFloat())

                            findViewById<TextView>(R.id.averageInfoUnit)
                                    .text = String.format("%s",UnitsHelper.getInstance().unitLabel(UnitsHelper.UnitType.DISTANCE_K))
                            findViewById<TextView>(R.id.averageInfoUnitDialog)
                                    .text = String.format("%s",UnitsHelper.getInstance().unitLabel(UnitsHelper.UnitType.DISTANCE_K))
                            findViewById<ImageView>(R.id.averageInfoIcon).setImageResource(
                                    R.drawable.ic_speed_avg
                            )
                            findViewById<ImageView>(R.id.averageInfoIconDialog).setImageResource(
                                    R.drawable.ic_speed_avg
                            )
                        }
                    }
                    "rowing" -> {
                        // Rowing has no mode choice, so it always uses the rowing speed format and
                        // unit.
                        findViewById<TextView>(R.id.averageInfoData)
                                .text = UnitsHelper.formatRowing(video.getAvgSpeed().toFloat())
                        findViewById<TextView>(R.id.averageInfoUnit)
                                .text = UnitsHelper.getInstance().unitLabel(UnitsHelper.UnitType.SPEED_ROWING)
                        findViewById<ImageView>(R.id.averageInfoIcon).setImageResource(
                                R.drawable.ic_speed_avg
                        )
                        findViewById<TextView>(R.id.averageInfoDataDialog)
                                .text = UnitsHelper.formatRowing(video.getAvgSpeed().toFloat())
                        findViewById<TextView>(R.id.averageInfoUnitDialog)
                                .text = UnitsHelper.getInstance().unitLabel(UnitsHelper.UnitType.SPEED_ROWING)
                        findViewById<ImageView>(R.id.averageInfoIconDialog).setImageResource(
                                R.drawable.ic_speed_avg
                        )
                    }
                }

                // The smaller text sizes are set only on the main views; the "Dialog" copies keep
                // their layout sizes.
                findViewById<TextView>(R.id.duration).textSize = 14f
                findViewById<TextView>(R.id.distance).textSize = 14f
                findViewById<TextView>(R.id.elevationAscent).textSize = 14f
                findViewById<TextView>(R.id.averageInfoData).textSize = 14f

                findViewById<TextView>(R.id.durationUnit).textSize = 12f
                findViewById<TextView>(R.id.distanceUnit).textSize = 12f
                findViewById<TextView>(R.id.elevationUnit).textSize = 12f
                findViewById<TextView>(R.id.averageInfoUnit).textSize = 12f

                val sportIcon = findViewById<ImageView>(R.id.videoSportIcon)
                var sport = viewModel!!.getDefault().getSport()
                // In a multiplayer running event the icon shows the event's equipment
                if (multiEnabled && sport == "running") {
                    // With no event, or no equipmentType, an empty string is passed to bindSport.
                    sport = MultiplayerState.event?.equipmentType ?: ""
                }
                sportIcon.bindSport(sport)

                // The colour is resolved with a null theme and then applied as one tint to all
                // four metric icons.
                val colorStateList = ResourcesCompatUtil.getColorStateList(
                        this@VideoSectionDetailsFragment.resources, R.color.kinoLightGrey, null
                )

                // update icons color
                findViewById<ImageView>(R.id.durationIcon).imageTintList = colorStateList
                findViewById<ImageView>(R.id.distanceIcon).imageTintList = colorStateList
                findViewById<ImageView>(R.id.averageInfoIcon).imageTintList = colorStateList
                findViewById<ImageView>(R.id.elevationIcon).imageTintList = colorStateList
            }
        }
        // This runs outside the attachment check, so the statistics block is shown even when no
        // figures were written. The safe calls skip it when the layout has no such include.
        bindingAsVideoDetailsBinding.videoDetailsTrainingInclude.statisticsVideoInclude?.root?.visibility = View.VISIBLE
    }

    /**
     * The parent uses this to start training with the listener above, which calls startTraining.
     */
    override fun getStartTrainingListener(): View.OnClickListener {
        return clickListener
    }

    /**
     * Identifies this screen to the parent as SECTION_DETAILS.
     */
    override fun getScreenConfig(): ScreenType {
        return ScreenType.SECTION_DETAILS
    }
}
