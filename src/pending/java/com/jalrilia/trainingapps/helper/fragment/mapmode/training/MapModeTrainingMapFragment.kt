/*
 * Shows a training map on either a Google map or an osmdroid map and places ghost-track avatar
 * markers on it. onViewCreated picks the engine once, from the "use_osm" preference and whether
 * Google Maps is supported, and records the choice in useOsm. On the Google path the MapView gets
 * this fragment as its ut2 callback, and i() later receives the map and starts the view-model
 * observers. On the osmdroid path those observers start right away. Avatar bitmaps are requested
 * per track id, recorded in bitmapStorageMap, and turned into markers by onBitmapLoaded. Lifecycle
 * callbacks forward to whichever map is active.
 */
package com.jalrilia.trainingapps.helper.fragment.mapmode.training

import com.jalrilia.training.R
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.RemoteException
import android.preference.PreferenceManager
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.jalrilia.trainingapps.helper.activity.play.GenericMapFragment
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import org.osmdroid.util.BoundingBox
import org.osmdroid.views.b
import unnamed.ColorIds
import unnamed.DetailsClickListener
import unnamed.ClickListener
import unnamed.RefreshRunnable
import unnamed.MathUtils
import unnamed.FragmentMapModeTrainingMapBinding
import unnamed.GhostAvatarTarget
import unnamed.GhostTrack
import unnamed.GhostTrackRegistry
import unnamed.ad2
import unnamed.bx5
import unnamed.da2
import unnamed.ea2
import unnamed.eo3
import unnamed.g80
import unnamed.hr1
import unnamed.ic0
import unnamed.k60
import unnamed.mk3
import unnamed.nk
import unnamed.of4
import unnamed.sh1
import unnamed.su1
import unnamed.tc2
import unnamed.u3
import unnamed.ut2
import unnamed.vg0
import unnamed.vi1
import unnamed.w33
import unnamed.yz
import unnamed.z84
import unnamed.zc2

class MapModeTrainingMapFragment : Fragment(), ut2 {

    companion object {
        /**
         * Lives in the companion, so every instance shares it; onViewCreated sets it, and i() does
         * nothing while it is false.
         */
        var isGoogleMapsAvailable: Boolean = false

        // Keeps the loaded avatar and puts its marker on the Google map
        @JvmStatic
        fun onBitmapLoaded(fragment: MapModeTrainingMapFragment, id: Int, bitmap: Bitmap, target: k60) {
            // If any marker step throws, for example because gmap was never initialized or
            // boundsBuilder_points is empty, the catch still stores the bitmap and drops the
            // target, so the request is not left pending.
            try {
                fragment.bitmapStorageMap[id] = bitmap
                fragment.pendingRequests.remove(target)
                val icon = bx5.c(bitmap)
                fragment.markerIconStorageMap.put(id, icon)
                val options = MarkerOptions()
                // Every avatar marker starts at the first collected point; with an empty list,
                // index 0 throws and the catch branch runs.
                options.V(fragment.boundsBuilder_points[0])
                options.d = icon
                options.e = 0.5f
                options.f = 0.5f
                options.n = -99.0f
                fragment.markerOptionStorageMap.put(id, options)
                val marker = fragment.gmap.a(options)
                fragment.trackerMarkerStorageMap.put(id, marker)
            } catch (e: Exception) {
                fragment.bitmapStorageMap[id] = bitmap
                fragment.pendingRequests.remove(target)
            }
        }
    }

    /**
     * Filled by findCachedViewById and cleared in onDestroyView, so views from an earlier view
     * hierarchy are never returned.
     */
    var viewCache = LinkedHashMap<Int, View>()
    lateinit var binding: FragmentMapModeTrainingMapBinding

    val viewModel by activityViewModels<MapModeTrainingViewModel>()

    /**
     * Set only in i(), which may never run, so the lifecycle methods check isInitialized before
     * touching the Google map.
     */
    lateinit var gmap: vi1
    lateinit var mMapVIew: MapView
    lateinit var mMapViewOsm: org.osmdroid.views.MapView

