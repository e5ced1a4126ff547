/*
 * Shows a route on an osmdroid map and keeps rider markers on it. initMapView decodes the route
 * string into points, adds a full-size MapView to the map frame, draws the route as a thick
 * polyline and then hands further UI work to tasks. Avatars are fetched with Glide and turned into
 * centred markers: one for the user, others keyed by participant id or, for multiplayer riders, by
 * user name. Marker changes are passed to the UI thread as tasks, and scheduleRefresh zooms once
 * to boundingBox after a delay, logging a failed zoom instead of throwing.
 */
package com.jalrilia.trainingapps.helper.activity.play

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalrilia.training.R
import com.jalrilia.api.helper.Coordinate
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import unnamed.AddPolylineMarkersTask
import unnamed.AppLogger
import com.bumptech.glide.request.BaseRequestOptions
import unnamed.CircleCropTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import org.osmdroid.config.DefaultConfigurationProvider
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import org.osmdroid.views.overlay.Polyline
import org.osmdroid.config.Configuration
import org.osmdroid.views.overlay.Marker
import unnamed.MarkerAddTask
import org.osmdroid.views.overlay.infowindow.MarkerInfoWindow
import unnamed.Player
import unnamed.MarkerUpdateTask
import unnamed.Participant2
import unnamed.PolylineBoundsTask
import unnamed.AppPreferences
import unnamed.RouteMapRunnable
import unnamed.RouteSegment
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import unnamed.TrainingMode
import unnamed.UserMarkerUpdater

class RouteMapFragment : BasePlayFragment() {
    lateinit var osmMap: MapView
    /**
     * Route points in order, filled by initMapView; reading it before that throws because it is
     * lateinit.
     */
    lateinit var polylineDecoded: ArrayList<GeoPoint>
    /**
     * Area that ZoomToBoundsTask zooms to; initMapView doesn't set it.
     */
    var boundingBox: BoundingBox? = null
    lateinit var userTarget: CustomTarget<Bitmap>
    /**
     * Stays null until updateUserMarker's avatar bitmap arrives, and until then updateMarker drops
     * user positions.
     */
    var userMarker: Marker? = null
    var userBitmap: Bitmap? = null
    /**
     * Participant markers keyed by participant id; put replaces the entry for an id loaded again.
     */
    val markers = SparseArray<Marker>()
    val markerIds = ArrayList<Int>()
    /** The markers' shared info window: none, so a tapped marker opens no bubble. */
    val markerInfoWindow: MarkerInfoWindow? = null
    /**
     * Circle-cropped participant icons, keyed by the same ids as markers.
     */
    val playerDrawables = SparseArray<BitmapDrawable>()

    /** The multiplayer riders' markers, keyed by user name. */
    val markersByName = HashMap<String, Marker>()

    override fun initMapView(workoutId: String, logLevel: String?, token: String?, selectedRoute: TrainingMode) {
        super.initMapView(workoutId, logLevel, token, selectedRoute)

        // Load the map configuration from the preferences
        (Configuration.getInstance() as DefaultConfigurationProvider).load(context, AppPreferences.getPreferences(requireContext()))

        // Decode the encoded polyline
        val latlngs = workoutId
        // workoutId is read in the encoded polyline format: each value is a run of characters,
        // each character's code minus 64 carries five bits, and a chunk of 31 or more means
        // another character follows.
        val len = latlngs.length
        val path = ArrayList<GeoPoint>()
        var index = 0
        var lat = 0
        var lng = 0

        // Decodes until every character has been read, so an empty string gives an empty path.
        while (index < len) {
            // result starts at 1 and each chunk adds its code minus 64. The continuation bit of
            // one chunk cancels the minus one of the next, so result ends as the plain value. For
            // example "A?" gives lat 1 and lng 0, a point at (0.00001, 0).
            var shift = 0
            var result = 1
            var l: Int
            do {
                l = latlngs[index++].code - 64
                result += l shl shift
                shift += 5
            } while (l >= 0x1f)
            // Zig-zag sign: an odd result is negative, so 2 adds +1 and 1 adds -1. lat and lng are
            // running sums of these deltas.
            lat += if (result and 1 != 0) (result shr 1).inv() else result shr 1
            shift = 0
            result = 1
            do {
                l = latlngs[index++].code - 64
                result += l shl shift
                shift += 5
            } while (l >= 0x1f)
            lng += if (result and 1 != 0) (result shr 1).inv() else result shr 1
            // The totals are in hundred-thousandths of a degree, so a lat of 4812345 becomes
            // 48.12345.
            path.add(GeoPoint(lat * 1e-5, lng * 1e-5))
        }
        polylineDecoded = path

        // The map fills the layout's map frame. Zoom buttons are hidden, so the user zooms with
        // multi-touch pinch.
        val view = MapView(activity)
        view.layoutParams = MapView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, null, 0, 0, 0)
        view.setMultiTouchControls(true)
        view.setTileSource(TileSourceFactory.DEFAULT_TILE_SOURCE)
        view.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
        requireRootView().findViewById<FrameLayout>(R.id.map)!!.addView(view)
        osmMap = view

