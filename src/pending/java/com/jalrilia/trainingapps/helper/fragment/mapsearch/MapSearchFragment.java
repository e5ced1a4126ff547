/*
 * Shows a searchable map with a horizontally paging list of results laid over it. The first
 * onCreateView picks osmdroid or Google Maps from a preference and from Google Maps availability,
 * adds that map to the binding's container, and wraps it in a search manager tied to
 * MapSearchFragmentViewModel. It then wires the results list, the filter and close buttons, and
 * observers on the view model's centerLocation, results, resultCount and isLoading live data.
 * Later lifecycle calls are forwarded to the manager. An activity result with request 665 and
 * result 666 redraws the filter button and searches again in the manager's bounding box.
 */
package com.jalrilia.trainingapps.helper.fragment.mapsearch;

import com.jalrilia.training.R;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.y;

import com.jalrilia.core.BaseActivity;

import java.util.LinkedHashMap;
import java.util.List;

import org.osmdroid.views.MapView;

import unnamed.AnalyticsTracker;
import unnamed.ButtonClickListener;
import unnamed.CaseObserver;
import unnamed.CoroutineScopes;
import unnamed.DispatchingObserver;
import unnamed.DistanceLabelFormatter;
import unnamed.GoogleMapSearchManager;
import unnamed.MapTileSources;
import unnamed.MathUtils;
import unnamed.NotificationPermission;
import unnamed.OsmMapSearchManager;
import unnamed.PagingSnapHelper;
import unnamed.PlaylistsObserver;
import unnamed.ResultsLayoutCallback;
import unnamed.ScreenType;
import unnamed.SearchMapFragmentBinding;
import unnamed.SearchResultsAdapter;
import unnamed.SearchResultsCallback;
import unnamed.SettingsPreferences;
import unnamed.ev1;
import unnamed.g80;
import unnamed.ir4;
import unnamed.nj;
import unnamed.rh3;

