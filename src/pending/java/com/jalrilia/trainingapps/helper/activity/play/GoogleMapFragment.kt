/*
 * Hosts a map view in the training screen and shows avatars of the user, ghost runners and route
 * participants as markers. setMapMode builds the MapView into the collapsable container, and
 * lifecycle callbacks reach the map view before super. Avatars load asynchronously through su1
 * request chains into k60 targets, which are held in items until their bitmap arrives. The bitmap
 * then goes to applyMarkerIcon or applyMarkerIconByKey, which cache it, build options at the first
 * entry of positions and add a marker only when googleMap is set. onMapReady schedules a one-time
 * bounds refresh.
 */
package com.jalrilia.trainingapps.helper.activity.play

import com.jalrilia.training.R
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.jalrilia.api.helper.Coordinate

import java.util.ConcurrentModificationException
import java.util.Timer
import java.util.TimerTask

import unnamed.ad2
import unnamed.bx5
import unnamed.f20
import unnamed.GhostRunner
import unnamed.g05
import unnamed.Participant
import unnamed.ColorIds
import unnamed.k60
import unnamed.mb1
import unnamed.me0
import unnamed.mk3
import unnamed.nk
import unnamed.ParticipantStatus
import unnamed.of4
import unnamed.ql3
import unnamed.sh1
import unnamed.su1
import unnamed.TrainingConfig.TrainingMode
import unnamed.vg0
import unnamed.vi1
import unnamed.wi1
import unnamed.GhostRunners
import unnamed.xi1
import unnamed.y32

class GoogleMapFragment : GenericMapFragment(), vi1.b {
    // DEFINE GOOGLE MAP
    var mapView: MapView? = null
    /**
     * Read by BoundsRefresher and onMapReady; markers are added to it only while it is non-null,
     * otherwise their options are just stored.
     */
    var googleMap: vi1? = null

    // DEFINE BOUNDS
    var boundsBuilder: (LatLngBounds.a?) = null

    // USER MARKER OPTIONS
    var userMarkerCallback: (k60?) = null
    var userMarker: (ad2?) = null
    /**
     * Set from the user avatar bitmap in the updateMarker callback.
     */
    var userIcon: (nk?) = null
    /**
     * Every new marker is placed at the ZERO_INDEX entry; the companion helpers skip marker
     * creation when this is empty, while updateMarker reads it unguarded.
     */
    var positions = ArrayList<LatLng>()
    /**
     * Ghost markers by ghost runner id, filled once an avatar arrives while a map exists, and read
     * back by setZoomLevel.
     */
    val markersByIndex = SparseArray<ad2>()
    /**
     * Participant markers by participant key, filled by applyMarkerIconByKey and read by
     * setRoutePoints.
     */
    var markersByKey = HashMap<String, ad2>()
    /**
     * Caches container views by resource id for setMapMode.
     */
    var viewCache = LinkedHashMap<Int, View>()

