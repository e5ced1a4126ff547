/*
 * Shows one of several filter forms, picked by the "filter_extra_key" intent extra. Each control
 * is restored from the default SharedPreferences, and the choices are written back when the
 * show-results button is pressed or the toolbar reset item is chosen. onCreate builds the view
 * binding from the inflated layout and then fills the chosen form: the video and map forms go
 * through setupFilters, and the coaching form starts an asynchronous language request whose
 * callback fills the spinner. Most range sliders hold positions from 0 to 100, which sliderToValue
 * maps onto real values, and the listeners attached in setupFilters copy those positions into the
 * process-wide FilterRange entries that onClick reads when saving. Saving and resetting both set
 * result code 666 and finish the activity, and onResume reports the screen to analytics according
 * to the filter type.
 */
package com.jalrilia.trainingapps.helper

import com.jalrilia.training.R
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.slider.RangeSlider
import com.google.android.material.slider.Slider
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalrilia.core.BaseActivity
import unnamed.ObserverWrapperBu
import unnamed.ViewFinder
import unnamed.DistanceLabelFormatter
import unnamed.ScreenType
import unnamed.Logger
import unnamed.SliderListener
import unnamed.EventParam
import unnamed.ResultCallback
import unnamed.getDouble
import unnamed.LanguageRequest
import unnamed.UnitsHelper
import unnamed.ListCallback
import unnamed.PlaylistsObserver
import unnamed.CollectionHelpers
import unnamed.TimeLabelFormatter
import unnamed.QualityLabelFormatter
import unnamed.AnalyticsTracker
import unnamed.RequestHandler
import unnamed.TagCheckListener
import unnamed.CoachingSliderListener
import unnamed.StringIds
import unnamed.AccountManager
import unnamed.MenuRes
import unnamed.Analytics
import unnamed.LanguageItem
import unnamed.FilterBinding
import java.io.IOException
import java.util.ArrayList
import kotlin.math.exp
import kotlin.math.ln

/**
 * The activity is the click listener only for the show-results button, which is set at the end of
 * onCreate. The sliders, chips, spinner and toolbar each get their own listener objects. Saved
 * state goes through the default SharedPreferences, while the current range selections also live
 * in the FilterRange enum.
 */
class FilterActivity : BaseActivity(), View.OnClickListener {
    /**
     * Assigned once in onCreate, before setContentView. The language callback and every listener
     * attached in setupFilters read views through it, so none of them may run before onCreate has
     * built it.
     */
    lateinit var binding: FilterBinding
    /**
     * Chooses the form in onCreate, the analytics screen in onResume, the keys cleared by reset
     * and the keys saved by onClick. A value that no branch knows leaves the screen empty and
     * inert, apart from tracking DEFAULT.
     */
    lateinit var filterType: String
    /**
     * The forms read from it while they are filled, and onClick and the reset item write to it.
     * Every key used in this class lives in this one default preferences file.
     */
    lateinit var preferences: SharedPreferences
    /**
     * Created only inside onLanguagesLoaded. Because it is lateinit, it must not be read before
     * the first successful language load.
     */
    lateinit var spinnerArrayAdapter: ArrayAdapter<String>

    /**
     * Only the coaching branch sets it, from the "filterLanguage" key, before the request starts,
     * so the non-null assertion in onClick has a value in that form. A spinner choice above the
     * placeholder replaces it in onClick.
     */
    var languageId: Int? = null
    /**
     * Holds the loaded languages in the same order as their names appear in the spinner after the
     * placeholder, so spinner position n corresponds to index n - 1.
     */
    var languages = ArrayList<LanguageItem>()

    /**
     * Created together with the activity, before binding exists. It touches binding only when
     * LanguageRequest reports back, and that can happen only after onCreate has started the
     * request in the coaching branch.
     */
    var languageCallback: ListCallback<LanguageItem> = object : ListCallback<LanguageItem> {
        override fun onLanguagesLoaded(loadedLanguages: ArrayList<LanguageItem>) {
            // Loaded items are appended to whatever the list already holds. onClick maps spinner
            // positions back through this list, so it must stay in the same order as the adapter
            // built from it.
            languages.addAll(loadedLanguages)

            // map gives the adapter a new list of names, so inserting the placeholder below
            // changes the adapter's entries but leaves languages itself unchanged.
            spinnerArrayAdapter = ArrayAdapter(this@FilterActivity, android.R.layout.simple_spinner_dropdown_item, languages.map { it.name })
            // The placeholder sits at index 0, which shifts every language up by one in the
            // spinner.
            spinnerArrayAdapter.insert(this@FilterActivity.resources.getString(StringIds.select_language), 0)
            // The adapter is attached only after the placeholder is inserted, so the spinner opens
            // on the placeholder at position 0 unless the saved language is selected below.
            val spinner: Spinner? = binding.spinnerLanguage
            if (spinner != null) {
                spinner.adapter = spinnerArrayAdapter
            }
            // Attached after the adapter, and only after a successful load. When onError runs
            // instead, this code sets no item listener on the spinner.
            binding.spinnerLanguage.onItemSelectedListener = LanguageItemSelectedListener(this@FilterActivity)

            // The adapter holds the placeholder at index 0, so a language's spinner index is its
            // list index plus one. A saved id of -1 (nothing saved) matches no language, and the
            // placeholder stays selected.
            val language: LanguageItem? = languages.find { it.id == languageId }

            if (language != null)
                // indexOfFirst repeats the test that find has just passed, so it cannot return -1
                // here. Example: a saved id that matches the third loaded language, at index 2,
                // selects spinner position 3.
                binding.spinnerLanguage.setSelection(languages.indexOfFirst { it.id == languageId } + 1)
        }

        // On failure the spinner gets no adapter, and languageId keeps the value read from
        // preferences.
        override fun onError(e: Throwable) {
            Log.e("GETLANGUAGES", "Can't get Filter", e)
        }
    }

