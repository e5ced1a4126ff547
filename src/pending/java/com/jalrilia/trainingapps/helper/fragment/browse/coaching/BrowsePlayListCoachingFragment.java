/*
 * Shows two playlist lists, recommended and all, backed by a BrowseAllViewModel scoped to the
 * hosting activity, so other fragments of that activity share its state. onCreateView inflates the
 * binding once per fragment instance, resets the view model's playlist lists and status, and
 * starts three loads. onViewCreated then attaches adapters, observers and button listeners, and it
 * depends on onCreateView having already set binding and viewModel. The static click methods take
 * a fragment and a tapped item and either switch the view model into a browse-all mode before
 * opening the browse-all screen, or open one playlist with its id in a bundle.
 */
package com.jalrilia.trainingapps.helper.fragment.browse.coaching;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.AdapterCallbackWrapper;
import unnamed.AllPlaylistHandler;
import unnamed.BrowseAllPlaylistClickListener;
import unnamed.BrowseAllViewModel;
import unnamed.BrowsePlaylistBinding;
import unnamed.DataBindingUtil;
import unnamed.IdRes;
import unnamed.IndexedErrorObserver;
import unnamed.IndexedListObserver;
import unnamed.LayoutRes;
import unnamed.PlaylistActionClickListener;
import unnamed.PlaylistAdapter;
import unnamed.PlaylistItem;
import unnamed.ProfileManager;
import unnamed.RecommendedPlaylistHandler;
import unnamed.RecommendedPlaylistsClickListener;
import unnamed.ViewModel;
import unnamed.ViewModelProvider;

public final class BrowsePlayListCoachingFragment extends Fragment {
    /**
     * Obtained from the activity-scoped provider, so values written here outlive this fragment's
     * view and are seen by anything else using the same activity's BrowseAllViewModel.
     */
    public BrowseAllViewModel viewModel;
    public BrowsePlaylistBinding binding;
    public PlaylistAdapter adapterPlaylistRecommended;
    public PlaylistAdapter adapterPlaylistAll;

    public static final BrowseAllViewModel getViewModel(BrowsePlayListCoachingFragment fragment) {
        return fragment.viewModel;
    }

