/*
 * Shows the ranking list for one activity. The activity id comes from the fragment arguments and
 * is stored in a fragment-scoped RankAllViewModel during onCreateView. onViewCreated reads it
 * back, together with the sex, age and manufacturer filters from the "answers" shared preferences,
 * and passes them to loadRanks. Toggling a row goes through toggleHandler, which sends a
 * RankRequest and flips the row locally. The request's callbacks are routed to adapterListener,
 * which redraws the list on success or shows a toast on failure. onCreateView must run before
 * onViewCreated, because onViewCreated reads binding and viewModel from it.
 */
package com.jalrilia.trainingapps.helper.fragment.activityDetails;

import com.jalrilia.training.R;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.AdapterConfig;
import unnamed.AnalyticsTracker;
import unnamed.ClickListener;
import unnamed.DataBindingUtil;
import unnamed.DistanceLabelFormatter;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.ItemClickHandler;
import unnamed.RankAllBinding;
import unnamed.RankAllViewModel;
import unnamed.RankListAdapter;
import unnamed.RankListener;
import unnamed.RankRequest;
import unnamed.ScreenType;
import unnamed.SelectableItem;
import unnamed.StringIds;
import unnamed.ToggleHandler;
import unnamed.Unit;

/**
 * This class loads All Ranks for an Activity
 */
public final class RankAllFragment extends Fragment {
	//DEFAULT VALUE
	public static final int DEFAULT_VALUE = 0;
	//DATA BINDING
	public RankAllViewModel viewModel;
	public RankAllBinding binding;
	//RECYCLER VIEW
	public RankListAdapter adapter;
	//ACTIVITY ID
	public Integer activityId;
	
	/**
	 * Shared by every RankRequest callback. onSuccess redraws the whole list. onError shows a
	 * short toast, and only while the fragment still has a context.
	 */
	public final RankListener adapterListener;
	/**
	 * Handed to RankListAdapter in onViewCreated and invoked with the row the user toggled.
	 */
	public final ToggleHandler toggleHandler;

	/**
	 * Emptied in onDestroyView, because the fragment instance can outlive its view.
	 */
	public java.util.LinkedHashMap _$_findViewCache = new java.util.LinkedHashMap();

