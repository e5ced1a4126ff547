/*
 * Shows one recorded activity: a route map, speed, power, cadence, elevation and heart-rate charts
 * on distance and time axes, a power-profile column chart, a ranking list, and dialogs for
 * sharing, visibility and deletion. onCreateView inflates the data-bound layout, or returns the
 * one it already holds, and on that first pass creates the fragment-scoped RankAllViewModel,
 * empties its series lists, attaches the ranking adapter and configures every chart. onViewCreated
 * then picks a map backend, writes the activity id into the ViewModel and attaches LiveData
 * observers that carry loaded data into the charts, map and list. The pause, resume, low-memory
 * and destroy callbacks forward to whichever map the static useGoogleMaps flag chose. The options
 * menu opens the share, status and delete dialogs, which read and write the same ViewModel.
 */
package com.jalrilia.trainingapps.helper.fragment;

import com.jalrilia.training.R;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLngBounds;
import com.highsoft.highcharts.core.HIChartView;
import com.jalrilia.core.BaseFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.views.CustomZoomButtonsController;

import unnamed.AdapterConfig;
import unnamed.Analytics;
import unnamed.AnalyticsImpl;
import unnamed.AnalyticsTracker;
import unnamed.ApplyStatusClick;
import unnamed.BackPressCallback;
import unnamed.ButtonClick;
import unnamed.ButtonTint;
import unnamed.ChartHelper;
import unnamed.ChartObserver;
import unnamed.ChartOptionsChart;
import unnamed.ClickListener;
import unnamed.ClickListener2;
import unnamed.CollectionsKt;
import unnamed.ColorIds;
import unnamed.ColorValue;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopes;
import unnamed.CreditsOptions;
import unnamed.DataBindingUtil;
import unnamed.DataObserver;
import unnamed.DebugLog;
import unnamed.DeleteYesClick;
import unnamed.DistanceObserver;
import unnamed.DownloadsClick;
import unnamed.ErrorObserver;
import unnamed.ExportingOptions;
import unnamed.Function0;
import unnamed.Function1;
import unnamed.HighchartsOptions;
import unnamed.Intrinsics;
import unnamed.LazyViewModel;
import unnamed.LegendOptions;
import unnamed.LifecycleOwner;
import unnamed.ListObserver;
import unnamed.LoadObserver;
import unnamed.Logger;
import unnamed.MapController;
import unnamed.MapLifecycleDelegate;
import unnamed.MapObserver;
import unnamed.MapViewDelegateHolder;
import unnamed.MapsInitializer;
import unnamed.MenuRes;
import unnamed.MutableState;
import unnamed.NavAction;
import unnamed.NavController;
import unnamed.PlayServicesChecker;
import unnamed.PlotOptions;
import unnamed.PreferencesHelper;
import unnamed.PremiumChecker;
import unnamed.PrivateStatusClick;
import unnamed.PublicStatusClick;
import unnamed.RankAllViewModel;
import unnamed.RankListAdapter;
import unnamed.RankListener;
import unnamed.RankRequest;
import unnamed.Reflection;
import unnamed.RuntimeRemoteException;
import unnamed.ScreenListener;
import unnamed.ScreenType;
import unnamed.SelectableItem;
import unnamed.ShareApplyClick;
import unnamed.ShareTarget;
import unnamed.SpinnerSelect;
import unnamed.StateObserver;
import unnamed.StringIds;
import unnamed.StringRef;
import unnamed.StringUtils;
import unnamed.TimeObserver;
import unnamed.TitleOptions;
import unnamed.ToggleClick;
import unnamed.ToggleHandler;
import unnamed.TooltipOptions;
import unnamed.TrainingDataHelper;
import unnamed.TrainingDetailsBinding;
import unnamed.TrainingSample;
import unnamed.UiSettingsDelegate;
import unnamed.UiSettingsHandle;
import unnamed.Unit;
import unnamed.UnitsHelper;
import unnamed.ValueObserver;
import unnamed.XAxisOptions;
import unnamed.YAxisOptions;

/**
 * Screen for one recorded activity: a route map, a set of Highcharts charts, the ranking list, and
 * the share, visibility and delete menus. The map is Google Maps when Play Services are available
 * and osmdroid otherwise; onMapReady is the Google Maps callback.
 */
