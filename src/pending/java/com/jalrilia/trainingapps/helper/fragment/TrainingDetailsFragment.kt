/*
 * Shows one recorded training: a view model loaded by activity id supplies the data, the route
 * goes on either a Google map or an osmdroid map, and Highcharts charts plus a ranking list show
 * the values. onCreateView inflates the binding once, resets the view model's value lists and
 * configures every chart's options. onViewCreated then picks and starts the map view, reads the
 * activity id from the arguments, and registers observers and click listeners; those are separate
 * classes that receive this fragment and use its public fields. The map choice is copied into
 * usesGoogleMap, which the lifecycle callbacks read to forward calls to the matching map view.
 * Menu items open dialogs for sharing, visibility status and deletion, and the companion holds
 * static helpers that take the fragment explicitly.
 */
package com.jalrilia.trainingapps.helper.fragment

import com.jalrilia.training.R
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.firebase.analytics.FirebaseAnalytics
import com.highsoft.highcharts.common.hichartsclasses.HIOptions

import kotlin.jvm.internal.Ref

import org.osmdroid.config.Configuration
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController

import unnamed.ActivityIdObserver
import unnamed.BackClickListener
import unnamed.ChartBuilder
import unnamed.ChartListener
import unnamed.ChartValuesObserver
import unnamed.CommentsClickListener
import unnamed.DeleteNoListener
import unnamed.DeleteYesListener
import unnamed.DetailsClickListener
import unnamed.DialogClickListener
import unnamed.DrawRouteRunnable
import unnamed.FilterClickListener
import unnamed.FollowClickListener
import unnamed.FollowRequest
import unnamed.FragmentTrainingDetailsBinding
import unnamed.FreeRideObserver
import unnamed.IdRes
import unnamed.LayerClickListener
import unnamed.LayoutRes
import unnamed.MapHelper
import unnamed.MenuRes
import unnamed.ProfileClickListener
import unnamed.RadioListener
import unnamed.RankFilterObserver
import unnamed.RankMaterialsObserver
import unnamed.RankingClickListener
import unnamed.ReplayClickListener
import unnamed.ShareApplyClickListener
import unnamed.SharableSpinnerListener
import unnamed.StatusClickListener
import unnamed.StringRes
import unnamed.SubscriptionViewModel
import unnamed.TopRankObserver
import unnamed.TrainingDetailsAdapter
import unnamed.TrainingDetailsObserver
import unnamed.TrainingDetailsSpinnerListener
import unnamed.TrainingDetailsViewModel
import unnamed.TrainingLoadedObserver
import unnamed.TrainingNameObserver
import unnamed.TrainingTypeObserver
import unnamed.UnitHelper
import unnamed.UserItem
import unnamed.WorkoutFilterViewModel
import unnamed.ZoomToBoundsRunnable
import unnamed.ax3
import unnamed.bw3
import unnamed.bx3
import unnamed.colorRes
import unnamed.dw3
import unnamed.ev
import unnamed.ex3
import unnamed.fx3
import unnamed.hw3
import unnamed.i0
import unnamed.lw3
import unnamed.ob3
import unnamed.rw3
import unnamed.vv3
import unnamed.y46

class TrainingDetailsFragment : Fragment(), OnMapReadyCallback {

    /**
     * Nullable and never cleared here (onDestroyView only calls super), so a later onCreateView
     * returns this same root instead of inflating again.
     */
    var binding: FragmentTrainingDetailsBinding? = null

    var latLngs: MutableList<LatLng> = ArrayList()

    lateinit var adapter: TrainingDetailsAdapter

    /**
     * Each chart has its own HIOptions instance, which is passed to ChartBuilder in onCreateView;
     * the fields ending in Time belong to the hc...Time charts.
     */
    var speedOptions: HIOptions = HIOptions()

    var powerOptions: HIOptions = HIOptions()

    var cadenceOptions: HIOptions = HIOptions()