public final class MapSearchFragment extends Hilt_MapSearchFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in the first onCreateView to an osmdroid or a Google Maps manager and null before that,
     * which is why each lifecycle forwarder checks it.
     */
    public nj mapSearchManager;
    public SearchMapFragmentBinding binding;
    /**
     * Taken from the host activity's store, factory and extras through the three suppliers, and
     * resolved on the first getViewModel call, which must come after attach.
     */
    public final ir4 viewModelLazy = CoroutineScopes.createViewModelLazy(
            this, rh3.a(MapSearchFragmentViewModel.class),
            new ViewModelStoreSupplier(this),
            new CreationExtrasSupplier(this),
            new ViewModelFactorySupplier(this)
    );
    public SearchResultsAdapter searchResultsAdapter;
    public LinkedHashMap viewCache = new LinkedHashMap();

    /**
     * Casts the lazy's value; the first call needs the fragment attached, because the suppliers
     * call requireActivity.
     */
    public final MapSearchFragmentViewModel getViewModel() {
        return (MapSearchFragmentViewModel)viewModelLazy.getValue();
    };

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other pair of request and result codes only reaches super.
        if (665 == requestCode && 666 == resultCode) {
            updateFilterButton();
            MapSearchFragmentViewModel mp = getViewModel();
            android.content.Context context = requireContext();
            ev1.f(context, "requireContext()");
            nj nl = mapSearchManager;
            if (nl == null) {
                ev1.m("mapSearchManager");
                throw null;
            }
            // The search area is whatever the manager's getBoundingBox returns at this moment.
            mp.searchInBoundingBox(context, nl.getBoundingBox());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ev1.g(inflater, "inflater");
        // Setup runs only while binding is null, and binding is never cleared in this class, so a
        // recreated view gets the same root, map and listeners without running setup again.
        if (binding == null) {
            int layoutId = R.layout.search_map_fragment;
            SearchMapFragmentBinding mp = (SearchMapFragmentBinding)g80.a(null, inflater.inflate(layoutId, container, false), layoutId);
            ev1.f(mp, "inflate(inflater, container, false)");
            this.binding = mp;
            mp.filterButton.setOnClickListener(new ButtonClickListener(this, 0));

            // osm ends true only when Google Maps is to be used. If use_osm is absent or false and
            // Google Maps is available, the Google branch runs; if use_osm is true or Google Maps
            // is unavailable, osmdroid runs.
            boolean osm = !SettingsPreferences.getPreferences(requireContext()).getBoolean("use_osm", false);
            osm = osm && MathUtils.isGoogleMapsAvailable(requireContext());

            if (!osm) {
                FragmentActivity activity = getActivity();
                MapView mapView = new MapView(activity);

                mapView.setLayoutParams(new MapView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, null, 0, 0, 0));
                mapView.setTileSource(MapTileSources.defaultTileSource);

                SearchMapFragmentBinding mp2 = binding;
                if (mp2 == null) {
                    ev1.m("binding");
                    throw null;
                }
                mp2.mapContainer.addView(mapView);

                MapSearchFragmentViewModel mp3 = getViewModel();
                mapSearchManager = new OsmMapSearchManager(mapView, mp3);
            } else {
                android.content.Context context = requireContext();
                com.google.android.gms.maps.MapView mapView = new com.google.android.gms.maps.MapView(context);

                mapView.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                mapView.b(Bundle.EMPTY);

                SearchMapFragmentBinding mp2 = binding;
                if (mp2 == null) {
                    ev1.m("binding");
                    throw null;
                }
                mp2.mapContainer.addView(mapView);

                MapSearchFragmentViewModel mp3 = getViewModel();
                mapSearchManager = new GoogleMapSearchManager(mapView, mp3);
            }

            SearchMapFragmentBinding mp2 = binding;
            if (mp2 == null) {
                ev1.m("binding");
                throw null;
            }
            // addView put the map last, which draws it above earlier children; bringToFront moves
            // the results container back above the map.
            mp2.resultsContainer.bringToFront();

            requireContext();
            // Orientation 0 is LinearLayoutManager.HORIZONTAL and reverseLayout is false, so
            // results run in layout order across the screen.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 0, false);
            SearchMapFragmentBinding mp3 = binding;
            if (mp3 == null) {
                ev1.m("binding");
                throw null;
            }
            mp3.resultsRecycler.setLayoutManager(linearLayoutManager);
            SearchMapFragmentBinding mp4 = binding;
            if (mp4 == null) {
                ev1.m("binding");
                throw null;
            }
            mp4.resultsRecycler.bringToFront();

            SearchMapFragmentBinding mp5 = binding;
            if (mp5 == null) {
                ev1.m("binding");
                throw null;
            }
            mp5.closeButton.setOnClickListener(new ButtonClickListener(this, 1));

            SearchResultsCallback resultsCallback = new SearchResultsCallback(this);
            searchResultsAdapter = new SearchResultsAdapter(resultsCallback);

            ResultsLayoutCallback layoutCallback = new ResultsLayoutCallback(this);
            // The snap helper takes a layout callback on this fragment and is then given
            // resultsRecycler.
            y snapHelper = new PagingSnapHelper(layoutCallback);
            SearchMapFragmentBinding mp6 = binding;
            if (mp6 == null) {
                ev1.m("binding");
                throw null;
            }
            snapHelper.a(mp6.resultsRecycler);
            SearchMapFragmentBinding mp7 = binding;
            if (mp7 == null) {
                ev1.m("binding");
                throw null;
            }
            RecyclerView recyclerView = mp7.resultsRecycler;
            SearchResultsAdapter adapter = searchResultsAdapter;
            if (adapter == null) {
                ev1.m("searchResultsAdapter");
                throw null;
            }
            recyclerView.setAdapter(adapter);
            // Needs binding set, which is why it runs only after the layout is inflated.
            updateFilterButton();
            FragmentActivity activity2 = getActivity();
            // Observers use the fragment as owner, so they are removed when the fragment is
            // destroyed. Setup runs once per instance, which keeps them from being added twice. A
            // null activity means no observers are registered.
            if (activity2 != null) {
                getViewModel().centerLocation.observe(this, new DispatchingObserver(22, this));
                getViewModel().results.observe(this, new CaseObserver(21, this));
                getViewModel().resultCount.observe(this, new DistanceLabelFormatter(20, this));
                getViewModel().isLoading.observe(this, new PlaylistsObserver(22, this));
            }


            FragmentActivity activity3 = getActivity();
            // Only a BaseActivity host gets the permission check for
            // NotificationPermission.requiredPermissions; any other host, or none, skips it.
            BaseActivity ba = activity3 instanceof BaseActivity ? (BaseActivity)activity3 : null;
            if (ba != null) {
                List<NotificationPermission> i1 = NotificationPermission.requiredPermissions;
                ba.checkPermissions(null, i1);
            }

            MapSearchFragmentViewModel viewModel = getViewModel();
            android.content.Context context2 = requireContext();
            ev1.f(context2, "requireContext()");
            // Runs last in setup, once the observers above are registered.
            viewModel.loadCenterLocation(context2, false);
        }
        ViewDataBinding d = binding;
        // binding was assigned either now or by an earlier call, so after a normal setup this
        // check passes.
        if (d == null) {
            ev1.m("binding");
            throw null;
        }
        return d.getRoot();
    }

    @Override
    public final void onDestroy() {
        // No manager exists when onCreateView never ran; in that case only super.onDestroy is
        // called.
        if (mapSearchManager != null) {
            nj nl = mapSearchManager;
            if (nl == null) {
                ev1.m("mapSearchManager");
                throw null;
            }
            nl.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Only viewCache is cleared; binding and mapSearchManager survive, so the next
        // onCreateView returns the existing view and map.
        viewCache.clear();
    }

    @Override
    public final void onLowMemory() {
        // A null manager means no map was built, so low memory goes straight to super.
        nj nl = mapSearchManager;
        if (nl != null) {
            if (nl == null) {
                ev1.m("mapSearchManager");
                throw null;
            }
            nl.onLowMemory();
        }
        super.onLowMemory();
    }

    @Override
    public final void onPause() {
        // The manager pauses before super.onPause, the reverse of onResume, which resumes it after
        // super.onResume.
        nj nl = mapSearchManager;
        if (nl != null) {
            if (nl == null) {
                ev1.m("mapSearchManager");
                throw null;
            }
            nl.onPause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Tracks the MAP_SEARCH screen on every resume, so returning to the fragment counts again.
        android.content.Context context1 = requireContext();
        ev1.f(context1, "requireContext()");
        AnalyticsTracker.trackScreen(context1, ScreenType.MAP_SEARCH);
        super.onResume();

        nj nl = mapSearchManager;
        if (nl != null) {
            nl.onResume();
        }
    }

    public final void updateFilterButton() {
        android.content.Context context = requireContext();
        // Reads the default shared preferences, unlike the use_osm lookup, which goes through
        // SettingsPreferences. If the key is absent, false gives btn_circle_filter_default; true
        // gives btn_circle_filtered_yellow.
        boolean isFiltered = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("filter_videos_button_filtered", false);

        SearchMapFragmentBinding mp2 = binding;
        if (mp2 == null) {
            ev1.m("binding");
            throw null;
        }

        mp2.filterButton.setBackgroundResource(isFiltered ? R.drawable.btn_circle_filtered_yellow : R.drawable.btn_circle_filter_default);
    }
}
