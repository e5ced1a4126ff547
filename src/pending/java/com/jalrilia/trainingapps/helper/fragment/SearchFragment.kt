/*
 * Runs a paged search over four kinds of results chosen by a spinner: videos, users, playlists and
 * coaching. The results appear in one RecyclerView whose adapter is swapped for each kind. A
 * search starts in performSearch, which resets the paging state, clears and attaches the matching
 * adapter and calls searchByType. Each search method builds a request from the query text,
 * currentPage and filter values read from SharedPreferences, and the matching callback appends the
 * returned page and switches between the list and a placeholder. The filter screen and the place
 * autocomplete both return through onActivityResult, which reloads results or stores a location in
 * fields and in the SearchViewModel; onCreateView must run first because almost every method reads
 * rootView with !!.
 */
package com.jalrilia.trainingapps.helper.fragment

import com.jalrilia.training.R
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalrilia.core.BaseActivity
import com.jalrilia.kinomapcommon.Keys
import com.jalrilia.trainingapps.helper.FilterActivity
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import unnamed.AccountManager
import unnamed.ActivityDetails
import unnamed.AnalyticsTracker
import unnamed.AppHelper
import unnamed.AppPermission
import unnamed.ArrayResources
import unnamed.ClickListener2
import unnamed.CoachingItemDecoration
import unnamed.CoachingPlaylistAdapter
import unnamed.CoachingPlaylistsRequest
import unnamed.ColorIds
import unnamed.DimenIds
import unnamed.EditorActionHandler
import unnamed.EventParams
import unnamed.FirebaseManager
import unnamed.LikesAdapter
import unnamed.LikesCallback
import unnamed.LikesRequest
import unnamed.Logger
import unnamed.MathUtils
import unnamed.PendingRequests
import unnamed.PlaylistsCallback
import unnamed.PlaylistsObserver
import unnamed.PrefsReader
import unnamed.RadiusObserver
import unnamed.RefreshRunnable
import unnamed.ScreenType
import unnamed.ScrollListener
import unnamed.SearchClick
import unnamed.SearchViewModel
import unnamed.SeekListener
import unnamed.StringIds
import unnamed.UnitsHelper
import unnamed.VideoAdapter2
import unnamed.VideoListCallback
import unnamed.VideoRequest

/**
 * preferences and viewModel are lateinit fields first assigned in onCreateView, and rootView is
 * read with !!, so calling the search, filter or visibility methods before the view exists throws.
 */
class SearchFragment : Fragment(), View.OnClickListener {
    // grid manager for tablets / phones
    var layoutManager: GridLayoutManager? = null
    // recyclerview item decoration
    lateinit var itemDecoration: CoachingItemDecoration
    /**
     * Default shared preferences of the context. It is assigned in onCreateView before
     * updateFilterButton and performSearch read filter values from it.
     */
    lateinit var preferences: SharedPreferences

    // flags
    var endReached = false
    /**
     * The callbacks set this to false once a page arrives.
     */
    var awaitingResults = false
    /**
     * This field stays set after onDestroyView, because that override does not clear it.
     * onCreateView returns this same view whenever it is not null.
     */
    var rootView: View? = null
    /**
     * Obtained in onCreateView with this fragment as owner, so the location, radius and visibility
     * values it holds outlive a recreated view.
     */
    lateinit var viewModel: SearchViewModel

    // adapters
    var userAdapter = LikesAdapter(ArrayList(), 4, 1)
    /**
     * The four adapters live as long as the fragment and are never replaced. performSearch and
     * onActivityResult clear their items before a new first page, and the RecyclerView points at
     * one adapter at a time.
     */
    var videoAdapter: VideoAdapter2 = VideoAdapter2(8, false, true)
    var coachingAdapter: VideoAdapter2 = VideoAdapter2(8, false, true)
    var playlistAdapter = CoachingPlaylistAdapter(false, true, 5)

    // datas
    var locationType = ""
    /**
     * The format of this value depends on locationType as set in onActivityResult: a country short
     * name, a city "[lat, lng]" pair, a region list of four viewport numbers, a UK nation name or
     * a US state's short name. Both fields start empty and are sent with every video request.
     */
    var locationValue = ""
    var locationName = ""
    /**
     * Sent with each video request. onCreateView replaces the 50000 start value with the ViewModel
     * radius when one is stored.
     */
    var searchRadius = 50000
    /**
     * Page numbers start at 1. performSearch and a filter change reset currentPage to this value.
     */
    val firstPage = 1
    /**
     * Passed as the page number to every request. performSearch and a filter result set it back to
     * firstPage.
     */
    var currentPage = 1
    /**
     * Holds the last video page accepted by videoCallback. Each new search resets it to an empty
     * list, so an empty first page equals it and sets endReached at once, while any non-empty
     * first page is accepted.
     */
    var lastVideos = ArrayList<ActivityDetails>()

    // helpers
    val queryHelper = AppHelper(14)