    companion object {
        const val ZERO_INDEX = 0

        // Stores the loaded ghost avatar and adds its marker on the map
        @JvmStatic
        fun applyMarkerIcon(fragment: GoogleMapFragment, markerId: Int, bitmap: Bitmap, guard: k60) {
            // Caching the bitmap first makes the id count as loaded in setZoomLevel from now on,
            // whether or not a marker can be made.
            fragment.bitmapsById[markerId] = bitmap
            // Drops the target from items, which holds each pending target from the start of its
            // request until here.
            fragment.items.remove(guard)
            val icon = bx5.c(bitmap)
            fragment.ghostTracksById[markerId] = icon
            
            // Like the keyed variant, no marker or options are made while positions is empty.
            if (fragment.positions.isEmpty()) return
            val options = MarkerOptions().apply {
                V(fragment.positions[ZERO_INDEX])
                d = icon
                e = 0.5f
                f = 0.5f
                n = -99.0f
            }
            // Options are stored per id before the map check, so they are kept even when googleMap
            // is still null.
            fragment.markerOptionsById[markerId] = options
            val map = fragment.googleMap
            if (map != null) {
                // The value returned by the map is kept as the marker for later updates by id.
                val mk = map.a(options)
                fragment.markersByIndex.put(markerId, mk)
            }
        }

        @JvmStatic
        fun applyMarkerIconByKey(fragment: GoogleMapFragment, key: String, bitmap: Bitmap, guard: k60) {
            // Same steps as applyMarkerIcon, keyed by participant key and writing to the ByKey
            // maps.
            fragment.bitmapsByKey[key] = bitmap
            fragment.items.remove(guard)
            val icon = bx5.c(bitmap)
            fragment.ghostTracksByKey[key] = icon
            
            if (fragment.positions.isNotEmpty()) {
                val options = MarkerOptions().apply {
                    V(fragment.positions[ZERO_INDEX])
                    d = icon
                    e = 0.5f
                    f = 0.5f
                    n = -99.0f
                }
                fragment.markerOptionsByKey[key] = options
                val map = fragment.googleMap
                if (map != null) {
                    val mk = map.a(options)
                    fragment.markersByKey[key] = mk
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireActivity throws when the fragment is detached, and the cast throws unless the
        // host is a TrainingActivity.
        val activity = requireActivity() as TrainingActivity
        val context = requireContext()
        val localInflater = inflater.cloneInContext(context)
        return super.onCreateView(localInflater, container, savedInstanceState)
    }

    /**
     * The map view is handled before super.onDestroy; when its helper has no delegate yet, d(1) is
     * called on the helper instead.
     */
    override fun onDestroy() {
        val mapView = this.mapView
        if (mapView != null) {
            val lifecycleHelper: me0 = mapView.a
            val delegate: y32? = lifecycleHelper.a
            if (delegate != null) {
                delegate.j()
            } else {
                lifecycleHelper.d(1)
            }
        }
        super.onDestroy()
    }

    /**
     * Passed on only when a delegate exists; unlike pause and destroy there is no fallback to the
     * helper.
     */
    override fun onLowMemory() {
        val mapView = this.mapView
        if (mapView != null) {
            val delegate: y32? = mapView.a.a
            delegate?.onLowMemory()
        }
        super.onLowMemory()
    }

    /**
     * Mirrors onDestroy, with d(5) as the fallback when no delegate exists.
     */
    override fun onPause() {
        val mapView = this.mapView
        if (mapView != null) {
            val lifecycleHelper: me0 = mapView.a
            val delegate: y32? = lifecycleHelper.a
            if (delegate != null) {
                delegate.onPause()
            } else {
                lifecycleHelper.d(5)
            }
        }
        super.onPause()
    }

    override fun onResume() {
        mapView?.c()
        super.onResume()
    }

    /**
     * Load target for a ghost runner avatar; on success it hands the bitmap to applyMarkerIcon
     * together with itself, so it is removed from items.
     */
    private inner class GhostMarkerTarget(
        private val markerId: Int
    ) : k60() {
        override fun r(resource: Any, transition: of4<in Any>?) {
            val bitmap = resource as Bitmap
            applyMarkerIcon(this@GoogleMapFragment, markerId, bitmap, this)
        }

        override fun v(errorDrawable: Drawable?) {
            // On failure, a second request loads the placeholder drawable with the same size,
            // color and option chain into a ParticipantMarkerTarget with the same id, so the
            // placeholder ends up in the same maps as a real avatar.
            if (context == null) return
            val clean = su1.X0(context!!)
                .b()
                .J(R.drawable.ic_profile_placeholder)
            val opts = mk3().p(defaultGhostZoom, defaultGhostZoom)
            val safeColor = if (context != null) requireContext().resources.getColor(ColorIds.avatarCircleDefault) else Color.parseColor("#ffffff")
            val req = clean
                .a(opts)
                .x(sh1(safeColor))
                .g(vg0.c)
            req.H(ParticipantMarkerTarget(this@GoogleMapFragment, markerId), req)
        }

        override fun t(c: Drawable?) {}
    }

    /**
     * Keyed counterpart of GhostMarkerTarget; its failure path loads the placeholder into an
     * AvatarMarkerTarget for the same key.
     */
    private inner class KeyedMarkerTarget(
        private val key: String
    ) : k60() {
        override fun r(resource: Any, transition: of4<in Any>?) {
            val bitmap = resource as Bitmap
            applyMarkerIconByKey(this@GoogleMapFragment, key, bitmap, this)
        }

        override fun v(errorDrawable: Drawable?) {
            if (context == null) return
            val clean = su1.X0(context!!)
                .b()
                .J(R.drawable.ic_profile_placeholder)
            val opts = mk3().p(defaultGhostZoom, defaultGhostZoom)
            val safeColor = if (context != null) requireContext().resources.getColor(ColorIds.avatarCircleDefault) else Color.parseColor("#ffffff")
            val req = clean
                .a(opts)
                .x(sh1(safeColor))
                .g(vg0.c)
            req.H(AvatarMarkerTarget(this@GoogleMapFragment, key), req)
        }

        override fun t(c: Drawable?) {}
    }

    /**
     * Starts an avatar load only for a participant whose bitmap is not cached, and only while
     * ghostsEnabled is set.
     */
    fun loadAvatarMarker(entry: Participant) {
        val key = entry.key()
        // No entry is reserved here, so the key counts as loaded only after applyMarkerIconByKey
        // stores its bitmap.
        if (!bitmapsByKey.containsKey(key) && ghostsEnabled) {
            val target = KeyedMarkerTarget(key)
            // The target goes into items before the request starts, so a reference is held while
            // the load is in flight.
            items.add(target)
            val avatarUrl = entry.avatarUrl()
            // Uses the default avatar circle color while attached to a context, and white
            // otherwise.
            val safeColor = if (context != null) requireContext().resources.getColor(ColorIds.avatarCircleDefault) else Color.parseColor("#ffffff")
            val safeContext = context
            if (safeContext != null) {
                val request = su1.X0(safeContext)
                    .b()
                    .i(R.drawable.ic_profile_placeholder)
                    .q(R.drawable.ic_profile_placeholder)
                    .L(avatarUrl)
                    .a(mk3().p(defaultGhostZoom, defaultGhostZoom))
                    .x(sh1(safeColor))
                    .g(vg0.c)
                request.H(target, request)
            }
        }
    }

    override fun addGhostMarker(ghostRunner: GhostRunner) {
        context
        val ghostId = ghostRunner.id
        
        // A null value still makes containsKey true, so storing null reserves the id, and later
        // calls and setZoomLevel take the update path instead of loading again.
        if (bitmapsById.containsKey(ghostId)) return
        bitmapsById[ghostId] = null

        val target = GhostMarkerTarget(ghostId)
        items.add(target)
        val contributorUrl = ghostRunner.avatarUrl
        
        val safeColor = if (context != null) requireContext().resources.getColor(ColorIds.avatarCircleDefault) else Color.parseColor("#ffffff")

        val safeContext = context
        if (safeContext != null) {
            val request = su1.X0(safeContext)
                .b()
                .i(R.drawable.ic_profile_placeholder)
                .q(R.drawable.ic_profile_placeholder)
                .L(contributorUrl)
                .a(mk3().p(defaultGhostZoom, defaultGhostZoom))
                .x(sh1(safeColor))
                .g(vg0.c)
            request.H(target, request)
        }
    }

    override fun setMapMode(polylineEncoded: String, jsonValue: String?, contributorUrl: String, mode: TrainingMode?) {
        super.setMapMode(polylineEncoded, jsonValue, contributorUrl, mode)
        // The method stops after the base call when the fragment is not added, since
        // requireActivity and requireContext would throw.
        if (!isAdded) return
        val activity = requireActivity() as TrainingActivity
        val context = requireContext()
        val mapView = MapView(context).apply {
            // -1 for both sides is MATCH_PARENT, so the map fills the container.
            layoutParams = ConstraintLayout.LayoutParams(-1, -1)
            val viewContext = this.context
            if (viewContext != null) {
                background = f20.c.b(viewContext, R.drawable.left_round_white)
            }
        }
        val collapsableContainer = R.id.collapsableContainer
        // findViewById runs only on a cache miss, and a lookup that finds nothing is not cached.
        var container = viewCache[collapsableContainer]
        if (container == null) {
            container = view?.findViewById(collapsableContainer)
            if (container != null) {
                viewCache[collapsableContainer] = container
            }
        }
        (container as FrameLayout).addView(mapView)
        // The map view is attached to the container before b and a are called on it, and the field
        // is set last.
        mapView.b(Bundle.EMPTY)
        mapView.a(wi1(this, polylineEncoded))
        this.mapView = mapView
    }

    override fun updateMarker(source: GenericMapFragment.MapSource?) {
        context
        // positions must be non-empty here, because get(0) on an empty ArrayList throws
        // IndexOutOfBoundsException; for sources other than USER these options are built and then
        // discarded.
        val options = MarkerOptions().apply { V(positions[ZERO_INDEX]) }

        if (source === GenericMapFragment.MapSource.USER) {
            val callback = object : k60() {
                override fun r(resource: Any, transition: of4<in Any>?) {
                    val bitmap = resource as Bitmap
                    userIcon = bx5.c(bitmap)
                    options.n = 2.0f
                    options.d = userIcon
                    options.e = 0.5f
                    options.f = 0.5f
                    options.n = 1.0f
                    // The post to the UI thread happens only while both context and map are
                    // present, and context is cast to Activity.
                    if (context != null && googleMap != null) {
                        (context as Activity).runOnUiThread(
                            ql3(
                                12,
                                this@GoogleMapFragment,
                                options
                            )
                        )
                    }
                }

                override fun t(c: Drawable?) {}
            }
            // Kept in a field so the callback instance stays referenced while its request runs.
            userMarkerCallback = callback
            val size = defaultZoom
            // A null contributorLabel is replaced by an empty string.
            val url = (contributorLabel) ?: ""
            if (context != null && context != null) {
                val request = su1.X0(
                    requireContext()
                )
                    .b()
                    .L(url)
                    .i(R.drawable.ic_profile_placeholder)
                    .a(mk3().p(size, size))
                    .x(sh1(-0x1981de))
                    .g(vg0.c)
                request.H(userMarkerCallback!!, request)
            }
        }
    }

    /**
     * For each participant that is not hidden, updates its existing marker on the UI thread when
     * its bitmap is cached, otherwise starts its avatar load.
     */
    override fun setRoutePoints(route: ArrayList<Participant>) {
        route.forEach { entry ->
            val status = entry.status()
            if (status != ParticipantStatus.HIDDEN) {
                try {
                    val name = entry.key()
                    if (bitmapsByKey.containsKey(name)) {
                        // May be null when the bitmap arrived before a map existed; the value is
                        // passed on as it is.
                        val ghostRunner = markersByKey[name]
                        
                        activity?.runOnUiThread(
                            mb1(8, ghostRunner, entry)
                        )
                    } else {
                        loadAvatarMarker(entry)
                    }
                } catch (e: ConcurrentModificationException) {
                    Log.e(
                        "ChildGoogleMapFragment",
                        "CRASH GHOST REFRESH",
                        e
                    )
                }
            }
        }
        context
    }

    override fun setZoomLevel(zoom: Int) {
        // Ghost markers are left untouched while ghostsEnabled is false.
        if (!ghostsEnabled) return
        try {
            GhostRunners.list.forEach { ghostRunner ->
                if (ghostRunner.status != 5 && ghostRunner.status != 4) {
                    val avatarId = ghostRunner.id
                    val availableZooms = ghostRunner.points
                    // The zoom level is used directly as the lookup argument into points, and a
                    // null points gives a null URL.
                    val zoomedUrl = availableZooms?.get(zoom)
                    if (bitmapsById.containsKey(avatarId)) {
                        // Shadows the loop variable with the marker stored under this id, which
                        // can still be null while a reserved null bitmap waits for its load.
                        val ghostRunner = markersByIndex.get(avatarId)
                        
                        activity?.runOnUiThread(
                            xi1(
                                ghostRunner,
                                zoomedUrl,
                                ZERO_INDEX
                            )
                        )
                    } else {
                        addGhostMarker(ghostRunner)
                    }
                }
            }
        } catch (e: ConcurrentModificationException) {
            // Here the try wraps the whole loop, so one exception ends the pass for all remaining
            // runners.
            Log.e("ChildGoogleMapFragment", "CRASH GHOST REFRESH", e)
        }
    }

    override fun updateContributorCoordinate(
        source: GenericMapFragment.MapSource?,
        coordinate: Coordinate?
    ) {
        // Base handling runs first, then the UI-thread work is posted; the cast throws if the
        // fragment has no context.
        super.updateContributorCoordinate(source, coordinate)
        (context as Activity).runOnUiThread(
            g05(9, this, coordinate)
        )
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun o(aspectRatio: Int) {
        // Only an argument of 1 changes state; other values leave fullscreenEnabled as it was.
        if (aspectRatio == 1) {
            fullscreenEnabled = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so that setMapMode looks the container up again in the next view
        // hierarchy, instead of reusing a view from the destroyed one.
        clearViewCache()
    }

    override fun onMapReady() {
        // The timer thread is not a daemon; the task cancels the timer when it runs, so the thread
        // ends after this single run.
        val timer = Timer(
            "refresh",
            false
        )
        // Fires once after 2000 ms; the refresh is skipped when the fragment is detached or when
        // the map or bounds builder is still unset.
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                // BoundsRefresher reads googleMap and boundsBuilder again on the UI thread and
                // logs if either has become null in between.
                if (context != null && googleMap != null && boundsBuilder != null) {
                    (context as Activity).runOnUiThread(BoundsRefresher(this@GoogleMapFragment))
                }
            }
        }, 2000L)
    }
}