	/**
	 * toggleHandler is assigned before adapterListener. It can only be invoked after construction
	 * has finished, though, so its callbacks never see adapterListener unassigned.
	 */
	public RankAllFragment(){
		toggleHandler = new ToggleHandler(new Function1<SelectableItem, Unit>(){
			@Override
			public final Unit invoke(SelectableItem item){
				Intrinsics.checkNotNullParameter(item, "it");
				item.toString();

				// Captured before the flip so a failed request can restore the row exactly. For
				// example, a selected row (true) is sent as false, and an error puts it back to
				// true.
				final boolean wasSelected = item.getData().isSelected();
				RankRequest request = new RankRequest(
					item.getData().getId(),
					!wasSelected,
					new RankListener(){
						@Override
						public final void onError(int errorCode){
							// Reverts the optimistic flip and redraws the list. The null check
							// covers a callback that arrives before onViewCreated has created the
							// adapter.
							item.getData().setSelected(wasSelected);
							if(RankAllFragment.this.adapter != null){
								RankAllFragment.this.adapter.notifyDataSetChanged();
							}
							RankAllFragment.this.adapterListener.onError(errorCode);
						}

						@Override
						public final void onSuccess(){
							RankAllFragment.this.adapterListener.onSuccess();
						}
					}
				);
				// The request already holds !wasSelected from its constructor, so the local flip
				// that follows does not change what is sent.
				request.prepare();
				request.build();
				request.execute();

				// Optimistic update: the row shows its new state at once, without waiting for the
				// request to answer.
				item.getData().setSelected(!item.getData().isSelected());
				return Unit.INSTANCE;
			}
		});
		adapterListener = new RankListener(){

			@Override
			public final void onError(int errorCode){
				if(getContext() != null){
					Toast.makeText(getContext(), StringIds.an_error_occured, Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public final void onSuccess(){
				RankListAdapter adapter = RankAllFragment.this.adapter;
				if(adapter == null){
					// This path assumes onViewCreated has already created the adapter; if it has
					// not, it throws rather than skipping the redraw.
					Intrinsics.throwUninitializedPropertyAccessException("adapter");
					throw null;
				}
				adapter.notifyDataSetChanged();
			}
		};
	}


	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		int layoutId = R.layout.fragment_rank_all;
		// reads the shared binding mapper
		DataBinderMapperImpl mapper = DataBindingUtil.a;
		ViewDataBinding binding = DataBindingUtil.bind(null, inflater.inflate(layoutId, container, false), layoutId);
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layo…nk_all, container, false)");

		this.binding = (RankAllBinding) binding;
		// Scoped to this fragment, so each RankAllFragment instance keeps its own view model and
		// loaded ranks.
		this.viewModel = new ViewModelProvider(this).get(RankAllViewModel.class);
		RankAllBinding rankAllBinding = this.binding;
		if (rankAllBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		RankAllViewModel viewModel = this.viewModel;
		if (viewModel == null){
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			throw null;
		}

		rankAllBinding.setViewModel(viewModel);
		rankAllBinding = this.binding;
		if (rankAllBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		rankAllBinding.setLifecycleOwner(this);

		Bundle args = getArguments();
		if (args != null){
			// Bundle.getInt yields 0 when the key is missing. If there are no arguments at all,
			// activityId stays null and that null is stored in the view model below.
			activityId = args.getInt("extraActivityId");
		}

		RankAllViewModel viewModel2 = this.viewModel;
		if (viewModel2 == null){
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			throw null;
		}

		//SET SHOW LOADER
		viewModel2.isLoading.setValue(Boolean.TRUE);

		RankAllViewModel viewModel3 = this.viewModel;
		if (viewModel3 == null){
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			throw null;
		}

		// onViewCreated reads the id back from the view model, not from the field.
		viewModel3.activityId.setValue(activityId);

		SharedPreferences sp = requireActivity().getSharedPreferences("answers", Context.MODE_PRIVATE);
		Intrinsics.checkNotNullExpressionValue(sp, "requireActivity().getSha…s\", Context.MODE_PRIVATE)");

		// The filter icon switches to its filtered variant when either the sex or the age query is
		// non-empty, with missing keys read as empty. The manufacturer query does not affect the
		// icon.
		if (!Intrinsics.areEqual(sp.getString("querySexRank", ""), "")
				|| !Intrinsics.areEqual(sp.getString("queryAgeRank", ""), "")){
			RankAllBinding binding2 = this.binding;
			if (binding2 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}

			binding2.filterButton.setImageResource(R.drawable.btn_circle_filtered_yellow);
		}

		ViewDataBinding binding2 = this.binding;
		if (binding2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		View root = binding2.mRoot;
		Intrinsics.checkNotNullExpressionValue(root, "binding.root");
		return root;
	}


	 @Override
	 public final void onResume() {
		 Context context = requireContext();
		 Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
		 AnalyticsTracker.trackScreen(context, ScreenType.RANK_ALL);
		 super.onResume();
	 }


	 @Override
	 public final void onViewCreated(View view, Bundle savedInstanceState) {
		 Intrinsics.checkNotNullParameter(view, "view");
		 // A new adapter is built each time the view is created and wired to the shared
		 // toggleHandler.
		 RankListAdapter rankListAdapter = new RankListAdapter(new AdapterConfig(0, new ItemClickHandler(this)), toggleHandler);

		 this.adapter = rankListAdapter;
		 RankAllBinding binding = this.binding;
		 if (binding == null) {
			 Intrinsics.throwUninitializedPropertyAccessException("binding");
			 throw null;
		 }

		 RecyclerView recyclerView = binding.rankList;
		 recyclerView.setAdapter(rankListAdapter);

		 final SharedPreferences sp = requireActivity().getSharedPreferences("answers", Context.MODE_PRIVATE);
		 Intrinsics.checkNotNullExpressionValue(sp, "requireActivity().getSha…s\", Context.MODE_PRIVATE)");

		 RankAllViewModel viewModel = this.viewModel;
		 if (viewModel == null){
			 Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			 throw null;
		 }

		 // This value was stored in onCreateView and is checked non-null before being unboxed to
		 // an int.
		 Object value = viewModel.activityId.getValue();
		 Intrinsics.checkNotNull(value);
		 int rankActivityId = ((Number) value).intValue();
		 String querySex = sp.getString("querySexRank", "");
		 Intrinsics.checkNotNull(querySex);
		 String queryAge = sp.getString("queryAgeRank", "");
		 Intrinsics.checkNotNull(queryAge);
		 String queryRPF = sp.getString("queryManufacturer", "");
		 Intrinsics.checkNotNull(queryRPF);

		 // Missing preferences arrive as empty strings. Argument order is sex, age, activity id,
		 // then manufacturer.
		 viewModel.loadRanks(querySex, queryAge, rankActivityId, queryRPF);
		 RankAllViewModel viewModel2 = this.viewModel;
		 if (viewModel2 == null){
			 Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			 throw null;
		 }

		 // Tied to the view lifecycle owner, so this observer is removed with the view and a new
		 // one is added on the next onViewCreated.
		 viewModel2.ranks.observe(getViewLifecycleOwner(), new DistanceLabelFormatter(17, this));
		 binding = this.binding;
		 if (binding == null) {
			 Intrinsics.throwUninitializedPropertyAccessException("binding");
			 throw null;
		 }

		 binding.filterButton.setOnClickListener(new ClickListener(21, this));
		 super.onViewCreated(view, savedInstanceState);
	 }

	@Override
	public final void onDestroyView() {
		super.onDestroyView();

		_$_findViewCache.clear();
	}

}