    /**
     * Handles video pages. For example, if page 3 returns the same items in the same order as page
     * 2, endReached becomes true and the list keeps only the items from pages 1 and 2.
     */
    var videoCallback: VideoListCallback = object : VideoListCallback {
        // Single items are ignored; only whole pages are used.
        override fun onItem(item: ActivityDetails) = Unit

        override fun onSuccess(list: ArrayList<ActivityDetails>) {
            // ArrayList equality compares elements in order. A page identical to the previous one
            // is taken as the end of the results, and that repeated page is not appended.
            val repeated = list == lastVideos
            if (repeated) {
                endReached = true
            } else lastVideos = list
            awaitingResults = false
            if (!repeated) videoAdapter.addItems(list)
            // Pages are appended, so the placeholder shows only when no page has returned any
            // item.
            setResultsVisible(videoAdapter.items.isEmpty())
        }

        // Among the error handlers here, this is the one that clears awaitingResults and calls
        // setResultsVisible, which also hides the loader.
        override fun onError() {
            Log.e("SEARCH_VIDEOS", "onError")
            awaitingResults = false
            setResultsVisible(videoAdapter.items.isEmpty())
        }
    }

    /**
     * Handles user pages. It adds to the adapter's items list directly, so it calls
     * notifyDataSetChanged itself after adding.
     */
    var userCallback: LikesCallback = object : LikesCallback {
        override fun onSuccess(list: ArrayList<Any>) {
            // For users, only an empty page marks the end.
            if (list.isEmpty()) endReached = true
            awaitingResults = false
            userAdapter.items.addAll(list)
            setResultsVisible(userAdapter.items.isEmpty())
            userAdapter.notifyDataSetChanged()
        }

        // An error leaves awaitingResults and the loader as they are.
        override fun onError() = Unit
    }

    /**
     * Appends each playlist page through addItems. The placeholder check uses the total item
     * count, so an empty later page keeps the list visible.
     */
    var playlistCallback: PlaylistsCallback = object : PlaylistsCallback {
        // Playlist and coaching results never set endReached.
        override fun onSuccess(list: ArrayList<Any>) {
            awaitingResults = false
            playlistAdapter.addItems(list)
            setResultsVisible(playlistAdapter.items.isEmpty())
        }

        override fun onError() = Unit.apply {
            Log.e("SEARCH_PLAYLISTS", "onError")
        }
    }

    /**
     * Coaching pages are appended with no comparison against earlier pages, unlike videoCallback;
     * errors are only logged.
     */
    var coachingCallback: VideoListCallback = object : VideoListCallback {
        override fun onItem(item: ActivityDetails) = Unit

        override fun onSuccess(list: ArrayList<ActivityDetails>) {
            awaitingResults = false
            coachingAdapter.addItems(list)
            setResultsVisible(coachingAdapter.items.isEmpty())
        }

        override fun onError() = Unit.apply {
            Log.e("SEARCH_COACHING", "onError")
        }
    }

    /**
     * Selecting a kind changes only the filter button, the location flag and the selected text
     * color. It neither swaps the adapter nor starts a search; both happen on the next
     * performSearch.
     */
    val spinnerListener: AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The selected view can be null. The filter button still needs refreshing in that
                // case, so updateFilterButton runs outside this check.
                if (view != null) {
                    val color_blanc =
                        ContextCompat.getColor(
                            rootView!!.context,
                            ColorIds.colorTextOnAccentColor
                        )
                    (requireView().findViewById<Spinner>(R.id.spinnerSearchFor).selectedView as TextView)
                        .setTextColor(color_blanc)
                    // Positions 0 (videos), 2 (playlists) and 3 (coaching) have a filter. Only
                    // videos use a location. Position 1 (users) hides the filter button, matching
                    // openFilter, which passes no filter key for it.
                    when (position) {
                        0 -> {
                            rootView!!.findViewById<View>(R.id.btnSearchFilter).visibility =
                                View.VISIBLE
                            // locationVisible is observed in onViewCreated, so setting it here
                            // notifies the observer registered there.
                            viewModel.locationVisible.value = true
                        }
                        3, 2 -> {
                            rootView!!.findViewById<View>(R.id.btnSearchFilter).visibility =
                                View.VISIBLE
                            viewModel.locationVisible.value = false
                        }
                        else -> {
                            rootView!!.findViewById<View>(R.id.btnSearchFilter).visibility =
                                View.GONE
                            viewModel.locationVisible.value = false
                        }
                    }
                }
                updateFilterButton()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

    val editorActionListener = EditorActionHandler(this, 1)

    /**
     * Each view starts a fade to alpha 0 but is set to GONE in the same call, so it leaves the
     * layout at once. showLocationInput restores alpha 1 and visibility.
     */
    fun hideLocationInput() {
        val search = rootView!!.findViewById<EditText>(R.id.searchInputTextLocation)
        search.animate().alpha(0f)
        search.visibility = View.GONE
        val clear = rootView!!.findViewById<ImageView>(R.id.btnClearLocation)
        clear.animate().alpha(0f)
        clear.visibility = View.GONE
    }

    fun showLocationInput() {
        val search = rootView!!.findViewById<EditText>(R.id.searchInputTextLocation)
        search.animate().alpha(1f)
        search.visibility = View.VISIBLE
        val clear = rootView!!.findViewById<ImageView>(R.id.btnClearLocation)
        clear.animate().alpha(1f)
        clear.visibility = View.VISIBLE
    }

    /**
     * Shows three radius views: the seek bar, its value label and its title. hideRadiusControls
     * reverses the same three.
     */
    fun showRadiusControls() {
        val seekbar = rootView!!.findViewById<SeekBar>(R.id.seekBarRadius)
        seekbar.animate().alpha(1f)
        seekbar.visibility = View.VISIBLE
        val desc = rootView!!.findViewById<TextView>(R.id.textViewSeekBarRadius)
        desc.animate().alpha(1f)
        desc.visibility = View.VISIBLE
        val title = rootView!!.findViewById<TextView>(R.id.textViewRadiusTitle)
        title.animate().alpha(1f)
        title.visibility = View.VISIBLE
    }