    /**
     * The steps run in a fixed order. The binding is built and set as the content view, the
     * subscriber and orientation changes are applied, the toolbar is installed, and preferences
     * and filterType are read. Only then is the chosen form filled, because that step needs
     * binding, preferences and filterType.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated without a parent. The root is later cast to ConstraintLayout for FilterBinding
        // and passed to setContentView, so the layout's root must be of that type.
        val view = layoutInflater.inflate(R.layout.activity_filter, null, false)

        // Id of the view being looked up; reported when the layout lacks it
        var viewId = R.id.chipGroup
        // Every listed view must exist, including those the binding does not keep. The first
        // missing one ends the block with null and leaves its id in viewId.
        val filterBinding: FilterBinding? = run bind@{
            // Every lookup follows the same pattern: the cast to a nullable type lets null
            // through, and ?: then ends the block. A view that exists but has the wrong type
            // throws ClassCastException instead, so only absent views reach the
            // NullPointerException below.
            val chipGroup = ViewFinder.findChildViewById(viewId, view) as ChipGroup? ?: return@bind null
            viewId = R.id.coachingDurationTitle
            ViewFinder.findChildViewById(viewId, view) as TextView? ?: return@bind null
            viewId = R.id.filterAverageSpeedSubtitle
            val filterAverageSpeedSubtitle = ViewFinder.findChildViewById(viewId, view) as TextView? ?: return@bind null
            viewId = R.id.filterAverageWattSubitle
            val filterAverageWattSubitle = ViewFinder.findChildViewById(viewId, view) as TextView? ?: return@bind null
            viewId = R.id.filterDifficultySubtitle
            val filterDifficultySubtitle = ViewFinder.findChildViewById(viewId, view) as TextView? ?: return@bind null
            viewId = R.id.filterDistanceSubtitle
            ViewFinder.findChildViewById(viewId, view) as TextView? ?: return@bind null
            viewId = R.id.filterGroupOrderBy
            ViewFinder.findChildViewById(viewId, view) as RadioGroup? ?: return@bind null
            viewId = R.id.filterHideCompletedVideosSwitch
            val filterHideCompletedVideosSwitch = ViewFinder.findChildViewById(viewId, view) as Switch? ?: return@bind null
            viewId = R.id.filterHideCompletedVideosTitle
            val filterHideCompletedVideosTitle = ViewFinder.findChildViewById(viewId, view) as TextView? ?: return@bind null
            viewId = R.id.filterLanguageTitle
            ViewFinder.findChildViewById(viewId, view) as TextView? ?: return@bind null
            viewId = R.id.filterOnlySoundsAvailableCoachingSwitch
            val filterOnlySoundsAvailableCoachingSwitch = ViewFinder.findChildViewById(viewId, view) as Switch? ?: return@bind null
            viewId = R.id.filterOnlySoundsAvailableCoachingTitle
            ViewFinder.findChildViewById(viewId, view) as TextView? ?: return@bind null
            viewId = R.id.filterOnlySoundsAvailableSwitch
            val filterOnlySoundsAvailableSwitch = ViewFinder.findChildViewById(viewId, view) as Switch? ?: return@bind null
            viewId = R.id.filterOnlySoundsAvailableTitle
            val filterOnlySoundsAvailableTitle = ViewFinder.findChildViewById(viewId, view) as TextView? ?: return@bind null
            viewId = R.id.filterOrderByMachineTypeTitle
            ViewFinder.findChildViewById(viewId, view) as TextView? ?: return@bind null
            viewId = R.id.filterOrderByTitle
            ViewFinder.findChildViewById(viewId, view) as TextView? ?: return@bind null
            viewId = R.id.filterPositiveSlopeSubtitle
            ViewFinder.findChildViewById(viewId, view) as TextView? ?: return@bind null
            viewId = R.id.filterScroll
            ViewFinder.findChildViewById(viewId, view) as HorizontalScrollView? ?: return@bind null
            viewId = R.id.filterSeekBarVideoQuality
            val filterSeekBarVideoQuality = ViewFinder.findChildViewById(viewId, view) as Slider? ?: return@bind null
            viewId = R.id.filterSettingsSubtitle
            val filterSettingsSubtitle = ViewFinder.findChildViewById(viewId, view) as TextView? ?: return@bind null
            viewId = R.id.filterSettingsTitle
            ViewFinder.findChildViewById(viewId, view) as TextView? ?: return@bind null
            viewId = R.id.filterShowResults
            val filterShowResults = ViewFinder.findChildViewById(viewId, view) as MaterialButton? ?: return@bind null
            viewId = R.id.filterTagsTitle
            ViewFinder.findChildViewById(viewId, view) as TextView? ?: return@bind null
            viewId = R.id.filterTrainingTypePlaylistTitle
            ViewFinder.findChildViewById(viewId, view) as TextView? ?: return@bind null
            viewId = R.id.filterTrainingTypeTitle
            val filterTrainingTypeTitle = ViewFinder.findChildViewById(viewId, view) as TextView? ?: return@bind null
            viewId = R.id.filterVideoQuality
            val filterVideoQuality = ViewFinder.findChildViewById(viewId, view) as TextView? ?: return@bind null
            viewId = R.id.filterVideoQualitySubtitle
            val filterVideoQualitySubtitle = ViewFinder.findChildViewById(viewId, view) as TextView? ?: return@bind null
            viewId = R.id.filterVideoQualityTitle
            val filterVideoQualityTitle = ViewFinder.findChildViewById(viewId, view) as TextView? ?: return@bind null
            viewId = R.id.imageView25
            ViewFinder.findChildViewById(viewId, view) as ImageView? ?: return@bind null
            viewId = R.id.machineTypeBike
            val machineTypeBike = ViewFinder.findChildViewById(viewId, view) as CheckBox? ?: return@bind null
            viewId = R.id.machineTypeScroll
            ViewFinder.findChildViewById(viewId, view) as HorizontalScrollView? ?: return@bind null
            viewId = R.id.machineTypeTypeElliptical
            val machineTypeTypeElliptical = ViewFinder.findChildViewById(viewId, view) as CheckBox? ?: return@bind null
            viewId = R.id.machineTypeTypeHometrainer
            val machineTypeTypeHometrainer = ViewFinder.findChildViewById(viewId, view) as CheckBox? ?: return@bind null
            viewId = R.id.machineTypeTypeRower
            val machineTypeTypeRower = ViewFinder.findChildViewById(viewId, view) as CheckBox? ?: return@bind null
            viewId = R.id.machineTypeTypeTreadmill
            val machineTypeTypeTreadmill = ViewFinder.findChildViewById(viewId, view) as CheckBox? ?: return@bind null
            viewId = R.id.orderByDistance
            val orderByDistance = ViewFinder.findChildViewById(viewId, view) as RadioButton? ?: return@bind null
            viewId = R.id.orderByDuration
            val orderByDuration = ViewFinder.findChildViewById(viewId, view) as RadioButton? ?: return@bind null
            viewId = R.id.orderByPopularity
            val orderByPopularity = ViewFinder.findChildViewById(viewId, view) as RadioButton? ?: return@bind null
            viewId = R.id.orderByRecent
            val orderByRecent = ViewFinder.findChildViewById(viewId, view) as RadioButton? ?: return@bind null
            viewId = R.id.orderBySlope
            val orderBySlope = ViewFinder.findChildViewById(viewId, view) as RadioButton? ?: return@bind null
            viewId = R.id.playlistTrainingTypeCycling
            val playlistTrainingTypeCycling = ViewFinder.findChildViewById(viewId, view) as CheckBox? ?: return@bind null
            viewId = R.id.playlistTrainingTypeRowing
            val playlistTrainingTypeRowing = ViewFinder.findChildViewById(viewId, view) as CheckBox? ?: return@bind null
            viewId = R.id.playlistTrainingTypeRunning
            val playlistTrainingTypeRunning = ViewFinder.findChildViewById(viewId, view) as CheckBox? ?: return@bind null
            viewId = R.id.playlistsFilter
            val playlistsFilter = ViewFinder.findChildViewById(viewId, view) as ScrollView? ?: return@bind null
            viewId = R.id.rangeSliderCoachingDuration
            val rangeSliderCoachingDuration = ViewFinder.findChildViewById(viewId, view) as RangeSlider? ?: return@bind null
            viewId = R.id.rangeSliderDifficulty
            val rangeSliderDifficulty = ViewFinder.findChildViewById(viewId, view) as RangeSlider? ?: return@bind null
            viewId = R.id.rangeSliderDistance
            val rangeSliderDistance = ViewFinder.findChildViewById(viewId, view) as RangeSlider? ?: return@bind null
            viewId = R.id.rangeSliderDuration
            val rangeSliderDuration = ViewFinder.findChildViewById(viewId, view) as RangeSlider? ?: return@bind null
            viewId = R.id.rangeSliderSlope
            val rangeSliderSlope = ViewFinder.findChildViewById(viewId, view) as RangeSlider? ?: return@bind null
            viewId = R.id.rangeSliderSpeed
            val rangeSliderSpeed = ViewFinder.findChildViewById(viewId, view) as RangeSlider? ?: return@bind null
            viewId = R.id.rangeSliderWatt
            val rangeSliderWatt = ViewFinder.findChildViewById(viewId, view) as RangeSlider? ?: return@bind null
            viewId = R.id.separator1
            // Separators are only checked for presence and are not cast, so any view type passes.
            // Of these, separator2 and separator3 are kept for the binding, and onCreate hides
            // them in some forms.
            ViewFinder.findChildViewById(viewId, view) ?: return@bind null
            viewId = R.id.separator10
            ViewFinder.findChildViewById(viewId, view) ?: return@bind null
            viewId = R.id.separator2
            val separator2 = ViewFinder.findChildViewById(viewId, view) ?: return@bind null
            viewId = R.id.separator3
            val separator3 = ViewFinder.findChildViewById(viewId, view) ?: return@bind null
            viewId = R.id.separator4
            ViewFinder.findChildViewById(viewId, view) ?: return@bind null
            viewId = R.id.spinnerLanguage
            // Kept for the coaching form, where the language callback fills it and onClick reads
            // its selected position.
            val spinnerLanguage = ViewFinder.findChildViewById(viewId, view) as Spinner? ?: return@bind null
            viewId = R.id.textViewCoachingDurationMax
            val textViewCoachingDurationMax = ViewFinder.findChildViewById(viewId, view) as TextView? ?: return@bind null
            viewId = R.id.textViewCoachingDurationMin
            val textViewCoachingDurationMin = ViewFinder.findChildViewById(viewId, view) as TextView? ?: return@bind null
            viewId = R.id.textViewDiffculty
            val textViewDiffculty = ViewFinder.findChildViewById(viewId, view) as TextView? ?: return@bind null
            viewId = R.id.textViewDistanceMax
            val textViewDistanceMax = ViewFinder.findChildViewById(viewId, view) as TextView? ?: return@bind null
            viewId = R.id.textViewDistanceMin
            val textViewDistanceMin = ViewFinder.findChildViewById(viewId, view) as TextView? ?: return@bind null
            viewId = R.id.textViewDurationMax
            val textViewDurationMax = ViewFinder.findChildViewById(viewId, view) as TextView? ?: return@bind null
            viewId = R.id.textViewDurationMin
            val textViewDurationMin = ViewFinder.findChildViewById(viewId, view) as TextView? ?: return@bind null
            viewId = R.id.textViewPowerMax
            val textViewPowerMax = ViewFinder.findChildViewById(viewId, view) as TextView? ?: return@bind null
            viewId = R.id.textViewPowerMin
            val textViewPowerMin = ViewFinder.findChildViewById(viewId, view) as TextView? ?: return@bind null
            viewId = R.id.textViewSlopeMax
            val textViewSlopeMax = ViewFinder.findChildViewById(viewId, view) as TextView? ?: return@bind null
            viewId = R.id.textViewSlopeMin
            val textViewSlopeMin = ViewFinder.findChildViewById(viewId, view) as TextView? ?: return@bind null
            viewId = R.id.textViewSpeedMax
            val textViewSpeedMax = ViewFinder.findChildViewById(viewId, view) as TextView? ?: return@bind null
            viewId = R.id.textViewSpeedMin
            val textViewSpeedMin = ViewFinder.findChildViewById(viewId, view) as TextView? ?: return@bind null
            viewId = R.id.toolbar
            // The toolbar has to exist for the binding to be built, even though the binding does
            // not hold it. onCreate finds it again by id after setContentView.
            ViewFinder.findChildViewById(viewId, view) as Toolbar? ?: return@bind null
            viewId = R.id.trainingTypeCycling
            val trainingTypeCycling = ViewFinder.findChildViewById(viewId, view) as CheckBox? ?: return@bind null
            viewId = R.id.trainingTypeRowing
            val trainingTypeRowing = ViewFinder.findChildViewById(viewId, view) as CheckBox? ?: return@bind null
            viewId = R.id.trainingTypeRunning
            val trainingTypeRunning = ViewFinder.findChildViewById(viewId, view) as CheckBox? ?: return@bind null
            viewId = R.id.videosCoachingFilter
            val videosCoachingFilter = ViewFinder.findChildViewById(viewId, view) as ScrollView? ?: return@bind null
            viewId = R.id.videosFilter
            val videosFilter = ViewFinder.findChildViewById(viewId, view) as ScrollView? ?: return@bind null

            // The arguments are positional, so their order must follow FilterBinding's parameter
            // order. Swapping two neighbours of the same type, such as two TextViews, would still
            // compile but bind each name to the other view.
            FilterBinding(
                view as ConstraintLayout, chipGroup,
                filterAverageSpeedSubtitle, filterAverageWattSubitle, filterDifficultySubtitle,
                filterHideCompletedVideosSwitch, filterHideCompletedVideosTitle,
                filterOnlySoundsAvailableCoachingSwitch, filterOnlySoundsAvailableSwitch,
                filterOnlySoundsAvailableTitle, filterSeekBarVideoQuality, filterSettingsSubtitle,
                filterShowResults, filterTrainingTypeTitle, filterVideoQuality,
                filterVideoQualitySubtitle, filterVideoQualityTitle, machineTypeBike,
                machineTypeTypeElliptical, machineTypeTypeHometrainer, machineTypeTypeRower,
                machineTypeTypeTreadmill, orderByDistance, orderByDuration, orderByPopularity,
                orderByRecent, orderBySlope, playlistTrainingTypeCycling, playlistTrainingTypeRowing,
                playlistTrainingTypeRunning, playlistsFilter, rangeSliderCoachingDuration,
                rangeSliderDifficulty, rangeSliderDistance, rangeSliderDuration, rangeSliderSlope,
                rangeSliderSpeed, rangeSliderWatt, separator2, separator3, spinnerLanguage,
                textViewCoachingDurationMax, textViewCoachingDurationMin, textViewDiffculty,
                textViewDistanceMax, textViewDistanceMin, textViewDurationMax, textViewDurationMin,
                textViewPowerMax, textViewPowerMin, textViewSlopeMax, textViewSlopeMin,
                textViewSpeedMax, textViewSpeedMin, trainingTypeCycling, trainingTypeRowing,
                trainingTypeRunning, videosCoachingFilter, videosFilter
            )
        }

        // getResourceName turns the id left in viewId into the name of the missing view.
        if (filterBinding == null) {
            val resourceName = view.resources.getResourceName(viewId)
            // Throwing here ends onCreate before setContentView, so a partly bound form is never
            // shown.
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = filterBinding

        // This has to come before the findViewById call for the toolbar below, because that call
        // searches the content view set here.
        setContentView(binding.rootView)

        // On phones the screen is locked to portrait; on tablets the orientation is left free.
        if (!resources.getBoolean(R.bool.isTablet))
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Subscribers get no training-type choice here. setupFilters hides running and cycling
        // again for the video filters, but leaves rowing visible.
        if (AccountManager.get().isSubscribed()) {
            binding.filterTrainingTypeTitle.visibility = View.GONE
            binding.trainingTypeCycling.visibility = View.GONE
            binding.trainingTypeRunning.visibility = View.GONE
            binding.trainingTypeRowing.visibility = View.GONE
            binding.separator2.visibility = View.GONE
        }

        // The binding does not keep the toolbar, so it is looked up after setContentView.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // supportActionBar is null until a bar is installed here, so the two calls in the apply
        // block depend on this step.
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            n(true)
            o()
        }

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)

        // Must be assigned before the form branch below, which reads it in every case, and before
        // onClick or the reset item can write to it.
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        // A missing extra becomes "", which matches no branch. The screen then shows no filter
        // section, onResume tracks DEFAULT, and the show-results button does nothing.
        filterType = intent.getStringExtra("filter_extra_key") ?: ""

        // Exactly one branch runs. Each known form shows its own container and restores it from
        // preferences. "playlists_coaching_filter" shows nothing, and neither onClick nor reset
        // has a branch for it.
        when (filterType) {
            "videos_coaching_filter" -> {
                // Only this container is made visible here; the other containers keep the
                // visibility the layout gives them.
                binding.videosCoachingFilter.visibility = View.VISIBLE

                // Read once and used for the four machine types that subscribers cannot choose.
                // onClick asks AccountManager again when it computes the filtered flag.
                val isSubscribed = AccountManager.get().isSubscribed()
                // For subscribers, bike, hometrainer, elliptical and treadmill are hidden and
                // unchecked, which leaves only the rower. That unchecked state is what onClick
                // saves. Machine types with nothing saved start checked.
                binding.machineTypeBike.apply {
                    if (isSubscribed) {
                        visibility = View.GONE
                        isChecked = false
                    } else {
                        isChecked = preferences.getBoolean("filterMachineTypeBike", true)
                    }
                }

                binding.machineTypeTypeRower.apply {
                    // The rower is the only machine type shown to every user, so its saved value
                    // is always restored. With nothing saved, it starts checked.
                    isChecked = preferences.getBoolean("filterMachineTypeRower", true)
                }

                binding.machineTypeTypeHometrainer.apply {
                    if (isSubscribed) {
                        visibility = View.GONE
                        isChecked = false
                    } else {
                        isChecked = preferences.getBoolean("filterMachineTypeHometrainer", true)
                    }
                }

                binding.machineTypeTypeElliptical.apply {
                    if (isSubscribed) {
                        visibility = View.GONE
                        isChecked = false
                    } else {
                        isChecked = preferences.getBoolean("filterMachineTypeElliptical", true)
                    }
                }

                binding.machineTypeTypeTreadmill.apply {
                    if (isSubscribed) {
                        visibility = View.GONE
                        isChecked = false
                    } else {
                        isChecked = preferences.getBoolean("filterMachineTypeTreadmill", true)
                    }
                }

                binding.filterOnlySoundsAvailableCoachingSwitch.apply {
                    // The coaching form keeps its own sound key, separate from the
                    // "filter_sound_available_only" key used by the video and map forms, so the
                    // two switches do not affect each other.
                    isChecked = preferences.getBoolean("filter_sound_available_only_coaching", false)
                }

                // This is read before the language request starts, because the callback uses
                // languageId to reselect the saved language.
                languageId = preferences.getInt("filterLanguage", -1)

                // Both defaults come from DURATION's current enum state rather than a constant, so
                // they depend on what earlier ran in this process.
                val originalMin: Double = preferences.getDouble("filter_coaching_duration_min_slider", FilterRange.DURATION.selectedMin)
                // These keys hold slider positions written by onClick, not minutes. The minutes go
                // to filter_coaching_duration_min and filter_coaching_duration_max, which this
                // class does not read.
                val originalMax: Double = preferences.getDouble("filter_coaching_duration_max_slider", FilterRange.DURATION.selectedMax)

                // DURATION is set before the slider, so onClick saves the restored positions even
                // if the user never touches the slider.
                FilterRange.DURATION.apply {
                    selectedMin = originalMin
                    selectedMax = originalMax
                }

                // toInt truncates. Example: position 40 gives exp(ln 180 * 0.4) ≈ 7.98, so the
                // label reads "7 min -".
                binding.textViewCoachingDurationMin.text = String.format("${sliderToValue(FilterRange.DURATION, originalMin).toInt()} min -")
                binding.textViewCoachingDurationMax.text = String.format("${sliderToValue(FilterRange.DURATION, originalMax).toInt()} min")
                // The slider holds positions, while the labels show sliderToValue of the same
                // positions. Example: positions 0 and 100 read "0 min -" and "180 min".
                binding.rangeSliderCoachingDuration.values = listOf(originalMin.toFloat(), originalMax.toFloat())
                binding.rangeSliderCoachingDuration.labelFormatter = TimeLabelFormatter(this, 0)

                binding.rangeSliderCoachingDuration.x(CoachingSliderListener(this))

                // Load the languages of the coaching videos
                val languageRequest = LanguageRequest(languageCallback)
                languageRequest.path = "videos/coaching/lang"
                val requestHandler = RequestHandler(2, languageRequest)
                languageRequest.resultCallback = ResultCallback(requestHandler)
                // The path and the result callback are both set before prepare and execute are
                // called. The result arrives later through languageCallback, which fills the
                // spinner.
                languageRequest.prepare()
                languageRequest.execute()
            }
            "video_filter" -> {
                binding.videosFilter.visibility = View.VISIBLE
                // setupFilters relies on preferences and binding, and both are ready at this
                // point.
                setupFilters()
            }
            "playlist_filter" -> {
                binding.playlistsFilter.visibility = View.VISIBLE

                // Playlists share the filterSport* keys with the video filters, so saving either
                // form changes the other. Here a missing key defaults to checked, while
                // setupFilters defaults it to unchecked.
                binding.playlistTrainingTypeCycling?.isChecked = preferences.getBoolean("filterSportCycling", true)
                // The running key is the string "filterSportCRunning" in every read and write in
                // this class, so any new use must match it exactly.
                binding.playlistTrainingTypeRunning?.isChecked = preferences.getBoolean("filterSportCRunning", true)
                binding.playlistTrainingTypeRowing?.isChecked = preferences.getBoolean("filterSportRowing", true)
            }
            "map_mode_filter" -> {

                // Map mode reuses the full video form and then hides quality, completed, sound,
                // duration, speed, power and difficulty. Their restored values are still written
                // in onClick.
                binding.videosFilter.visibility = View.VISIBLE
                setupFilters()

                binding.filterVideoQualityTitle.visibility = View.GONE
                binding.filterVideoQualitySubtitle.visibility = View.GONE
                binding.filterVideoQuality.visibility = View.GONE
                binding.filterSeekBarVideoQuality.visibility = View.GONE
                binding.filterHideCompletedVideosTitle.visibility = View.GONE
                binding.filterHideCompletedVideosSwitch.visibility = View.GONE
                binding.filterOnlySoundsAvailableTitle.visibility = View.GONE
                binding.filterOnlySoundsAvailableSwitch.visibility = View.GONE
                binding.separator3.visibility = View.GONE
                binding.filterSettingsSubtitle.visibility = View.GONE
                binding.textViewDurationMin.visibility = View.GONE
                binding.textViewDurationMax.visibility = View.GONE
                binding.rangeSliderDuration.visibility = View.GONE
                binding.filterAverageSpeedSubtitle.visibility = View.GONE
                binding.textViewSpeedMin.visibility = View.GONE
                binding.textViewSpeedMax.visibility = View.GONE
                binding.filterAverageWattSubitle.visibility = View.GONE
                binding.textViewPowerMin.visibility = View.GONE
                binding.textViewPowerMax.visibility = View.GONE
                binding.rangeSliderWatt.visibility = View.GONE
                binding.filterDifficultySubtitle.visibility = View.GONE
                binding.textViewDiffculty.visibility = View.GONE
                binding.rangeSliderDifficulty.visibility = View.GONE

                binding.rangeSliderSpeed.visibility = View.GONE

                // Among these branches, only map mode makes slope ordering visible. Even so,
                // setupFilters in either video form checks this button when "slopeAsc" is saved.
                binding.orderBySlope.visibility = View.VISIBLE
                // A saved "durationAsc" still checks this hidden button in setupFilters. onClick
                // then saves "durationAsc" again, because it reads the button's checked state and
                // not its visibility.
                binding.orderByDuration.visibility = View.GONE
                // INVISIBLE keeps the rowing box's space in the row, unlike GONE.
                binding.trainingTypeRowing.visibility = View.INVISIBLE
            }
            "playlists_coaching_filter" -> {

            }
        }

        // The listener is set for every filterType, including the ones onClick has no branch for;
        // in those forms the tap does nothing.
        binding.filterShowResults.setOnClickListener(this)
    }

    /**
     * filterType is assigned in onCreate, which always runs before the first onResume, so the
     * lateinit value is set by the time this reads it.
     */
    override fun onResume() {
	    // Each filter type maps to its own analytics screen, and any other value maps to DEFAULT.
	    val screenType: ScreenType = when (filterType) {
		    "video_filter" -> ScreenType.VIDEO_FILTER
		    "map_mode_filter" -> ScreenType.MAP_FILTER
		    "playlist_filter" -> ScreenType.PLAYLIST_FILTER
		    "playlists_coaching_filter" -> ScreenType.PLAYLISTS_COACHING_FILTER
		    "videos_coaching_filter" -> ScreenType.VIDEOS_COACHING_FILTER
		    else -> ScreenType.DEFAULT
	    }
        // This runs on every resume, so returning to the screen from the background tracks it
        // again.
        AnalyticsTracker.trackScreen(this, screenType)
	    super.onResume()
    }