    var boundsBuilder_points = ArrayList<LatLng>()
    var boundsBuilder: LatLngBounds.a? = null
    var boundingBox: BoundingBox? = null
    var geoPoints: ArrayList<Any>? = null
    var pendingRequests = ArrayList<k60>()
    /**
     * Only onViewCreated sets this, and it only ever sets it to true.
     */
    var useOsm = false
    var hasPendingSetup = false
    var targetBitmap: k60? = null

    var emptyBitmap: Bitmap? = null
    var lastMarker: zc2? = null
    var userMarker: ad2? = null
    var markerIconMe: nk? = null
    /**
     * A key whose value is null means a load for that track id has started; onGhostTrackAdded
     * skips ids already present, and onStop clears the map so later calls load again.
     */
    var bitmapStorageMap = HashMap<Int, Bitmap?>()
    val markerIconStorageMap = SparseArray<nk>()
    val markerOptionStorageMap = SparseArray<MarkerOptions>()
    val drawableStorageMap = SparseArray<Drawable>()
    val trackerMarkerStorageMap = SparseArray<ad2>()
    val ghostMarkerStorageMap = SparseArray<zc2>()

    /**
     * Runs once the Google map is delivered. A RemoteException from either UI-settings call is
     * rethrown wrapped in eo3, so setup stops there.
     */
    override fun i(map: vi1) {
        if (isGoogleMapsAvailable) {
            context?.let { ctx ->
                tc2.b(ctx)
                gmap = map

                val uiSettings = map.e()
                try {
                    (uiSettings.a as hr1).Q0()
                } catch (e: RemoteException) {
                    throw eo3(e)
                }

                val uiSettings2 = gmap.e()
                try {
                    (uiSettings2.a as hr1).U1()
                } catch (e2: RemoteException) {
                    throw eo3(e2)
                }

                // getViewLifecycleOwner throws when there is no view, so the data is only
                // observed while one exists.
                if (view != null) {
                    // Same observers as the osmdroid path in onViewCreated, started here because
                    // this path needs the map first.
                    viewModel.positionData.observe(getViewLifecycleOwner(), da2(this, 0))

                    // ghostData is tied to the view's lifecycle, so this observer ends with the
                    // fragment's view.
                    viewModel.ghostData.observe(
                        getViewLifecycleOwner(),
                        ea2(this, 0)
                    )
                    observeTextAndLoad()
                }
            }
        }
    }

    fun onGhostTrackAdded(track: GhostTrack) {
        // Tracks of type 4 get no avatar or marker.
        if (track.type != 4) {
            val id = track.id

            if (!bitmapStorageMap.containsKey(id)) {
                // The null placeholder claims the id at once, so a second call for the same track
                // does not start a duplicate load.
                bitmapStorageMap[id] = null as Bitmap?

                val avatarTarget = object : k60() {
                    override fun r(bitmap: Any, transition: of4?) {
                        onBitmapLoaded(this@MapModeTrainingMapFragment, id, bitmap as Bitmap, this)
                    }

                    // Falls back to the placeholder avatar when the picture cannot be loaded
                    override fun v(errorDrawable: Drawable?) {
                        // Without a context no fallback request is made, so the id stays marked
                        // with null and gets no marker until onStop clears the map.
                        if (this@MapModeTrainingMapFragment.getContext() == null) {
                            return
                        }

                        val requestBuilder = su1.X0(this@MapModeTrainingMapFragment.getContext()!!)
                            .b()
                            .J(R.drawable.ic_profile_placeholder)

                        val request = requestBuilder.a(
                            mk3().p(
                                GenericMapFragment.defaultGhostZoom,
                                GenericMapFragment.defaultGhostZoom
                            )
                        ).x(
                            sh1(
                                if (getContext() != null)
                                    requireContext().resources.getColor(ColorIds.avatarCircleDefault)
                                else
                                    Color.parseColor("#ffffffff")
                            )
                        ).g(vg0.c)
                        // Captures the outer target so that onBitmapLoaded removes that entry from
                        // pendingRequests rather than the inner fallback target, which was never
                        // added.
                        val avatarOwner = this
                        request.H(
                            object : k60() {
                                override fun r(bitmap: Any, transition: of4?) {
                                    onBitmapLoaded(this@MapModeTrainingMapFragment, id, bitmap as Bitmap, avatarOwner)
                                }

                                override fun t(errorDrawable: Drawable?) {
                                }
                            }, request
                        )
                    }

                    override fun t(errorDrawable: Drawable?) {
                    }
                }

                // Kept until onBitmapLoaded removes it, on success or in its catch branch.
                pendingRequests.add(avatarTarget)

                val avatarUrl = track.avatarUrl
                // Falls back to opaque white when there is no context, although the request below
                // is only built when a context exists.
                val color =
                    if (getContext() != null)
                        requireContext().resources.getColor(ColorIds.avatarCircleDefault)
                    else Color.parseColor("#ffffffff")

                // With no context nothing is requested, yet the id is already claimed above, so
                // this track is skipped until the map is cleared.
                if (getContext() != null) {
                    val request = su1.X0(getContext()!!)
                        .b()
                        .i(R.drawable.ic_profile_placeholder)
                        .q(R.drawable.ic_profile_placeholder)
                        .L(avatarUrl)
                        .a(
                            mk3().p(
                                GenericMapFragment.defaultGhostZoom,
                                GenericMapFragment.defaultGhostZoom
                            )
                        ).x(sh1(color)).g(vg0.c)
                    request.H(avatarTarget, request)
                }
            }
        }
    }