    /**
     * A true value shows the placeholder and hides the list. The loader is hidden in both cases.
     */
    fun setResultsVisible(emptyList: Boolean) {
        // Called by the result callbacks after each page, and by onActivityResult with false,
        // which then shows the loader again over the cleared list.
        if (emptyList) {
            val resultsLoader = rootView!!.findViewById<ProgressBar>(
                R.id.searchResultsLoader
            )
            resultsLoader?.visibility = View.GONE
            val resultsView =
                rootView!!.findViewById<RecyclerView>(
                    R.id.searchResultsRecyclerView
                )
            resultsView!!.visibility = View.GONE
            val placeholderView = rootView!!.findViewById<View>(
                R.id.placeholderResultsInclude
            )
            placeholderView.visibility = View.VISIBLE
        } else {
            val resultsLoader = rootView!!.findViewById<ProgressBar>(
                R.id.searchResultsLoader
            )
            resultsLoader?.visibility = View.GONE
            val resultsView =
                rootView!!.findViewById<RecyclerView>(
                    R.id.searchResultsRecyclerView
                )
            resultsView!!.visibility = View.VISIBLE
            val placeholderView = rootView!!.findViewById<View>(
                R.id.placeholderResultsInclude
            )
            placeholderView.visibility = View.GONE
        }
    }

    /**
     * Starts a fresh search of the kind selected in the spinner. Paging state is reset and the
     * adapter is cleared and attached before searchByType sends the request, so the first page
     * lands in an empty list.
     */
    fun performSearch() {
        val choices = resources.getStringArray(
            ArrayResources.entries_search_for
        )
        // The spinner position indexes the entries_search_for array to get the label for the log
        // line, for example "Search <label> with terms : bike".
        val choice = choices[rootView!!.findViewById<Spinner>(
            R.id.spinnerSearchFor
        ).selectedItemPosition]
        AnalyticsTracker.log(
            "Search " + choice + " with terms : " + rootView!!.findViewById<EditText>(
                R.id.searchInputText
            ).text
        )
        AnalyticsTracker.logScreen(requireContext(), ScreenType.SEARCH)
        val keyboard = requireContext().getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        // The keyboard is hidden before the results appear.
        keyboard.hideSoftInputFromWindow(rootView!!.windowToken, 0)
        // Every new search restarts from the first page.
        currentPage = firstPage
        lastVideos = ArrayList()
        rootView!!.findViewById<View>(
            R.id.placeholderResultsInclude
        ).visibility = View.GONE
        // The placeholder stays hidden and the loader stays visible until a callback calls
        // setResultsVisible.
        rootView!!.findViewById<ProgressBar>(
            R.id.searchResultsLoader
        )?.visibility = View.VISIBLE

        // search by selected type
        when (rootView!!.findViewById<Spinner>(
            R.id.spinnerSearchFor
        ).selectedItemPosition) {
            // Each branch resets endReached and attaches the adapter that matches the request
            // searchByType will send.
            0 -> {
                endReached = false
                rootView!!.findViewById<RecyclerView>(
                    R.id.searchResultsRecyclerView
                ).adapter = videoAdapter
                videoAdapter.clearItems()
                // Notifying after clearing removes the rows of the previous search at once.
                videoAdapter.notifyDataSetChanged()
            }
            1 -> {
                endReached = false
                rootView!!.findViewById<RecyclerView>(
                    R.id.searchResultsRecyclerView
                ).adapter = userAdapter
                // The users and playlists adapters have their items list cleared directly and are
                // then notified.
                userAdapter.items.clear()
                userAdapter.notifyDataSetChanged()
            }
            2 -> {
                endReached = false
                rootView!!.findViewById<RecyclerView>(
                    R.id.searchResultsRecyclerView
                ).adapter = playlistAdapter
                playlistAdapter.items.clear()
                playlistAdapter.notifyDataSetChanged()
            }
            3 -> {
                endReached = false
                rootView!!.findViewById<RecyclerView>(
                    R.id.searchResultsRecyclerView
                ).adapter = coachingAdapter
                coachingAdapter.clearItems()
            }
        }
        // searchByType reads the same spinner position, so it runs the request for the adapter
        // attached above.
        searchByType()
    }

    /**
     * Opens FilterActivity with the filter key of the selected kind under filter_extra_key.
     */
    fun openFilter() {
        val intent = Intent(context, FilterActivity::class.java)
        val selectedPosition =
            rootView!!.findViewById<Spinner>(R.id.spinnerSearchFor).selectedItemPosition
        // Users (position 1) have no filter screen, so the extra is null.
        val value = when (selectedPosition) {
            0 -> "video_filter"
            2 -> "playlist_filter"
            3 -> "videos_coaching_filter"
            else -> null
        }
        intent.putExtra("filter_extra_key", value)
        // The request code 665 must match the check in onActivityResult. That check also requires
        // result code 666.
        startActivityForResult(intent, 665)
    }

