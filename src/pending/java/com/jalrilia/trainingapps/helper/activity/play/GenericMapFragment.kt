/*
 * Base map fragment for a training screen: it inflates the map layout, reads the autozoom and
 * ghost preferences, wires the fullscreen and center buttons, and registers itself with the
 * hosting TrainingActivity. setMapMode must store the mode before refreshMarkers runs, since
 * refreshMarkers uses it to pick which markers to update. Coordinates passed to
 * updateContributorCoordinate are kept per MapSource for later use. The drawing hooks
 * (updateMarker, addGhostMarker, setRoutePoints, setZoomLevel, onMapReady) do nothing here beyond
 * a detach check, so subclasses supply the actual map rendering.
 */
package com.jalrilia.trainingapps.helper.activity.play

import com.jalrilia.training.R
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import com.google.android.gms.maps.model.MarkerOptions
import com.jalrilia.api.helper.Coordinate
import unnamed.Ghost
import unnamed.GhostManager
import unnamed.GhostTrack
import unnamed.PlayManager
import unnamed.PreferencesHelper
import unnamed.RoutePoint
import unnamed.ZoomController

/**
 * Base fragment for the training map.
 */
open class GenericMapFragment : CollapsableFragment(CollapsableFragment.Type.MAP) {
    companion object {
        @JvmField
        var defaultZoom = 100
        @JvmField
        var defaultGhostZoom = 80
    }

    var items: ArrayList<Any> = ArrayList()

    var mapMode: PlayManager.TrainingMode? = null
    var ghostsEnabled = true

    // Autozoom
    val zoomController = ZoomController()
    /**
     * Flipped by the fullscreen button.
     */
    var isFullscreen = false
    var autoZoomEnabled = false
    var lastUserCoordinate: Coordinate? = null

    var lastContributorCoordinate: Coordinate? = null

    /**
     * Emptied by clearCache whenever the view is destroyed.
     */
    var overlays = LinkedHashMap<Any, Any>()

    var contributorLabel: String? = ""

    /**
     * The center button sets this back to true.
     */
    var followMyLocation = true

    var isMapReady = false

    // Bitmaps cache
    var mBitmapsCacheById = HashMap<Int, Bitmap>()
    var mBitmapsCacheByKey = HashMap<String, Bitmap>()

    // GhostTracks cache
    val mGhostTracksCacheById = SparseArray<GhostTrack>()
    var mGhostTracksCacheByKey = HashMap<String, GhostTrack>()

    // MarkerOptions cache
    val mMarkerOptionsCacheById = SparseArray<MarkerOptions>()
    val mMarkerOptionsCacheByKey = HashMap<String, MarkerOptions>()

    // Drawables cache
    val mDrawablesCacheById = SparseArray<Drawable>()

    enum class MapSource {
        USER, CONTRIBUTOR
    }

    /**
     * Throws ClassCastException if the host is not a TrainingActivity; both preferences default to
     * true when unset.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val activity = requireActivity() as TrainingActivity;
        val overlay =
            inflater.cloneInContext(context).inflate(R.layout.screen_training_fragment_map, container, false)
        contentView = overlay

        val sharedPreferences = PreferencesHelper.getDefaultSharedPreferences(requireContext())
        autoZoomEnabled = sharedPreferences.getBoolean("enableMapAutozoom", true)
        ghostsEnabled = sharedPreferences.getBoolean("enableGhosts", true)

        // Fullscreen
        overlay.findViewById<ImageButton>(R.id.screenTrainingMapFullscreenImageButton).setOnClickListener {
            isFullscreen = !isFullscreen
        }

        // Center Map
        requireActivity().apply {
            (this as TrainingActivity).apply {
                contentView.findViewById<ImageButton>(R.id.screenTrainingMapCenterLocationButton)
                    .setOnClickListener {
                        followMyLocation = true
                    }
            }
        }

        return contentView
    }

    /**
     * Final, so subclasses cannot skip the activity registration; autoZoomEnabled is already set
     * because onCreateView always runs before this.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().apply {
            (this as TrainingActivity).apply {
                setMapFragment()
            }
        }
        // Autozoom button
        if (autoZoomEnabled) contentView.findViewById<ImageButton>(R.id.screenTrainingMapFullscreenImageButton)
            .setImageResource(R.drawable.ic_baseline_zoom_out_24)
    }

    /**
     * Setup map's training mode (challenge, discovery...)
     */
    open fun setMapMode(
        polylineEncoded: String,
        contributorLabel: String?,
        contributorUrl: String,
        mode: PlayManager.TrainingMode?,
    ) {
        // Only the label and mode are kept; the polyline and URL are left for overriding classes.
        this.contributorLabel = contributorLabel
        this.mapMode = mode
    }

    /**
     * Update each markers [user, contributor, ghosts]
     */
    fun refreshMarkers() {
        // Returns early when the fragment is detached, so requireContext below cannot throw.
        if (context == null) return
        updateMarker(MapSource.USER)
        // The contributor marker is skipped in DISCOVERY mode or while the activity's training
        // state hides the contributor.
        if (mapMode != PlayManager.TrainingMode.DISCOVERY &&
            !(activity as TrainingActivity).trainingState.contributorHidden
        ) {
            updateMarker(MapSource.CONTRIBUTOR)
        }
        // Reads the preference again instead of ghostsEnabled, so a changed setting applies
        // without recreating the view.
        if (PreferencesHelper.getDefaultSharedPreferences(requireContext()).getBoolean("enableGhosts", true)) {
            // If challenge mode, refresh ghost markers
            if (mapMode == PlayManager.TrainingMode.CHALLENGE) {
                for (ghost in GhostManager.ghosts) {
                    // Only ghosts whose type is one of these four values get a marker.
                    if (ghost.type == 6
                        || ghost.type == 1
                        || ghost.type == 2
                        || ghost.type == 3
                    ) {
                        addGhostMarker(ghost)
                    }
                }
            }
        }
    }

    /**
     * Update contributor current coordinates (user or external contributor)
     */
    open fun updateContributorCoordinate(source: MapSource?, coord: Coordinate?) {
        // Skips updates once the activity is finishing; requireActivity throws if the fragment is
        // detached.
        if (requireActivity().isFinishing) return
        // A null coordinate for a source clears its stored value, and a null source matches
        // neither branch.
        if (source == MapSource.USER && coord != lastUserCoordinate) {
            lastUserCoordinate = coord
        }
        if (source == MapSource.CONTRIBUTOR && coord != lastContributorCoordinate) {
            lastContributorCoordinate = coord
        }
    }

    /**
     * Only the overlays map is cleared; the bitmap, track, marker and drawable caches keep their
     * entries.
     */
    override fun clearCache() {
        overlays.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so the overlays are dropped once the view is gone.
        clearCache()
    }

    /**
     * Hook for subclasses; refreshMarkers calls it once per qualifying ghost.
     */
    open fun addGhostMarker(ghost: Ghost?) {
        if (context == null) return
    }

    open fun updateMarker(source: MapSource?) {
        if (context == null) return
    }

    open fun setRoutePoints(points: ArrayList<RoutePoint>?) {
        if (context == null) return
    }

    open fun setZoomLevel(zoom: Int) {

    }

    open fun onMapReady() {
    }
}