    fun loadGhostTracks() {
        for (track in GhostTrackRegistry.tracks) {
            // The osmdroid branch never checks bitmapStorageMap, so each call requests every
            // registered track's avatar again, using the ghost circle color instead of the default
            // avatar color.
            if (useOsm) {
                val trackId = track.id
                val target = GhostAvatarTarget(this, trackId)
                val request = su1.X0(requireContext()).b().L(track.avatarUrl).a(
                    mk3().p(
                        GenericMapFragment.defaultGhostZoom,
                        GenericMapFragment.defaultGhostZoom
                    )
                ).x(sh1(requireContext().resources.getColor(ColorIds.ghost_circle_color))).g(vg0.c)
                request.H(target, request)
                continue
            }
            // The Google path goes through onGhostTrackAdded, which deduplicates by track id.
            onGhostTrackAdded(track)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutId = R.layout.fragment_map_mode_training_map
        // g80.a receives the freshly inflated root and returns it cast as this fragment's binding;
        // its root is what the fragment shows.
        binding = g80.a(
            null, inflater.inflate(layoutId, container, false), layoutId
        ) as FragmentMapModeTrainingMapBinding
        return binding.root
    }

    override fun onDestroy() {
        if (!useOsm) {
            if (this::gmap.isInitialized) {
                // If the lifecycle delegate holds no map delegate, the call falls back to d(1) on
                // the lifecycle delegate itself; onPause does the same with d(5).
                val lifecycleDelegate = mMapVIew.a
                val mapDelegate = lifecycleDelegate.a
                if (mapDelegate != null) {
                    mapDelegate.j()
                } else {
                    lifecycleDelegate.d(1)
                }
            }
        } else {
            mMapViewOsm.c()
        }
        super.onDestroy()
    }

    override fun onLowMemory() {
        if (!useOsm) {
            // The safe call turns this into a no-op while no map delegate exists.
            mMapVIew.a.a?.onLowMemory()
        }
        super.onLowMemory()
    }

    override fun onPause() {
        if (!useOsm) {
            if (this::gmap.isInitialized) {
                val lifecycleDelegate = mMapVIew.a
                val mapDelegate = lifecycleDelegate.a
                if (mapDelegate != null) {
                    mapDelegate.onPause()
                } else {
                    lifecycleDelegate.d(5)
                }
            }
        } else {
            mMapViewOsm.d()
        }
        super.onPause()
    }

    override fun onResume() {
        if (!useOsm) {
            if (this::gmap.isInitialized) {
                mMapVIew.c()
            }
        } else {
            (findCachedViewById(R.id.mapviewOSM) as org.osmdroid.views.MapView).e()
            loadGhostTracks()
        }
        super.onResume()
    }

    override fun onStop() {
        // Clearing the ids lets onGhostTrackAdded start fresh loads for every track after the
        // fragment starts again.
        bitmapStorageMap.clear()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)

        isGoogleMapsAvailable = MathUtils.isGoogleMapsSupported(requireContext())

        // Either condition is enough: with "use_osm" true on a device that supports Google Maps,
        // osmdroid is still chosen, and with the preference false on an unsupported device,
        // osmdroid is chosen as well.
        if (w33.a(requireContext()).getBoolean("use_osm", false) || !MathUtils.isGoogleMapsSupported(requireContext())) {
            useOsm = true
        }
        if (useOsm) {
            binding.mapviewOSM.setVisibility(0)
            binding.googleMapButton.setVisibility(8)

            val osmConfig = yz.v()
            val ctx = context
            val sharedPref = w33.a(requireContext())
            (osmConfig as ic0).c(ctx, sharedPref)

            val osmConfig2 = yz.v()
            val packageName = requireContext().packageName
            (osmConfig2 as ic0).g = packageName

            mMapViewOsm = binding.mapviewOSM
            mMapViewOsm.setTileSource(z84.a)
            mMapViewOsm.zoomController.c(2)
            (mMapViewOsm.controller as b).e(10, 0L)

            // Only the position observer is guarded; the ghost and text observers below call
            // getViewLifecycleOwner without a check.
            if (this.view != null) {
                viewModel.positionData.observe(
                    getViewLifecycleOwner(),
                    da2(this, 0)
                )
            }
            viewModel.ghostData.observe(
                getViewLifecycleOwner(),
                ea2(this, 0)
            )
            observeTextAndLoad()
        } else {
            mMapVIew = binding.mapView
            // After a(this) the map arrives later in i(), which is where this path's observers are
            // started.
            mMapVIew.b(null as Bundle?)
            mMapVIew.c()
            mMapVIew.a(this)

            binding.mapView.setVisibility(0)
            binding.mapviewOSM.setVisibility(8)
            binding.googleMapButton.setVisibility(0)
        }

        // Both paths install these listeners and the theme, whichever map is shown.
        binding.detailsButton.setOnClickListener(DetailsClickListener(18, this))
        binding.googleMapButton.setOnClickListener(ClickListener(23, this))
        applyBackgroundTheme()

        // displayData is observed on both paths, independent of map readiness.
        viewModel.displayData.observe(
            getViewLifecycleOwner(),
            u3(20, this)
        )
        super.onViewCreated(view, savedInstanceState)
    }

