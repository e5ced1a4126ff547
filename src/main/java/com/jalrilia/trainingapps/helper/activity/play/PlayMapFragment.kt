/*
 * Shows a training route on a Google map and places avatar markers for remote participants and
 * ghost players on it. initMapView builds a MapView inside the root layout's map frame and hands
 * the encoded route to RoutePlotCallback, while the lifecycle overrides forward events to that
 * MapView. Avatars are loaded with Glide as square, circle-cropped bitmaps; the loaded bitmaps,
 * their descriptors, options and markers are kept in per-id maps for participants and per-name
 * maps for ghosts. New markers sit at positions[0], and only once positions is non-empty and
 * googleMap is set. Per-frame moves are posted to the UI thread through runnables that receive the
 * stored marker, which may be null.
 */
package com.jalrilia.trainingapps.helper.activity.play

import com.jalrilia.training.R
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.jalrilia.api.helper.Coordinate
import java.util.ConcurrentModificationException
import java.util.HashMap
import java.util.Objects
import java.util.Timer
import java.util.TimerTask
import unnamed.AppLogger
import unnamed.CircleCropTransformation
import unnamed.DispatchRunnable
import unnamed.MateActivityData
import unnamed.Participant2
import unnamed.Player
import unnamed.RoutePlotCallback
import unnamed.RtcParticipantRegistry
import unnamed.TaskRunnable
import unnamed.TrainingMode
import unnamed.UiRiderRunnable
import unnamed.UserMarkerRunnable

/**
 * onCameraMoveStarted only ever sets cameraMovedByUser to true; nothing in this class resets it.
 */
class PlayMapFragment : BasePlayFragment(), GoogleMap.OnCameraMoveStartedListener {
    /**
     * Created only in initMapView and only while the fragment is added, so each lifecycle override
     * checks isInitialized before forwarding.
     */
    lateinit var googleMapView: MapView
    /**
     * Null until assigned; scheduleRefresh, updateUserMarker and both companion helpers skip map
     * work while it is null.
     */
    @JvmField var googleMap: GoogleMap? = null
    /**
     * Supplies the bounds that scheduleRefresh fits the camera to; while it is null the refresh
     * does nothing.
     */
    var boundsBuilder: LatLngBounds.Builder? = null
    var userMarkerTarget: CustomTarget<Bitmap>? = null
    var userMarker: Marker? = null

    /**
     * Route points; index 0 (INITIAL_INDEX) is where each new marker is first placed, and
     * updateUserMarker reads it without an emptiness check.
     */
    @JvmField var positions: ArrayList<LatLng> = arrayListOf()
    /**
     * Participant markers keyed by participant id; a missing key yields null, which is passed on
     * as is to UiRiderRunnable.
     */
    val markersById = SparseArray<Marker>()
    /**
     * Ghost markers keyed by user name, filled by addMarkerIconByName.
     */
    val markersByName = HashMap<String, Marker?>()

    /**
     * The MapView is built in code at match-parent size and gets a placeholder background until
     * tiles draw; if the layout has no map frame it is never attached, but it is still stored and
     * receives lifecycle calls.
     */
    override fun initMapView(encodedRoute: String, routeId: String?, countryCode: String?, liveMode: TrainingMode) {
        super.initMapView(encodedRoute, routeId, countryCode, liveMode)
        if (isAdded) {
            val activity = requireActivity() as TrainingActivity
            val context = Objects.requireNonNull(requireContext())
            val googleMapView = MapView(context)
            googleMapView.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val mapContext = googleMapView.context
            if (mapContext != null) {
                googleMapView.background = mapContext.getDrawable(R.drawable.default_place_holder)
            }
            val map: FrameLayout? = requireRootView().findViewById(R.id.map)
            map?.addView(googleMapView)
            // MapView needs onCreate before getMapAsync; the empty bundle means no saved map state
            // is restored.
            googleMapView.onCreate(Bundle.EMPTY)
            googleMapView.getMapAsync(RoutePlotCallback(this, encodedRoute))
            // Assigned last, so lifecycle forwarding starts only after onCreate has run.
            this.googleMapView = googleMapView
        }
    }