        // hide the my-location button
        requireRootView().findViewById<ImageButton>(R.id.btn_my_location)!!.setVisibility(View.GONE)
        val polyline: Polyline = Polyline(osmMap)
        //set the polyline
        polyline.setPoints(polylineDecoded)
        polyline.isEnabled = true
        //update the style
        val color = requireContext().getColor(R.color.route_polyline)
        val paint: Paint = polyline.paint
        paint.setColor(color)
        paint.setStrokeWidth(10f)
        paint.setStrokeCap(Paint.Cap.ROUND)

        // add the polyline to the map
        osmMap.overlayManager.add(polyline)

        // runOnUiThread runs a task at once when called on the UI thread and posts it otherwise,
        // so whether both tasks finish before onRouteDisplayed depends on the calling thread. The
        // first is skipped when the fragment is detached, while context!! throws instead.
        activity?.runOnUiThread(RouteMapRunnable(this))

        (context!! as Activity).runOnUiThread(AddPolylineMarkersTask(this))
        onRouteDisplayed()
    }

    /**
     * Calls before isReady is set do nothing; each later call hands one marker update for that
     * progress to the UI thread.
     */
    override fun refreshMarkers(progress: Int) {
        if (isReady) {
            activity?.runOnUiThread(MarkerUpdateTask(this, progress))
        }
    }

    /**
     * The base class sees the position first. A user position that arrives before the user's
     * avatar has loaded is dropped, and every other kind goes on to UserMarkerUpdater.
     */
    override fun updateMarker(kind: MarkerKind?, location: Coordinate) {
        super.updateMarker(kind, location)
        if (kind == MarkerKind.USER && userMarker == null) {
            return
        }
        requireActivity().runOnUiThread(UserMarkerUpdater(this, kind, location))
    }

    override fun scheduleRefresh() {
        // The timer thread is not a daemon. It cancels itself during its single run, so the thread
        // ends after firing once. The task is skipped when the fragment has lost its context.
        val timer = Timer("refresh", false)
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                val ctx = this@RouteMapFragment.context
                // zoom to the route after a 3s delay unless in immersion mode
                if (ctx != null && !AppPreferences.getPreferences(ctx).getBoolean("play_settings_mode_immersion", false)) {
                    (ctx as Activity).runOnUiThread(ZoomToBoundsTask(this@RouteMapFragment))
                }
            }
        }, 3000L)
    }

    /**
     * The avatar is fetched as a ghostMarkerSize square, circle-cropped with the player border
     * colour and cached by Glide's automatic disk strategy. When it arrives, the bitmap is stored
     * under the participant id, and a centred marker is built, handed to MarkerAddTask and kept in
     * markers.
     */
    override fun loadMarkerIcon(value: Participant2) {
        val path = value.id
        val easyTarget: CustomTarget<Bitmap> =
            object : CustomTarget<Bitmap>() {
                override fun onResourceReady(o: Bitmap, transition: Transition<in Bitmap>?) {
                    val image = o
                    iconBitmapsById[path] = image
                    // Remove itself as target
                    pendingTargets.remove(this)
                    // Nothing more is done if the fragment is detached when the image arrives.
                    val bitmapDrawable =
                        BitmapDrawable((this@RouteMapFragment.context ?: return).resources, image)
                    playerDrawables.put(path, bitmapDrawable)
                    val gPolyLine = Marker(osmMap)
                    gPolyLine.icon = bitmapDrawable
                    // Center the player's icon
                    gPolyLine.setAnchor(0.5f, 0.5f)
                    gPolyLine.infoWindow = markerInfoWindow

                    this@RouteMapFragment.activity?.runOnUiThread(MarkerAddTask(0, this@RouteMapFragment, gPolyLine))

                    // The marker is stored right after the task is handed over, whether or not
                    // MarkerAddTask has run yet.
                    markers.put(path, gPolyLine)
                }

                override fun onLoadCleared(error: Drawable?) {
                }
            }

        val builder: RequestBuilder<Bitmap> =
            Glide.with(requireContext()).asBitmap()
                .load(value.avatarUrl)

        val options: BaseRequestOptions<RequestOptions> = RequestOptions()
        val size = ghostMarkerSize
        val request = (builder.apply(options.override(size, size))
            .transform(CircleCropTransformation(requireContext().resources.getColor(R.color.player_icon_border))) as RequestBuilder<Bitmap>)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) as RequestBuilder<Bitmap>

        request.into(easyTarget)
    }

    /**
     * Only MarkerKind.USER does anything. The avatar is loaded at userMarkerSize with a fixed
     * border colour. The resulting marker is only kept in userMarker and is not added to the map
     * here, which lets updateMarker start passing user positions on.
     */
    override fun updateUserMarker(kind: MarkerKind?) {
        // only the user marker is loaded here
        if (kind == MarkerKind.USER) {
            userTarget =
                object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(o: Bitmap, transition: Transition<in Bitmap>?) {
                        val image = o
                        // Save bitmap
                        userBitmap = image
                        // Create the user marker
                        val marker = Marker(osmMap)
                        marker.icon = BitmapDrawable(requireContext().resources, image)
                        // Center the user's marker
                        marker.setAnchor(.5f, .5f)
                        marker.infoWindow = markerInfoWindow
                        userMarker = marker
                    }

                    override fun onLoadCleared(error: Drawable?) {}
                }

            val size = userMarkerSize
            val url = userAvatarUrl
            val request = (Glide.with(requireContext()).asBitmap()
                .load(url ?: "")
                .apply(RequestOptions().override(size, size))
                .transform(CircleCropTransformation(-0x1981de)) as RequestBuilder<Bitmap>)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) as RequestBuilder<Bitmap>
            request.into(userTarget)
        }
    }

    /** Places the multiplayer riders at their last reported position (a user id of -1 is no rider). */
    override fun updateGhosts(player: ArrayList<Player>) {
        for (mate in player) {
            if (mate.userId == -1) continue
            val data = mate.data ?: continue
            // One marker per user name: the first report creates it and queues it for adding, and
            // later reports reuse it. Riders no longer in the list keep their last marker.
            val marker = markersByName.getOrPut(mate.userName) {
                val added = Marker(osmMap)
                added.setAnchor(0.5f, 0.5f)
                added.infoWindow = markerInfoWindow
                activity?.runOnUiThread(MarkerAddTask(0, this, added))
                added
            }
            // Each report posts its own move and redraw. data is captured per rider, so each
            // posted block uses that rider's position.
            activity?.runOnUiThread {
                marker.position = GeoPoint(data.latitude, data.longitude)
                osmMap.invalidate()
            }
        }
    }

    /**
     * Segments with a style id of -1 are skipped, and each other segment gets its own
     * PolylineBoundsTask on the UI thread.
     */
    fun showSegments(segments: ArrayList<RouteSegment>) {
        for (segment in segments) {
            val segmentStyle = segment.styleId()
            if (segmentStyle == -1)
                continue
            activity?.runOnUiThread(PolylineBoundsTask(segment, this))
        }
    }

    /**
     * Zooms without animation and keeps a 60-pixel border around the box. Any exception is logged
     * locally and to Crashlytics with the box in its message and is not thrown on.
     */
    class ZoomToBoundsTask(val fragment: RouteMapFragment) : Runnable {
        override fun run() {
            try {
                fragment.osmMap.zoomToBoundingBox(fragment.boundingBox, false, 60)
            } catch (t: Exception) {
                val exception = Exception(
                    "$t zoomToBoundingBox bounding box:" + fragment.boundingBox
                )
                AppLogger.instance.error(exception)
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }
    }
}