    /**
     * Handles two results, checked by separate if statements: the filter screen (request 665 with
     * result 666) and the place autocomplete (request 2).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (665 == requestCode && 666 == resultCode) {
            updateFilterButton()
            currentPage = firstPage
            lastVideos = ArrayList()
            endReached = false
            // setResultsVisible hides the loader, so the loader is made visible on the next line,
            // after that call.
            setResultsVisible(false)
            rootView!!.findViewById<View>(R.id.searchResultsLoader).visibility = View.VISIBLE
            activity?.runOnUiThread(RefreshRunnable(24, this))
            // The filter key sent in openFilter comes back in the result and picks which list to
            // clear and reload.
            when (intent!!.getStringExtra("filter_extra_key")) {
                "video_filter" -> {
                    videoAdapter.clearItems()
                    searchVideos()
                }
                "playlist_filter" -> {
                    playlistAdapter.items.clear()
                    playlistAdapter.notifyDataSetChanged()
                    searchPlaylists()
                }
                "videos_coaching_filter" -> {
                    coachingAdapter.clearItems()
                    searchCoaching()
                }
            }
            // This is set after the request is sent. The callbacks reset it when results or errors
            // arrive.
            awaitingResults = true
        }
        // analyse the returned location
        if (requestCode == 2) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // The Autocomplete widget returns the chosen place in the intent. The branches
                    // below read addressComponents, latLng, viewport and id with !!, so each must
                    // be present in the returned place.
                    val place = Autocomplete.getPlaceFromIntent(
                        Intent(intent)
                    )
                    // Only the first type of the first address component decides the location
                    // kind. A type matching none of the branches below leaves locationType and
                    // locationValue as they were, while the hint and locationName still change to
                    // the new place.
                    if (place.addressComponents!!.asList()[0].types[0] == "country") {
                        locationType = "country"
                        locationValue =
                            place.addressComponents!!.asList()[0].shortName!!
                        // The radius controls are shown only for a city, the one kind sent as a
                        // single point.
                        viewModel.radiusVisible.value = false
                    }
                    if (place.addressComponents!!.asList()[0].types[0] == "locality") {
                        locationType = "city"
                        val coordinates: MutableList<Double> = ArrayList()
                        coordinates.add(place.latLng!!.latitude)
                        coordinates.add(place.latLng!!.longitude)
                        // List.toString gives a bracketed pair; for example latitude 48.85 and
                        // longitude 2.35 become "[48.85, 2.35]".
                        locationValue = coordinates.toString()
                        viewModel.radiusVisible.value = true
                    }
                    // Both administrative_area_level_2 and colloquial_area are treated as a region
                    // and sent as the viewport.
                    if (place.addressComponents!!.asList()[0].types[0] == "administrative_area_level_2" ||
                        place.addressComponents!!.asList()[0].types[0] == "colloquial_area"
                    ) {
                        locationType = "region"
                        val coordinates: MutableList<Double> = ArrayList()
                        coordinates.add(place.viewport!!.southwest.latitude)
                        coordinates.add(place.viewport!!.southwest.longitude)
                        coordinates.add(place.viewport!!.northeast.latitude)
                        coordinates.add(place.viewport!!.northeast.longitude)
                        // The viewport is sent as four numbers in the order southwest latitude,
                        // southwest longitude, northeast latitude, northeast longitude.
                        locationValue = coordinates.toString()
                        viewModel.radiusVisible.value = false
                    }
                    // UK and US states
                    if (place.addressComponents!!.asList()[0].types[0] == "administrative_area_level_1") {
                        // The radius controls are hidden for any first-level area, even when
                        // neither the GB nor the US branch matches.
                        viewModel.radiusVisible.value = false
                        // The second address component's short name chooses the branch. With a
                        // value other than GB or US, locationType and locationValue stay as they
                        // were.
                        if (place.addressComponents!!.asList()[1].shortName == "GB") {
                            locationType = "uk_state"
                            // Four known place IDs map to the UK nation names. Any other ID under
                            // GB sets locationType but leaves locationValue unchanged.
                            when (place.id) {
                                "ChIJdZmmmcoQXkgR2OO3bu8o5fc" -> locationValue = "Northern Ireland"
                                "ChIJ39UebIqp0EcRqI4tMyWV4fQ" -> locationValue = "England"
                                "ChIJ7Q8cbLY0ZEgRouilirxxux4" -> locationValue = "Wales"
                                "ChIJn6HyA8TiYUgRFAfDCdj6wec" -> locationValue = "Scotland"
                            }
                        } else if (place.addressComponents!!.asList()[1].shortName == "US") {
                            locationType = "us_state"
                            locationValue =
                                place.addressComponents!!.asList()[0].shortName!!
                        }
                    }
                    // set new data in viewmodel
                    viewModel.locationType.value = locationType
                    // Writing these to the ViewModel lets onCreateView copy them back into the
                    // fields when it builds the view for the first time.
                    viewModel.locationValue.value = locationValue
                    rootView!!.findViewById<EditText>(
                        R.id.searchInputTextLocation
                    ).setHint(
                        place.name
                    )
                    // The place name replaces the location field's hint, not its text, and is
                    // stored only in the ViewModel; the locationName field is not updated here.
                    viewModel.locationName.value = place.name

                    // DEBUG geolocalisation components
                    val NYCphotoRef = place.id
                    val nyc = place.addressComponents!!
                    val name = place.name
                    val types = place.types
                    val nyLatLng = place.latLng
                    val vpNE = place.viewport!!.northeast
                    val vpSW =
                        place.viewport!!.southwest
                    nyc.toString()
                    types.toString()
                    nyLatLng.toString()
                    vpNE.toString()
                    vpSW.toString()
                }

                // Autocomplete errors are only logged, and the location fields keep their values.
                // Other result codes, such as a cancel, have no effect.
                AutocompleteActivity.RESULT_ERROR -> {
                    val status = Autocomplete.getStatusFromIntent(
                        intent!!
                    )
                    Log.e("SEARCH_LOCATION", status.statusMessage.toString())
                }
            }
        }
    }

    /**
     * Clicked views are told apart by identity against fresh findViewById lookups on rootView. A
     * view that matches none of them is ignored.
     */
    override fun onClick(v: View) {
        if (v == rootView!!.findViewById<ImageView>(
                R.id.btnClear
            )
        ) {
            // Clearing only empties the query text; the current results stay in place.
            rootView!!.findViewById<EditText>(
                R.id.searchInputText
            ).setText(null)
        } else if (v == rootView!!.findViewById<MaterialButton>(
                R.id.searchButton
            )
        ) {
            performSearch()
        } else if (v == rootView!!.findViewById<AppCompatImageButton>(
                R.id.btnSearchFilter
            )
        ) {
            openFilter()
        } else if (v == rootView!!.findViewById<ExtendedFloatingActionButton>(
                R.id.mapSearchFab
            )
        ) {
            AccountManager.getInstance()
            val fragmentContext = context

            // permissions are requested when OSM is preferred or the Google map is unavailable
            if (fragmentContext != null && !(!PreferenceManager.getDefaultSharedPreferences(
                    fragmentContext
                ).getBoolean("use_osm", false) && MathUtils.isGooglePlayServicesAvailable(
                    fragmentContext
                ))
            ) {
                (activity as BaseActivity).checkPermissions(
                    null,
                    AppPermission.locationPermissions
                )
            } else {
                // Reached only when OSM is not preferred and Google Play services is available.
                openMapSearch()
            }
        }
    }

