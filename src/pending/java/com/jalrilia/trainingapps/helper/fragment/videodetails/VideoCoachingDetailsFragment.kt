/*
 * Shows the details screen for a coaching video by extending VideoDetailsFragment. onCreateView
 * inflates the coaching layout and checks that the required views exist. It binds the included
 * sub-layouts through helper binders, wraps the root in a CoachingDetailsBinding, and only then
 * hands over to the base onCreateView. showCharts loads the stored coaching intervals into the
 * chart before the base runs. onVideoDataBound fills the statistics cell and legend from the
 * VideoCoaching item, and the start-training click goes to a single DetailsClickListener.
 */
package com.jalrilia.trainingapps.helper.fragment.videodetails

import com.jalrilia.training.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.google.android.material.button.MaterialButton
import com.highsoft.highcharts.core.HIChartView
import com.jalrilia.api.helper.model.CoachingInterval
import com.jalrilia.api.helper.model.VideoCoaching
import unnamed.CoachingDetailsBinding
import unnamed.CoachingIntervalStore
import unnamed.ColorIds
import unnamed.DetailsClickListener
import unnamed.HeaderViewBinder
import unnamed.IncludeViewBinder
import unnamed.LegendViewBinder
import unnamed.PlaceholderViewBinder
import unnamed.PlayManager
import unnamed.ResourcesCompatUtil
import unnamed.ScreenType
import unnamed.StringIds
import unnamed.UnitsHelper
import unnamed.ViewFinder
import unnamed.ViewVisibilityUtil

class VideoCoachingDetailsFragment : VideoDetailsFragment() {

    /**
     * Assigned in onCreateView, so reading it earlier, for example in onVideoDataBound, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CoachingDetailsBinding
    /**
     * Replaced in showCharts by whatever reference CoachingIntervalStore returns; it starts as an
     * empty list.
     */
    private var intervals = ArrayList<CoachingInterval>()
    /**
     * Built once per fragment with the code 21 and this fragment, so getStartTrainingListener
     * returns the same instance on every call.
     */
    private val clickListener = DetailsClickListener(21, this)

    /**
     * The intervals are set on the chart before refresh so the redraw uses them; super.showCharts
     * runs last. If chart is null, only the local field is updated.
     */
    override fun showCharts() {
        val coachingIntervals = CoachingIntervalStore.coachingIntervals
        chart?.intervals = coachingIntervals
        intervals = coachingIntervals
        chart?.refresh()
        super.showCharts()
    }

    /**
     * reset runs after the base initialisation, so it acts on the chart the base has just set up;
     * a null chart skips it.
     */
    override fun initChart(mode: PlayManager.TrainingMode) {
        super.initChart(mode)
        chart?.reset()
    }

    /**
     * This override adds only the training_mode key, always COACHING, and does not call the base
     * version.
     */
    override fun putNavArguments(bundle: Bundle) {
        bundle.putSerializable("training_mode", PlayManager.TrainingMode.COACHING)
    }