    /**
     * sliderToValue sits in the companion, so it can be called without an instance. This class
     * calls it from the labels, the slider listeners and onClick.
     */
    companion object {
        const val defaultIndex: Int = 0


        /**
         * Maps a slider value (0–100) to the corresponding actual filter value using
         * a logarithmic scale.
         */

        fun sliderToValue(filter: FilterRange, sliderValue: Double): Double {
            // Positions below 0.2 snap to 0 and positions within 0.1 of 100 snap to upperBound.
            // Without the first check, position 0 would map to exp(0) = 1 instead of 0, so these
            // checks are what make both ends of every slider exact.
            if (sliderValue < 0.2) return 0.0
            if (100f - sliderValue < 0.1) return filter.upperBound

            // lowerBound is 0.0 for every FilterRange and ln(0) is negative infinity, so logMin
            // takes the 0.0 fallback. The curve then starts at exp(0) = 1 rather than at the
            // bound, and only the check above brings position 0 down to 0.
            val logMin = if (filter.lowerBound != 0.0) {
                ln(filter.lowerBound)
            } else {
                0.0
            }

            // With logMin at 0 the result is upperBound^(position / 100). Example: DURATION at
            // position 50 gives exp(ln 180 * 0.5) ≈ 13.4 minutes, and at 75 about 49.1. POWER at
            // 50 gives about 28.3 watts.
            val logMax = ln(filter.upperBound)
            // The divisor assumes slider positions run from 0 to 100. DIFFICULTY's 1–5 positions
            // would not fit this curve, and DIFFICULTY is never passed here.
            val scale = (logMax - logMin) / (100f - 0f)

            // Both branches evaluate the same expression, and let { (it) } returns its argument
            // unchanged. Example: DURATION at position 0.2 is not snapped and gives 180^0.002 ≈
            // 1.01.
            return if (filter != FilterRange.DURATION) {
                exp(logMin + scale * (sliderValue - 0f)).let { (it) }
            } else {
                exp(logMin + scale * (sliderValue - 0f))
            }
        }
    }