    /**
     * Builds the view once. It restores location and radius from the ViewModel, sets up the grid,
     * decoration, adapter and listeners, and then sends a first search with the stored filters.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated view is kept and returned again when the view is recreated. All setup
        // below, including the first search, runs only for the first view.
        if (rootView != null) return rootView
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(
            R.layout.fragment_search,
            container,
            false
        )
        // The ViewModel is scoped to this fragment. Location and radius kept in it are copied back
        // into the fields here.
        viewModel = ViewModelProvider(this).get(
            SearchViewModel::class.java
        )
        // Values are copied only when the ViewModel holds them; otherwise the empty strings and
        // the 50000 start value stay.
        if (viewModel.locationType.value != null) locationType = viewModel.locationType.value as String
        if (viewModel.locationValue.value != null) locationValue = viewModel.locationValue.value as String
        if (viewModel.locationName.value != null) {
            locationName = viewModel.locationName.value as String
            rootView!!.findViewById<EditText>(
                R.id.searchInputTextLocation
            ).setHint(
                locationName
            )
        }
        // The stored radius may be any Number, so it is converted to Int.
        if (viewModel.radius.value != null) searchRadius =
            (viewModel.radius.value as Number).toInt()
        // Must be assigned before updateFilterButton and performSearch below, both of which read
        // it.
        preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // isTablet comes from a boolean resource, so its value follows the resource qualifiers of
        // the current configuration.
        val isTablet = resources.getBoolean(
            R.bool.isTablet
        )
        // Tablets use 4 columns for users and playlists and 3 for the other types; phones use 2.
        layoutManager = if (isTablet) {
            // The column count is fixed from the spinner position at creation, and later spinner
            // changes keep this grid. For example, a phone in portrait gets 2 columns, and a
            // tablet in portrait showing users gets 4.
            if (rootView!!.findViewById<Spinner>(
                    R.id.spinnerSearchFor
                ).selectedItemPosition == 1
            ) {
                GridLayoutManager(context, 4)
            } else if (rootView!!.findViewById<Spinner>(
                    R.id.spinnerSearchFor
                ).selectedItemPosition == 2
            ) {
                GridLayoutManager(context, 4)
            } else {
                GridLayoutManager(context, 3)
            }
        } else {
            GridLayoutManager(context, 2)
        }
        // In landscape the column count is always 4, overriding the tablet and phone choices.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutManager = GridLayoutManager(context, 4)
        }
        rootView!!.findViewById<RecyclerView>(
            R.id.searchResultsRecyclerView
        ).layoutManager = layoutManager
        // Tablets get the 24 item offset and phones the 16 one, whatever the orientation.
        itemDecoration = if (isTablet) {
            CoachingItemDecoration(
                requireContext(),
                DimenIds.item_offset_24
            )
        } else {
            CoachingItemDecoration(
                requireContext(),
                DimenIds.item_offset_16
            )
        }
        rootView!!.findViewById<RecyclerView>(
            R.id.searchResultsRecyclerView
        ).addItemDecoration(itemDecoration)
        // The adapter follows the spinner position. Any position other than 0, 1 or 2 gets the
        // coaching adapter.
        rootView!!.findViewById<RecyclerView>(
            R.id.searchResultsRecyclerView
        ).adapter =
            when (rootView!!.findViewById<Spinner>(
                R.id.spinnerSearchFor
            ).selectedItemPosition) {
                0 -> videoAdapter
                1 -> userAdapter
                2 -> playlistAdapter
                else -> coachingAdapter
            }

        // view events listener
        rootView!!.findViewById<MaterialButton>(
            R.id.searchButton
        ).setOnClickListener(this)

        // update SearchButton style according to user role
        if (AccountManager.getInstance().isPremium()) rootView!!.findViewById<MaterialButton>(
            R.id.searchButton
        ).background = ContextCompat.getDrawable(
            rootView!!.context, R.drawable.style_main_button
        )
        // The clear button, the search button and the map button are handled by onClick.
        rootView!!.findViewById<View>(
            R.id.btnClear
        ).setOnClickListener(this)
        rootView!!.findViewById<EditText>(R.id.searchInputText)
            .setOnEditorActionListener(editorActionListener)
        rootView!!.findViewById<ExtendedFloatingActionButton>(
            R.id.mapSearchFab
        ).setOnClickListener(this)
        // The filter button is passed to PrefsReader.setClickListener with a lambda that calls
        // openFilter.
        PrefsReader.setClickListener(
            rootView!!.findViewById<AppCompatImageButton>(
                R.id.btnSearchFilter
            )
        ) { openFilter() }
        // The listener is attached after the adapter and layout manager are set and preferences is
        // assigned, so its calls can read them.
        rootView!!.findViewById<Spinner>(
            R.id.spinnerSearchFor
        ).onItemSelectedListener = spinnerListener
        // Sets the filter button's background for the initial spinner position, before any
        // selection event.
        updateFilterButton()
        // The scroll listener receives the same layoutManager set on the list, including the
        // landscape replacement.
        rootView!!.findViewById<RecyclerView>(
            R.id.searchResultsRecyclerView
        ).addOnScrollListener(ScrollListener(this, layoutManager!!))
        rootView!!.findViewById<ImageButton>(
            R.id.imageButtonVisibilityLocation
        ).setOnClickListener(SearchClick(this, 1))
        rootView!!.findViewById<EditText>(
            R.id.searchInputTextLocation
        ).setOnClickListener(ClickListener2(16, this))
        rootView!!.findViewById<ImageView>(
            R.id.btnClearLocation
        ).setOnClickListener(SearchClick(this, 0))
        rootView!!.findViewById<SeekBar>(R.id.seekBarRadius).apply {
            setOnSeekBarChangeListener(SeekListener(this@SearchFragment))
            // This is set after the listener is attached, so a change to 50 reaches the listener.
            progress = 50
        }

        // search with defaults params
        performSearch()
        // Places is initialized once per process. Later calls skip it.
        if (!Places.isInitialized()) {
            Places.initialize(requireActivity(), Keys.googlePlacesApiSecret())
        }
        return rootView
    }

    /**
     * If requested via pending actions, performs search task.
     */
    override fun onResume() {
        super.onResume()
        // The pending request is cleared before it is checked, so it is handled at most once. A
        // request of any other type is dropped here as well.
        val pendingRequest: PendingRequests.PendingRequest? = PendingRequests.pending
        PendingRequests.pending = null
        if (pendingRequest != null
            && pendingRequest.type == PendingRequests.RequestType.SEARCH
        ) {
            // Mode 2 opens the map search; any other mode runs a text search.
            if (pendingRequest.mode == 2) {
                openMapSearch()
            } else {
                // A null query clears the field. "%20" sequences become spaces, so "mont%20blanc"
                // is searched as "mont blanc".
                rootView!!.findViewById<EditText>(R.id.searchInputText).setText(
                    if (pendingRequest.query != null) pendingRequest.query!!.replace(
                        "%20",
                        " "
                    ) else ""
                )
                // The click goes through onClick, which runs performSearch with the text set
                // above.
                rootView!!.findViewById<MaterialButton>(R.id.searchButton).performClick()
            }
        }
    }