    var altitudeOptions: HIOptions = HIOptions()

    var heartRateOptions: HIOptions = HIOptions()

    var speedTimeOptions: HIOptions = HIOptions()

    var powerTimeOptions: HIOptions = HIOptions()

    var cadenceTimeOptions: HIOptions = HIOptions()

    var altitudeTimeOptions: HIOptions = HIOptions()

    var heartRateTimeOptions: HIOptions = HIOptions()

    var profilePowerOptions: HIOptions = HIOptions()

    var freeRideTimeOptions: HIOptions = HIOptions()

    var freeRideDistanceOptions: HIOptions = HIOptions()

    /**
     * Scoped to this fragment, so it outlives view recreation; assigned only on the first
     * onCreateView, because later calls return before reaching that line.
     */
    lateinit var viewModel: TrainingDetailsViewModel

    /**
     * Scoped to the activity, so it is the same instance every fragment of that activity gets.
     */
    lateinit var viewModelSubscription: SubscriptionViewModel

    /**
     * boundingBox is meant for the osmdroid map and boundsBuilder for the Google map;
     * updateBoundsOnUiThread posts nothing while boundsBuilder is null.
     */
    var boundingBox: BoundingBox? = null

    var boundsBuilder: LatLngBounds.Builder? = null

    /**
     * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var polylineDecodedOsm: List<GeoPoint>

    /**
     * Filled from the "extraActivityId" argument in onViewCreated; onResume logs -1 while it is
     * still null.
     */
    var activityId: Int? = null

    /**
     * Assigned only in onMapReady when usesGoogleMap is set; the lifecycle methods test
     * ::gmap.isInitialized before calling mapView, so those calls are skipped until the async map
     * callback has run.
     */
    lateinit var gmap: GoogleMap

    lateinit var viewModelWorkout: WorkoutFilterViewModel

    var backCallbackEnabled = false

    /**
     * Per-instance copy of the companion flag, taken in onCreateView, so this fragment's lifecycle
     * calls stay with the map view it actually created.
     */
    private var usesGoogleMap = false

    /**
     * Opens the tapped user's profile; from_search=false tells the destination the profile was not
     * reached from a search.
     */
    val profileClickListener = ProfileClickListener { user: UserItem ->
        val bundle = Bundle()
        bundle.putInt("profile_user_id", user.user.id)
        bundle.putBoolean("from_search", false)
        findNavController().navigate(IdRes.action_trainingDetailsFragment2_to_profile, bundle)
    }

    val followClickListener = FollowClickListener { user: UserItem ->
        val logMessage = "on update follow user id : $user."
        // The request is sent with the negated follow state, and the local flag is flipped right
        // away without waiting for the response. On error the flag is flipped back, and
        // adapterListener is called when the request completes.
        val request = FollowRequest(user.user.id, !user.user.isFollowed, 0, object : ChartListener {
            override fun onDataChanged(index: Int) {
                adapterListener.onDataChanged(index)
            }

            override fun onError(index: Int) {
                user.user.isFollowed = !user.user.isFollowed
                adapterListener.onDataChanged(index)
                adapterListener.onError(index)
            }
        })
        request.init()
        request.configure()
        request.execute()
        // The flip runs after execute. Example: isFollowed=false sends a request with true, and
        // the local flag then becomes true; onError turns it back to false.
        user.user.isFollowed = !user.user.isFollowed
    }

    /**
     * Any change redraws the whole list with notifyDataSetChanged, whatever the index. An error
     * shows a toast only while the fragment is attached (context non-null).
     */
    val adapterListener: ChartListener = object :
        ChartListener {
        override fun onDataChanged(index: Int) {
            adapter.notifyDataSetChanged()
        }

        override fun onError(index: Int) {
            if (context != null) {
                Toast.makeText(context, StringRes.an_error_occured, Toast.LENGTH_SHORT).show()
            }
        }
    }
    lateinit var mapView: MapView
    lateinit var osmMapView: org.osmdroid.views.MapView
    val chartBuilder: ChartBuilder = ChartBuilder()