    /**
     * Restores the video and map forms. Each range block runs in the same order: read the saved
     * positions (defaulting to the enum's current selection), copy them into FilterRange, write
     * the labels, set the slider values, and then attach the listener. The listener is therefore
     * not yet attached when the saved values are applied. onCreate calls this once, from the video
     * and map branches only.
     */
    fun setupFilters() {

        // Tags
        val tagsCsv = preferences.getString("filter_tags", "")
	    FilterTag.values().forEach {
		    // The outer tagsCsv is read once before the loop and shadowed here. A null from
		    // getString becomes "", which checks no chip.
		    val tagsCsv = tagsCsv ?: ""
            // One chip is added per FilterTag in enum order on each call of setupFilters.
            val chip = layoutInflater.inflate(R.layout.chip_filter, binding.chipGroup, false) as Chip
            chip.text = resources.getString(it.labelRes)
            binding.chipGroup.addView(chip)

            // The listener is attached before isChecked is set below, so restoring a saved tag
            // also runs it.
            chip.setOnCheckedChangeListener(TagCheckListener(0, it))

			// Matching is by substring, which relies on every tagId being a single digit. With an
			// id of 12 in the CSV, tags 1 and 2 would also be checked.
			if (tagsCsv.contains(it.tagId.toString(), false))
                chip.isChecked = true
        }

        // Video quality
        val filterVideoQuality = preferences.getString("filter_video_quality", "good")

        binding.filterSeekBarVideoQuality.labelFormatter = QualityLabelFormatter(this, 0)
        // Unlike the range listeners below, the quality listener is attached before the saved
        // value is applied. The branches below also set the label text themselves.
        binding.filterSeekBarVideoQuality.w(object : SliderListener {
            override fun onValueChanged(value: Any) {
                // This reads the slider's own value rather than the argument. Positions 0–3 map to
                // the four quality labels, and anything else shows "good".
                when (binding.filterSeekBarVideoQuality.value) {
                    0f -> {
                        binding.filterVideoQuality.text = getString(StringIds.filter_quality_all)
                    }

                    1f -> {
                        binding.filterVideoQuality.text = getString(StringIds.filter_quality_medium)
                    }

                    2f -> {
                        binding.filterVideoQuality.text = getString(StringIds.filter_quality_good)
                    }

                    3f -> {
                        binding.filterVideoQuality.text = getString(StringIds.filter_quality_excellent)
                    }

                    else -> {
                        binding.filterVideoQuality.text = getString(StringIds.filter_quality_good)
                    }
                }
            }

            override fun onTouchStart(value: Any) {

            }
        })


        // These four strings must match the ones onClick writes: position 0 is all qualities, 1
        // medium, 2 good and 3 excellent. Any other string, including the plain "good" written by
        // reset, lands on position 2.
        if (filterVideoQuality != null) {
            when (filterVideoQuality) {
                "good|stabilized" -> {
                    binding.filterSeekBarVideoQuality.value = 2f
                    binding.filterVideoQuality.text = getString(StringIds.filter_quality_good)
                }

                "undefined|bad|medium|good|stabilized" -> {
                    binding.filterSeekBarVideoQuality.value = 0f
                    binding.filterVideoQuality.text = getString(StringIds.filter_quality_all)
                }

                "medium|good|stabilized" -> {
                    binding.filterSeekBarVideoQuality.value = 1f
                    binding.filterVideoQuality.text = getString(StringIds.filter_quality_medium)
                }

                "stabilized" -> {
                    binding.filterSeekBarVideoQuality.value = 3f
                    binding.filterVideoQuality.text = getString(StringIds.filter_quality_excellent)
                }

                else -> {
                    binding.filterSeekBarVideoQuality.value = 2f
                    binding.filterVideoQuality.text = getString(StringIds.filter_quality_good)
                }
            }
        } else {
            // Reached only if getString returns null. A missing key already yields the "good"
            // default above and goes through the else branch.
            binding.filterSeekBarVideoQuality.value = 2f
            binding.filterVideoQuality.text = getString(StringIds.filter_quality_good)
        }

        // Avg. watt
        val originalMin: Double = preferences.getDouble("filter_video_power_min_slider", FilterRange.POWER.selectedMin)
        // Like every *_slider key, these hold slider positions from 0 to 100 written by onClick,
        // not watts. With nothing saved, the defaults are POWER's current selection. In a fresh
        // process that is 0 and 100, because selectedMin and selectedMax start at sliderMin and
        // sliderMax.
        val originalMax: Double = preferences.getDouble("filter_video_power_max_slider", FilterRange.POWER.selectedMax)

        FilterRange.POWER.apply {
            selectedMin = originalMin
            selectedMax = originalMax
        }

        // Watts are computed from the saved slider position. Example: position 50 shows 28 watts,
        // since the square root of 800 is about 28.3 and toInt truncates it.
        binding.textViewPowerMin.text = String.format("${sliderToValue(FilterRange.POWER, originalMin).toInt()} watts -")
        binding.textViewPowerMax.text = String.format("${sliderToValue(FilterRange.POWER, originalMax).toInt()} watts")
        // Material sliders reject values outside their valueFrom and valueTo, so the saved
        // positions must lie inside the range the layout gives this slider.
        binding.rangeSliderWatt.values = listOf(originalMin.toFloat(), originalMax.toFloat())
        binding.rangeSliderWatt.labelFormatter = ObserverWrapperBu(14, this)

        // Attached only after the saved values are in place, which is why POWER and both labels
        // were filled in by hand above.
        binding.rangeSliderWatt.x(object : SliderListener {
            override fun onValueChanged(value: Any) {
                // Index 0 is the lower thumb and index 1 the upper, matching the two-element list
                // set above.
                val selectedValues = binding.rangeSliderWatt.values

                // This keeps POWER in step with the slider, so onClick can save the selection
                // without reading the view. The distance, slope, duration, speed and difficulty
                // listeners below do the same.
                FilterRange.POWER.apply {
                    selectedMin = selectedValues[0].toDouble()
                    selectedMax = selectedValues[1].toDouble()
                }

                // Example: thumbs at 25 and 75 read "5 watts -" and "150 watts", from 800^0.25 ≈
                // 5.3 and 800^0.75 ≈ 150.4, both truncated.
                binding.textViewPowerMin.text = String.format("${sliderToValue(FilterRange.POWER, selectedValues[0].toDouble()).toInt()} watts -")
                binding.textViewPowerMax.text = String.format("${sliderToValue(FilterRange.POWER, selectedValues[1].toDouble()).toInt()} watts")
            }

            override fun onTouchStart(value: Any) {}

        })

        // Distance
        val filterVideoDistanceMin: Double = preferences.getDouble("filter_video_distance_min_slider", FilterRange.DISTANCE.selectedMin)
        val filterVideoDistanceMax: Double = preferences.getDouble("filter_video_distance_max_slider", FilterRange.DISTANCE.selectedMax)

        FilterRange.DISTANCE.selectedMin = filterVideoDistanceMin
        FilterRange.DISTANCE.selectedMax = filterVideoDistanceMax

        // The number is the curve value with no unit conversion; only the unit text comes from
        // UnitsHelper. Example: position 50 gives sqrt(200) ≈ 14.1, which is shown as 14.
        binding.textViewDistanceMin.text = String.format("${sliderToValue(FilterRange.DISTANCE, filterVideoDistanceMin).toInt()} ${UnitsHelper.instance().distanceUnit(2000)} -")
        binding.textViewDistanceMax.text = String.format("${sliderToValue(FilterRange.DISTANCE, filterVideoDistanceMax).toInt()} ${UnitsHelper.instance().distanceUnit(2000)}")
        binding.rangeSliderDistance.values = listOf(filterVideoDistanceMin.toFloat(), filterVideoDistanceMax.toFloat())
        binding.rangeSliderDistance.labelFormatter = DistanceLabelFormatter(15, this)

        binding.rangeSliderDistance.x (object : SliderListener {
            override fun onValueChanged(value: Any) {
                val selectedValues = binding.rangeSliderDistance.values

                FilterRange.DISTANCE.apply {
                    selectedMin = selectedValues[0].toDouble()
                    selectedMax = selectedValues[1].toDouble()
                }

                binding.textViewDistanceMin.text = String.format("${sliderToValue(FilterRange.DISTANCE, selectedValues[0].toDouble()).toInt()} ${UnitsHelper.instance().distanceUnit(2000)} -")
                binding.textViewDistanceMax.text = String.format("${sliderToValue(FilterRange.DISTANCE, selectedValues[1].toDouble()).toInt()} ${UnitsHelper.instance().distanceUnit(2000)}")
            }

            override fun onTouchStart(value: Any) {}
        })

        // Slope
        val filterVideoSlopeMin = preferences.getDouble("filter_video_slope_min_slider", FilterRange.SLOPE.selectedMin)
        val filterVideoSlopeMax: Double = preferences.getDouble("filter_video_slope_max_slider", FilterRange.SLOPE.selectedMax)

        FilterRange.SLOPE.apply {
            selectedMin = filterVideoSlopeMin
            selectedMax = filterVideoSlopeMax
        }

        // Example: position 50 gives sqrt(2000) ≈ 44.7 and shows 44, while position 10 gives
        // 2000^0.1 ≈ 2.1 and shows 2.
        binding.textViewSlopeMin.text = String.format("${sliderToValue(FilterRange.SLOPE, filterVideoSlopeMin).toInt()} ${UnitsHelper.instance().slopeUnit()} -")
        binding.textViewSlopeMax.text = String.format("${sliderToValue(FilterRange.SLOPE, filterVideoSlopeMax).toInt()} ${UnitsHelper.instance().slopeUnit()}")
        binding.rangeSliderSlope.values = listOf(filterVideoSlopeMin.toFloat(), filterVideoSlopeMax.toFloat())
        binding.rangeSliderSlope.labelFormatter = PlaylistsObserver(16, this)

        binding.rangeSliderSlope.x (object : SliderListener {
            override fun onValueChanged(value: Any) {
                val selectedValues = binding.rangeSliderSlope.values

                FilterRange.SLOPE.apply {
                    selectedMin = selectedValues[0].toDouble()
                    selectedMax = selectedValues[1].toDouble()
                }
                binding.textViewSlopeMin.text = String.format("${sliderToValue(FilterRange.SLOPE, selectedValues[0].toDouble()).toInt()} ${UnitsHelper.instance().slopeUnit()} -")
                binding.textViewSlopeMax.text = String.format("${sliderToValue(FilterRange.SLOPE, selectedValues[1].toDouble()).toInt()} ${UnitsHelper.instance().slopeUnit()}")
            }

            override fun onTouchStart(value: Any) {}

        })

        // Duration

        val originalDurationMin = preferences.getDouble("filter_video_duration_min_slider", FilterRange.DURATION.selectedMin)
        val originalDurationMax: Double = preferences.getDouble("filter_video_duration_max_slider", FilterRange.DURATION.selectedMax)

        FilterRange.DURATION.apply {
            selectedMin = originalDurationMin
            selectedMax = originalDurationMax
        }

        binding.textViewDurationMin.text = String.format("${sliderToValue(FilterRange.DURATION, originalDurationMin).toInt()} min -")
        // Position 99.95 lies within 0.1 of 100 and shows exactly "180 min". Position 99.5 is not
        // snapped: it gives 180^0.995 ≈ 175.4 and shows "175 min".
        binding.textViewDurationMax.text = String.format("${sliderToValue(FilterRange.DURATION, originalDurationMax).toInt()} min")
        binding.rangeSliderDuration.values = listOf(originalDurationMin.toFloat(), originalDurationMax.toFloat())
        binding.rangeSliderDuration.labelFormatter = TimeLabelFormatter(this, 1)

        binding.rangeSliderDuration.x(object : SliderListener {
            override fun onValueChanged(value: Any) {
                val selectedValues = binding.rangeSliderDuration.values

                FilterRange.DURATION.apply {
                    selectedMin = selectedValues[0].toDouble()
                    selectedMax = selectedValues[1].toDouble()
                }

                binding.textViewDurationMin.text = String.format("${sliderToValue(FilterRange.DURATION, selectedValues[0].toDouble()).toInt()} min -")
                binding.textViewDurationMax.text = String.format("${sliderToValue(FilterRange.DURATION, selectedValues[1].toDouble()).toInt()} min")
            }

            override fun onTouchStart(value: Any) {}

        })

        // Average Speed
        val originalAverageSpeedMin: Double = preferences.getDouble("filter_video_speed_min_slider", FilterRange.SPEED.selectedMin)
        val originalAverageSpeedMax: Double = preferences.getDouble("filter_video_speed_max_slider", FilterRange.SPEED.selectedMax)

        FilterRange.SPEED.apply {
            selectedMin = originalAverageSpeedMin
            selectedMax = originalAverageSpeedMax
        }

        // Example: position 50 gives sqrt(70) ≈ 8.4 and shows 8, and position 90 gives 70^0.9 ≈
        // 45.8 and shows 45.
        binding.textViewSpeedMin.text = String.format("${sliderToValue(FilterRange.SPEED, originalAverageSpeedMin).toInt()} ${UnitsHelper.instance().speedUnit(UnitsHelper.UnitType.SPEED)} -")
        binding.textViewSpeedMax.text = String.format("${sliderToValue(FilterRange.SPEED, originalAverageSpeedMax).toInt()} ${UnitsHelper.instance().speedUnit(UnitsHelper.UnitType.SPEED)}")
        binding.rangeSliderSpeed.values = listOf(originalAverageSpeedMin.toFloat(), originalAverageSpeedMax.toFloat())
        binding.rangeSliderSpeed.labelFormatter = QualityLabelFormatter(this, 1)

        binding.rangeSliderSpeed.x(object : SliderListener {
            override fun onValueChanged(value: Any) {
                val selectedValues = binding.rangeSliderSpeed.values

                FilterRange.SPEED.apply {
                    selectedMin = selectedValues[0].toDouble()
                    selectedMax = selectedValues[1].toDouble()
                }

                binding.textViewSpeedMin.text = String.format("${sliderToValue(FilterRange.SPEED, selectedValues[0].toDouble()).toInt()} ${UnitsHelper.instance().speedUnit(UnitsHelper.UnitType.SPEED)}-")
                binding.textViewSpeedMax.text = String.format("${sliderToValue(FilterRange.SPEED, selectedValues[1].toDouble()).toInt()} ${UnitsHelper.instance().speedUnit(UnitsHelper.UnitType.SPEED)}")
            }

            override fun onTouchStart(value: Any) {}

        })

        // Order by
        preferences.getString("filter_order_by", "latest")?.let {
            // An unknown stored value checks no button, and onClick then saves "latest".
            when (it) {
                "popular" -> binding.orderByPopularity.isChecked = true
                "latest" -> binding.orderByRecent.isChecked = true
                "distanceAsc" -> binding.orderByDistance.isChecked = true
                "durationAsc" -> binding.orderByDuration.isChecked = true
                "slopeAsc" -> binding.orderBySlope.isChecked = true
            }
        }
        if (AccountManager.get().isSubscribed()) {
            binding.trainingTypeRunning.visibility = View.GONE
            binding.trainingTypeCycling.visibility = View.GONE
        }

        // Hidden boxes are still restored. A subscriber's saved cycling and running values are
        // therefore kept and written back by onClick, which reads isChecked whatever the
        // visibility.
        binding.trainingTypeCycling.isChecked = preferences.getBoolean("filterSportCycling", false)
        binding.trainingTypeRunning.isChecked = preferences.getBoolean("filterSportCRunning", false)
        binding.trainingTypeRowing.isChecked = preferences.getBoolean("filterSportRowing", false)

        // Hide finished videos
        when (preferences.getInt("filter_hide_finished_videos", 0)) {
            // A stored value other than 0 or 1 leaves the switch as inflated.
            0 -> {
                binding.filterHideCompletedVideosSwitch.isChecked = false
            }

            1 -> {
                binding.filterHideCompletedVideosSwitch.isChecked = true
            }
        }

        binding.filterOnlySoundsAvailableSwitch.isChecked = preferences.getBoolean("filter_sound_available_only", false)

        // Difficulty is saved as whole levels, not slider positions, and defaults to 1 through 5.
        val originalDifficultyMin: Int = preferences.getInt("filter_difficulty_min", 1)
        val originalDifficultyMax: Int = preferences.getInt("filter_difficulty_max", 5)

        FilterRange.DIFFICULTY.apply {
            selectedMin = originalDifficultyMin.toDouble()
            selectedMax = originalDifficultyMax.toDouble()
        }

        // Difficulty positions are the levels themselves, so the label shows them with no
        // conversion.
        binding.rangeSliderDifficulty.values = listOf(originalDifficultyMin.toFloat(), originalDifficultyMax.toFloat())
        // Example: saved levels 2 and 4 give the label "2 - 4", with the thumbs on 2 and 4.
        binding.textViewDiffculty.text = String.format("$originalDifficultyMin - $originalDifficultyMax")
        binding.rangeSliderDifficulty.x(object : SliderListener {
            override fun onValueChanged(value: Any) {
                val selectedValues = binding.rangeSliderDifficulty.values

                FilterRange.DIFFICULTY.apply {
                    selectedMin = selectedValues[0].toDouble()
                    selectedMax = selectedValues[1].toDouble()
                }

                // The thumbs hold Floats, and toInt truncates them to whole levels. onClick saves
                // DIFFICULTY with toInt as well.
                binding.textViewDiffculty.text = String.format("${selectedValues[0].toInt()} - ${selectedValues[1].toInt()}")
            }

            override fun onTouchStart(value: Any) {}

        })
    }

