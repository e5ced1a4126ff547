package com.jalrilia.trainingapps.helper.activity.play

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.MarkerOptions
import com.jalrilia.api.helper.Coordinate
import com.jalrilia.training.R
import unnamed.Participant2
import unnamed.Player
import unnamed.TrainingMode
import unnamed.ViewAnimationsKt

/**
 * Base of the classic training screen's map panel: the route it shows, the user's and the contributor's
 * last positions, and the caches of the ghost markers' icons, descriptors and options, keyed by RTC
 * participant id or by multiplayer user name. The map flavour (PlayMapFragment on Google Maps) draws them.
 * Written from its subclasses and listeners: no file holds it.
 */
abstract class BasePlayFragment : ScreenModeFragment(Mode.MAP) {
    enum class MarkerKind { USER, CONTRIBUTOR }

    var activityMode: TrainingMode? = null
    var encodedRoute: String? = null
    var routeId: String? = null
    var countryCode: String? = null

    /** The route is on the map: markers may be drawn. */
    var isReady = false
    var cameraMovedByUser = false
    var lastUserCoordinate: Coordinate? = null
    var lastContributorCoordinate: Coordinate? = null
    var userAvatarUrl: String? = null
    val userMarkerSize = markerSize
    val ghostMarkerSize = GHOST_MARKER_SIZE

    /** Image requests in flight, held until their bitmap arrives. */
    val pendingTargets = ArrayList<Any>()

    /** A null bitmap marks an icon that is loading. */
    val iconBitmapsById = HashMap<Int, Bitmap?>()
    val iconBitmapsByName = HashMap<String, Bitmap?>()
    val descriptorsById = HashMap<Int, BitmapDescriptor>()
    val descriptorsByName = HashMap<String, BitmapDescriptor>()
    val markerOptionsById = HashMap<Int, MarkerOptions>()
    val markerOptionsByName = HashMap<String, MarkerOptions>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.play_map_fragment, container, false)
        rootView = view
        return view
    }

    /** The panel's view exists: the training screen draws its route on it (the screen's onMapReady). */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (parentFragment as? TrainingFragment)?.onMapReady()
    }

    open fun initMapView(encodedRoute: String, routeId: String?, countryCode: String?, liveMode: TrainingMode) {
        this.encodedRoute = encodedRoute
        this.routeId = routeId
        this.countryCode = countryCode
        activityMode = liveMode
    }

    /** The route is drawn: from now on markers are drawn, starting with the user's. */
    open fun onRouteDisplayed() {
        isReady = true
        updateUserMarker(MarkerKind.USER)
    }

    open fun updateMarker(kind: MarkerKind?, location: Coordinate) {
        if (kind == MarkerKind.CONTRIBUTOR) lastContributorCoordinate = location else lastUserCoordinate = location
    }

    /** Moves the RTC participants' ghosts to their point [index]. */
    abstract fun refreshMarkers(index: Int)

    abstract fun loadMarkerIcon(participant: Participant2)

    abstract fun updateGhosts(player: ArrayList<Player>)

    abstract fun updateUserMarker(type: MarkerKind?)

    /** Fits the camera to the route once the map has laid out. */
    abstract fun scheduleRefresh()

    /** Fades the map's overlay in and out. */
    val viewAnimator = ViewAnimationsKt()

    /** Markers move every other tick of the play screen, which flips this. */
    var shouldUpdateMarkers = false

    /** The overlay over the map is faded in; the play screen keeps it in step with shouldShowOverlay. */
    var isOverlayShown = false

    /** The user moved the camera off the riders: the overlay that brings it back shows. */
    val shouldShowOverlay: Boolean
        get() = cameraMovedByUser

    /** The names the user's and the contributor's markers carry. */
    var userName: String? = null
    var contributorName: String = ""

    /** Draws the route for the mode, with the riders' names for their markers. */
    open fun drawRoute(polyline: String, userName: String?, contributorName: String, mode: TrainingMode) {
        this.userName = userName
        this.contributorName = contributorName
        initMapView(polyline, routeId, countryCode, mode)
    }

    /** Moves the contributor to the video's coordinate at [second], where the course has one. */
    open fun updatePosition(second: Int) {
        PlaySession.coordinatesByIndex[second]?.let { updateMarker(MarkerKind.CONTRIBUTOR, it) }
    }

    /** The play screen's controls were locked: the camera follows the riders again. */
    open fun onControlsLocked() {
        cameraMovedByUser = false
    }

    companion object {
        /** The user's marker, in pixels. */
        const val markerSize = 100

        /** The marker size the demo mode sets, in pixels. */
        @JvmStatic
        var markerWidth = markerSize
        @JvmStatic
        var markerHeight = markerSize

        /** The other riders' ghost markers, in pixels. */
        const val GHOST_MARKER_SIZE = 80
    }
}