    /**
     * For each participant other than CONTRIBUTOR and LOCAL roles, either posts a move to the
     * sample at index or starts loading that participant's icon.
     */
    override fun refreshMarkers(index: Int) {
        if (isReady) {
            try {
                for (participant in RtcParticipantRegistry.participants) {
                    if (participant.role == Participant2.ParticipantRole.CONTRIBUTOR || participant.role == Participant2.ParticipantRole.LOCAL) {
                        continue
                    }
                    val rtcUserId = participant.id
                    val mateActivityData: MateActivityData? = participant.trainingData.get(index)
                    // The key counts as present even when its value is the null that
                    // loadMarkerIcon writes before a load, so a participant whose icon is still
                    // loading gets a move with a possibly null marker instead of a second load.
                    if (iconBitmapsById.containsKey(rtcUserId)) {
                        val ghostMarker: Marker? = markersById[rtcUserId]
                        val activity = activity
                        activity?.runOnUiThread(UiRiderRunnable(ghostMarker, mateActivityData))
                    } else {
                        loadMarkerIcon(participant)
                    }
                }
            } catch (e: ConcurrentModificationException) {
                AppLogger.logger.d(e, "CRASH GHOST REFRESH")
            }
        }
    }

    /**
     * Logs the new position and posts DispatchRunnable on the UI thread; the cast and !! throw if
     * the fragment has no host activity.
     */
    override fun updateMarker(type: BasePlayFragment.MarkerKind?, coordinate: Coordinate) {
        super.updateMarker(type, coordinate)
        AppLogger.logger.d("onUserPositionChange " + coordinate.index + " at " + coordinate.position)
        (context as Activity?)!!.runOnUiThread(DispatchRunnable(1, coordinate, this))
    }