    /**
     * Range filters. [selectedMin] and [selectedMax] hold the current slider positions.
     */
    enum class FilterRange(val upperBound: Double, initialMin: Double, initialMax: Double, sliderMin: Double, sliderMax: Double) {
        /**
         * upperBound is the value shown at slider position 100. DURATION is shared by the video
         * duration slider and the coaching duration slider, so whichever form loads last owns its
         * selection.
         */
        DURATION(upperBound = 180.0, initialMin = 15.5, initialMax = 180.0, sliderMin = 0.0, sliderMax = 100.0),
        /**
         * DISTANCE's upperBound of 200 is the value reset writes to filter_video_distance_max. It
         * is also what onClick saves for position 100.
         */
        DISTANCE(upperBound = 200.0, initialMin = 0.0, initialMax = 200.0, sliderMin = 0.0, sliderMax = 100.0),
        /**
         * SPEED's 70 likewise matches reset's filter_video_speed_max and onClick's value for
         * position 100.
         */
        SPEED(upperBound = 70.0, initialMin = 0.0, initialMax = 70.0, sliderMin = 0.0, sliderMax = 100.0),
        /**
         * POWER's 800 matches reset's filter_video_power_max and the value onClick saves for
         * position 100.
         */
        POWER(upperBound = 800.0, initialMin = 0.0, initialMax = 800.0, sliderMin = 0.0, sliderMax = 100.0),
        /**
         * SLOPE's 2000 matches reset's filter_video_slope_max and the value onClick saves for
         * position 100.
         */
        SLOPE(upperBound = 2000.0, initialMin = 0.0, initialMax = 2000.0, sliderMin = 0.0, sliderMax = 100.0),
        /**
         * DIFFICULTY's sliderMin and sliderMax of 1 and 5 are the levels themselves. The filtered
         * check therefore compares it with 1 and 5, while the other ranges are compared with 0 and
         * 100.
         */
        DIFFICULTY(upperBound = 2000.0, initialMin = 1.0, initialMax = 2000.0, sliderMin = 1.0, sliderMax = 5.0);