    fun applyBackgroundTheme() {
        // Dark panels are used only when "freeRideDarkMode" is true; a missing key counts as
        // false.
        if (PreferenceManager.getDefaultSharedPreferences(requireContext())
                .getBoolean("freeRideDarkMode", false)
        ) {
            binding.overlayPrimary.setBackground(getResources().getDrawable(ColorIds.transparentBlack))
            binding.overlaySecondary.setBackground(getResources().getDrawable(ColorIds.transparentBlack))
            binding.roundedPanel.setBackground(getResources().getDrawable(R.drawable.round_corner_transparent_black_top))
        } else {
            binding.overlayPrimary.setBackground(getResources().getDrawable(ColorIds.transparentWhiteGrey))
            binding.overlaySecondary.setBackground(getResources().getDrawable(ColorIds.transparentWhiteGrey))
            binding.roundedPanel.setBackground(getResources().getDrawable(R.drawable.round_corner_transparent_white_top))
        }
    }

    fun observeTextAndLoad() {
        // Both observers are tied to the view's lifecycle and are removed when the view is
        // destroyed.
        viewModel.textData.observe(getViewLifecycleOwner(), da2(this, 1))
        viewModel.loadData.observe(getViewLifecycleOwner(), ea2(this, 1))
    }

    fun refreshMarkers() {
        // Does nothing until boundsBuilder is set or while detached; the context is cast to
        // Activity so RefreshRunnable runs on the UI thread.
        if (getContext() != null && boundsBuilder != null) {
            val ctx = getContext()
            (ctx as Activity).runOnUiThread(RefreshRunnable(20, this))
        }
    }

    // Looks a view up in the fragment's view once and caches it by id
    fun findCachedViewById(id: Int): View? {
        // A miss is not cached, so an id that is absent from the current view is looked up again
        // on each call.
        var view = viewCache[id]
        if (view == null) {
            val rootView = getView()
            view = rootView?.findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops cached views so the next view hierarchy is looked up fresh.
        viewCache.clear()
    }
}
