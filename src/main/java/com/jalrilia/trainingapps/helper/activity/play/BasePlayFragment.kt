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

    companion object {
        /** The user's marker, in pixels. */
        const val markerSize = 100

        /** The other riders' ghost markers, in pixels. */
        const val GHOST_MARKER_SIZE = 80
    }
}