        /**
         * This is 0.0 for every entry, which is why sliderToValue always takes the ln fallback.
         */
        val lowerBound: Double = 0.0
        /**
         * selectedMin and selectedMax start at sliderMin and sliderMax. They are enum state, so
         * they live for the whole process and carry over between launches of this screen. Their
         * current values are also the preference defaults on the next load.
         */
        var selectedMin: Double = sliderMin
        var selectedMax: Double = sliderMax
    }

    /**
     * Available filter tags.
     */
    enum class FilterTag(val labelRes: Int, val tagId: Int) {
        /**
         * Enum order sets both the order of the chips in setupFilters and the order of the ids in
         * the CSV that onClick saves.
         */
        MOUNTAIN(labelRes = StringIds.filter_tag_mountain, tagId = 1),
        CITY(labelRes = StringIds.filter_tag_city, tagId = 2),
        FOREST(labelRes = StringIds.filter_tag_forest, tagId = 3),
        BEACH(labelRes = StringIds.filter_tag_beach, tagId = 4),
        FARM(labelRes = StringIds.filter_tag_farm, tagId = 5);

        /**
         * This is process-wide, like FilterRange's selection. onClick builds the saved tag list
         * from these flags, not from the chips.
         */
        var checked: Boolean = false
    }

    /**
     * Builds the "|"-separated list of the selected difficulty levels.
     */
    object DifficultyFormatter {
        /**
         * Example: min 2 and max 4 give "2|3|4", and the defaults give "1|2|3|4|5". If min is
         * above max the range is empty and the result is "".
         */
        fun formatDifficulties(preferences: SharedPreferences): String {
            val builder = StringBuilder()

            val min = preferences.getInt("filter_difficulty_min", 1)
            val max = preferences.getInt("filter_difficulty_max", 5)

            // Both ends are included, so min equal to max gives a single level, such as "3".
            for (i in min..max) {
                builder.append(i)

                // The separator goes after every level except max, so the result has no trailing
                // "|".
                if (i != max)
                    builder.append("|")
            }

            return builder.toString()
        }
    }