    /**
     * viewModel is assigned in onCreateView, which runs before onViewCreated, so the lateinit
     * field is ready here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are tied to viewLifecycleOwner, so they are registered again for each new view
        // and removed with it.
        viewModel.locationVisible.observe(
            viewLifecycleOwner,
            PlaylistsObserver(20, this)
        )
        viewModel.radiusVisible.observe(
            viewLifecycleOwner,
            RadiusObserver(20, this)
        )
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Sends a coaching search for currentPage with the coaching filters from preferences.
     */
    fun searchCoaching() {
        val input = searchText
        AnalyticsTracker.trackSearch(requireContext(), input, "coaching")
        // A stored language of 0 is sent as null; any other value is sent as it is.
        val language: Int? =
            if (preferences.getInt("filterLanguage", 0) != 0) preferences.getInt(
                "filterLanguage",
                0
            ) else null
        val soundOnly =
            preferences.getBoolean("filter_sound_available_only_coaching", false)
        // The stored minimum and maximum are cut to whole numbers before the multiplication by 60;
        // for example, 12.5 gives 720 and the default maximum 180.0 gives 10800. Unlike
        // searchVideos, the default maximum here is sent as a number, not null.
        val minimumDuration = PrefsReader.getDouble(
            preferences, "filter_coaching_duration_min", 0.0
        ).toInt() * 60
        val maximumDuration = PrefsReader.getDouble(
            preferences, "filter_coaching_duration_max", 180.0
        ).toInt() * 60
        // Each request here is used in the order prepare, build, send, and its result then arrives
        // through the callback passed in.
        val vrs = VideoRequest(
            11, currentPage, queryHelper.getLanguage(requireContext()),
            language, input, soundOnly, minimumDuration, maximumDuration, coachingCallback
        )
        vrs.prepare()
        vrs.build()
        vrs.send()
    }

