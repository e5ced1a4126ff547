/*
 * Shows the rank part of map-mode training. onCreateView inflates the rank layout into a data
 * binding, and onViewCreated subscribes to the rank and error live data of a
 * MapModeTrainingViewModel whose lazy reads the host activity's store, factory and extras. Both
 * observers use the view lifecycle owner, so LiveData drops them when the view is destroyed, and
 * each new view registers them again.
 */
package com.jalrilia.trainingapps.helper.fragment.mapmode.training;

import com.jalrilia.training.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;

import unnamed.CaseObserver;
import unnamed.CoroutineScopes;
import unnamed.DistanceLabelFormatter;
import unnamed.FragmentMapModeTrainingRankBinding;
import unnamed.ev1;
import unnamed.g80;
import unnamed.ir4;
import unnamed.rh3;

public final class MapModeTrainingRankFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public FragmentMapModeTrainingRankBinding binding;
    /**
     * Resolved on the first getValue in onViewCreated, after attach, which the suppliers'
     * requireActivity calls need.
     */
    public final ir4 viewModelLazy = CoroutineScopes.createViewModelLazy(
            this, rh3.a(MapModeTrainingViewModel.class),
            new ViewModelStoreSupplier(this),
            new CreationExtrasSupplier(this),
            new ViewModelFactorySupplier(this)
    );
    public int rankPosition;
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ev1.g(inflater, "inflater");
        int layoutId = R.layout.fragment_map_mode_training_rank;
        // attachToRoot is false because the fragment framework attaches the returned root to the
        // container.
        ViewDataBinding d = g80.a(null, inflater.inflate(layoutId, container, false), layoutId);
        this.binding = (FragmentMapModeTrainingRankBinding) d;
        d.setLifecycleOwner(this);

        return d.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ev1.g(view, "view");
        ViewDataBinding d = binding;
        // binding is null only if onCreateView did not set it; the method then throws instead of
        // continuing.
        if (d == null) {
            ev1.m("binding");
            throw null;
        }
        d.setLifecycleOwner(this);
        ((MapModeTrainingViewModel)viewModelLazy.getValue()).rankLiveData.observe(getViewLifecycleOwner(), new DistanceLabelFormatter(18, this));
        ((MapModeTrainingViewModel)viewModelLazy.getValue()).errorLiveData.observe(getViewLifecycleOwner(), new CaseObserver(19, this));
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Empties viewCache each time the view is destroyed.
        viewCache.clear();
    }
}