    /**
     * Only the reset item is handled here. Every item, reset included, still reaches super, and
     * its result is returned. For an unknown filterType or "playlists_coaching_filter", reset
     * writes nothing and the screen stays open.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.toolbarReset) {
            when (filterType) {
                "videos_coaching_filter" -> {
                    // Reset writes the same keys that onClick writes. Slider positions go back to
                    // 0 and 100, so the next launch reads the full range.
                    preferences.edit()
                        .putBoolean("filterMachineTypeBike", false)
                        .putBoolean("filterMachineTypeHometrainer", false)
                        .putBoolean("filterMachineTypeTreadmill", false)
                        .putBoolean("filterMachineTypeElliptical", false)
                        .putBoolean("filterMachineTypeRower", false)
                        .putInt("filterLanguage", 0)
                        .putBoolean("filter_sound_available_only_coaching", false)
                        .putLong("filter_coaching_duration_min", 15.5.toRawBits())
                        .putLong("filter_coaching_duration_max", 180.0.toRawBits())
                        .putLong("filter_coaching_duration_min_slider", 0.0.toRawBits())
                        .putLong("filter_coaching_duration_max_slider", 100.0.toRawBits())
                        .also {
                            // Inside this branch filterType always equals
                            // "videos_coaching_filter", so the flag is always cleared.
                            if (filterType == "videos_coaching_filter")
                                it.putBoolean("filter_videos_coaching_button_filtered", false)
                        }.apply()

                    // Applying and resetting return the same result code to the caller.
                    setResult(666, intent)

                    finish()
                }
                "video_filter", "map_mode_filter" -> {
                    // Passing a null string for filter_order_by removes the key, so the next load
                    // falls back to "latest" either way.
                    preferences.edit()
                        .putString("filter_tags", "")
	                    .putString("filter_order_by",
		                    if (binding.orderByRecent.isChecked || (!binding.orderByPopularity.isChecked && !binding.orderByDistance.isChecked && !binding.orderByDuration.isChecked)) "latest"
							else null
	                    )
                        .putBoolean("filterSportCycling", false)
                        .putBoolean("filterSportCRunning", false)
                        .putBoolean("filterSportRowing", false)
                        .putString("filter_video_quality", "good")
                        .putInt("filter_hide_finished_videos", 0)
                        .putBoolean("filter_sound_available_only", false)
                        .putLong("filter_video_duration_min", 15.5.toRawBits())
                        .putLong("filter_video_duration_max", 180.0.toRawBits())
                        .putLong("filter_video_duration_min_slider", 0.0.toRawBits())
                        .putLong("filter_video_duration_max_slider", 100.0.toRawBits())
                        .putLong("filter_video_distance_min", 0.0.toRawBits())
                        .putLong("filter_video_distance_max", 200.0.toRawBits())
                        .putLong("filter_video_distance_min_slider", 0.0.toRawBits())
                        .putLong("filter_video_distance_max_slider", 100.0.toRawBits())
                        .putLong("filter_video_speed_min", 0.0.toRawBits())
                        .putLong("filter_video_speed_max", 70.0.toRawBits())
                        .putLong("filter_video_speed_min_slider", 0.0.toRawBits())
                        .putLong("filter_video_speed_max_slider", 100.0.toRawBits())
                        .putLong("filter_video_power_min", 0.0.toRawBits())
                        .putLong("filter_video_power_max", 800.0.toRawBits())
                        .putLong("filter_video_power_min_slider", 0.0.toRawBits())
                        .putLong("filter_video_power_max_slider", 100.0.toRawBits())
                        .putLong("filter_video_slope_min", 0.0.toRawBits())
                        .putLong("filter_video_slope_max", 2000.0.toRawBits())
                        .putLong("filter_video_slope_min_slider", 0.0.toRawBits())
                        .putLong("filter_video_slope_max_slider", 100.0.toRawBits())
                        .putInt("filter_difficulty_min", 1)
                        .putInt("filter_difficulty_max", 5)
                        .also {
                            // Both filter types clear the same "filter_videos_button_filtered"
                            // flag. This branch covers only those two types, so one of the
                            // conditions always holds.
                            if (filterType == "video_filter") {
                                it.putBoolean("filter_videos_button_filtered", false)
                            } else if (filterType == "map_mode_filter") {
                                it.putBoolean("filter_videos_button_filtered", false)
                            }
                        }
                        .apply()

                    // Reset writes preferences only; the FilterRange selections and FilterTag
                    // flags keep their in-memory values. Example for filter_order_by: with only
                    // slope checked, none of the three tested buttons is checked, so "latest" is
                    // written.
                    setResult(666, intent)

                    finish()
                }
                "playlist_filter" -> {
                    // The playlist form defaults these keys to checked, but reset stores false, so
                    // the next playlist form opens with all three unchecked.
                    preferences.edit()
                        .putBoolean("filterSportCycling", false)
                        .putBoolean("filterSportCRunning", false)
                        .putBoolean("filterSportRowing", false)
                        .also {
                            // This check is always true inside this branch, so the flag is always
                            // cleared.
                            if (filterType == "playlist_filter") {
                                it.putBoolean("filter_playlists_button_filtered", false)
                            }
                        }
                        .apply()

                    setResult(666, intent)

                    finish()
                }
            }
        }

        // finish() in the branches above does not end this method, so super is still called here
        // after a reset.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returning true lets the inflated menu be shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuRes.menu_filter, menu)

        return true
    }

    /**
     * Returning true reports the up navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        // The toolbar arrow acts as Back.
        onBackPressed()

        return true
    }

    /**
     * Registered only on filterShowResults, so the view argument is not examined. Each known
     * branch collects its writes in one editor, applies it once, sets result 666 and finishes.
     * "playlists_coaching_filter" and unknown types do nothing, and the screen stays open.
     */
    override fun onClick(view: View) {
        when (filterType) {
            "map_mode_filter", "video_filter" -> {
                // The editor collects the tag, order, form and range writes across the statements
                // below and is applied only once, at the end of the branch.
                val editor = preferences
                    .edit()

	            var isFirst = true
	            val tagsCsv = StringBuilder()

	            // The CSV is built in enum order from FilterTag.checked. Example: MOUNTAIN and
	            // FOREST checked give "1|3", and no tag checked gives "".
	            FilterTag.values().forEach {
		            if (it.checked) {
			            if (isFirst) {
				            tagsCsv.append(it.tagId.toString())

				            isFirst = false
			            } else {
				            // Every id after the first gets a "|" prefix, so the CSV has no
				            // leading or trailing separator.
				            tagsCsv.append("|" + it.tagId)
			            }
		            }
	            }

                // Written even when empty, so saving with no tag selected clears any tags saved
                // earlier.
                editor.putString("filter_tags", tagsCsv.toString())
	            // The analytics event is sent only when at least one tag is selected. An event
	            // with an empty name is logged instead of sent.
	            if (tagsCsv.toString() != "") {
                    val tagsFilterEvent = Analytics.tagsFilterEvent
                    tagsFilterEvent.params = setOf(EventParam("tags", tagsCsv.toString()))
                    // Only IOException is caught. Any other exception thrown in this block leaves
                    // onClick before the editor is applied, so nothing from this save is written.
                    try {
                        if (tagsFilterEvent.name.length > 0) {
                            val instance = FirebaseAnalytics.getInstance(this)
                            instance.a(CollectionHelpers.toBundle(tagsFilterEvent.params), tagsFilterEvent.name)
                        } else {
                            Logger.instance.log("Event tag is empty")
                        }
                    } catch (e: IOException) {
                        Logger.instance.log("FirebaseManager::setEvent throw an exception", e)
                    }
                }

                // Buttons are tested in this order and the first checked one wins. If none is
                // checked, for example after an unknown saved value, "latest" is saved.
                val orderBy = if (binding.orderByRecent.isChecked) {
                    "latest"
                } else if (binding.orderByPopularity.isChecked) {
                    "popular"
                } else if (binding.orderByDistance.isChecked) {
                    "distanceAsc"
                } else if (binding.orderByDuration.isChecked) {
                    "durationAsc"
                } else if (binding.orderBySlope.isChecked) {
                    "slopeAsc"
                } else {
                    "latest"
                }

                // SharedPreferences has no double type, so each double is stored as its raw bits
                // in a long. Both the converted value and the slider position are saved, and
                // setupFilters restores the sliders from the *_slider keys.
                editor.putString("filter_order_by", orderBy)
                    .putBoolean("filterSportCycling", binding.trainingTypeCycling.isChecked)
                    .putBoolean("filterSportCRunning", binding.trainingTypeRunning.isChecked)
                    .putBoolean("filterSportRowing", binding.trainingTypeRowing.isChecked)
                    .putString("filter_video_quality", when (binding.filterSeekBarVideoQuality.value) {
                        // The slider value is a Float compared exactly. Any position other than 0
                        // to 3, such as a fractional one, saves "good", which setupFilters loads
                        // back as position 2.
                        0f -> "undefined|bad|medium|good|stabilized"
                        1f -> "medium|good|stabilized"
                        2f -> "good|stabilized"
                        3f -> "stabilized"
                        else -> "good"
                    })
                    .putInt("filter_hide_finished_videos", if (binding.filterHideCompletedVideosSwitch.isChecked) 1 else 0)
                    .putBoolean("filter_sound_available_only", binding.filterOnlySoundsAvailableSwitch.isChecked)
                    .putLong("filter_video_duration_min", sliderToValue(FilterRange.DURATION, FilterRange.DURATION.selectedMin).toRawBits())
                    .putLong("filter_video_duration_max", sliderToValue(FilterRange.DURATION, FilterRange.DURATION.selectedMax).toRawBits())
                    .putLong("filter_video_duration_min_slider", FilterRange.DURATION.selectedMin.toRawBits())
                    .putLong("filter_video_duration_max_slider", FilterRange.DURATION.selectedMax.toRawBits())
                    .putLong("filter_video_distance_min", sliderToValue(FilterRange.DISTANCE, FilterRange.DISTANCE.selectedMin).toRawBits())
                    .putLong("filter_video_distance_max", sliderToValue(FilterRange.DISTANCE, FilterRange.DISTANCE.selectedMax).toRawBits())
                    .putLong("filter_video_distance_min_slider", FilterRange.DISTANCE.selectedMin.toRawBits())
                    .putLong("filter_video_distance_max_slider", FilterRange.DISTANCE.selectedMax.toRawBits())
                    .putLong("filter_video_speed_min", sliderToValue(FilterRange.SPEED, FilterRange.SPEED.selectedMin).toRawBits())
                    .putLong("filter_video_speed_max", sliderToValue(FilterRange.SPEED, FilterRange.SPEED.selectedMax).toRawBits())
                    .putLong("filter_video_speed_min_slider", FilterRange.SPEED.selectedMin.toRawBits())
                    .putLong("filter_video_speed_max_slider", FilterRange.SPEED.selectedMax.toRawBits())
                    .putLong("filter_video_power_min", sliderToValue(FilterRange.POWER, FilterRange.POWER.selectedMin).toRawBits())
                    .putLong("filter_video_power_max", sliderToValue(FilterRange.POWER, FilterRange.POWER.selectedMax).toRawBits())
                    .putLong("filter_video_power_min_slider", FilterRange.POWER.selectedMin.toRawBits())
                    .putLong("filter_video_power_max_slider", FilterRange.POWER.selectedMax.toRawBits())
                    .putLong("filter_video_slope_min", sliderToValue(FilterRange.SLOPE, FilterRange.SLOPE.selectedMin).toRawBits())
                    .putLong("filter_video_slope_max", sliderToValue(FilterRange.SLOPE, FilterRange.SLOPE.selectedMax).toRawBits())
                    .putLong("filter_video_slope_min_slider", FilterRange.SLOPE.selectedMin.toRawBits())
                    .putLong("filter_video_slope_max_slider", FilterRange.SLOPE.selectedMax.toRawBits())
                    .putInt("filter_difficulty_min", FilterRange.DIFFICULTY.selectedMin.toInt())
                    .putInt("filter_difficulty_max", FilterRange.DIFFICULTY.selectedMax.toInt())

                // The flag turns true as soon as one control differs from its reset state. Ranges
                // are compared as positions (0 and 100), and difficulty as levels (1 and 5). For a
                // non-subscriber, the training-type term is cycling == (running == rowing). With
                // all three checked it reads true == true and adds nothing; with all three
                // unchecked it reads false == true and sets the flag. For a subscriber it becomes
                // cycling == rowing.
                if (filterType == "video_filter")
                    editor
                        .putBoolean("filter_videos_button_filtered",
                        !binding.orderByRecent.isChecked ||
                                !(binding.trainingTypeCycling.isChecked == ((AccountManager.get().isSubscribed()).let { if (it) binding.trainingTypeRowing.isChecked else binding.trainingTypeRunning.isChecked == binding.trainingTypeRowing.isChecked })) ||
                                binding.filterSeekBarVideoQuality.value != 2f ||
                                binding.filterHideCompletedVideosSwitch.isChecked ||
                                binding.filterOnlySoundsAvailableSwitch.isChecked ||
                                FilterRange.DURATION.selectedMin != 0.0 ||
                                FilterRange.DURATION.selectedMax != 100.0 ||
                                FilterRange.DISTANCE.selectedMin != 0.0 ||
                                FilterRange.DISTANCE.selectedMax != 100.0 ||
                                FilterRange.SPEED.selectedMin != 0.0 ||
                                FilterRange.SPEED.selectedMax != 100.0 ||
                                FilterRange.POWER.selectedMin != 0.0 ||
                                FilterRange.POWER.selectedMax != 100.0 ||
                                FilterRange.DIFFICULTY.selectedMin != 1.0 ||
                                FilterRange.DIFFICULTY.selectedMax != 5.0
                    )
                else if (filterType == "map_mode_filter")
                    // Map mode writes the same key with the same expression. Controls this form
                    // hides, such as quality, duration, speed and power, still count toward the
                    // flag with their restored values.
                    editor
                        .putBoolean("filter_videos_button_filtered",
                        !binding.orderByRecent.isChecked ||
                                !(binding.trainingTypeCycling.isChecked == ((AccountManager.get().isSubscribed()).let { if (it) binding.trainingTypeRowing.isChecked else binding.trainingTypeRunning.isChecked == binding.trainingTypeRowing.isChecked })) ||
                                binding.filterSeekBarVideoQuality.value != 2f ||
                                binding.filterHideCompletedVideosSwitch.isChecked ||
                                binding.filterOnlySoundsAvailableSwitch.isChecked ||
                                FilterRange.DURATION.selectedMin != 0.0 ||
                                FilterRange.DURATION.selectedMax != 100.0 ||
                                FilterRange.DISTANCE.selectedMin != 0.0 ||
                                FilterRange.DISTANCE.selectedMax != 100.0 ||
                                FilterRange.SPEED.selectedMin != 0.0 ||
                                FilterRange.SPEED.selectedMax != 100.0 ||
                                FilterRange.POWER.selectedMin != 0.0 ||
                                FilterRange.POWER.selectedMax != 100.0 ||
                                FilterRange.DIFFICULTY.selectedMin != 1.0 ||
                                FilterRange.DIFFICULTY.selectedMax != 5.0
                    )
                // apply() writes to disk asynchronously, but the in-memory preferences already
                // hold the new values when the caller reads them.
                editor.apply()

                setResult(666, intent)

                finish()
            }
            "playlist_filter" -> {
                // filter_playlists_button_filtered becomes true as soon as any one sport is
                // unchecked.
                val editor = preferences.edit()
                    .putBoolean("filterSportCycling", binding.playlistTrainingTypeCycling.isChecked)
                    .putBoolean("filterSportCRunning", binding.playlistTrainingTypeRunning.isChecked)
                    .putBoolean("filterSportRowing", binding.playlistTrainingTypeRowing.isChecked)

                // This check is always true in this branch. Example: unchecking only rowing makes
                // the third term true and sets the flag.
                if (filterType == "playlist_filter")
                    editor
                        .putBoolean("filter_playlists_button_filtered",
                            !binding.playlistTrainingTypeCycling.isChecked ||
                                    !binding.playlistTrainingTypeRunning.isChecked ||
                                    !binding.playlistTrainingTypeRowing.isChecked
                    )
                editor.apply()

                setResult(666, intent)

                finish()
            }
            "videos_coaching_filter" -> {
                // Position 0 is the placeholder inserted by the language callback, so position n
                // stands for languages[n - 1].
                if (binding.spinnerLanguage.selectedItemPosition != 0 && languages.isNotEmpty()) {
                    languageId = languages[binding.spinnerLanguage.selectedItemPosition - 1].id
                }

                // Before the languages arrive the spinner has no adapter and reports no selection
                // (-1). That is not 0 and is skipped above for the empty list, so the id read from
                // preferences in onCreate is written back unchanged. Position 0 stores 0 as the
                // language.
                val editor = preferences.edit()
                    .putBoolean("filterMachineTypeBike", binding.machineTypeBike.isChecked)
                    .putBoolean("filterMachineTypeHometrainer", binding.machineTypeTypeHometrainer.isChecked)
                    .putBoolean("filterMachineTypeTreadmill", binding.machineTypeTypeTreadmill.isChecked)
                    .putBoolean("filterMachineTypeElliptical", binding.machineTypeTypeElliptical.isChecked)
                    .putBoolean("filterMachineTypeRower", binding.machineTypeTypeRower.isChecked)
                    .putInt("filterLanguage", if (binding.spinnerLanguage.selectedItemPosition == 0) 0 else languageId!!)
                    .putBoolean("filter_sound_available_only_coaching", binding.filterOnlySoundsAvailableCoachingSwitch.isChecked)
                    .putLong("filter_coaching_duration_min", sliderToValue(FilterRange.DURATION, FilterRange.DURATION.selectedMin).toRawBits())
                    .putLong("filter_coaching_duration_max", sliderToValue(FilterRange.DURATION, FilterRange.DURATION.selectedMax).toRawBits())
                    .putLong("filter_coaching_duration_min_slider", FilterRange.DURATION.selectedMin.toRawBits())
                    .putLong("filter_coaching_duration_max_slider", FilterRange.DURATION.selectedMax.toRawBits())

                // For subscribers the bike box is hidden and was unchecked in onCreate, so without
                // interaction only the rower and the language decide the flag. Before the
                // languages load, the spinner reports -1, which is not 0, so the flag is set in
                // that case.
                if (filterType == "videos_coaching_filter")
                    editor
                        .putBoolean("filter_videos_coaching_button_filtered", AccountManager.get().isSubscribed().let {
                            if (it)
                                binding.machineTypeBike.isChecked ||
                                        !binding.machineTypeTypeRower.isChecked ||
                                        binding.spinnerLanguage.selectedItemPosition != 0
                            else
                                !binding.machineTypeBike.isChecked ||
                                        !binding.machineTypeTypeHometrainer.isChecked ||
                                        !binding.machineTypeTypeTreadmill.isChecked ||
                                        !binding.machineTypeTypeElliptical.isChecked ||
                                        !binding.machineTypeTypeRower.isChecked ||
                                        binding.spinnerLanguage.selectedItemPosition != 0
                        }
                    )
                editor.apply()

                setResult(666, intent)

                finish()
            }
        }
    }
}