public final class TrainingDetailsFragment extends BaseFragment implements ScreenListener {
    // True when Google Maps is used, false when osmdroid is used instead
    public static boolean useGoogleMaps;
    /**
     * Assigned only inside onCreateView, after its early return. Every reader in this class throws
     * an uninitialized-property exception while it is null, so no other method here may run before
     * the first full onCreateView.
     */
    public RankAllViewModel viewModel;
    public TrainingDataHelper dataHelper;
    /**
     * Never cleared in the shown code, including in onDestroyView. While it is non-null,
     * onCreateView returns its root at once and skips all the setup that follows the early return.
     */
    public TrainingDetailsBinding binding;
    /**
     * Null until onMapReady runs under Google Maps. onPause, onResume, onDestroy and onLowMemory
     * check it before forwarding anything to mapView.
     */
    public MapController gmap;
    /**
     * The Google MapView taken from the binding in onViewCreated. Reading it while it is null
     * throws, which is why each reader first checks useGoogleMaps and gmap.
     */
    public MapView mapView;
    public LatLngBounds.Builder boundsBuilder;
    /**
     * The osmdroid map. It is set only on the osmdroid path of onViewCreated, and the lifecycle
     * methods skip it while it is null.
     */
    public org.osmdroid.views.MapView osmMapView;
    public BoundingBox boundingBox;
    public ArrayList distanceSamples;
    /**
     * Set from the "extraActivityId" argument in onViewCreated; stays null when the fragment has
     * no arguments, and onResume then logs -1.
     */
    public Integer activityId;
    public boolean pendingMapLoad;
    /**
     * Built once in onCreateView and read both by the ranking observer and by the follow-toggle
     * reply. The error path of that reply tolerates null; adapterListener.onSuccess throws
     * instead.
     */
    public RankListAdapter adapter;
    /**
     * Emptied in onDestroyView so it holds nothing from a destroyed view.
     */
    public LinkedHashMap viewCache = new LinkedHashMap<>();
    /**
     * Created lazily. Store, extras and factory all come from the host activity, so this instance
     * is shared with other fragments of that activity and outlives this fragment.
     */
    public final LazyViewModel subscriptionViewModel = CoroutineScopes.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), new ViewModelStoreProvider(this),
            new ViewModelCreationExtrasProvider(this), new ViewModelFactoryProvider(this));
    public ArrayList points = new ArrayList<>();
    /**
     * One helper per fragment. The calls shown in this class go through ChartHelper's static
     * methods instead.
     */
    public final ChartHelper chartHelper = new ChartHelper();
    public final long delayMillis;
    public final AdapterConfig onProfileClick;
    public final ToggleHandler onVisibilityToggle;
    public final RankListener adapterListener;

    /**
     * The list handlers are built once per fragment instance, so an adapter created on a later
     * view creation gets the same objects.
     */
    public TrainingDetailsFragment() {
        // 1500 ms, that is 1.5 seconds, fixed per instance because the field is final.
        delayMillis = 1500L;
        // Opens the tapped user's profile. from_search is always false from this screen.
        onProfileClick = new AdapterConfig(0, new Function1() {
            @Override
            public final Object invoke(Object o) {
                SelectableItem item = (SelectableItem) o;
                // Throws when the adapter passes a null item, so no navigation happens for it.
                Intrinsics.checkNotNullParameter(item, "it");
                NavController navController = ChartHelper.findNavController(TrainingDetailsFragment.this);
                NavAction action = new NavAction(R.id.action_trainingDetailsFragment2_to_profile);
                Bundle args = new Bundle();
                // The profile screen receives the tapped user's id under profile_user_id.
                args.putInt("profile_user_id", item.getUser().getId());
                args.putBoolean("from_search", false);
                // Navigates through the nav controller with this fragment's action toward the
                // profile, carrying the two arguments above.
                ButtonTint.navigate(navController, action, args);
                // Function1 must return a value, so Unit stands for "nothing".
                return Unit.INSTANCE;
            }
        });
        // Follow toggle. The request asks for the opposite of the user's current followed flag.
        onVisibilityToggle = new ToggleHandler(new Function1() {
            @Override
            public final Object invoke(Object o) {
                SelectableItem item = (SelectableItem) o;
                // A null item throws here, before any flag is touched.
                Intrinsics.checkNotNullParameter(item, "it");
                item.toString();
                // adapterListener is read when a tap happens, not when this lambda is built, so
                // its assignment further down is already in place.
                final boolean follow = !item.getUser().isFollowed();
                // The local flag is flipped before the request is sent, and flipped back if the
                // request fails.
                item.getUser().setFollowed(follow);
                // Carries the user id and the requested follow state. The anonymous listener below
                // receives the server reply for this one request.
                RankRequest request = new RankRequest(item.getUser().getId(), follow, new RankListener() {
                    @Override
                    public final void onError(int code) {
                        // Restores the flag the user saw before the tap. For example, a user shown
                        // as followed becomes unfollowed on tap, then followed again here on
                        // failure.
                        item.getUser().setFollowed(!follow);
                        // Read at reply time, so a reply after the adapter was replaced refreshes
                        // the current one. A null adapter simply skips the refresh.
                        RankListAdapter rankAdapter = TrainingDetailsFragment.this.adapter;
                        if (rankAdapter != null) {
                            // Redraws every row so the restored follow state shows.
                            rankAdapter.notifyDataSetChanged();
                        }
                        // Hands the error to the shared listener, which shows the generic error
                        // toast.
                        TrainingDetailsFragment.this.adapterListener.onError(code);
                    }

                    @Override
                    public final void onSuccess() {
                        // The shared listener refreshes the list so the new follow state is drawn.
                        TrainingDetailsFragment.this.adapterListener.onSuccess();
                    }
                });
                // The request is prepared, sent and released in this order within the tap; the
                // reply arrives through the listener given to its constructor.
                request.prepare();
                request.send();
                request.release();
                return Unit.INSTANCE;
            }
        });
        // Shared reply handler for follow requests. Errors become a short toast and successes
        // redraw the ranking list.
        adapterListener = new RankListener() {
            @Override
            public final void onError(int code) {
                // getContext is null once the fragment is detached, so a late error reply shows
                // nothing instead of failing.
                if (TrainingDetailsFragment.this.getContext() != null) {
                    // 0 is Toast.LENGTH_SHORT. The error code is not shown to the user.
                    Toast.makeText(TrainingDetailsFragment.this.getContext(), StringIds.an_error_occured, 0).show();
                }
            }

            @Override
            public final void onSuccess() {
                RecyclerView.Adapter rankAdapter = TrainingDetailsFragment.this.adapter;
                // Unlike the error path, a success that arrives while adapter is null throws.
                if (rankAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                rankAdapter.notifyDataSetChanged();
            }
        };
    }

    @Override
    public final void onMapReady(MapController map) {
        // Under osmdroid this callback does nothing, and gmap stays null.
        if (useGoogleMaps) {
            // Initializes the Maps SDK with this fragment's context before the map's settings are
            // touched.
            MapsInitializer.initialize(requireContext());
            gmap = map;
            // Both settings calls go through a delegate that may throw RemoteException. Each one
            // is rethrown unchecked as RuntimeRemoteException, so a failure ends this callback
            // with an exception.
            UiSettingsHandle settings = map.getUiSettings();
            try {
                ((UiSettingsDelegate) settings.delegate).configureControls();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            // Reads back the field that was just assigned. It can only be null if the map passed
            // in was null, and getUiSettings above would already have failed then.
            MapController currentMap = gmap;
            if (currentMap == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gmap");
                throw null;
            }
            UiSettingsHandle currentSettings = currentMap.getUiSettings();
            try {
                ((UiSettingsDelegate) currentSettings.delegate).configureGestures();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

    @Override
    public final ScreenType getScreenConfig() {
        // Returns the fixed screen id that ScreenListener callers use to identify this screen.
        return ScreenType.TRAINING_DETAILS;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The superclass runs first, then the share menu resource is added to the same menu.
        super.onCreateOptionsMenu(menu, inflater);
        // onOptionsItemSelected handles the shareMenu, statusMenu and deleteMenu ids.
        inflater.inflate(MenuRes.menu_share, menu);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Because the binding is retained, a later view creation returns the old root here. The
        // ViewModel lookup, analytics setup, back callback, series clearing, adapter and chart
        // setup below then run only while binding is still null.
        ViewDataBinding existingBinding = binding;
        if (existingBinding != null) {
            View root = existingBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");
            return root;
        }
        int layoutId = R.layout.fragment_training_details;
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = (TrainingDetailsBinding) DataBindingUtil.bind(null, inflater.inflate(layoutId, container, false),
                layoutId);
        // Scoped to this fragment, unlike subscriptionViewModel, which is scoped to the activity.
        viewModel = new ViewModelProvider(this).get(RankAllViewModel.class);
        TrainingDetailsBinding currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        RankAllViewModel model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Gives the layout's binding expressions access to the ViewModel.
        currentBinding.setViewModel(model);
        model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Set before any data arrives. The back-press callback reads this flag.
        MutableState<Boolean> loading = model.loading;
        // This TRUE is reused further down to turn on the shared tooltip of the power profile
        // chart.
        Boolean enabled = Boolean.TRUE;
        loading.setValue(enabled);
        // Analytics is initialized with this context and the app's default shared preferences
        // before any screen tracking happens in onResume.
        Analytics analytics = CoroutineLauncher.getAnalytics();
        Context context = requireContext();
        SharedPreferences preferences = PreferencesHelper.getDefaultSharedPreferences(requireContext());
        ((AnalyticsImpl) analytics).initialize(context, preferences);
        // Static, so it is shared by every instance and recomputed only on a first view creation.
        // All map code in this class branches on it.
        useGoogleMaps = PlayServicesChecker.isAvailable(requireContext());
        // 0 is Context.MODE_PRIVATE. The saved rank filters are read from this file.
        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("answers", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences,
                "requireActivity().getSha\u2026(\"answers\", MODE_PRIVATE)");
        // The filter button shows its filtered icon when either saved rank filter, sex or age, is
        // non-empty. A missing key counts as empty.
        if (!Intrinsics.areEqual(sharedPreferences.getString("querySexRank", ""), "")
                || !Intrinsics.areEqual(sharedPreferences.getString("queryAgeRank", ""), "")) {
            TrainingDetailsBinding filterBinding = binding;
            Intrinsics.checkNotNull(filterBinding);
            filterBinding.buttonFilter.setImageResource(R.drawable.btn_circle_filtered_yellow);
        }
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Bound to the view lifecycle, so the dispatcher drops the callback when the view
                // is destroyed.
                onBackPressedDispatcher.addCallback(getViewLifecycleOwner(), new BackPressCallback(true) {
                    @Override
                    public final void handleOnBackPressed() {
                        // A back press before onCreateView assigned viewModel would throw here.
                        // The callback is only added after that assignment.
                        RankAllViewModel currentViewModel = TrainingDetailsFragment.this.viewModel;
                        if (currentViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // Back navigation is blocked while the activity is still loading
                        if (!Intrinsics.areEqual(currentViewModel.loading.getValue(), Boolean.TRUE)) {
                            // Disabled before forwarding, so the dispatcher does not hand this
                            // same press back to this callback and loop.
                            setEnabled(false);
                            ComponentActivity currentActivity = TrainingDetailsFragment.this.getActivity();
                            if (currentActivity != null) {
                                // Re-dispatches the press. With this callback disabled, the
                                // dispatcher falls through to the next handler or the activity's
                                // default back behavior.
                                currentActivity.onBackPressed();
                            }
                        }
                    }
                });
            }
        }
        model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The series lists live in the ViewModel and can outlive this view, so they are emptied in
        // place and a new load does not append to old samples. A list that is still null is left
        // alone.
        ArrayList<Float> timeValues = model.timeValues.getValue();
        if (timeValues != null) {
            // Cleared in place, so observers that hold this same list see it empty.
            timeValues.clear();
        }
        model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        ArrayList<Float> heartRateValues = model.heartRateValues.getValue();
        if (heartRateValues != null) {
            heartRateValues.clear();
        }
        model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        ArrayList<Float> elevationValues = model.elevationValues.getValue();
        if (elevationValues != null) {
            elevationValues.clear();
        }
        model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        ArrayList<Float> speedValues = model.speedValues.getValue();
        if (speedValues != null) {
            speedValues.clear();
        }
        model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        ArrayList<Float> powerValues = model.powerValues.getValue();
        if (powerValues != null) {
            powerValues.clear();
        }
        model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        ArrayList<Float> cadenceValues = model.cadenceValues.getValue();
        if (cadenceValues != null) {
            cadenceValues.clear();
        }
        model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        ArrayList<Float> distanceValues = model.distanceValues.getValue();
        if (distanceValues != null) {
            distanceValues.clear();
        }
        model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Unlike the lists above, the point lists are cleared without a null check, so the
        // ViewModel must always hold them.
        model.powerPoints.clear();
        model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        model.cadencePoints.clear();
        model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        model.elevationPoints.clear();
        model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        model.heartRatePoints.clear();
        model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        model.speedPoints.clear();
        // Must exist before the ranking observer and the follow reply can use it.
        adapter = new RankListAdapter(onProfileClick, onVisibilityToggle);
        TrainingDetailsBinding chartBinding = binding;
        Intrinsics.checkNotNull(chartBinding);
        RecyclerView recyclerView = chartBinding.recyclerViewRanking;
        RankListAdapter rankAdapter = adapter;
        if (rankAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The adapter starts empty; the ranking observer attached in onViewCreated fills it.
        recyclerView.setAdapter(rankAdapter);

        chartBinding = binding;
        Intrinsics.checkNotNull(chartBinding);
        // Each chart takes a title and a unit label. Speed and elevation units come from
        // UnitsHelper and follow the user's unit system; the others are fixed resources.
        HIChartView speedChart = chartBinding.hcSpeed;
        Intrinsics.checkNotNullExpressionValue(speedChart, "binding!!.hcSpeed");
        // Each chart title comes from a string resource and the unit label from UnitsHelper or a
        // resource; setupChart receives the chart view, title and unit.
        String speedTitle = getString(StringIds.csv_speed);
        Intrinsics.checkNotNullExpressionValue(speedTitle, "getString(R.string.csv_speed)");
        UnitsHelper.getInstance();
        UnitsHelper.UnitType speedUnitType = UnitsHelper.UnitType.SPEED;
        // The same SPEED unit type is reused for the time-based speed chart further down.
        String speedUnit = UnitsHelper.getUnit(speedUnitType);
        Intrinsics.checkNotNullExpressionValue(speedUnit, "getInstance().getUnit(Un\u2026Helper.UNIT_STRING.SPEED)");
        // Only titles and units are set here; data arrives later through the LiveData observers.
        ChartHelper.setupChart(speedChart, speedTitle, speedUnit);

        chartBinding = binding;
        Intrinsics.checkNotNull(chartBinding);
        HIChartView powerChart = chartBinding.hcPower;
        Intrinsics.checkNotNullExpressionValue(powerChart, "binding!!.hcPower");
        String powerTitle = getString(StringIds.csv_power);
        Intrinsics.checkNotNullExpressionValue(powerTitle, "getString(R.string.csv_power)");
        String powerUnit = getString(StringIds.misc_watts);
        Intrinsics.checkNotNullExpressionValue(powerUnit, "getString(R.string.misc_watts)");
        // Power uses the watts label, both here and on the time-based power chart.
        ChartHelper.setupChart(powerChart, powerTitle, powerUnit);

        chartBinding = binding;
        Intrinsics.checkNotNull(chartBinding);
        HIChartView cadenceChart = chartBinding.hcCadence;
        Intrinsics.checkNotNullExpressionValue(cadenceChart, "binding!!.hcCadence");
        String cadenceTitle = getString(StringIds.csv_cadence);
        Intrinsics.checkNotNullExpressionValue(cadenceTitle, "getString(R.string.csv_cadence)");
        String cadenceUnit = getString(StringIds.cadence_unit_cycling);
        Intrinsics.checkNotNullExpressionValue(cadenceUnit, "getString(R.string.cadence_unit_cycling)");
        // The distance-based cadence chart takes its unit from the cycling cadence resource, the
        // time-based one from a sensor name resource.
        ChartHelper.setupChart(cadenceChart, cadenceTitle, cadenceUnit);

        chartBinding = binding;
        Intrinsics.checkNotNull(chartBinding);
        HIChartView freeRideTimeChart = chartBinding.hcFreeRideTime;
        Intrinsics.checkNotNullExpressionValue(freeRideTimeChart, "binding!!.hcFreeRideTime");
        Context timeContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(timeContext, "requireContext()");
        // The last argument is true for the time-based free-ride chart and false for the
        // distance-based one below.
        ChartHelper.setupFreeRideChart(freeRideTimeChart, timeContext, true);

        chartBinding = binding;
        Intrinsics.checkNotNull(chartBinding);
        HIChartView freeRideDistanceChart = chartBinding.hcFreeRideDistance;
        Intrinsics.checkNotNullExpressionValue(freeRideDistanceChart, "binding!!.hcFreeRideDistance");
        Context distanceContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(distanceContext, "requireContext()");
        ChartHelper.setupFreeRideChart(freeRideDistanceChart, distanceContext, false);

        chartBinding = binding;
        Intrinsics.checkNotNull(chartBinding);
        HIChartView elevationChart = chartBinding.hcElevation;
        Intrinsics.checkNotNullExpressionValue(elevationChart, "binding!!.hcElevation");
        String elevationTitle = getString(StringIds.csv_altitude);
        Intrinsics.checkNotNullExpressionValue(elevationTitle, "getString(R.string.csv_altitude)");
        UnitsHelper.getInstance();
        // The elevation unit follows the user's unit setting, like the speed unit.
        String elevationUnit = UnitsHelper.getElevationUnit();
        Intrinsics.checkNotNullExpressionValue(elevationUnit, "getInstance().elevationUnit");
        ChartHelper.setupChart(elevationChart, elevationTitle, elevationUnit);

        chartBinding = binding;
        Intrinsics.checkNotNull(chartBinding);
        HIChartView heartRateChart = chartBinding.hcHearTrate;
        Intrinsics.checkNotNullExpressionValue(heartRateChart, "binding!!.hcHearTrate");
        String heartRateTitle = getString(StringIds.playVideo_dashboard_heart_rate);
        Intrinsics.checkNotNullExpressionValue(heartRateTitle, "getString(R.string.playVideo_dashboard_heart_rate)");
        // The distance chart uses the literal "bpm"; the time chart below takes its label from a
        // resource.
        ChartHelper.setupChart(heartRateChart, heartRateTitle, "bpm");

        chartBinding = binding;
        Intrinsics.checkNotNull(chartBinding);
        HIChartView speedTimeChart = chartBinding.hcSpeedTime;
        Intrinsics.checkNotNullExpressionValue(speedTimeChart, "binding!!.hcSpeedTime");
        String speedTimeTitle = getString(StringIds.csv_speed);
        Intrinsics.checkNotNullExpressionValue(speedTimeTitle, "getString(R.string.csv_speed)");
        UnitsHelper.getInstance();
        String speedTimeUnit = UnitsHelper.getUnit(speedUnitType);
        Intrinsics.checkNotNullExpressionValue(speedTimeUnit, "getInstance().getUnit(Un\u2026Helper.UNIT_STRING.SPEED)");
        // Same title and unit as the distance speed chart; updateDistanceCharts later feeds both.
        ChartHelper.setupChart(speedTimeChart, speedTimeTitle, speedTimeUnit);

        chartBinding = binding;
        Intrinsics.checkNotNull(chartBinding);
        HIChartView powerTimeChart = chartBinding.hcPowerTime;
        Intrinsics.checkNotNullExpressionValue(powerTimeChart, "binding!!.hcPowerTime");
        String powerTimeTitle = getString(StringIds.csv_power);
        Intrinsics.checkNotNullExpressionValue(powerTimeTitle, "getString(R.string.csv_power)");
        String powerTimeUnit = getString(StringIds.misc_watts);
        Intrinsics.checkNotNullExpressionValue(powerTimeUnit, "getString(R.string.misc_watts)");
        ChartHelper.setupChart(powerTimeChart, powerTimeTitle, powerTimeUnit);

        chartBinding = binding;
        Intrinsics.checkNotNull(chartBinding);
        HIChartView cadenceTimeChart = chartBinding.hcCadenceTime;
        Intrinsics.checkNotNullExpressionValue(cadenceTimeChart, "binding!!.hcCadenceTime");
        String cadenceTimeTitle = getString(StringIds.csv_cadence);
        Intrinsics.checkNotNullExpressionValue(cadenceTimeTitle, "getString(R.string.csv_cadence)");
        String cadenceTimeUnit = getString(StringIds.sensor_type_bike_cadence);
        Intrinsics.checkNotNullExpressionValue(cadenceTimeUnit, "getString(R.string.sensor_type_bike_cadence)");
        // Configured like the other time charts, differing only in its unit resource.
        ChartHelper.setupChart(cadenceTimeChart, cadenceTimeTitle, cadenceTimeUnit);

        chartBinding = binding;
        Intrinsics.checkNotNull(chartBinding);
        HIChartView elevationTimeChart = chartBinding.hcElevationTime;
        Intrinsics.checkNotNullExpressionValue(elevationTimeChart, "binding!!.hcElevationTime");
        String elevationTimeTitle = getString(StringIds.csv_altitude);
        Intrinsics.checkNotNullExpressionValue(elevationTimeTitle, "getString(R.string.csv_altitude)");
        UnitsHelper.getInstance();
        String elevationTimeUnit = UnitsHelper.getElevationUnit();
        Intrinsics.checkNotNullExpressionValue(elevationTimeUnit, "getInstance().elevationUnit");
        ChartHelper.setupChart(elevationTimeChart, elevationTimeTitle, elevationTimeUnit);

        chartBinding = binding;
        Intrinsics.checkNotNull(chartBinding);
        HIChartView heartRateTimeChart = chartBinding.hcHearTrateTime;
        Intrinsics.checkNotNullExpressionValue(heartRateTimeChart, "binding!!.hcHearTrateTime");
        String heartRateTimeTitle = getString(StringIds.playVideo_dashboard_heart_rate);
        Intrinsics.checkNotNullExpressionValue(heartRateTimeTitle,
                "getString(R.string.playVideo_dashboard_heart_rate)");
        String heartRateTimeUnit = getString(StringIds.sensor_type_heart_rate);
        Intrinsics.checkNotNullExpressionValue(heartRateTimeUnit, "getString(R.string.sensor_type_heart_rate)");
        // Heart rate on the time axis uses a resource label, not the literal used for the distance
        // chart.
        ChartHelper.setupChart(heartRateTimeChart, heartRateTimeTitle, heartRateTimeUnit);

        chartBinding = binding;
        Intrinsics.checkNotNull(chartBinding);
        HIChartView powerProfileChart = chartBinding.hcProfilPower;
        Intrinsics.checkNotNullExpressionValue(powerProfileChart, "binding!!.hcProfilPower");
        String profileTitle = getString(StringIds.nativeviews_powerprofile);
        Intrinsics.checkNotNullExpressionValue(profileTitle, "getString(R.string.nativeviews_powerprofile)");
        String profileUnit = getString(StringIds.misc_watts);
        Intrinsics.checkNotNullExpressionValue(profileUnit, "getString(R.string.misc_watts)");
        // The power profile is a column chart with 27 fixed duration categories, from 1s to 5h.
        // Its series must give one value per category, in this order.
        ChartOptionsChart chart = new ChartOptionsChart();
        // Highcharts type column draws one bar per x category.
        chart.setType("column");
        // A transparent chart background lets the view's own background show through.
        chart.setBackgroundColor(new ColorValue("transparent"));
        TitleOptions title = new TitleOptions();
        title.setText(profileTitle);
        LegendOptions legend = new LegendOptions();
        // This FALSE is reused to turn off the legend, credits, exporting and the plot options.
        Boolean disabled = Boolean.FALSE;
        legend.setEnabled(disabled);
        XAxisOptions xAxis = new XAxisOptions();
        TitleOptions xAxisTitle = new TitleOptions();
        // Empty axis titles leave no caption beside either axis; the categories and the chart
        // title carry the meaning.
        xAxisTitle.setText("");
        xAxis.setTitle(xAxisTitle);
        // Counting the labels gives 8 in seconds, 14 in minutes and 5 in hours, 27 in all, listed
        // from shortest to longest.
        xAxis.setCategories(CollectionsKt.arrayListOf(new String[]{"1s", "3s", "5s", "10s", "15s", "20s", "30s",
                "45s", "1m", "2m", "3m", "4m", "5m", "6m", "7m", "8m", "9m", "10m", "15m", "20m", "30m", "45m", "1h",
                "2h", "3h", "4h", "5h"}));
        YAxisOptions yAxis = new YAxisOptions();
        TitleOptions yAxisTitle = new TitleOptions();
        yAxisTitle.setText("");
        // The y axis gets no unit caption; the unit appears only in the tooltip suffix.
        yAxis.setTitle(yAxisTitle);
        CreditsOptions credits = new CreditsOptions();
        credits.setEnabled(disabled);
        ExportingOptions exporting = new ExportingOptions();
        exporting.setEnabled(disabled);
        TooltipOptions tooltip = new TooltipOptions();
        // A shared tooltip shows all series at a hovered category at once.
        tooltip.setShared(enabled);
        // A point value of 250 shows as "250", a space, then the watts label.
        tooltip.setValueSuffix(" " + profileUnit);
        PlotOptions plotOptions = new PlotOptions();
        plotOptions.setEnabled(disabled);
        // Existing options are reused so that fields not set here survive. Only the sections
        // assigned below are replaced.
        HighchartsOptions options = powerProfileChart.getOptions();
        if (options == null) {
            options = new HighchartsOptions();
        }
        // Each setter replaces one whole section; chart, title, legend, axes, tooltip, plot
        // options, exporting and credits all come from the objects built above.
        options.setChart(chart);
        options.setTitle(title);
        options.setLegend(legend);
        // Highcharts takes axes as lists, so each single axis is wrapped in a one-element list.
        options.setXAxis(CollectionsKt.arrayListOf(new XAxisOptions[]{xAxis}));
        options.setYAxis(CollectionsKt.arrayListOf(new YAxisOptions[]{yAxis}));
        options.setTooltip(tooltip);
        options.setPlotOptions(plotOptions);
        options.setExporting(exporting);
        options.setCredits(credits);
        // Applies the assembled options to the power profile view.
        ChartHelper.applyOptions(options, powerProfileChart, true);
        ViewDataBinding ownerBinding = binding;
        Intrinsics.checkNotNull(ownerBinding);
        // Needed for LiveData expressions in the layout to update while this fragment is active.
        ownerBinding.setLifecycleOwner(this);
        ViewDataBinding rootBinding = binding;
        Intrinsics.checkNotNull(rootBinding);
        // The first call returns this root; later calls return it from the early return at the
        // top.
        View root = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");
        return root;
    }

    @Override
    public final void onDestroy() {
        // The flag decides which map gets released. Under Google Maps, nothing is forwarded until
        // onMapReady has set gmap.
        if (useGoogleMaps) {
            if (gmap != null) {
                MapView view = mapView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMapVIew");
                    throw null;
                }
                // The MapView's lifecycle delegate holder; the delegate may not exist yet.
                MapViewDelegateHolder delegateHolder = view.a;
                MapLifecycleDelegate lifecycleDelegate = delegateHolder.delegate;
                if (lifecycleDelegate != null) {
                    // Forwards destroy to the live map delegate.
                    lifecycleDelegate.onDestroy();
                } else {
                    // Without a delegate there is no map to destroy, so the holder is told to drop
                    // pending lifecycle state instead.
                    delegateHolder.dropStates(1);
                }
            }
        } else {
            org.osmdroid.views.MapView view = osmMapView;
            if (view != null) {
                // The osmdroid map is released with the fragment, not with its view.
                view.onDetach();
            }
        }
        // The superclass runs last, after the map has been released.
        super.onDestroy();
    }

    @Override
    public final void onLowMemory() {
        // Only the Google map gets this, and only after onMapReady.
        if (useGoogleMaps && gmap != null) {
            MapView view = mapView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMapVIew");
                throw null;
            }
            MapLifecycleDelegate lifecycleDelegate = view.a.delegate;
            if (lifecycleDelegate != null) {
                // A missing delegate means no map was created yet, so there is nothing to trim.
                lifecycleDelegate.onLowMemory();
            }
        }
        // The superclass is called on both paths.
        super.onLowMemory();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The three item checks are separate ifs, not else-ifs. Each one can open its dialog and
        // control still reaches the superclass call at the end, whose result is returned.
        if (item.getItemId() == R.id.shareMenu) {
            // Sharing is for premium users only. Others get the subscription modal, whose action
            // opens the subscription screen.
            if (PremiumChecker.isPremium()) {
                View view = getLayoutInflater().inflate(R.layout.dialog_share_activity, null);
                Intrinsics.checkNotNullExpressionValue(view, "layoutInflater.inflate(R\u2026log_share_activity, null)");
                // Cancelable, so back or an outside tap closes the share dialog without sharing.
                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                builder.setCancelable(true);
                AlertDialog dialog = builder.setView(view).create();
                Intrinsics.checkNotNullExpressionValue(dialog, "Builder(requireContext()\u2026ew)\n            .create()");
                Window window = dialog.getWindow();
                if (window != null) {
                    // A transparent window background lets the dialog layout's own shape show
                    // instead of the default panel.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                ArrayList<String> names = new ArrayList<>();
                RankAllViewModel model = viewModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Each target's display name fills the spinner in the order the ViewModel holds
                // them.
                Object targets = model.shareTargets.getValue();
                // Throws when share targets have not loaded yet.
                Intrinsics.checkNotNull(targets);
                for (ShareTarget target : (List<ShareTarget>) targets) {
                    String name = target.getName();
                    // One target's raw name is replaced by a fixed display label; every other name
                    // is shown capitalized.
                    names.add(Intrinsics.areEqual(name, "geonaute") ? "Decathlon coach" : StringUtils.capitalize(name));
                }
                Spinner spinner = (Spinner) view.findViewById(R.id.sharableSpinner);
                ArrayAdapter spinnerAdapter = new ArrayAdapter<>(requireContext(),
                        android.R.layout.simple_spinner_item, names);
                spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                if (spinner != null) {
                    spinner.setAdapter(spinnerAdapter);
                }
                // A mutable holder, shared by the spinner listener and the apply button, so the
                // apply click reads whatever target is selected at that time.
                StringRef selected = new StringRef<>();
                // The first target is preselected. If the layout has no spinner or there are no
                // targets, the stored value is the string "null", because String.valueOf of a null
                // object yields that.
                selected.element = String.valueOf(spinner != null && !names.isEmpty() ? spinner.getItemAtPosition(0) : null);
                if (spinner != null) {
                    // SpinnerSelect updates the shared holder when the user picks another target.
                    spinner.setOnItemSelectedListener(new SpinnerSelect(selected));
                }
                Button applyButton = (Button) view.findViewById(R.id.buttonShareApply);
                if (applyButton != null) {
                    // The apply handler receives this fragment, the selected-name holder and the
                    // dialog it belongs to.
                    applyButton.setOnClickListener(new ShareApplyClick(this, selected, dialog));
                }
                dialog.show();
            } else {
                // Non-premium users see the subscription modal instead of the share dialog.
                showSubscriptionModal(new Function0() {
                    @Override
                    public final Object invoke() {
                        // The modal's action navigates to the subscription screen, passing no
                        // arguments.
                        ButtonTint.navigate(ChartHelper.findNavController(TrainingDetailsFragment.this),
                                new NavAction(R.id.action_trainngDetailsFragment2_to_subscriptionFragment), null);
                        return Unit.INSTANCE;
                    }
                });
            }
        }
        if (item.getItemId() == R.id.statusMenu) {
            View view = getLayoutInflater().inflate(R.layout.dialog_status_visibility, null);
            Intrinsics.checkNotNullExpressionValue(view, "layoutInflater.inflate(R\u2026_status_visibility, null)");
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            builder.setCancelable(true);
            // Built the same way as the share dialog: cancelable, with a transparent window.
            Dialog dialog = builder.setView(view).create();
            Intrinsics.checkNotNullExpressionValue(dialog, "Builder(requireContext()\u2026ew)\n            .create()");
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            RankAllViewModel model = viewModel;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // The dialog highlights the current visibility. Any value other than "private",
            // including null, is treated as public, and the model is then set to exactly "public".
            if (Intrinsics.areEqual(model.visibility.getValue(), "private")) {
                // Paints the private card as selected before the dialog is shown.
                applyPrivateStatus(view);
                RankAllViewModel statusModel = viewModel;
                if (statusModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Writing the value back makes the model hold exactly private or public after the
                // dialog opens.
                statusModel.visibility.setValue("private");
            } else {
                applyPublicStatus(view);
                RankAllViewModel statusModel = viewModel;
                if (statusModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                statusModel.visibility.setValue("public");
            }
            Button privateButton = (Button) view.findViewById(R.id.buttonStatusPrivate);
            if (privateButton != null) {
                // Each status button receives this fragment and the dialog view, so it can repaint
                // the cards with applyPrivateStatus or applyPublicStatus.
                privateButton.setOnClickListener(new PrivateStatusClick(8, this, view));
            }
            Button publicButton = (Button) view.findViewById(R.id.buttonStatusPublic);
            if (publicButton != null) {
                publicButton.setOnClickListener(new PublicStatusClick(10, this, view));
            }
            Button applyButton = (Button) view.findViewById(R.id.buttonApply);
            if (applyButton != null) {
                // The apply button receives this fragment and the dialog.
                applyButton.setOnClickListener(new ApplyStatusClick(7, this, dialog));
            }
            dialog.show();
        }
        if (item.getItemId() == R.id.deleteMenu) {
            View view = getLayoutInflater().inflate(R.layout.dialog_delete_activity, null);
            Intrinsics.checkNotNullExpressionValue(view, "layoutInflater.inflate(R\u2026og_delete_activity, null)");
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            // Not cancelable: the user has to pick yes or no.
            builder.setCancelable(false);
            AlertDialog dialog = builder.setView(view).create();
            Intrinsics.checkNotNullExpressionValue(dialog, "Builder(requireContext()\u2026ew)\n            .create()");
            // Yes and No each get their own handler; the dialog can only close through them.
            Button yesButton = (Button) view.findViewById(R.id.buttonDeleteActivityYes);
            if (yesButton != null) {
                // The yes handler receives this fragment and the dialog.
                yesButton.setOnClickListener(new DeleteYesClick(this, dialog, 11));
            }
            Button noButton = (Button) view.findViewById(R.id.buttonDeleteActivityNo);
            if (noButton != null) {
                // The no handler receives only the dialog.
                noButton.setOnClickListener(new ClickListener(18, dialog));
            }
            dialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // Mirrors onDestroy: Google Maps is paused only once gmap is set, and the osmdroid map
        // whenever it exists.
        if (useGoogleMaps) {
            if (gmap != null) {
                MapView view = mapView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMapVIew");
                    throw null;
                }
                MapViewDelegateHolder delegateHolder = view.a;
                MapLifecycleDelegate lifecycleDelegate = delegateHolder.delegate;
                if (lifecycleDelegate != null) {
                    lifecycleDelegate.onPause();
                } else {
                    // Without a delegate, the holder drops its saved lifecycle state instead of
                    // pausing.
                    delegateHolder.dropStates(5);
                }
            }
        } else {
            org.osmdroid.views.MapView view = osmMapView;
            if (view != null) {
                view.onPause();
            }
        }
        // The superclass pause runs after the map.
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Before onMapReady, gmap is null and nothing is forwarded here; the first resume of the
        // Google map happens in onViewCreated.
        if (useGoogleMaps) {
            if (gmap != null) {
                MapView view = mapView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMapVIew");
                    throw null;
                }
                view.onResume();
            }
        } else {
            org.osmdroid.views.MapView view = osmMapView;
            if (view != null) {
                view.onResume();
            }
        }
        Integer id = activityId;
        // An activityId of 42 logs "Training details fragment of activity n°42"; a null id logs -1
        // in its place.
        String message = "Training details fragment of activity n\u00b0" + (id != null ? id.intValue() : -1);
        Intrinsics.checkNotNullParameter(message, "log");
        // The message goes to the app's debug log.
        DebugLog.getInstance().log(message);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The analytics screen view is recorded on every resume, including returns from dialogs or
        // other screens.
        AnalyticsTracker.trackScreen(context, ScreenType.TRAINING_DETAILS_ANALYTICS);
        // The superclass resume runs last, after the map and analytics calls.
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Throws if onCreateView has not yet assigned viewModel.
        RankAllViewModel model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Free rides and coaching sessions have no route to show on a map
        if (!Intrinsics.areEqual(model.activityType.getValue(), "free_ride")) {
            model = viewModel;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            if (!Intrinsics.areEqual(model.activityType.getValue(), "coaching")) {
                if (useGoogleMaps) {
                    TrainingDetailsBinding mapBinding = binding;
                    Intrinsics.checkNotNull(mapBinding);
                    MapView googleMapView = mapBinding.mapView;
                    Intrinsics.checkNotNullExpressionValue(googleMapView, "binding!!.mapView");
                    // Kept in the field so the lifecycle methods can forward to this same view.
                    mapView = googleMapView;
                    // MapView must receive onCreate before any other call; no saved state is
                    // restored. onResume follows right away because this fragment's own onResume
                    // forwards only once gmap is set, and gmap is set only after getMapAsync
                    // completes.
                    googleMapView.onCreate(null);
                    MapView resumedMapView = mapView;
                    if (resumedMapView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMapVIew");
                        throw null;
                    }
                    resumedMapView.onResume();
                    MapView asyncMapView = mapView;
                    if (asyncMapView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMapVIew");
                        throw null;
                    }
                    // onMapReady runs later and sets gmap. Until then pause, resume, low-memory
                    // and destroy are not forwarded.
                    asyncMapView.getMapAsync(this);
                    mapBinding = binding;
                    Intrinsics.checkNotNull(mapBinding);
                    // 0 is View.VISIBLE. The overlay covers the map and carries the tap that
                    // toggles the map.
                    mapBinding.mapView.setVisibility(0);
                    mapBinding = binding;
                    Intrinsics.checkNotNull(mapBinding);
                    mapBinding.mapOverlay.setVisibility(0);
                } else {
                    TrainingDetailsBinding mapBinding = binding;
                    Intrinsics.checkNotNull(mapBinding);
                    // The osmdroid map is made visible right away; the Google path instead waits
                    // for the map asynchronously.
                    mapBinding.osmMap.setVisibility(0);
                    mapBinding = binding;
                    Intrinsics.checkNotNull(mapBinding);
                    org.osmdroid.views.MapView osmView = mapBinding.osmMap;
                    osmMapView = osmView;
                    if (osmView != null) {
                        CustomZoomButtonsController zoomController = osmView.getZoomController();
                        if (zoomController != null) {
                            // Adjusts the osmdroid zoom controller when the map has one.
                            zoomController.c(2);
                        }
                    }
                }
            }
        }
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // getInt returns 0 when arguments exist but the key is missing. Without arguments,
            // activityId keeps its previous value, which is null on first creation.
            Integer id = activityId = arguments.getInt("extraActivityId");
            // Logs the id that was just read, for example "Load activity n°0" when the key is
            // missing.
            Logger.INSTANCE.log("Load activity n\u00b0" + id);
        }
        model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Set before the observer below is attached. LiveData hands the current value to an
        // observer once its owner is started, so this value is not lost.
        model.activityId.setValue(activityId);
        model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Every observer is bound to the view lifecycle and is removed in onDestroyView. The
        // retained binding does not keep them alive.
        LiveData training = model.training;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        DistanceObserver distanceObserver = new DistanceObserver(this);
        // LoadObserver wraps a DistanceObserver bound to this fragment and handles each new
        // training value.
        training.observe(viewLifecycleOwner, new LoadObserver(1, distanceObserver));
        model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData activityIdData = model.activityId;
        LifecycleOwner idLifecycleOwner = getViewLifecycleOwner();
        TimeObserver timeObserver = new TimeObserver(this);
        // Each change of the activity id reaches a TimeObserver for this fragment, through an
        // ErrorObserver wrapper.
        activityIdData.observe(idLifecycleOwner, new ErrorObserver(2, timeObserver));
        model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The request state is handled by a DataObserver bound to this fragment.
        model.requestState.observe(getViewLifecycleOwner(), new DataObserver(this, 0));
        model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Ranking updates reach a ChartObserver bound to this fragment; the adapter created in
        // onCreateView is what the list shows.
        model.ranking.observe(getViewLifecycleOwner(), new ChartObserver(this, 1));
        // Captured now. It is null when Google Maps is used or when the activity type skipped map
        // setup, and the track observer gets that null.
        org.osmdroid.views.MapView osmView = osmMapView;
        model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The track observer receives this fragment and the osmdroid view captured above.
        model.track.observe(getViewLifecycleOwner(), new MapObserver(17, this, osmView));
        model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The activity type gets its own observer, in addition to the one-time read at the top of
        // this method.
        model.activityType.observe(getViewLifecycleOwner(), new StateObserver(this, 0));
        model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The series observers below all bind to this fragment; updateDistanceCharts reads
        // speedPoints and distanceValues when it draws the speed charts.
        model.speedValues.observe(getViewLifecycleOwner(), new StateObserver(this, 1));
        model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        model.records.observe(getViewLifecycleOwner(), new DataObserver(this, 2));
        model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        model.summary.observe(getViewLifecycleOwner(), new ValueObserver(this, 0));
        model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Changes to distanceValues reach a ListObserver bound to this fragment.
        model.distanceValues.observe(getViewLifecycleOwner(), new ListObserver(this, 0));
        model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        model.powerValues.observe(getViewLifecycleOwner(), new ChartObserver(this, 0));
        model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        model.cadenceValues.observe(getViewLifecycleOwner(), new StateObserver(this, 2));
        model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        model.heartRateValues.observe(getViewLifecycleOwner(), new DataObserver(this, 3));
        model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Time values feed the time-axis charts through a ValueObserver.
        model.timeValues.observe(getViewLifecycleOwner(), new ValueObserver(this, 1));
        model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        model.zones.observe(getViewLifecycleOwner(), new ValueObserver(this, 2));
        model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        model.segments.observe(getViewLifecycleOwner(), new ListObserver(this, 1));
        model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Comments are the last LiveData attached; the click handlers follow.
        model.comments.observe(getViewLifecycleOwner(), new DataObserver(this, 1));
        TrainingDetailsBinding clickBinding = binding;
        Intrinsics.checkNotNull(clickBinding);
        // Each button handler receives this fragment. The two ToggleClick handlers, for the
        // overlay and the expand button, differ only in their number.
        clickBinding.buttonBack.setOnClickListener(new ButtonClick(this, 0));
        clickBinding = binding;
        Intrinsics.checkNotNull(clickBinding);
        clickBinding.mapOverlay.setOnClickListener(new ToggleClick(this, 1));
        clickBinding = binding;
        Intrinsics.checkNotNull(clickBinding);
        clickBinding.buttonExpandMap.setOnClickListener(new ToggleClick(this, 0));
        clickBinding = binding;
        Intrinsics.checkNotNull(clickBinding);
        clickBinding.buttonDownload.setOnClickListener(new DownloadsClick(16, this));
        clickBinding = binding;
        Intrinsics.checkNotNull(clickBinding);
        // The share button handler receives this fragment.
        clickBinding.buttonShare.setOnClickListener(new ClickListener(19, this));
        clickBinding = binding;
        Intrinsics.checkNotNull(clickBinding);
        clickBinding.buttonFilter.setOnClickListener(new ButtonClick(this, 1));
        clickBinding = binding;
        Intrinsics.checkNotNull(clickBinding);
        // The rank button handler receives this fragment.
        clickBinding.buttonRank.setOnClickListener(new ClickListener2(17, this));
    }

    /**
     * 8 is View.GONE. This hides both elevation charts with their layouts and the rank filter
     * controls.
     */
    public final void hideUnusedCharts() {
        TrainingDetailsBinding currentBinding = binding;
        // checkNotNull throws if the binding is gone, so this must run while the binding exists.
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.hcElevation.setVisibility(8);
        currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.hcElevationTime.setVisibility(8);
        currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        // The elevation layouts are hidden along with the chart views they hold.
        currentBinding.layoutElevation.setVisibility(8);
        currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        // The filter button and its layout are hidden together with the elevation charts.
        currentBinding.buttonFilter.setVisibility(8);
        currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.layoutFilter.setVisibility(8);
        currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.layoutElevationTime.setVisibility(8);
    }

    /**
     * Feeds the speed series to both speed charts, one on a distance axis and one on a time axis.
     * Both get the same points and distances; only the axis key differs.
     */
    public final void updateDistanceCharts() {
        TrainingDetailsBinding currentBinding = binding;
        boolean imperial;
        // imperialUnits is read from the binding, so the unit choice is whatever the layout holds
        // at call time.
        if (currentBinding != null) {
            // A null binding, or a null imperialUnits flag, means metric.
            imperial = Intrinsics.areEqual(currentBinding.imperialUnits, Boolean.TRUE);
        } else {
            imperial = false;
        }
        ArrayList<Object> chartData;
        if (imperial) {
            RankAllViewModel model = viewModel;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Imperial mode builds new lists: each converted value is multiplied by 1000, so a
            // converted 1.25 is plotted as 1250. Null samples give an empty series.
            chartData = new ArrayList<>();
            // Each point is a two-value list of the sample's position and its converted value.
            Iterable samples = (List<TrainingSample>) model.samples.getValue();
            if (samples != null) {
                for (TrainingSample sample : (Iterable<TrainingSample>) samples) {
                    chartData.add(CollectionsKt.arrayListOf(new Float[]{Float.valueOf(sample.getPosition()),
                            Float.valueOf(UnitsHelper.convertUnit(sample.getValue()) * 1000)}));
                }
            }
        } else {
            RankAllViewModel model = viewModel;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Metric mode passes the ViewModel's own list, not a copy.
            chartData = model.speedPoints;
        }
        ArrayList distances;
        if (imperial) {
            RankAllViewModel model = viewModel;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            distances = new ArrayList<>();
            Iterable values = (ArrayList<Float>) model.distanceValues.getValue();
            if (values != null) {
                for (Number number : (Iterable<Number>) values) {
                    // Each distance goes through the same conversion and the same times 1000 as
                    // the speed values, so both lists share one scale.
                    distances.add(Float.valueOf(UnitsHelper.convertUnit(number.floatValue()) * 1000));
                }
            }
        } else {
            RankAllViewModel model = viewModel;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Object values = model.distanceValues.getValue();
            Intrinsics.checkNotNull(values);
            // In metric mode distanceValues must be non-null, or this throws. In imperial mode
            // null only gives an empty list.
            distances = (ArrayList) values;
        }
        TrainingDetailsBinding chartBinding = binding;
        Intrinsics.checkNotNull(chartBinding);
        HIChartView speedChart = chartBinding.hcSpeed;
        Intrinsics.checkNotNullExpressionValue(speedChart, "binding!!.hcSpeed");
        // setupAxis receives the imperial flag and the axis key, distance here and time for the
        // second chart.
        ChartHelper.setupAxis(speedChart, imperial, "distance");
        chartBinding = binding;
        Intrinsics.checkNotNull(chartBinding);
        HIChartView speedSeriesChart = chartBinding.hcSpeed;
        Intrinsics.checkNotNullExpressionValue(speedSeriesChart, "binding!!.hcSpeed");
        String speedTitle = getString(StringIds.csv_speed);
        Intrinsics.checkNotNullExpressionValue(speedTitle, "getString(R.string.csv_speed)");
        // Both charts draw the speed series in the color given by the hex string bbd1ec.
        ChartHelper.setSeries(speedSeriesChart, chartData, "bbd1ec", speedTitle, distances, "distance");
        chartBinding = binding;
        Intrinsics.checkNotNull(chartBinding);
        HIChartView speedTimeChart = chartBinding.hcSpeedTime;
        Intrinsics.checkNotNullExpressionValue(speedTimeChart, "binding!!.hcSpeedTime");
        ChartHelper.setupAxis(speedTimeChart, imperial, "time");
        chartBinding = binding;
        Intrinsics.checkNotNull(chartBinding);
        HIChartView speedTimeSeriesChart = chartBinding.hcSpeedTime;
        Intrinsics.checkNotNullExpressionValue(speedTimeSeriesChart, "binding!!.hcSpeedTime");
        String speedTimeTitle = getString(StringIds.csv_speed);
        Intrinsics.checkNotNullExpressionValue(speedTimeTitle, "getString(R.string.csv_speed)");
        // The time chart gets the same points and distances; only its axis key differs.
        ChartHelper.setSeries(speedTimeSeriesChart, chartData, "bbd1ec", speedTimeTitle, distances, "time");
    }

    /**
     * Highlights the private card (accent background, black text) and greys out the public one
     * (dark grey, white text). applyPublicStatus is its exact mirror; change both together.
     */
    public final void applyPrivateStatus(View view) {
        CardView privateCard = (CardView) view.findViewById(R.id.cardViewStatutsPrivate);
        // Every lookup is null-checked, so a dialog layout missing any of these views is skipped
        // rather than failing.
        if (privateCard != null) {
            // The card's background drawable is tinted in place, and a card without a background
            // keeps its look.
            Drawable background = privateCard.getBackground();
            if (background != null) {
                background.setTint(getResources().getColor(ColorIds.accentColor));
            }
        }
        TextView privateText = (TextView) view.findViewById(R.id.textViewPrivate);
        if (privateText != null) {
            // Both text views of the highlighted card turn black to stay readable on the accent
            // tint.
            privateText.setTextColor(getResources().getColor(ColorIds.black));
        }
        TextView privateDescription = (TextView) view.findViewById(R.id.textViewPrivateDescription);
        if (privateDescription != null) {
            privateDescription.setTextColor(getResources().getColor(ColorIds.black));
        }
        CardView publicCard = (CardView) view.findViewById(R.id.cardViewStatutsPublic);
        if (publicCard != null) {
            Drawable background = publicCard.getBackground();
            if (background != null) {
                // The unselected card is tinted dark grey and its texts turn white.
                background.setTint(getResources().getColor(ColorIds.kinoDarkGrey));
            }
        }
        TextView publicText = (TextView) view.findViewById(R.id.textViewPublic);
        if (publicText != null) {
            publicText.setTextColor(getResources().getColor(ColorIds.white));
        }
        TextView publicDescription = (TextView) view.findViewById(R.id.textViewPublicDescription);
        if (publicDescription != null) {
            publicDescription.setTextColor(getResources().getColor(ColorIds.white));
        }
    }

    /**
     * Mirror of applyPrivateStatus with the two cards swapped.
     */
    public final void applyPublicStatus(View view) {
        CardView publicCard = (CardView) view.findViewById(R.id.cardViewStatutsPublic);
        // Every lookup is null-checked here as well, so missing views are skipped.
        if (publicCard != null) {
            Drawable background = publicCard.getBackground();
            if (background != null) {
                // Uses the accent tint and black text, just as the private card gets when it is
                // selected.
                background.setTint(getResources().getColor(ColorIds.accentColor));
            }
        }
        TextView publicText = (TextView) view.findViewById(R.id.textViewPublic);
        if (publicText != null) {
            publicText.setTextColor(getResources().getColor(ColorIds.black));
        }
        TextView publicDescription = (TextView) view.findViewById(R.id.textViewPublicDescription);
        if (publicDescription != null) {
            publicDescription.setTextColor(getResources().getColor(ColorIds.black));
        }
        CardView privateCard = (CardView) view.findViewById(R.id.cardViewStatutsPrivate);
        if (privateCard != null) {
            Drawable background = privateCard.getBackground();
            if (background != null) {
                // The private card takes the unselected dark grey with white texts.
                background.setTint(getResources().getColor(ColorIds.kinoDarkGrey));
            }
        }
        TextView privateText = (TextView) view.findViewById(R.id.textViewPrivate);
        if (privateText != null) {
            privateText.setTextColor(getResources().getColor(ColorIds.white));
        }
        TextView privateDescription = (TextView) view.findViewById(R.id.textViewPrivateDescription);
        if (privateDescription != null) {
            privateDescription.setTextColor(getResources().getColor(ColorIds.white));
        }
    }

    @Override
    public final void onDestroyView() {
        // Only the view cache is cleared. binding is kept, so the next onCreateView returns the
        // same root.
        super.onDestroyView();
        // Runs after the superclass call. The retained binding and viewModel are left in place for
        // the next onCreateView.
        viewCache.clear();
    }
}
