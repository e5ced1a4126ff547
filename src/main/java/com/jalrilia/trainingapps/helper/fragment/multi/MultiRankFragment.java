/*
 * Inflates the multi-rank layout through data binding, hands the fragment to the layout as its
 * fragment variable, and then gets a MultiViewModel scoped to the fragment and gives the layout's
 * recycler list a vertical layout manager. onCreateView must run before onViewCreated, because
 * onViewCreated reads the binding field that onCreateView sets.
 */
package com.jalrilia.trainingapps.helper.fragment.multi;

import com.jalrilia.training.R;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import unnamed.BindingInflater;
import unnamed.FragmentMultiRankBinding;
import unnamed.MultiViewModel;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ScreenLogger;

public final class MultiRankFragment extends Fragment {

    public FragmentMultiRankBinding binding;

    public MultiViewModel viewModel;

    public LinearLayoutManager layoutManager;

    /**
     * Set once in the constructor to the class's simple name.
     */
    public final String tag;

    public MultiRankFragment() {
        super();
        String simpleName = MultiRankFragment.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "MultiRankFragment::class.java.simpleName");
        this.tag = simpleName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding binding1 = BindingInflater
                .inflate(inflater, R.layout.fragment_multi_rank, group, false);
        Intrinsics.checkNotNullExpressionValue(binding1, "DataBindingUtil.inflate(\u2026i_rank, container, false)");
        // The cast relies on fragment_multi_rank inflating to FragmentMultiRankBinding; any other
        // binding type throws ClassCastException here.
        FragmentMultiRankBinding typedBinding = (FragmentMultiRankBinding) binding1;
        this.binding = typedBinding;
        // If the binding is null, both failure paths throw UninitializedPropertyAccessException
        // naming "binding", so callers never receive a null root view.
        if (typedBinding!=null) {
            typedBinding.setFragment(this);
            ViewDataBinding viewDataBinding=this.binding;
            if (viewDataBinding!=null) {
                return viewDataBinding.getRoot();
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onResume() {
        // Logs the screen each time the fragment resumes, before the superclass handles onResume.
        ScreenLogger.logScreen("Multi rank fragment");
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A provider built on this fragment returns the same MultiViewModel instance for as long
        // as the fragment's ViewModel store lives.
        ViewModel model = new ViewModelProvider(this).get(MultiViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).\u2026ltiViewModel::class.java)");
        MultiViewModel viewModel = (MultiViewModel) model;
        this.viewModel = viewModel;

        Context context = requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and reverseLayout false, so items run top
        // to bottom.
        this.layoutManager = new LinearLayoutManager(context, 1, false);
        FragmentMultiRankBinding b=this.binding;
        if (b!=null) {
            Intrinsics.checkNotNullExpressionValue(b.screenTrainingRankRecyclerList, "binding.screenTrainingRankRecyclerList");
            // The list gets its layout manager; no list adapter is assigned here.
            b.screenTrainingRankRecyclerList.setLayoutManager(this.layoutManager);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        // Only delegates to the superclass; the binding, viewModel and layoutManager fields keep
        // their values.
        super.onDestroyView();
    }
}