    companion object {

        // @JvmField makes this a plain static field. Every onCreateView that inflates a new
        // binding overwrites it, so its value follows the most recently created fragment.
        @JvmField
        var useGoogleMap: Boolean = false

        @JvmStatic
        fun postOnUiThread(fragment: TrainingDetailsFragment) {
            if (fragment.context != null) {
                val activity = fragment.context as Activity
                activity.runOnUiThread(DrawRouteRunnable(fragment))
            }
        }

        @JvmStatic
        fun highlightPrivateStatus(fragment: TrainingDetailsFragment, dialog: ev) {
            fragment.applyPrivateStatusColors(dialog)
        }

        @JvmStatic
        fun highlightPublicStatus(fragment: TrainingDetailsFragment, dialog: ev) {
            fragment.applyPublicStatusColors(dialog)
        }

        @JvmStatic
        fun showFilterDialog(fragment: TrainingDetailsFragment) {
            val dialog = ev(fragment.requireContext())
            dialog.b = false
            dialog.i0(LayoutRes.dialog_filter_rank)

            val spinner = dialog.findViewById<Spinner>(IdRes.rankMaterielSpinner)
            val adapterSpinner = ArrayAdapter(
                fragment.requireContext(),
                android.R.layout.simple_spinner_item,
                fragment.viewModel.rankMaterials.value!!
            )
            adapterSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinner.adapter = adapterSpinner

            val sharedPreferences = fragment.requireActivity().getSharedPreferences("answers", Context.MODE_PRIVATE)
            dialog.findViewById<RadioGroup>(IdRes.filterRankBySex).check(sharedPreferences.getInt("radioButtonSexChecked", 0))
            dialog.findViewById<RadioGroup>(IdRes.filterAllAge).check(sharedPreferences.getInt("radioButtonAgeChecked", 0))

            spinner.onItemSelectedListener = TrainingDetailsSpinnerListener(fragment, sharedPreferences)
            // The index tells RadioListener which group it serves, 0 for sex and 1 for age; both
            // write to the same preferences.
            dialog.findViewById<RadioGroup>(IdRes.filterRankBySex).setOnCheckedChangeListener(RadioListener(0, sharedPreferences))
            dialog.findViewById<RadioGroup>(IdRes.filterAllAge).setOnCheckedChangeListener(RadioListener(1, sharedPreferences))
            // Index 0 is apply and 1 is remove. The two constructors take the dialog and the
            // preferences in opposite orders.
            dialog.findViewById<Button>(IdRes.buttonApply).setOnClickListener(DialogClickListener(0, fragment, dialog, sharedPreferences))
            dialog.findViewById<Button>(IdRes.buttonRemove).setOnClickListener(DialogClickListener(1, fragment, sharedPreferences, dialog))
            dialog.show()
        }

        @JvmStatic
        fun hideUnusedCharts(fragment: TrainingDetailsFragment) {

            fragment.binding!!.hcElevation.visibility = View.GONE
            fragment.binding!!.hcElevationTime.visibility = View.GONE
            fragment.binding!!.collapsableContainer.visibility = View.GONE
            fragment.binding!!.textView40.visibility = View.GONE
            fragment.binding!!.imageButtonFilter.visibility = View.GONE
            fragment.binding!!.progressBar3.visibility = View.GONE
            fragment.binding!!.textView16.visibility = View.GONE
        }

        @JvmStatic
        fun updateBoundsOnUiThread(fragment: TrainingDetailsFragment) {
            if (fragment.context != null && fragment.boundsBuilder != null) {
                val activity = fragment.context as Activity
                activity.runOnUiThread(ZoomToBoundsRunnable(fragment))

            }
        }
    }