    /**
     * Sends a playlist search for currentPage. It reads no filter values from preferences.
     */
    fun searchPlaylists() {
        val query = searchText
        AnalyticsTracker.trackSearch(requireContext(), query, "playlist")
        val ts = CoachingPlaylistsRequest(
            3, queryHelper.getLanguages(requireContext(), false), currentPage, query, playlistCallback
        )
        ts.prepare()
        ts.build()
        ts.send()
    }

    /**
     * Positions outside 0 to 3 send no request.
     */
    fun searchByType() {
        when (rootView!!.findViewById<Spinner>(
            R.id.spinnerSearchFor
        ).selectedItemPosition) {
            0 -> searchVideos()
            1 -> {
                val input = searchText
                AnalyticsTracker.trackSearch(requireContext(), input, "user")
                // For users, the page and query are set as properties after construction. The
                // query is null when the field is empty.
                val us = LikesRequest(13, userCallback)
                us.page = currentPage
                us.query = input
                us.prepare()
                us.build()
                us.send()
            }
            2 -> searchPlaylists()
            3 -> searchCoaching()
        }
    }

    /**
     * Builds a video request from the stored filter values. Each maximum equal to its default is
     * sent as null, and the location and radius fields are sent as they stand.
     */
    fun searchVideos() {
        val searchInput = searchText

        // log event
        AnalyticsTracker.trackSearch(requireContext(), searchInput, "video")
        // The minimum is cut to a whole number and then multiplied by 60; for example, 1.5 gives
        // 60.
        val filterDurationMin =
            (PrefsReader.getDouble(preferences, "filter_video_duration_min", 0.0)).toInt() * 60
        // Kept as a Double so it can be compared with the 180.0 default. A value of 90.0 is later
        // sent as 5400, and 180.0 as null.
        val filterDurationMax = PrefsReader.getDouble(
            preferences, "filter_video_duration_max", 180.0
        )
        // In the metric system the whole part is multiplied by 1000, otherwise by 1609; for
        // example, 5 gives 5000 or 8045.
        val filterDistanceMin =
            if (UnitsHelper.getInstance().unitSystem == UnitsHelper.UnitSystem.METRIC) PrefsReader.getDouble(
                preferences, "filter_video_distance_min", 0.0
            ).toInt() * 1000 else PrefsReader.getDouble(
                preferences, "filter_video_distance_min", 0.0
            ).toInt() * 1609
        // Unlike the minimum, the imperial factor 1.609 is applied before truncation, and the
        // request then multiplies by 1000; for example, imperial 50 gives 80.45, then 80, then
        // 80000. The null check reads the raw stored value, so only a stored 200 maps to null.
        val filterDistanceMax =
            if (UnitsHelper.getInstance().unitSystem == UnitsHelper.UnitSystem.METRIC) PrefsReader.getDouble(
                preferences, "filter_video_distance_max", 200.0
            ) else PrefsReader.getDouble(
                preferences, "filter_video_distance_max", 200.0
            ) * 1.609
        // Both speeds are divided by 3.6 and later rounded up to two decimals through BigDecimal.
        // For example, 25 gives 6.9444… and is sent as 6.95, and 36 gives 10.0; a stored maximum
        // of 70 is sent as null.
        val filterSpeedMin =
            PrefsReader.getDouble(preferences, "filter_video_speed_min", 0.0) / 3.6
        val filterSpeedMax =
            PrefsReader.getDouble(preferences, "filter_video_speed_max", 70.0) / 3.6
        // These read the power keys with 800 as the default maximum. Their whole parts are sent,
        // and a maximum of 800 becomes null.
        val filterCadenceMin =
            PrefsReader.getDouble(preferences, "filter_video_power_min", 0.0)
        val filterCadenceMax =
            PrefsReader.getDouble(preferences, "filter_video_power_max", 800.0)
        // These read the slope keys with 2000 as the default maximum; a maximum of 2000 becomes
        // null.
        val filterHRMin =
            PrefsReader.getDouble(preferences, "filter_video_slope_min", 0.0)
        val filterHRMax =
            PrefsReader.getDouble(preferences, "filter_video_slope_max", 2000.0)
        // An empty string is the default when no tags are stored.
        val filterTagString =
            preferences.getString("filter_tags", "")
        // The arguments are positional, so their order must match the constructor. The order and
        // quality choices default to "latest" and "good|stabilized".
        val videoRequestSettings = VideoRequest(
            10,
            currentPage,
            null,
            searchInput,
            preferences.getString("filter_order_by", "latest")!!,
            queryHelper.getLanguages(requireContext(), false),
            preferences.getString("filter_video_quality", "good|stabilized")!!,
            preferences.getInt("filter_hide_finished_videos", 0),
            preferences.getBoolean("filter_sound_available_only", false),
            filterDurationMin,
            if (filterDurationMax == 180.0) null else filterDurationMax.toInt() * 60,
            filterDistanceMin,
            if (PrefsReader.getDouble(preferences, "filter_video_distance_max", 200.0) == 200.0) null else filterDistanceMax.toInt() * 1000,
            java.lang.Float.valueOf(
                BigDecimal(
                    filterSpeedMin.toString()
                ).setScale(2, RoundingMode.UP).toFloat()
            ),
            if (PrefsReader.getDouble(preferences, "filter_video_speed_max", 70.0) == 70.0) null else java.lang.Float.valueOf(
                BigDecimal(filterSpeedMax.toString()).setScale(2, RoundingMode.UP)
                    .toFloat()
            ),
            filterCadenceMin.toInt(),
            if (filterCadenceMax == 800.0) null else filterCadenceMax.toInt(),
            filterHRMin.toInt(),
            if (filterHRMax == 2000.0) null else filterHRMax.toInt(),
            FilterActivity.formatDifficulties(preferences),
            videoCallback,
            locationType,
            locationValue,
            filterTagString,
            searchRadius
        )
        videoRequestSettings.prepare()
        videoRequestSettings.build()
        videoRequestSettings.send()
    }

