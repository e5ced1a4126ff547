/*
 * Shows coaching playlists in a grid whose column count depends on tablet and orientation. Data
 * comes by two paths. The first uses the activity-scoped BrowseViewModel: its items list is
 * cleared and reloaded through LoadPlaylistsBlock, and results come back through the updates
 * LiveData to PlaylistsObserver. The second is loadPlaylists, which sends a
 * CoachingPlaylistsRequest for the current page and delivers the list to playlistsCallback, which
 * swaps it into the adapter and reveals the grid.
 */
package com.jalrilia.trainingapps.helper.fragment;

import com.jalrilia.training.R;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.AppHelper;
import unnamed.BrowseViewModel;
import unnamed.CoachingItem;
import unnamed.CoachingItemDecoration;
import unnamed.CoachingPlaylistAdapter;
import unnamed.CoachingPlaylistsRequest;
import unnamed.CoachingScrollListener2;
import unnamed.CoroutineLauncher;
import unnamed.DimenIds;
import unnamed.DispatchClickListener;
import unnamed.Intrinsics;
import unnamed.LoadPlaylistsBlock;
import unnamed.PlaylistsCallback;
import unnamed.PlaylistsObserver;

/**
 * Grid of coaching playlists. The root view is inflated once and returned again on later
 * onCreateView calls, so the setup there runs once per fragment instance, except the view
 * model observer, which is registered again for each view lifecycle.
 */
public final class ListPlaylistsCoachingFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

    public final CoachingPlaylistAdapter adapter;
    /**
     * Built with 14; loadPlaylists uses it only through the static buildUrl.
     */
    public final AppHelper urlBuilder;
    public GridLayoutManager layoutManager;
    public CoachingItemDecoration itemDecoration;
    public View rootView;
    public boolean isLoading;
    /**
     * Starts at 1 and is passed to each CoachingPlaylistsRequest; this class never changes it.
     */
    public int page;
    public boolean hasMore;
    /**
     * Set by the first onCreateView; onResume throws if it is still null.
     */
    public BrowseViewModel viewModel;
    public LinkedHashMap cache;
    public PlaylistsCallback playlistsCallback;

    public ListPlaylistsCoachingFragment() {
        cache = new LinkedHashMap();
        {
            adapter = new CoachingPlaylistAdapter(false, true, 4);
        };

        { page = 1;}
        hasMore = true;

        urlBuilder = new AppHelper(14);

        playlistsCallback = new PlaylistsCallback() {
            @Override
            public void onLoadFinished() {

            }
            @Override
            public void onPlaylistsLoaded(ArrayList playlists) {
                View root;
                int id = R.id.playlistsCoachingRecyclerView;
                CoachingPlaylistAdapter adapter = ListPlaylistsCoachingFragment.this.adapter;
                root = rootView;
                Intrinsics.checkNotNull(root);
                ((RecyclerView)root.findViewById(id)).getRecycledViewPool().clear();
                adapter.setItems(playlists);
                root = rootView;
                Intrinsics.checkNotNull(root);
                id = R.id.playlistsCoachingLoader;
                View view = root.findViewById(id);
                // The loader is hidden (8 is View.GONE) and the grid shown (0 is View.VISIBLE);
                // both lookups tolerate the view being absent.
                if ((ProgressBar)view != null) {
                    ((ProgressBar)view).setVisibility(8);
                }
                view = rootView;
                Intrinsics.checkNotNull(view);
                RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.playlistsCoachingRecyclerView);
                if (recyclerView != null) {
                    recyclerView.setVisibility(0);
                }
            }
        };
    }

    public final void loadPlaylists() {
        AppHelper helper = urlBuilder;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // getClass only dereferences the instance; buildUrl is static, so the URL depends only on
        // the context and the false flag.
        helper.getClass();
        String url = AppHelper.buildUrl(context, false);
        CoachingPlaylistsRequest request = new CoachingPlaylistsRequest(7, url, page, null, playlistsCallback);
        request.prepare();
        request.configure();
        request.send();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        if (rootView != null) {
            // For a later view lifecycle only the observer is registered again, because the old
            // owner is gone; the reload itself comes from onResume.
            viewModel.updates.observe(getViewLifecycleOwner(), new PlaylistsObserver(18, this));
            return rootView;
        } else {
            rootView = inflater.inflate(R.layout.fragment_list_playlists_coaching, container, false);
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            // The model is scoped to the activity, so its items list is the same instance that
            // other fragments of that activity receive when they request BrowseViewModel.
            BrowseViewModel model = new ViewModelProvider(activity).get(BrowseViewModel.class);
            this.viewModel = model;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Cleared in place so that the load launched below starts from an empty list instead
            // of appending to the previous results.
            ArrayList<CoachingItem> playlists = model.items.getValue();
            if (playlists != null) {
                playlists.clear();
            }
            model = this.viewModel;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            CoroutineLauncher.launch(model.scope, null, new LoadPlaylistsBlock(model, 1, null), 3);
            model = this.viewModel;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            model.updates.observe(getViewLifecycleOwner(), new PlaylistsObserver(18, this));
            View root = rootView;
            Intrinsics.checkNotNull(root);
            ((Button)root.findViewById(R.id.buttonFavorites)).setOnClickListener(new DispatchClickListener(8, this));

            Resources resources = getResources();
            int isTablet = R.bool.isTablet;
            GridLayoutManager manager;
            // Orientation 1 is portrait and 2 is landscape. Tablet portrait gets 4 columns and
            // tablet landscape gets 6. Phones, and tablets whose orientation is undefined, get 2.
            if (resources.getBoolean(isTablet)
                    && getResources().getConfiguration().orientation == 1) {
                manager = new GridLayoutManager(requireContext(), 4);
            } else if (getResources().getBoolean(isTablet)
                    && getResources().getConfiguration().orientation == 2) {
                manager = new GridLayoutManager(requireContext(), 6);
            } else {
                manager = new GridLayoutManager(requireContext(), 2);
            }
            layoutManager = manager;

            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // Tablets use the 24 offset and everything else uses 16; the offset does not depend on
            // orientation.
            int offset = getResources().getBoolean(isTablet)
                    ? DimenIds.item_offset_24
                    : DimenIds.item_offset_16;
            itemDecoration = new CoachingItemDecoration(context, offset);
            root = rootView;
            Intrinsics.checkNotNull(root);
            int id = R.id.playlistsCoachingRecyclerView;
            RecyclerView recyclerView = (RecyclerView)root.findViewById(id);
            View recyclerRoot = recyclerView.getRootView();
            Intrinsics.checkNotNull(recyclerRoot);
            ((RecyclerView)recyclerRoot.findViewById(id)).setLayoutManager(layoutManager);
            CoachingItemDecoration decoration = itemDecoration;
            if (decoration == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemDecoration");
                throw null;
            }
            recyclerView.addItemDecoration(decoration);
            recyclerView.setAdapter(adapter);
            root = rootView;
            Intrinsics.checkNotNull(root);
            RecyclerView scrolledView = (RecyclerView)root.findViewById(id);
            GridLayoutManager gridManager = layoutManager;
            Intrinsics.checkNotNull(gridManager);
            // Receives the same grid manager that was set on the list, checked as non-null.
            scrolledView.addOnScrollListener(new CoachingScrollListener2(this, gridManager));
            return rootView;
        }
    }

    @Override
    public final void onResume() {
        // Every resume clears the items and launches the load again, so the first display launches
        // it twice: once from onCreateView and once here.
        BrowseViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        ArrayList<CoachingItem> playlists = viewModel.items.getValue();
        if (playlists != null) {
            playlists.clear();
        }

        viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        CoroutineLauncher.launch(viewModel.scope, null, new LoadPlaylistsBlock(viewModel, 1, null), 3);

        super.onResume();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Only the cache is cleared; rootView is kept, so the next onCreateView returns the same
        // view with its adapter state.
        cache.clear();
    }
}
