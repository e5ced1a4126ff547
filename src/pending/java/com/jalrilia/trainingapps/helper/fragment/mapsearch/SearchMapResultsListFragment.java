/*
 * Shows map search results as a paged grid. The view model comes from the hosting activity's
 * store, extras and factory, so it is shared at activity level. Its results reach the grid adapter
 * through an observer, while a scroll listener on the list handles paging.
 */
package com.jalrilia.trainingapps.helper.fragment.mapsearch;

import com.jalrilia.training.R;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.LinkedHashMap;

import unnamed.AnalyticsTracker;
import unnamed.PaginationListener;
import unnamed.PlaylistsObserver;
import unnamed.ScreenType;
import unnamed.SearchMapResultsListFragmentBinding;
import unnamed.VideoAdapter2;
import unnamed.ev1;
import unnamed.g80;
import unnamed.ir4;
import unnamed.q80;
import unnamed.rh3;

public final class SearchMapResultsListFragment extends Hilt_SearchMapResultsListFragment {
  public static final int DEFAULT_INDEX = 0;

  public SearchMapResultsListFragmentBinding binding;
  public LinearLayoutManager searchResultsLayoutManager;
  public VideoAdapter2 videosAdapter;

  public boolean isRefreshing;
  public boolean isSearchEnabled;
  /**
   * Starts at 1, the same first page a bounding-box search asks for.
   */
  public int page = 1;
  public final ir4 viewModel;
  /**
   * Emptied when the view is destroyed, while the binding itself is kept.
   */
  public LinkedHashMap cache = new LinkedHashMap();

  public SearchMapResultsListFragment() {
    super();
    this.viewModel = q80.n(this, rh3.a(MapSearchFragmentViewModel.class), new ViewModelStoreProvider(this),
        new ViewModelExtrasProvider(this), new ViewModelFactoryProvider(this));
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ev1.g(inflater, "inflater");

    // The binding is built only once and survives onDestroyView, so a recreated view reuses the
    // same root, layout manager and adapter instead of inflating again.
    if (binding == null) {
      int layoutId = R.layout.search_map_results_list_fragment;
      DataBinderMapperImpl mapper = g80.a;
      binding = (SearchMapResultsListFragmentBinding) g80.a(null, inflater.inflate(layoutId, container, false), layoutId);
      Context context = requireContext();
      
      // Four columns on tablets, two otherwise.
      int spanCount = getResources().getBoolean(R.bool.isTablet) ? 4 : 2;
      searchResultsLayoutManager = new GridLayoutManager(context, spanCount);

      getBinding().recyclerView.setLayoutManager(searchResultsLayoutManager);
      videosAdapter = new VideoAdapter2(6, false, true);
      getBinding().recyclerView.setAdapter(videosAdapter);

      ((MapSearchFragmentViewModel) viewModel.getValue()).results.observe(this, new PlaylistsObserver(23, this));
      // Results are observed with this fragment as lifecycle owner, and pagination is handed the
      // grid's own layout manager.
      getBinding().recyclerView.h(new PaginationListener(this, searchResultsLayoutManager));
    }

    return getBinding().q;
  }

  @Override
  public final void onResume() {
    Context context = requireContext();

    // Screen tracking runs before the superclass resume.
    AnalyticsTracker.trackScreen(context, ScreenType.SEARCH_MAP_RESULTS_LIST);
    super.onResume();
  }

  public final SearchMapResultsListFragmentBinding getBinding() {
    SearchMapResultsListFragmentBinding searchMapResultsListFragmentBinding = binding;
    if (searchMapResultsListFragmentBinding != null) {
      return searchMapResultsListFragmentBinding;
    }

    // Reached only while binding is still null, before onCreateView has run; the method then ends
    // by throwing instead of returning.
    ev1.m("binding");
    throw null;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    cache.clear();
  }
}