    /**
     * Highlights the private card with the accent tint and black text, and dims the public card to
     * dark grey with white text; applyPublicStatusColors does the exact mirror.
     */
    fun applyPrivateStatusColors(dialog: ev) {
        dialog.findViewById<CardView>(IdRes.cardViewStatutsPrivate).background.setTint(
            resources.getColor(
                colorRes.accentColor
            )
        )
        dialog.findViewById<TextView>(IdRes.textViewPrivate)
            .setTextColor(resources.getColor(colorRes.black))
        dialog.findViewById<TextView>(IdRes.textViewPrivateDescription)
            .setTextColor(resources.getColor(colorRes.black))

        dialog.findViewById<CardView>(IdRes.cardViewStatutsPublic).background.setTint(
            resources.getColor(
                colorRes.kinoDarkGrey
            )
        )
        dialog.findViewById<TextView>(IdRes.textViewPublic)
            .setTextColor(resources.getColor(colorRes.white))
        dialog.findViewById<TextView>(IdRes.textViewPublicDescription)
            .setTextColor(resources.getColor(colorRes.white))
    }

    fun applyPublicStatusColors(dialog: ev) {
        dialog.findViewById<CardView>(IdRes.cardViewStatutsPublic).background.setTint(
            resources.getColor(
                colorRes.accentColor
            )
        )
        dialog.findViewById<TextView>(IdRes.textViewPublic)
            .setTextColor(resources.getColor(colorRes.black))
        dialog.findViewById<TextView>(IdRes.textViewPublicDescription)
            .setTextColor(resources.getColor(colorRes.black))

        dialog.findViewById<CardView>(IdRes.cardViewStatutsPrivate).background.setTint(
            resources.getColor(
                colorRes.kinoDarkGrey
            )
        )
        dialog.findViewById<TextView>(IdRes.textViewPrivate)
            .setTextColor(resources.getColor(colorRes.white))
        dialog.findViewById<TextView>(IdRes.textViewPrivateDescription)
            .setTextColor(resources.getColor(colorRes.white))
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // With osmdroid in use the Google map is ignored, and gmap stays uninitialized, which
        // keeps mapView out of the lifecycle calls.
        if (usesGoogleMap) {
            // Initializes the Maps SDK before the map is stored, then hides its zoom and
            // my-location buttons.
            MapsInitializer.initialize(context)
            this.gmap = googleMap
            googleMap.uiSettings.isZoomControlsEnabled = false
            gmap.uiSettings.isMyLocationButtonEnabled = false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The inflated items are handled in onOptionsItemSelected by id: shareMenu, statusMenu and
        // deleteMenu.
        inflater.inflate(MenuRes.menu_share, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding is reused when the fragment returns to a new view; the early return skips
        // the list resets and the chart setup below, so the existing charts keep their data.
        if (binding != null) {
            return binding!!.root
        }

        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_training_details,
            container,
            false
        )
        this.viewModel = ViewModelProvider(this).get(TrainingDetailsViewModel::class.java)
        this.viewModelSubscription = ViewModelProvider(requireActivity()).get(SubscriptionViewModel::class.java)
        binding!!.viewModel = this.viewModel

        // Marks the fragment as loading; the back callback below swallows back presses until
        // isLoading is set to something other than true.
        this.viewModel.isLoading.postValue(true)

        // Map provider
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // osmdroid reads its configuration from the default preferences; this has to happen before
        // the osmdroid map view is used in onViewCreated.
        Configuration.getInstance().load(this.requireContext(), sharedPreferences)

        // This flag lives in the companion object, so it is shared by every instance. A copy kept
        // per instance decides which map view gets lifecycle calls.
        useGoogleMap = MapHelper.isGoogleMapEnabled(requireContext())
        usesGoogleMap = useGoogleMap

        val sharedPreferencesVM = requireActivity().getSharedPreferences("answers", Context.MODE_PRIVATE)
        // A non-empty saved sex or age rank query switches the filter button to its yellow
        // "filtered" image, so an active filter is visible before the dialog is opened.
        if (sharedPreferencesVM.getString("querySexRank", "") != "" || sharedPreferencesVM.getString("queryAgeRank", "") != "") {
            binding!!.imageButtonFilter.setImageResource(R.drawable.btn_circle_filtered_yellow)
        }

        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // When not loading, the callback disables itself before calling onBackPressed; if
                // it stayed enabled, the dispatcher would hand the press back to this same
                // callback.
                if (viewModel.isLoading.value != true) {
                    isEnabled = false
                    activity?.onBackPressed()
                }
            }
        })

        // Empties the value lists in place: ?. skips any LiveData that has no value, and no
        // observer is notified because nothing is posted. The ...TimePoints lists are plain
        // collections.
        this.viewModel.timeValues.value?.clear()
        this.viewModel.heartRateValues.value?.clear()
        this.viewModel.distanceValues.value?.clear()
        this.viewModel.speedValues.value?.clear()
        this.viewModel.cadenceValues.value?.clear()
        this.viewModel.elevationValues.value?.clear()
        this.viewModel.powerValues.value?.clear()
        viewModel.cadenceTimePoints.clear()

        viewModel.elevationTimePoints.clear()
        viewModel.heartRateTimePoints.clear()
        viewModel.speedTimePoints.clear()
        viewModel.powerTimePoints.clear()

        // The adapter gets the profile and follow handlers; adapterListener refreshes it through
        // this lateinit field.
        adapter = TrainingDetailsAdapter(profileClickListener, followClickListener)

        binding!!.recyclerViewTopRank.adapter = adapter

        val speedTitle = getString(StringRes.csv_speed)
        val powerTitle = getString(StringRes.csv_power)
        val cadenceTitle = getString(StringRes.csv_cadence)

        // Each setupChart call takes the view, a title, that chart's own options and a unit label.
        // Speed and elevation units come from UnitHelper, so they follow the user's unit setting.
        chartBuilder.setupChart(binding!!.hcSpeed, speedTitle, speedOptions, UnitHelper.getInstance().getUnitString(UnitHelper.UNIT_STRING.SPEED))
        chartBuilder.setupChart(binding!!.hcPower, powerTitle, powerOptions, getString(StringRes.misc_watts))
        chartBuilder.setupChart(
            binding!!.hcCadence,
            cadenceTitle,
            cadenceOptions,
            getString(StringRes.cadence_unit_cycling)
        )

        // The same builder serves both free-ride charts; the flag is true for the time chart and
        // false for the distance chart.
        chartBuilder.setupFreeRideChart(binding!!.hcFreeRideTime, freeRideTimeOptions, requireContext(), true)
        chartBuilder.setupFreeRideChart(binding!!.hcFreeRideDistance, freeRideDistanceOptions, requireContext(), false)

        chartBuilder.setupChart(binding!!.hcElevation, getString(StringRes.csv_altitude), altitudeOptions, UnitHelper.getInstance().elevationUnit)

        // The heart-rate value chart uses the literal "bpm" as its unit, while the time chart uses
        // a string resource.
        chartBuilder.setupChart(
            binding!!.hcHearTrate,
            getString(StringRes.playVideo_dashboard_heart_rate),
            heartRateOptions,
            "bpm"
        )

        chartBuilder.setupChart(binding!!.hcSpeedTime, speedTitle, speedTimeOptions, UnitHelper.getInstance().getUnitString(UnitHelper.UNIT_STRING.SPEED))
        chartBuilder.setupChart(binding!!.hcPowerTime, powerTitle, powerTimeOptions, getString(StringRes.misc_watts))
        chartBuilder.setupChart(
            binding!!.hcCadenceTime, cadenceTitle, cadenceTimeOptions, getString(
                StringRes.sensor_type_bike_cadence
            )
        )

        chartBuilder.setupChart(binding!!.hcElevationTime, getString(StringRes.csv_altitude), altitudeTimeOptions, UnitHelper.getInstance().elevationUnit)
        chartBuilder.setupChart(binding!!.hcHearTrateTime,
            getString(StringRes.playVideo_dashboard_heart_rate),
            heartRateTimeOptions,
            getString(StringRes.sensor_type_heart_rate)
        )

        // Power profile column chart
        val profilePowerView = binding!!.hcProfilPower
        val profilePowerTitle = getString(StringRes.nativeviews_powerprofile)
        val wattsUnit = getString(StringRes.misc_watts)
        // The power profile is built by hand instead of through ChartBuilder: each option part is
        // created and configured, then all of them are attached to profilePowerOptions, which is
        // handed to the view.
        val chart = bw3()
        chart.f("column")
        chart.d(vv3("transparent"))
        val title = ax3()
        title.e(profilePowerTitle)
        val credits = lw3()
        credits.c(false)
        val xAxis = ex3()
        val xAxisTitle = ax3()
        xAxisTitle.e("")
        xAxis.i(xAxisTitle)
        // 27 fixed duration categories, from 1s to 5h. Highcharts matches series points to these
        // categories by position, so point n is shown under label n.
        xAxis.c(
            arrayListOf("1s", "3s", "5s", "10s", "15s", "20s", "30s", "45s", "1m", "2m", "3m", "4m", "5m", "6m",
                "7m", "8m", "9m", "10m", "15m", "20m", "30m", "45m", "1h", "2h", "3h", "4h", "5h")
        )
        val yAxis = fx3()
        val yAxisTitle = ax3()
        yAxisTitle.e("")
        yAxis.k(yAxisTitle)
        val exporting = hw3()
        exporting.c(false)
        val legend = rw3()
        legend.e(false)
        val tooltip = bx3()
        tooltip.d(true)
        // The tooltip suffix starts with a space, so a value shows as the number, a space and the
        // watts unit.
        tooltip.e(" $wattsUnit")
        val navigation = dw3()
        navigation.c(false)
        profilePowerOptions.d(chart)
        profilePowerOptions.k(title)
        profilePowerOptions.g(credits)
        profilePowerOptions.m(arrayListOf(xAxis))
        profilePowerOptions.n(arrayListOf(yAxis))
        profilePowerOptions.l(tooltip)
        profilePowerOptions.e(navigation)
        profilePowerOptions.h(legend)
        profilePowerOptions.f(exporting)
        profilePowerView.setOptions(profilePowerOptions)
        profilePowerView.d(profilePowerOptions)
        profilePowerView.setWillNotDraw(true)

        // Ties data binding to the fragment's lifecycle, so LiveData used in the layout updates
        // the views.
        binding!!.setLifecycleOwner(this)

        return binding!!.root
    }

    override fun onDestroy() {
        // The map view is destroyed only if it was created; for the Google map that is judged by
        // whether gmap was set in onMapReady.
        if (usesGoogleMap) {
            if (::gmap.isInitialized) {
                this.mapView.onDestroy()
            }
        } else {
            this.osmMapView.onDetach()
        }
        super.onDestroy()
    }

    override fun onLowMemory() {
        // Only the Google MapView receives the low-memory callback; the osmdroid view receives
        // none here.
        if (usesGoogleMap && ::gmap.isInitialized) {
            this.mapView.onLowMemory()
        }
        super.onLowMemory()
    }

    /**
     * The three ifs are independent and each opens its own dialog; the method always returns the
     * superclass result, even when an item was handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == IdRes.shareMenu) {
            val dialog = ev(requireContext())
            dialog.b = false
            dialog.i0(LayoutRes.dialog_share_activity)
            this.viewModel.sharables.value.toString()
            val listSharable: MutableList<String> = ArrayList()

            // sharables is read with !!, so this throws if the view model has not posted it. Each
            // name is capitalized for display, and one name is replaced with a fixed label.
            for (sharable in this.viewModel.sharables.value!!) {
                val name = sharable.name
                listSharable.add(if (name == "geonaute") "Decathlon coach" else name.capitalize())
            }

            val spinner = dialog.findViewById<Spinner>(IdRes.sharableSpinner)
            val adapter = ArrayAdapter(requireContext(),
                android.R.layout.simple_spinner_item,
                listSharable
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinner.adapter = adapter

            // Shared holder: SharableSpinnerListener writes the chosen name into it and
            // ShareApplyClickListener reads it. It starts as the first item, so applying without
            // touching the spinner still works; this needs at least one sharable.
            val shareSelection = Ref.ObjectRef<String>()

            shareSelection.element = spinner.getItemAtPosition(0).toString()

            spinner.onItemSelectedListener = SharableSpinnerListener(shareSelection)
            dialog.findViewById<Button>(IdRes.buttonShareApply).setOnClickListener(
                ShareApplyClickListener(this, shareSelection, dialog)
            )

            dialog.show()
        }
        if (item.itemId == IdRes.statusMenu) {
            val dialog = ev(requireContext())
            dialog.b = false
            dialog.i0(LayoutRes.dialog_status_visibility)
            // Any status other than "private", including null, is treated as public. Example: a
            // null status highlights the public card and posts "public".
            if (viewModel.visibilityStatus.value == "private") {
                applyPrivateStatusColors(dialog)
                viewModel.visibilityStatus.postValue("private")
            } else {
                applyPublicStatusColors(dialog)
                viewModel.visibilityStatus.postValue("public")
            }
            // The index picks the action: 0 for the private button, 1 for the public button and 2
            // for apply, all acting on the same dialog.
            dialog.findViewById<Button>(IdRes.buttonStatusPrivate).setOnClickListener(StatusClickListener(0, this, dialog))
            dialog.findViewById<Button>(IdRes.buttonStatusPublic).setOnClickListener(StatusClickListener(1, this, dialog))
            dialog.findViewById<Button>(IdRes.buttonApply).setOnClickListener(StatusClickListener(2, this, dialog))

            dialog.show()
        }
        if (item.itemId == IdRes.deleteMenu) {
            val dialog = ev(requireContext())
            dialog.b = false
            dialog.i0(LayoutRes.dialog_delete_activity)

            // Both buttons receive the dialog, so each can close it; only the yes listener also
            // receives the fragment.
            dialog.findViewById<Button>(IdRes.buttonDeleteActivityYes).setOnClickListener(DeleteYesListener(this, dialog))
            dialog.findViewById<Button>(IdRes.buttonDeleteActivityNo).setOnClickListener(DeleteNoListener(dialog))

            dialog.show()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        // Mirrors onResume: the Google MapView is paused only once the map is ready, and the
        // osmdroid view is always paused on the other path.
        if (usesGoogleMap) {
            if (::gmap.isInitialized) {
                this.mapView.onPause()
            }
        } else {
            this.osmMapView.onPause()
        }
        super.onPause()

    }

    override fun onResume() {
        if (usesGoogleMap) {
            if (::gmap.isInitialized) {
                this.mapView.onResume()
            }
        } else {
            this.osmMapView.onResume()
        }
        // The message includes the activity id, or -1 while no id has been read from the
        // arguments.
        val log = "Training details fragment of activity n\u00b0" + (activityId ?: -1)
        ob3.a().b(log)

        val context = requireContext()
        val page = "Training details fragment"
        if (!page.isBlank()) {
            val screenBundle = Bundle()
            // A standard Firebase screen_view event, with screen_name and screen_class both set to
            // the same fixed page string.
            screenBundle.putString("screen_name", page)
            screenBundle.putString("screen_class", page)
            FirebaseAnalytics.getInstance(context).logEvent("screen_view", screenBundle)
        }

        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No map is set up for free rides. If trainingType has no value yet, the test is true and
        // a map is created.
        if (this.viewModel.trainingType.value != "free_ride") {
            if (usesGoogleMap) {
                this.mapView = binding!!.mapView
                // The map view gets onCreate and onResume right away; getMapAsync later calls
                // onMapReady on this fragment, and gmap is set there.
                this.mapView.onCreate(null)
                this.mapView.onResume()
                this.mapView.getMapAsync(this)
                binding!!.mapView.visibility = View.VISIBLE
                binding!!.layerImageButton.visibility = View.VISIBLE
            } else {
                binding!!.mapviewOSM.visibility = View.VISIBLE
                // Assigned only on the osmdroid path, so this field is set only when the OSM view
                // is the one in use.
                this.osmMapView = binding!!.mapviewOSM
                this.osmMapView.setTileSource(y46.d)
                this.osmMapView.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
            }
        }
        val extras = this.arguments
        if (extras != null) {
            // Bundle.getInt returns 0 when the key is missing, so activityId then becomes 0, not
            // null.
            this.activityId = extras.getInt("extraActivityId")
            if (extras.getString("videoType", null) != null) {
                val videoId = extras.getInt("videoId")
                val videoType = extras.getString("videoType")
            }
        }
        // postValue delivers the value later on the main thread; ActivityIdObserver, registered on
        // the next line, receives it then.
        this.viewModel.activityId.postValue(activityId)
        this.viewModel.activityId.observe(viewLifecycleOwner, ActivityIdObserver(this))
        this.viewModel.trainingLoaded.observe(viewLifecycleOwner, TrainingLoadedObserver(this))
        this.viewModel.trainingDetails.observe(viewLifecycleOwner, TrainingDetailsObserver(this))
        this.viewModel.trainingName.observe(viewLifecycleOwner, TrainingNameObserver(this))
        this.viewModel.trainingType.observe(viewLifecycleOwner, TrainingTypeObserver(this))

        // The index tells ChartValuesObserver which series it handles: 0 speed, 1 power, 2
        // cadence, 3 elevation, 4 heart rate, 5 time. For FreeRideObserver, 0 is times and 1 is
        // distances.
        this.viewModel.speedValues.observe(viewLifecycleOwner, ChartValuesObserver(0, this))
        this.viewModel.freeRideTimes.observe(viewLifecycleOwner, FreeRideObserver(0, this))
        this.viewModel.freeRideDistances.observe(viewLifecycleOwner, FreeRideObserver(1, this))
        this.viewModel.powerValues.observe(viewLifecycleOwner, ChartValuesObserver(1, this))
        this.viewModel.cadenceValues.observe(viewLifecycleOwner, ChartValuesObserver(2, this))
        this.viewModel.elevationValues.observe(viewLifecycleOwner, ChartValuesObserver(3, this))
        this.viewModel.heartRateValues.observe(viewLifecycleOwner, ChartValuesObserver(4, this))
        this.viewModel.timeValues.observe(viewLifecycleOwner, ChartValuesObserver(5, this))

        this.viewModel.topRank.observe(viewLifecycleOwner, TopRankObserver(this))
        this.viewModel.rankMaterials.observe(viewLifecycleOwner, RankMaterialsObserver(this))
        this.viewModel.rankFilter.observe(viewLifecycleOwner, RankFilterObserver(this))


        // Every button handler is a separate class that receives this fragment and acts through
        // it.
        binding!!.backButton.setOnClickListener(BackClickListener(this))
        binding!!.layerImageButton.setOnClickListener(LayerClickListener(this))
        binding!!.buttonComments.setOnClickListener(CommentsClickListener(this))
        binding!!.buttonDetails.setOnClickListener(DetailsClickListener(this))
        binding!!.buttonReplay.setOnClickListener(ReplayClickListener(this))
        binding!!.imageButtonFilter.setOnClickListener(FilterClickListener(this))
        binding!!.buttonRanking.setOnClickListener(RankingClickListener(this))

    }

    /**
     * The binding is kept, so the next onCreateView returns the same root and reuses the chart
     * setup.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