    /**
     * Logs the map search event, then opens the map search screen through the navigation
     * controller.
     */
    fun openMapSearch() {
        val context = requireContext()

        // log the map search event
        val event = FirebaseManager.mapSearchEvent
        try {
            // An event with an empty name is not logged, but the navigation below still happens.
            if (event.name.isNotEmpty()) {
                FirebaseAnalytics.getInstance(context).a(EventParams.toBundle(event.params), event.name)
            } else {
                Logger.warn("Event tag is empty")
            }
        } catch (e: IOException) {
            Logger.warn("FirebaseManager::setEvent throw an exception", e)
        }
        // The navigation runs whether the event was logged, skipped or threw an IOException.
        NavHostFragment.findNavController(this).navigate(
            R.id.action_searchFragment_to_MapSearchFragment,
            null,
            null
        )
    }

    /**
     * Picks the filter button's background from a per-kind flag in preferences. Position 1 leaves
     * the background as it was, since the button is hidden for it.
     */
    fun updateFilterButton() {
        when (rootView!!.findViewById<Spinner>(
            R.id.spinnerSearchFor
        ).selectedItemPosition) {
            0 -> {
                val filtered = preferences.getBoolean("filter_videos_button_filtered", false)
                if (filtered) rootView!!.findViewById<AppCompatImageButton>(
                    R.id.btnSearchFilter
                ).setBackgroundResource(
                    R.drawable.btn_circle_filtered_white
                ) else rootView!!.findViewById<AppCompatImageButton>(
                    R.id.btnSearchFilter
                ).setBackgroundResource(
                    R.drawable.btn_circle_filter_default
                )
            }
            2 -> {
                val filtered = preferences.getBoolean("filter_playlists_button_filtered", false)
                if (filtered) rootView!!.findViewById<AppCompatImageButton>(
                    R.id.btnSearchFilter
                ).setBackgroundResource(
                    R.drawable.btn_circle_filtered_white
                ) else rootView!!.findViewById<AppCompatImageButton>(
                    R.id.btnSearchFilter
                ).setBackgroundResource(
                    R.drawable.btn_circle_filter_default
                )
            }
            3 -> {
                val filtered = preferences.getBoolean("filter_videos_coaching_button_filtered", false)
                if (filtered) rootView!!.findViewById<AppCompatImageButton>(
                    R.id.btnSearchFilter
                ).setBackgroundResource(
                    R.drawable.btn_circle_filtered_white
                ) else rootView!!.findViewById<AppCompatImageButton>(
                    R.id.btnSearchFilter
                ).setBackgroundResource(
                    R.drawable.btn_circle_filter_default
                )
            }
        }
    }

    /**
     * Reverses showRadiusControls: each view fades to alpha 0 and is set to GONE in the same call.
     */
    fun hideRadiusControls() {
        val seekbar = rootView!!.findViewById<SeekBar>(R.id.seekBarRadius)
        seekbar.animate().alpha(0f)
        seekbar.visibility = View.GONE
        val desc = rootView!!.findViewById<TextView>(R.id.textViewSeekBarRadius)
        desc.animate().alpha(0f)
        desc.visibility = View.GONE
        val title = rootView!!.findViewById<TextView>(R.id.textViewRadiusTitle)
        title.animate().alpha(0f)
        title.visibility = View.GONE
    }

    /**
     * Only calls the superclass. rootView stays set, so the next onCreateView returns the same
     * view without running its setup again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only passes the result to the superclass.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Returns null for empty text and the text otherwise, untrimmed, so "  " is sent as two
     * spaces.
     */
    val searchText: String?
        get() = if (rootView!!.findViewById<EditText>(
                R.id.searchInputText
            ).text.length == 0
        ) null else rootView!!.findViewById<EditText>(
            R.id.searchInputText
        ).text.toString()

    companion object {
        const val defaultPosition: Int = 0

        // function to update slider label
        @JvmStatic
        fun updateRadiusLabel(searchFragment: SearchFragment, i: Int) {
            // Uses safe calls, so nothing changes when rootView is null, and the unit falls back
            // to "km" when the fragment has no context.
            val label = searchFragment.rootView?.findViewById<TextView>(
                R.id.textViewSeekBarRadius
            )
            // "%1s %2s" sets minimum widths of 1 and 2, so 25 with "km" gives "25 km".
            label?.text = String.format(
                "%1s %2s",
                i,
                searchFragment.context?.getString(
                    StringIds.units_length_km
                ) ?: "km"
            )
        }
    }
}
