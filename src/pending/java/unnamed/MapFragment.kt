/*
 * Shows the training map on either Google Maps or OpenStreetMap. The choice is made once in
 * onViewCreated and stored in useOsm, which every lifecycle callback checks to decide which map
 * view to drive. On the Google path, route and position observers are attached in onMapReady after
 * the map is stored in gmap; on the OpenStreetMap path they are attached directly in
 * onViewCreated. Participant icons are fetched with Glide, circle-cropped and sized to
 * MarkerSizes.markerIconSize. loadIconForMarker reserves a bitmapCache slot for each participant
 * and addMarkerWithBitmap fills it and adds the marker, while onStop clears the cache so icons are
 * requested again.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.RemoteException
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.jalrilia.trainingapps.R
import com.jalrilia.trainingapps.helper.activity.play.MarkerSizes
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity
import org.osmdroid.util.BoundingBox
import org.osmdroid.views.MapView as OsmMapView

class MapFragment : Fragment(), MapReadyListener {
    lateinit var gmap: GoogleMapWrapper
    lateinit var mMapVIew: MapView
    var boundsBuilder: LatLngBounds.a? = null
    lateinit var mMapViewOsm: OsmMapView
    var boundingBox: BoundingBox? = null
    var mapPoints: ArrayList<Any>? = null
    /**
     * Becomes true in onViewCreated when the use_osm preference is on or Google Play services are
     * unavailable, and nothing here sets it back to false.
     */
    var useOsm: Boolean = false
    var osmReady = false
    var currentMarkerTarget: ImageTarget2? = null
    var markerBitmap: Bitmap? = null
    var startMarker: MapViewScope? = null
    var endMarker: DrawableMarkerOverlay? = null
    lateinit var binding: MapViewBinding
    var trainingSession: TrainingSession? = null

    /**
     * Only the first element is read, as a LatLng, to place each Google marker; while the list is
     * empty that lookup throws and addMarkerWithBitmap's catch skips the marker.
     */
    var points: ArrayList<Any> = arrayListOf()

    // Glide targets whose bitmap has not arrived yet
    val pendingTargets: MutableList<Any> = mutableListOf()

    // Participant id -> loaded marker bitmap (null while loading)
    val bitmapCache: MutableMap<Int, Bitmap?> = HashMap()

    /**
     * Keyed by participant id, like markerOptionsCache and markersById; addMarkerWithBitmap fills
     * these three in that order.
     */
    val iconDescriptors: SparseArray<ValueHolder4> = SparseArray()
    val markerOptionsCache: SparseArray<MarkerOptions> = SparseArray()
    val drawableCache: SparseArray<Drawable> = SparseArray()
    val markersById: SparseArray<MapViewScope> = SparseArray()
    val osmMarkersById: SparseArray<DrawableMarkerOverlay> = SparseArray()

    // Shared with the hosting activity
    private val viewModel: SessionViewModel by activityViewModels()

    /**
     * Returns without observing anything while the view lifecycle owner is not yet available.
     * Called from onMapReady on the Google path and from onViewCreated on the OpenStreetMap path.
     */
    private fun observeViewModel() {
        val owner = viewLifecycleOwnerLiveData.value ?: return
        viewModel.locationUpdates.observe(owner, Observer(LocationObserver(this, 0)))
        viewModel.pausedState.observe(owner, Observer(PauseStateObserver(this)))
    }

    /**
     * Does nothing unless the companion flag googleMapsAvailable, set in onViewCreated, is true.
     * Storing gmap here is what onPause and onResume test before touching the Google view. A
     * RemoteException from either UI setting goes to RemoteCallErrors.handle and ends the method,
     * so in that case no observers are registered.
     */
    override fun onMapReady(map: GoogleMapWrapper) {
        if (!googleMapsAvailable) {
            return
        }

        val context = context ?: return
        // Initialization is serialized on the MapsSetup class object, so two callers never run it
        // at the same time.
        synchronized(MapsSetup::class.java) {
            MapsSetup.initialize(context)
        }
        this.gmap = map
        val uiSettings = map.uiSettings
        try {
            (uiSettings.delegate as UiSettingsDelegate).setZoomControlsEnabled(false)
        } catch (e: RemoteException) {
            RemoteCallErrors.handle(e)
            return
        }
        val mapUiSettings = gmap.uiSettings
        try {
            (mapUiSettings.delegate as UiSettingsDelegate).setCompassEnabled(false)
        } catch (e: RemoteException) {
            RemoteCallErrors.handle(e)
            return
        }
        // viewLifecycleOwner throws when the fragment has no view, hence the check.
        if (view != null) {
            viewModel.routeUpdates.observe(
                viewLifecycleOwner,
                Observer(RouteObserver(this))
            )

            // Tied to the view, so these updates stop when the fragment's view is destroyed.
            viewModel.positionUpdates.observe(
                viewLifecycleOwner,
                Observer(PositionObserver(this))
            )
        }

        observeViewModel()
    }

    /**
     * Starts loading the marker icon of a remote participant, once per participant.
     */
    fun loadIconForMarker(participant: Participant2) {
        if (participant.role == Participant2.ParticipantRole.LOCAL) {
            return
        }

        val id = participant.id

        // Any existing key, including the null reserved while loading, means the icon was already
        // requested since the last onStop.
        if (bitmapCache.containsKey(id)) {
            return
        }

        // Reserve the slot so the icon is requested only once
        bitmapCache[id] = null
        val target = ImageLoadTarget(this, id)

        // addMarkerWithBitmap removes the target from this list once its bitmap is handled.
        pendingTargets.add(target)

        val imageUrl = participant.imageUrl
        // White becomes the colour passed to CircleCropTransformation; error and placeholder share
        // one drawable id, and the override makes a square of markerIconSize.
        val color = ResourcesCompat.getColor(resources, R.color.white_full, null)
        val context = context ?: return
        val request = com.bumptech.glide.a.b(context)
            .b(context)
            .asBitmap()
            .error(2131232058)
            .placeholder(2131232058)
            .load(imageUrl)
            .apply(
                ImageRequestOptions()
                    .override(MarkerSizes.markerIconSize, MarkerSizes.markerIconSize)
            )
            .transform(CircleCropTransformation(color), true)
            .diskCacheStrategy(DiskCachePolicy.DEFAULT)
        request.into(target, request)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, 2131624042, group, false)
        // The host activity must be a TrainingActivity or the cast throws; the session is read
        // once as a snapshot and is not observed afterwards.
        val handler = (activity as TrainingActivity).applicationStateHandler
        trainingSession = handler.stateStore.state.value.trainingSession
        return binding.root
    }

    override fun onDestroy() {
        if (!useOsm) {
            // Destroy reaches the Google MapView whenever it was created, even before onMapReady.
            if (::mMapVIew.isInitialized) mMapVIew.c()
        } else {
            mMapViewOsm.b()
        }

        super.onDestroy()
    }

    override fun onLowMemory() {
        if (!useOsm) mMapVIew.d()

        super.onLowMemory()
    }

    override fun onPause() {
        if (!useOsm) {
            // gmap is initialized only after onMapReady, so the Google view is paused or resumed
            // only once the map is ready.
            if (::gmap.isInitialized) mMapVIew.e()
        } else {
            mMapViewOsm.c()
        }

        super.onPause()
    }

    override fun onResume() {
        if (!useOsm) {
            if (::gmap.isInitialized) {
                mMapVIew.f()
            }
        } else {
            binding.osmMapView.d()

            // Each resume on OpenStreetMap fetches every participant icon again.
            refreshMarkers()
        }

        super.onResume()
    }

    override fun onStop() {
        // Clearing the cache lets loadIconForMarker request icons again when the fragment comes
        // back.
        bitmapCache.clear()

        super.onStop()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        binding.lifecycleOwner = this
        val vm = viewModel
        // Written before anything else because onMapReady reads this shared flag.
        googleMapsAvailable = AppUtils.isGooglePlayAvailable(requireContext())

        // OpenStreetMap is used on request or when Google Play services are missing
        if (AppPreferences.getPreferences(requireContext()).getBoolean("use_osm", false)
            || !AppUtils.isGooglePlayAvailable(requireContext())
        ) {
            useOsm = true
        }

        // OpenStreetMap has no ready callback here, so after configuring the view (package name as
        // user agent, default tile source) the observers are attached immediately.
        if (useOsm) {
            binding.osmMapView.visibility = View.VISIBLE
            binding.button.visibility = View.GONE
            (OsmConfiguration.getInstance() as DefaultOsmConfigurationProvider)
                .load(context, AppPreferences.getPreferences(requireContext()))
            (OsmConfiguration.getInstance() as DefaultOsmConfigurationProvider).userAgentValue =
                requireContext().packageName
            mMapViewOsm =
                binding.osmMapView.also {
                    it.setTileSource(TileSources.defaultSource)
                }
            mMapViewOsm.zoomController.c(org.osmdroid.views.a.c.NEVER)
            (mMapViewOsm.controller as org.osmdroid.views.b).d(10.0, 0L)

            if (this.view != null) {
                vm.routeUpdates.observe(viewLifecycleOwner, Observer(RouteObserver(this)))
            }

            vm.positionUpdates.observe(viewLifecycleOwner, Observer(PositionObserver(this)))
            observeViewModel()
        } else {
            // This fragment, a MapReadyListener, is handed to the Google view; observers wait for
            // onMapReady.
            val mapView = binding.mapView
            mMapVIew = mapView
            mapView.b(null)
            mMapVIew.f()
            mMapVIew.a(this)
            binding.mapView.visibility = View.VISIBLE
            binding.osmMapView.visibility = View.GONE
            binding.button.visibility = View.VISIBLE
        }

        binding.actionButton.setOnClickListener(ActionButtonClickListener(this))

        binding.button.setOnClickListener(UserPolyline(this))

        applyMapStyle()

        vm.browserEvents.observe(viewLifecycleOwner, Observer(BrowserEventHandler(this, 2)))
        super.onViewCreated(view, bundle)
    }

    /**
     * Reloads the participant icons; on OpenStreetMap each icon is fetched again.
     */
    private fun refreshMarkers() {
        for (participant in ParticipantStore.participants) {
            if (!useOsm) {
                loadIconForMarker(participant)
                continue
            }

            val id = participant.id
            val target = MarkerIconTarget(this, id)

            val request = com.bumptech.glide.a.e(requireContext())
                .asBitmap()
                .load(participant.imageUrl)
                .apply(
                    ImageRequestOptions()
                        .override(MarkerSizes.markerIconSize, MarkerSizes.markerIconSize)
                )
            val color = ResourcesCompat.getColor(resources, 2131099852, null)
            val finalRequest = request
                .transform(CircleCropTransformation(color), true)
                .diskCacheStrategy(DiskCachePolicy.DEFAULT)
            finalRequest.into(target, finalRequest)
        }
    }

    /**
     * Reads freeRideDarkMode, false when unset; the first two images share one drawable and the
     * third gets pin_stop or pin_stop_dark.
     */
    private fun applyMapStyle() {
        val isDark =
            AppPreferences.getPreferences(requireContext()).getBoolean("freeRideDarkMode", false)

        if (isDark) {
            binding.imageFirst.setBackground(ResourcesCompat.getDrawable(resources, 2131101352, null))
            binding.imageSecond.setBackground(ResourcesCompat.getDrawable(resources, 2131101352, null))
            binding.imageThird.setBackground(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.pin_stop_dark,
                    null
                )
            )
        } else {
            binding.imageFirst.setBackground(ResourcesCompat.getDrawable(resources, 2131101354, null))
            binding.imageSecond.setBackground(ResourcesCompat.getDrawable(resources, 2131101354, null))
            binding.imageThird.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.pin_stop, null))
        }
    }

    /**
     * Stores a loaded participant bitmap and places its marker on the Google map.
     */
    fun addMarkerWithBitmap(i: Int, bitmap: Bitmap, m: ImageTarget2) {
        // The catch repeats the caching and target removal, so if anything after them fails, such
        // as an empty points list, the bitmap is still recorded and the target released.
        try {
            bitmapCache[i] = bitmap
            pendingTargets.remove(m)

            val icon = MarkerIcons.fromBitmap(bitmap)
            iconDescriptors.put(i, icon)

            // Centered icon drawn below the other markers
            val options = MarkerOptions().apply {
                h(points[0] as LatLng)
                e = icon
                f = 0.5F
                g = 0.5F
                o = -99.0f
            }

            markerOptionsCache.put(i, options)

            // The added marker is kept so it can be looked up by participant id.
            val marker = gmap.addMarker(options)
            markersById.put(i, marker)
        } catch (e: Exception) {
            bitmapCache[i] = bitmap
            pendingTargets.remove(m)
        }
    }

    companion object {
        /**
         * Shared by every instance; onViewCreated overwrites it on each view creation.
         */
        var googleMapsAvailable: Boolean = false
    }
}
