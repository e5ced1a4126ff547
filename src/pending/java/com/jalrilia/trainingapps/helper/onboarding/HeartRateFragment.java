/*
 * Builds the onboarding heart-rate screen from a data-bound layout and connects it to a
 * fragment-scoped HeartRateViewModel. onCreateView inflates the binding, fetches the view model,
 * starts a HeartRateLoader coroutine on the view model's scope, registers observers on ten of its
 * LiveData streams and wires three buttons. onViewCreated fills the two radio-button labels from
 * string resources, and onResume reports the screen to AnalyticsTracker. The binding, viewModel
 * and viewCache fields are shared by these methods. onDestroyView clears the cache and the
 * binding, so the next onCreateView builds a fresh view. validateRange checks a min/max pair and
 * either hands it to the view model or marks the field red.
 */
package com.jalrilia.trainingapps.helper.onboarding;

import com.jalrilia.training.R;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Arrays;
import java.util.LinkedHashMap;

import unnamed.HeartRateInputObserver;
import unnamed.HeartRateCustomObserver;
import unnamed.HeartRateTypeObserver;
import unnamed.HeartRateErrorObserver;
import unnamed.HeartRateZoneObserver;
import unnamed.Intrinsics;
import unnamed.ScreenType;
import unnamed.DataBindingUtil;
import unnamed.HeartRateLoader;
import unnamed.HeartRateViewModel;
import unnamed.IndexedObserver;
import unnamed.RateNowClickListener;
import unnamed.MaxRateClickListener;
import unnamed.DownloadsClick;
import unnamed.StringIds;
import unnamed.HeartRateBinding;
import unnamed.CoroutineLauncher;
import unnamed.AnalyticsTracker;

/**
 * Onboarding heart-rate screen: binds HeartRateViewModel, observes its values and errors, and
 * marks a range field red when it is invalid.
 */