    /**
     * Uses a one-shot, non-daemon timer that fires after 2000 ms and cancels itself first so its
     * thread ends.
     */
    override fun scheduleRefresh() {
        val timer = Timer("refresh", false)
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                // State is checked on the timer thread, then the camera move hops to the UI
                // thread, since map calls must run there.
                if (context != null && googleMap != null && boundsBuilder != null) {
                    (context as Activity?)!!.runOnUiThread(object : Runnable {
                        override fun run() {
                            try {
                                // Fits the bounds with 20 px padding; this throws if the map has
                                // no size yet or the builder has no points, and both cases are
                                // caught below.
                                googleMap!!.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder!!.build(), 20))
                            } catch (e: Exception) {
                                AppLogger.logger.d(e, "impossible to refresh center on polyline - map not properly initialized yet")
                            }
                        }
                    })
                }
            }
        }, 2000)
    }

    /**
     * Starts at most one avatar load per call, only when the name has no bitmap yet and isReady
     * holds; the bitmap reaches addMarkerIconByName, which places the marker.
     */
    fun addGhostMarker(player: Player) {
        val userName = player.userName
        if (!iconBitmapsByName.containsKey(userName)) {
            if (isReady) {
                val nameTarget = object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val bitmap = resource
                        addMarkerIconByName(this@PlayMapFragment, userName, bitmap, this)
                    }

                    override fun onLoadCleared(drawable: Drawable?) {
                    }

                    // On failure the default ghost icon is loaded with the same size and ring, and
                    // the outer target is handed on so addMarkerIconByName removes the entry added
                    // to pendingTargets; if the fragment is detached, nothing more happens.
                    override fun onLoadFailed(drawable: Drawable?) {
                        val self = this@PlayMapFragment
                        val outerTarget = this
                        val context = self.context ?: return
                        val fallback = Glide.with(context).asBitmap().load(R.drawable.default_ghost_icon)
                        val size = ghostMarkerSize
                        val request = fallback.apply(RequestOptions().override(size, size))
                            .transform(
                                CircleCropTransformation(
                                    if (self.context != null) self.requireContext().resources.getColor(R.color.ghost_marker_ring)
                                    else Color.parseColor("#ffffff")
                                )
                            )
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                        request.into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                val bitmap = resource
                                addMarkerIconByName(self, userName, bitmap, outerTarget)
                            }

                            override fun onLoadCleared(drawable: Drawable?) {}
                        })
                    }
                }
                // Removed again in addMarkerIconByName once either the avatar or the fallback
                // bitmap arrives.
                pendingTargets.add(nameTarget)
                val avatarUrl = player.avatarUrl
                // Falls back to white when detached, though the request below also needs a
                // context.
                val color = if (context != null) requireContext().resources.getColor(R.color.ghost_marker_ring)
                else Color.parseColor("#ffffff")
                val context = context
                if (context != null) {
                    // The default icon shows while loading and on error; override makes the bitmap
                    // ghostMarkerSize square before CircleCropTransformation adds the ring, and
                    // DATA caches the downloaded source.
                    val request = Glide.with(context).asBitmap()
                        .error(R.drawable.default_ghost_icon)
                        .placeholder(R.drawable.default_ghost_icon)
                        .load(avatarUrl)
                        .apply(RequestOptions().override(ghostMarkerSize, ghostMarkerSize))
                        .transform(CircleCropTransformation(color))
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                    request.into(nameTarget)
                }
            }
        }
    }

    /**
     * Players with userId -1 are skipped; known names get their marker moved on the UI thread,
     * unknown names start an icon load.
     */
    override fun updateGhosts(player: ArrayList<Player>) {
        for (mate in player) {
            val playerId = mate.userId
            if (playerId == -1) continue

            try {
                val userName = mate.userName
                if (iconBitmapsByName.containsKey(userName)) {
                    val ghostMarker: Marker? = markersByName[userName]
                    val activity = activity
                    activity?.runOnUiThread(TaskRunnable(1, ghostMarker, mate))
                } else {
                    addGhostMarker(mate)
                }
            } catch (e: ConcurrentModificationException) {
                AppLogger.logger.d(e, "Can't refresh ghost")
            }
        }
    }

    /**
     * Writing null for the id before loading marks the load as in flight, so repeated
     * refreshMarkers calls do not start duplicate requests. If the fragment has no context, the
     * null entry is still written but no request starts.
     */
    override fun loadMarkerIcon(participant: Participant2) {
        val rtcUserId = participant.id
        if (!iconBitmapsById.containsKey(rtcUserId)) {
            iconBitmapsById[rtcUserId] = null
            val target = object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val bitmap = resource
                    addMarkerIconById(this@PlayMapFragment, rtcUserId, bitmap, this)
                }

                override fun onLoadCleared(drawable: Drawable?) {}

                // Same fallback as for ghosts: the default icon is loaded, and the original target
                // is passed on so pendingTargets loses the right entry.
                override fun onLoadFailed(drawable: Drawable?) {
                    val self = this@PlayMapFragment
                    val outerTarget = this
                    val context2 = self.context ?: return
                    val fallback = Glide.with(context2).asBitmap().load(R.drawable.default_ghost_icon)
                    val size = ghostMarkerSize
                    val request = fallback.apply(RequestOptions().override(size, size))
                        .transform(
                            CircleCropTransformation(
                                if (self.context != null) self.requireContext().resources.getColor(R.color.ghost_marker_ring)
                                else Color.parseColor("#ffffff")
                            )
                        )
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                    request.into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            val bitmap = resource
                            addMarkerIconById(self, rtcUserId, bitmap, outerTarget)
                        }

                        override fun onLoadCleared(drawable: Drawable?) {}
                    })
                }
            }
            pendingTargets.add(target)
            val avatarUrl = participant.avatarUrl
            val color = if (context != null) requireContext().resources.getColor(R.color.ghost_marker_ring)
            else Color.parseColor("#ffffff")
            val context = context
            if (context != null) {
                val request = Glide.with(context).asBitmap()
                    .error(R.drawable.default_ghost_icon)
                    .placeholder(R.drawable.default_ghost_icon)
                    .load(avatarUrl)
                    .apply(RequestOptions().override(ghostMarkerSize, ghostMarkerSize))
                    .transform(CircleCropTransformation(color))
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                request.into(target)
            }
        }
    }

    /**
     * Reads positions[0] for every kind, so an empty list throws IndexOutOfBoundsException; only
     * USER goes on to load the user's avatar, and other kinds build options that are dropped.
     */
    override fun updateUserMarker(type: BasePlayFragment.MarkerKind?) {
        val options = MarkerOptions()
        options.position(positions!!.get(0))
        if (type == BasePlayFragment.MarkerKind.USER) {
            userMarkerTarget = object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val bitmap = resource
                    // The two anchor calls each keep the other axis, ending at (0.5, 0.5) so the
                    // icon is centred on the point; zIndex 1 keeps it above ghost markers at -99.
                    options!!.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                    options!!.anchor(0.5f, options!!.anchorV)
                    options!!.anchor(options!!.anchorU, 0.5f)
                    options!!.zIndex(1.0f)
                    // Checked when the bitmap arrives, not when the request starts, so a map set
                    // in between is still used.
                    if (context != null && googleMap != null) {
                        (context as Activity?)!!.runOnUiThread(
                            UserMarkerRunnable(
                                1,
                                this@PlayMapFragment,
                                options
                            )
                        )
                    }
                }

                override fun onLoadCleared(drawable: Drawable?) {}
            }
            val maxSize = userMarkerSize
            var url = userAvatarUrl
            // A null URL becomes an empty string, which Glide cannot load, so the error icon is
            // used.
            if (url == null) url = ""
            if (context != null && getContext() != null) {
                val request =
                    Glide.with(requireContext()).asBitmap().load(url).error(R.drawable.default_ghost_icon)
                        .apply(
                            RequestOptions()
                                .override(maxSize, maxSize)
                        )
                        .transform(CircleCropTransformation(-0x1981de))
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                request.into(userMarkerTarget!!)
            }
        }
    }

    /**
     * The value 1 equals GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE; moves started by
     * animations or code leave the flag unchanged.
     */
    override fun onCameraMoveStarted(what: Int) {
        if (what == 1) {
            cameraMovedByUser = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cast throws ClassCastException if the host is not a TrainingActivity.
        val activity = requireActivity() as TrainingActivity
        val context = requireContext()
        // The cloned inflater uses the fragment's context for the base class's inflation.
        val moduleInflater = inflater.cloneInContext(context)
        return super.onCreateView(moduleInflater, container, savedInstanceState)
    }

    /**
     * MapView needs host lifecycle events forwarded to it; each override is guarded because
     * initMapView may never have created it.
     */
    override fun onDestroy() {
        if (::googleMapView.isInitialized) googleMapView.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        if (::googleMapView.isInitialized) googleMapView.onLowMemory()
        super.onLowMemory()
    }

    override fun onPause() {
        if (::googleMapView.isInitialized) googleMapView.onPause()
        super.onPause()
    }

    override fun onResume() {
        if (::googleMapView.isInitialized) googleMapView.onResume()
        super.onResume()
    }

    companion object {
        const val INITIAL_INDEX = 0

        /**
         * Replaces the null placeholder for the id with the bitmap, removes the finished target
         * from pendingTargets and stores a descriptor. With an empty positions list, only the
         * bitmap and descriptor are kept. With a null map, options are stored but no marker is
         * added, so markersById has no entry and refreshMarkers passes null.
         */
        @JvmStatic
        fun addMarkerIconById(
            page: PlayMapFragment,
            rtcUserId: Int,
            resource: Bitmap,
            target: CustomTarget<Bitmap>
        ) {
            page.iconBitmapsById.put(rtcUserId, resource)
            page.pendingTargets.remove(target)
            val fromBitmap = BitmapDescriptorFactory.fromBitmap(resource)
            page.descriptorsById.put(rtcUserId, fromBitmap)
            val positions = page.positions
            if (!positions.isEmpty()) {
                val options = MarkerOptions()
                options.position(positions[INITIAL_INDEX])
                options.icon(fromBitmap)
                // Two calls centre the anchor at (0.5, 0.5), each keeping the other axis.
                options.anchor(0.5f, options.anchorV)
                options.anchor(options.anchorU, 0.5f)
                // Ghost markers use zIndex -99, while the user marker uses 1.0.
                options.zIndex(-99.0f)
                // Stored whether or not the map exists yet.
                page.markerOptionsById.put(rtcUserId, options)
                val map = page.googleMap
                if (map != null) {
                    val marker = map.addMarker(options)
                    page.markersById.put(rtcUserId, marker)
                }
            }
        }

        /**
         * Same steps as addMarkerIconById, keyed by user name into the name maps used by
         * updateGhosts.
         */
        @JvmStatic
        fun addMarkerIconByName(
            page: PlayMapFragment,
            name: String,
            resource: Bitmap,
            target: CustomTarget<Bitmap>
        ) {
            page.iconBitmapsByName.put(name, resource)
            page.pendingTargets.remove(target)
            val fromBitmap = BitmapDescriptorFactory.fromBitmap(resource)
            page.descriptorsByName.put(name, fromBitmap)
            val positions = page.positions
            if (!positions.isEmpty()) {
                val options = MarkerOptions()
                options.position(positions[INITIAL_INDEX])
                options.icon(fromBitmap)
                options.anchor(0.5f, options.anchorV)
                options.anchor(options.anchorU, 0.5f)
                options.zIndex(-99.0f)
                page.markerOptionsByName.put(name, options)
                val map = page.googleMap
                if (map != null) {
                    val marker = map.addMarker(options)
                    // Set only when the map exists; until then updateGhosts passes a null marker
                    // to TaskRunnable.
                    page.markersByName[name] = marker
                }
            }
        }
    }
}