    override fun getScreenConfig(): ScreenType {
        return ScreenType.COACHING
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Set before super.onCreateView, so the base already sees "coaching" when it runs.
        videoType = "coaching"
        // Inflated with no parent and not attached; the fragment framework attaches the returned
        // root itself.
        val view = inflater.inflate(R.layout.fragment_coaching_details, null, false)
        // Validate the layout the same way the generated view binding does
        (view.findViewById<View?>(R.id.bannerSubscribeText) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.bannerSubscribeText)}")) as TextView
        (view.findViewById<View?>(R.id.bt_report_abuse) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.bt_report_abuse)}")) as MaterialButton
        // Optional views: a null lookup is allowed and only a view that is found gets bound.
        view.findViewById<View?>(R.id.cellStatsInclude)?.let { ViewVisibilityUtil.bind(it) }
        (view.findViewById<View?>(R.id.chartsTitle) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.chartsTitle)}")) as TextView
        (view.findViewById<View?>(R.id.constraintLayout3) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.constraintLayout3)}")) as ConstraintLayout
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        val rootLayout = view as ConstraintLayout
        // These guideline lookups are neither checked nor kept, so a missing guideline goes
        // unnoticed.
        view.findViewById<Guideline?>(R.id.guideline18)
        view.findViewById<Guideline?>(R.id.guideline20)
        view.findViewById<Guideline?>(R.id.guideline21)
        (view.findViewById<View?>(R.id.guideline50) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.guideline50)}")) as Guideline
        (view.findViewById<View?>(R.id.guideline51) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.guideline51)}")) as Guideline
        (view.findViewById<View?>(R.id.guideline52) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.guideline52)}")) as Guideline
        (view.findViewById<View?>(R.id.headerConstraintLayout) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.headerConstraintLayout)}")) as ConstraintLayout
        // A required include, passed straight to bindSportIcon once it is found.
        IncludeViewBinder.bindSportIcon(view.findViewById<View?>(R.id.iconSportInclude) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.iconSportInclude)}"))
        view.findViewById<View?>(R.id.include14)?.let { ViewVisibilityUtil.bind(it) }
        view.findViewById<View?>(R.id.include15)?.let { IncludeViewBinder.bind(it) }
        view.findViewById<View?>(R.id.include16)?.let { IncludeViewBinder.bind(it) }
        LegendViewBinder.bind(view.findViewById<View?>(R.id.legendCoaching) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.legendCoaching)}"))
        (view.findViewById<View?>(R.id.loadingCharts) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.loadingCharts)}")) as TextView
        PlaceholderViewBinder.bind(view.findViewById<View?>(R.id.placeholderOptionsShimmer) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.placeholderOptionsShimmer)}"))
        (view.findViewById<View?>(R.id.primaryActionButton) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.primaryActionButton)}")) as Button
        (view.findViewById<View?>(R.id.scrollView6) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.scrollView6)}")) as ScrollView
        (view.findViewById<View?>(R.id.secondaryActionButton) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.secondaryActionButton)}")) as Button
        (view.findViewById<View?>(R.id.textView29) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.textView29)}")) as TextView
        (view.findViewById<View?>(R.id.trainingNotAvailableTextView) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.trainingNotAvailableTextView)}")) as TextView
        (view.findViewById<View?>(R.id.videoDetailsDescTextView) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.videoDetailsDescTextView)}")) as TextView
        (view.findViewById<View?>(R.id.videoDetailsHIChartView) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.videoDetailsHIChartView)}")) as HIChartView
        HeaderViewBinder.bind(view.findViewById<View?>(R.id.videoDetailsIncludeHeader) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.videoDetailsIncludeHeader)}"))
        // Kept in a variable because the next lookups search only inside this include, not the
        // whole tree.
        val videoDetailsTrainingInclude = view.findViewById<View?>(R.id.videoDetailsTrainingInclude) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.videoDetailsTrainingInclude)}")
        videoDetailsTrainingInclude.findViewById<View?>(R.id.cellStatsInclude)?.let { ViewVisibilityUtil.bind(it) }
        (videoDetailsTrainingInclude.findViewById<View?>(R.id.testContainer) ?: throw NullPointerException("Missing required view with ID: ${videoDetailsTrainingInclude.resources.getResourceName(R.id.testContainer)}")) as LinearLayout
        (videoDetailsTrainingInclude.findViewById<View?>(R.id.videoDetailsQualityImageView) ?: throw NullPointerException("Missing required view with ID: ${videoDetailsTrainingInclude.resources.getResourceName(R.id.videoDetailsQualityImageView)}")) as ImageView
        (videoDetailsTrainingInclude.findViewById<View?>(R.id.videoDetailsTrainingImageView) ?: throw NullPointerException("Missing required view with ID: ${videoDetailsTrainingInclude.resources.getResourceName(R.id.videoDetailsTrainingImageView)}")) as ImageView
        // Required but not cast, so any View type passes.
        videoDetailsTrainingInclude.findViewById<View?>(R.id.view8) ?: throw NullPointerException("Missing required view with ID: ${videoDetailsTrainingInclude.resources.getResourceName(R.id.view8)}")
        // Unchecked lookups whose results are discarded.
        view.findViewById<View?>(R.id.view10)
        view.findViewById<View?>(R.id.view11)
        view.findViewById<View?>(R.id.view15)
        view.findViewById<View?>(R.id.view9)
        // Both fields are set before super.onCreateView so the base can already use viewBinding.
        CoachingDetailsBinding(rootLayout).also {
            viewBinding = it
            binding = it
        }

        super.onCreateView(inflater, container, savedInstanceState)

        // The base onCreateView's return value is ignored; the inflated root is what the fragment
        // shows.
        return rootLayout
    }

    /**
     * The cast throws ClassCastException if the view model holds any VideoItem other than a
     * VideoCoaching.
     */
    override fun onVideoDataBound() {
        val coaching = videoDetailsViewModel.getVideoItem() as VideoCoaching
        val sportIconColor =
            ResourcesCompatUtil.getColorStateList(resources, ColorIds.kinoLightGrey, null)
        val root = binding.root

        // Lookups typed as non-null views throw when used if the id is missing from the layout.
        val sportImage = root.findViewById<ImageView>(R.id.videoSportIcon)
        ViewFinder.setSportIcon(sportImage, coaching.equipmentType)


        // The sport icon include is shown, while the distance, speed and elevation containers are
        // hidden for this screen.
        root.findViewById<View>(R.id.iconSportInclude).visibility = View.VISIBLE
        root.findViewById<LinearLayoutCompat>(R.id.distanceContainerLinearLayout).visibility =
            View.GONE
        root.findViewById<LinearLayoutCompat>(R.id.speedContainerLinearLayout).visibility =
            View.GONE
        root.findViewById<LinearLayoutCompat>(R.id.elevationContainerLinearLayout).visibility =
            View.GONE
        val trainingDurationTV =
            root.findViewById<TextView>(R.id.videoCoachingStatisticsDuration)
        val trainingDurationDialogTV = root.findViewById<TextView>(R.id.durationUnitDialog)

        // The duration is split into a value text and a unit text by UnitsHelper; the same pair is
        // written again below into the dialog views.
        val duration: Int = coaching.duration
        trainingDurationTV.text = UnitsHelper.getInstance().formatDurationValue(duration)
        trainingDurationDialogTV.text = UnitsHelper.getInstance().formatDurationUnit(duration)

        // The second pair: the value goes to durationDialog and the unit to
        // videoCoachingStatisticsDurationUnit.
        val trainingDurationTVDialog = root.findViewById<TextView>(R.id.durationDialog)
        val trainingDurationUnitTV: TextView =
            root.findViewById(R.id.videoCoachingStatisticsDurationUnit)

        val duration1: Int = coaching.duration
        trainingDurationTVDialog.setText(
            UnitsHelper.getInstance().formatDurationValue(duration1)
        )
        trainingDurationUnitTV.setText(UnitsHelper.getInstance().formatDurationUnit(duration1))
        root.findViewById<TextView>(R.id.videoCoachingLanguage).text = coaching.langNativeName
        // Both statistic icons get the kinoLightGrey tint, which is read once above.
        root.findViewById<ImageView>(R.id.videoCoachingStatisticsDurationIcon)
            .setImageTintList(sportIconColor)
        root.findViewById<ImageView>(R.id.videoCoachingStatisticsIcon)
            .setImageTintList(sportIconColor)


        // A nullable lookup, unlike the ones above, so a missing cell is skipped instead of
        // throwing.
        root.findViewById<LinearLayoutCompat?>(R.id.cellStatsInclude)?.visibility = View.VISIBLE

        // The legend label depends on an exact, case-sensitive match: "treadmill" gives the
        // incline title, while any other value, including "Treadmill", gives the resistance title.
        root.findViewById<View>(R.id.legendCoaching)
            .findViewById<TextView>(R.id.resistanceTextView).text = resources.getString(
            if (coaching.equipmentType == "treadmill") StringIds.incline_title else StringIds.intervalTraining_training_mode_resistance
        )

        // Same rule for the second label: "treadmill" shows speed, any other equipment type shows
        // cadence.
        root.findViewById<View>(R.id.legendCoaching)
            .findViewById<TextView>(R.id.cadenceTextView).text = resources.getString(
            if (coaching.equipmentType == "treadmill") StringIds.csv_speed else StringIds.csv_cadence
        )
    }

    /**
     * Returns the shared clickListener field, so the base always receives one listener per
     * fragment.
     */
    override fun getStartTrainingListener(): View.OnClickListener {
        return clickListener
    }
}