    /**
     * Writes browseAllType 1 and allVideosLoading true before navigating, so both are already set
     * when the browse-all destination starts; any other item is opened by passing its id as the
     * playlistId argument.
     */
    public static final void onAllPlaylistClicked(BrowsePlayListCoachingFragment fragment, PlaylistItem item) {
        // Id 0 marks the browse-all button item
        if (item.id == 0) {
            try {
                fragment.viewModel.browseAllType.setValue(1);
                fragment.viewModel.allVideosLoading.setValue(Boolean.TRUE);
                NavController controller = NavHostFragment.findNavController(fragment);
                controller.navigate(IdRes.action_browseVideoFragment_to_browseAllVideosFragment, null);
            } catch (IllegalArgumentException e) {
                Log.e("NAVIGATION ERROR", "Can't find navigation to browse all with button", e);
            }
            // Returning here keeps the browse-all item from also being opened as a playlist with
            // id 0.
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("playlistId", item.id);
        try {
            NavController controller = NavHostFragment.findNavController(fragment);
            controller.navigate(IdRes.action_browseVideoFragment_to_playlist, bundle);
        } catch (IllegalArgumentException e) {
            Log.e("NAVIGATION ERROR", "Can't find navigation to playlist", e);
        }
    }

    /**
     * Same routing as onAllPlaylistClicked, but the marker id is 1 and the browse-all mode is 3,
     * so any recommended item whose id is 1 takes the browse-all branch.
     */
    public static final void onRecommendedPlaylistClicked(BrowsePlayListCoachingFragment fragment, PlaylistItem item) {
        // Id 1 marks the browse-all item of the recommended list
        if (item.id == 1) {
            try {
                fragment.viewModel.browseAllType.setValue(3);
                fragment.viewModel.allVideosLoading.setValue(Boolean.TRUE);
                NavController controller = NavHostFragment.findNavController(fragment);
                controller.navigate(IdRes.action_browseVideoFragment_to_browseAllVideosFragment, null);
            } catch (IllegalArgumentException e) {
                Log.e("NAVIGATION ERROR", "Can't find navigation to browse all with recommended", e);
            }
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("playlistId", item.id);
        try {
            NavController controller = NavHostFragment.findNavController(fragment);
            controller.navigate(IdRes.action_browseVideoFragment_to_playlist, bundle);
        } catch (IllegalArgumentException e) {
            Log.e("NAVIGATION ERROR", "Can't find navigation to playlist", e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is never cleared in onDestroyView, so when this fragment instance comes back
        // from the back stack the old view is reused and the reset and reload below are skipped.
        if (binding != null) {
            return binding.getRoot();
        }

        binding = (BrowsePlaylistBinding) DataBindingUtil.inflate(inflater, LayoutRes.fragment_browse_play_list, container, false);

        ViewModel model = new ViewModelProvider(requireActivity()).get(BrowseAllViewModel.class);
        BrowseAllViewModel browseAllViewModel = (BrowseAllViewModel) model;
        this.viewModel = browseAllViewModel;
        binding.setViewModel(browseAllViewModel);
        binding.setLifecycleOwner(this);

        // Both flags are set to true before any load starts, so the bound layout shows its loading
        // state from the first frame.
        viewModel.playlistsLoading.setValue(Boolean.TRUE);
        viewModel.playlistsRefreshing.setValue(Boolean.TRUE);
        // The lists are cleared in place rather than replaced, and only when the LiveData already
        // holds a value; the cast requires the view model to store ArrayList instances.
        if (viewModel.recommendedItems.getValue() != null) {
            ((ArrayList) viewModel.recommendedItems.getValue()).clear();
        }
        if (viewModel.allItems.getValue() != null) {
            ((ArrayList) viewModel.allItems.getValue()).clear();
        }
        if (viewModel.cachedItems.getValue() != null) {
            ((ArrayList) viewModel.cachedItems.getValue()).clear();
        }
        // LiveData hands its latest value to each new observer, so clearing selection and status
        // here stops the observers attached in onViewCreated from reacting to a value left over
        // from an earlier visit.
        viewModel.selectedPlaylist.setValue(null);
        viewModel.playlistStatus.setValue(null);
        viewModel.allPlaylistsLoading.setValue(Boolean.TRUE);

        // The sport parameters are read from the profile before each load, so both the recommended
        // and all-playlist requests use the current profile.
        String sportsParams = ProfileManager.getInstance().getSportsParams(getContext());
        viewModel.loadRecommendedPlaylists(sportsParams, 1);
        String sportsParams2 = ProfileManager.getInstance().getSportsParams(getContext());
        viewModel.loadAllPlaylists(sportsParams2, 1);
        viewModel.loadPlaylistsByType("section", 1);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        adapterPlaylistAll = new PlaylistAdapter(new AdapterCallbackWrapper(new AllPlaylistHandler(this)));
        RecyclerView recyclerView = binding.recyclerViewAllPlaylist;
        recyclerView.setAdapter(adapterPlaylistAll);

        adapterPlaylistRecommended = new PlaylistAdapter(new AdapterCallbackWrapper(new RecommendedPlaylistHandler(this)));
        RecyclerView recyclerView2 = binding.recyclerViewPlaylistRecommended;
        recyclerView2.setAdapter(adapterPlaylistRecommended);

        // Observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed and attached again on the next onViewCreated without piling up duplicates.
        viewModel.recommendedItems.observe(getViewLifecycleOwner(), new IndexedListObserver<>(0, this));
        viewModel.allItems.observe(getViewLifecycleOwner(), new IndexedListObserver<>(1, this));
        viewModel.selectedPlaylist.observe(getViewLifecycleOwner(), new IndexedErrorObserver<>(0, this));
        viewModel.playlistStatus.observe(getViewLifecycleOwner(), new IndexedErrorObserver<>(1, this));

        binding.buttonAllPlaylists.setOnClickListener(new BrowseAllPlaylistClickListener(this));
        binding.buttonRecommendedPlaylists.setOnClickListener(new RecommendedPlaylistsClickListener(this));
        binding.buttonPlaylistAction.setOnClickListener(new PlaylistActionClickListener(this));
        // super is called only after adapters, observers and listeners are in place.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