public final class HeartRateFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Set in onCreateView and set back to null in onDestroyView. While it is non-null,
     * onCreateView returns its existing root instead of inflating again.
     */
    public HeartRateBinding binding;

    /**
     * Null until the first onCreateView. Later views get the same fragment-scoped instance back
     * from ViewModelProvider. validateRange throws if it reaches the view model before this is
     * set.
     */
    public HeartRateViewModel viewModel;


    /**
     * Raw map from boxed view ids to views, filled lazily by findCachedView. The cached views only
     * belong to the current view, which is why onDestroyView clears the map.
     */
    public LinkedHashMap viewCache;

    public HeartRateFragment() {
        super();
        this.viewCache = new LinkedHashMap();
    }

    /**
     * Does nothing if either string is empty. If min < max the view model applies the range and
     * the field gets the normal background; otherwise, equal values included, the field turns red.
     * For example "120","180" applies, while "180","120" and "150","150" turn red. Non-numeric
     * text makes Integer.parseInt throw NumberFormatException.
     */
    public final void validateRange(String min, String max, EditText editText) {
        if (!Intrinsics.areEqual(min, "")) {
            if (!Intrinsics.areEqual(max, "")) {
                // min is parsed before max, and either parse can throw. Signs are accepted, so
                // "-5","10" applies. Surrounding spaces such as " 120" and values outside the int
                // range throw NumberFormatException.
                if (Integer.parseInt(min) < Integer.parseInt(max)) {
                    HeartRateViewModel heartRateViewModel = this.viewModel;
                    if (heartRateViewModel != null) {
                        heartRateViewModel.applyRange();
                        // Restoring the normal background clears the red mark from an earlier
                        // invalid pair once the pair becomes valid.
                        editText.setBackground(getResources().getDrawable(R.drawable.onboarding_style_button_profile_tab_right));
                        return;
                    }
                    // When the view model is missing, this throws before the background changes,
                    // so the field keeps its previous look.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The view model is not called on this path, so any range it applied earlier stays
                // in effect while the field is red.
                editText.setBackground(getResources().getDrawable(R.drawable.onboarding_style_button_profile_tab_right_red));
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When a binding with a root view already exists, that view is returned as is and none of
        // the setup below runs again.
        ViewDataBinding viewDataBinding = this.binding;
        if ((viewDataBinding != null ? viewDataBinding.q : null) != null) {
            Intrinsics.checkNotNull(viewDataBinding);
            return viewDataBinding.q;
        }
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int layout = R.layout.fragment_heart_rate;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The view is inflated with attachToRoot false because the fragment machinery adds the
        // returned root to the container itself.
        ViewDataBinding viewDataBinding2 = DataBindingUtil.bind(null, inflater.inflate(layout, container, false), layout);
        // The cast throws ClassCastException if the layout's binding is not a HeartRateBinding.
        this.binding = (HeartRateBinding) viewDataBinding2;
        Fragment viewModelFragment = this;
        // Scoped to this fragment, so the view model lasts as long as the fragment rather than the
        // view.
        ViewModelProvider provider = new ViewModelProvider(viewModelFragment);
        // When the view is recreated from the back stack, this returns the same instance. Only the
        // binding and the observers are rebuilt around it.
        this.viewModel = provider.get(HeartRateViewModel.class);

        Intrinsics.checkNotNull(binding);
        HeartRateViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // The view model is attached to the binding before anything else, so the layout's
            // expressions have data as soon as the binding evaluates.
            binding.setViewModel(viewModel);

            // This runs every time a new binding is created. A view recreated from the back stack
            // therefore launches the loader again on the same view model.
            CoroutineLauncher.launch(this.viewModel.scope, null, new HeartRateLoader(viewModel, null), 3);

            // Every later read of viewModel is null-checked. A null at any step throws an
            // uninitialized-property exception, and no view is returned.
            HeartRateViewModel heartViewModel = this.viewModel;
            if (heartViewModel != null) {
                // The view lifecycle owner already exists while onCreateView runs, so these
                // observers stop when the view is destroyed.
                heartViewModel.status.observe(getViewLifecycleOwner(), new IndexedObserver(4));
                HeartRateViewModel heartViewModel2 = this.viewModel;
                if (heartViewModel2 != null) {
                    // Each of the four observer classes is built twice and receives this fragment.
                    // HeartRateInputObserver gets 0 here and 1 for minHeartRateError.
                    // HeartRateTypeObserver, HeartRateErrorObserver and HeartRateZoneObserver are
                    // paired the same way below.
                    HeartRateInputObserver observerRateChange = new HeartRateInputObserver(this, 0);
                    heartViewModel2.rateChange.observe(getViewLifecycleOwner(), observerRateChange);

                    HeartRateViewModel heartViewModel3 = this.viewModel;
                    if (heartViewModel3 != null) {
                        HeartRateTypeObserver observerRestTypeChanged = new HeartRateTypeObserver(this, 0);
                        heartViewModel3.restTypeChange.observe(getViewLifecycleOwner(), observerRestTypeChanged);

                        HeartRateViewModel heartViewModel4 = this.viewModel;
                        if (heartViewModel4 != null) {
                            HeartRateErrorObserver observerCainError = new HeartRateErrorObserver(this, 0);
                            heartViewModel4.calculationError.observe(getViewLifecycleOwner(), observerCainError);

                            HeartRateViewModel heartViewModel5 = this.viewModel;
                            if (heartViewModel5 != null) {
                                HeartRateZoneObserver observerWeCalculateHeartRates2 = new HeartRateZoneObserver(this, 0);
                                heartViewModel5.calculatedRates.observe(getViewLifecycleOwner(), observerWeCalculateHeartRates2);

                                HeartRateViewModel heartViewModel6 = this.viewModel;
                                if (heartViewModel6 != null) {
                                    // This observer takes its arguments in the opposite order from
                                    // the others, with the number first and the fragment second.
                                    HeartRateCustomObserver observerHeartRateCustomizableError3 = new HeartRateCustomObserver(24, this);
                                    heartViewModel6.customizableError.observe(getViewLifecycleOwner(), observerHeartRateCustomizableError3);

                                    HeartRateViewModel heartViewModel7 = this.viewModel;
                                    if (heartViewModel7 != null) {
                                        HeartRateInputObserver observerMinHeartRateError = new HeartRateInputObserver(this, 1);
                                        heartViewModel7.minHeartRateError.observe(getViewLifecycleOwner(), observerMinHeartRateError);

                                        HeartRateViewModel heartViewModel8 = this.viewModel;
                                        if (heartViewModel8 != null) {
                                            HeartRateTypeObserver observerMaxHeartRateError = new HeartRateTypeObserver(this, 1);
                                            heartViewModel8.maxHeartRateError.observe(getViewLifecycleOwner(), observerMaxHeartRateError);

                                            HeartRateViewModel heartViewModel9 = this.viewModel;
                                            if (heartViewModel9 != null) {
                                                HeartRateErrorObserver observerHeartRateRangeError = new HeartRateErrorObserver(this, 1);
                                                heartViewModel9.heartRateRangeError.observe(getViewLifecycleOwner(), observerHeartRateRangeError);

                                                HeartRateViewModel heartViewModel10 = this.viewModel;
                                                if (heartViewModel10 != null) {
                                                    HeartRateZoneObserver observerHeartRateCustomizable2 = new HeartRateZoneObserver(this, 1);
                                                    heartViewModel10.customizable.observe(getViewLifecycleOwner(), observerHeartRateCustomizable2);

                                                    // Click listeners are attached only after every
                                                    // observer is registered. A missing view model
                                                    // therefore throws before any button becomes active.
                                                    Intrinsics.checkNotNull(this.binding);
                                                    RateNowClickListener onRateNowClicked2 = new RateNowClickListener(1, this);
                                                    this.binding.rateNowButton.setOnClickListener(onRateNowClicked2);

                                                    Intrinsics.checkNotNull(this.binding);
                                                    MaxRateClickListener onMaxRateNowClicked = new MaxRateClickListener(0, this);
                                                    this.binding.maxRateButton.setOnClickListener(onMaxRateNowClicked);

                                                    Intrinsics.checkNotNull(this.binding);
                                                    DownloadsClick onSaveClicked = new DownloadsClick(24, this);
                                                    this.binding.saveButton.setOnClickListener(onSaveClicked);

                                                    ViewDataBinding viewDataBinding3 = this.binding;
                                                    Intrinsics.checkNotNull(viewDataBinding3);
                                                    // The fragment is the owner here, so binding updates
                                                    // follow the fragment's lifecycle rather than the
                                                    // view's.
                                                    viewDataBinding3.setLifecycleOwner(this);
                                                    ViewDataBinding viewDataBinding4 = this.binding;
                                                    Intrinsics.checkNotNull(viewDataBinding4);
                                                    // This root is what onCreateView returns from now
                                                    // on, through the early return at the top, until
                                                    // onDestroyView clears the binding.
                                                    return viewDataBinding4.q;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public final void onResume() {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // requireContext throws IllegalStateException if the fragment is not attached. The screen
        // is reported before super.onResume runs.
        AnalyticsTracker.trackScreen(context, ScreenType.ONBOARDING_HEART_RATE);
        super.onResume();
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // findCachedView works at this point because getView() is set once onCreateView has
        // returned.
        RadioButton radio = (RadioButton)findCachedView(R.id.radioButtonFrequencyMax);
        String radioFormat = getString(StringIds.settings_hr_max_value);
        Intrinsics.checkNotNullExpressionValue(radioFormat, "getString(R.string.settings_hr_max_value)");

        Object[] formatArgs = new Object[0];
        // Formatting with no arguments turns "%%" into "%"; a specifier that needs an argument
        // would throw MissingFormatArgumentException.
        String formattedText = String.format(radioFormat, Arrays.copyOf(formatArgs, 0));
        Intrinsics.checkNotNullExpressionValue(formattedText, "format(format, *args)");
        radio.setText(formattedText);

        // This follows the same pattern as the first label. The reserve string is formatted with
        // no arguments, so only "%%" escapes are resolved.
        RadioButton radio1 = (RadioButton)findCachedView(R.id.radioButtonFrequencyRest);
        String radioFormat1 = getString(StringIds.settings_hr_reserve_fc);
        Intrinsics.checkNotNullExpressionValue(radioFormat1, "getString(R.string.settings_hr_reserve_fc)");

        Object[] formatArgs2 = new Object[0];
        String formattedText1 = String.format(radioFormat1, Arrays.copyOf(formatArgs2, 0));
        Intrinsics.checkNotNullExpressionValue(formattedText1, "format(format, *args)");
        radio1.setText(formattedText1);
    }




    /**
     * Looks up a view by id and caches each hit. It returns null when there is no view or no
     * match; misses are not cached, so later calls look again.
     */
    public final View findCachedView(int id) {

        // The int id is boxed to an Integer key. A second call with the same id returns the stored
        // view without calling findViewById again.
        View cachedView = (View)viewCache.get(id);
        if (cachedView == null) {
            View fragmentView = getView();
            // When getView() is null, as before onCreateView returns or after the view is
            // destroyed, the lookup yields null and nothing is cached.
            cachedView = fragmentView != null ? fragmentView.findViewById(id) : null;
            if (cachedView == null) {
                return null;
            }
            viewCache.put(id, cachedView);
            return cachedView;
        }
        return cachedView;
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed view; clearing them keeps findCachedView from
        // returning them after the view is recreated.
        viewCache.clear();
        // Clearing the binding makes the next onCreateView inflate a new view. Without this, the
        // check at the top would return the destroyed root.
        this.binding = null;
    }

}
