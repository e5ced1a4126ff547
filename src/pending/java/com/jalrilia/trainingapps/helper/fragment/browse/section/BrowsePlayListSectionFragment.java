/*
 * Runs a browse screen that shows two playlist lists, one for all playlists and one for
 * recommended, and sends taps on their items or buttons to a browse-all screen or a playlist
 * screen. onCreateView builds or reuses the binding, gets a view model shared through the
 * activity, resets its lists and navigation values, and starts the loads. onViewCreated then
 * attaches two PlaylistAdapter instances and observers tied to the view lifecycle. The callback,
 * observer and listener objects all receive this fragment and can call back into it, for example
 * through the static click handlers.
 */
package com.jalrilia.trainingapps.helper.fragment.browse.section;

import android.content.Context;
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
import unnamed.AllPlaylistsClickListener;
import unnamed.BrowseAllViewModel;
import unnamed.BrowseButtonClickListener;
import unnamed.BrowsePlaylistBinding;
import unnamed.DataBindingUtil;
import unnamed.IdRes;
import unnamed.Intrinsics;
import unnamed.LayoutRes;
import unnamed.NavigationObserver;
import unnamed.PlaylistAdapter;
import unnamed.PlaylistAllAdapterCallback;
import unnamed.PlaylistItem;
import unnamed.PlaylistLoader;
import unnamed.PlaylistObserver;
import unnamed.PlaylistRecommendedAdapterCallback;
import unnamed.ProfileManager;
import unnamed.RecommendedClickListener;
import unnamed.ViewModelBase;
import unnamed.ViewModelProvider;

public final class BrowsePlayListSectionFragment extends Fragment {

    /**
     * Kept after onDestroyView, because that method only calls super, so the next onCreateView
     * returns its view early instead of inflating again.
     */
    public BrowsePlaylistBinding binding;
    /**
     * Supplies the request parameters for the general playlist load that onCreateView starts.
     */
    public final PlaylistLoader playlistLoader = new PlaylistLoader();
    /**
     * Replaced with a new adapter on each onViewCreated.
     */
    public PlaylistAdapter adapterPlaylistRecommended;
    public PlaylistAdapter adapterPlaylistAll;
    public BrowseAllViewModel viewModel;

    /**
     * Returns the field unchanged after the null check, so callers get whatever onCreateView
     * stored.
     */
    public static final BrowseAllViewModel getViewModel(BrowsePlayListSectionFragment fragment) {
        BrowseAllViewModel browseAllViewModel = fragment.viewModel;
        if (browseAllViewModel == null) {
            Intrinsics.l("viewModel");
        }
        return browseAllViewModel;
    }

    /**
     * Handles taps from the recommended list. Id 1 is the browse-all entry: it sets browseAllMode
     * to 3 and browseAllRequested to true on the shared view model, then opens the browse-all
     * screen. Any other id is passed on, for example id 5 becomes a "playlistId" of 5 for the
     * playlist screen.
     */
    public static final void onRecommendedClick(BrowsePlayListSectionFragment fragment, PlaylistItem item) {
        NavController controller;
        // The view model values are set before navigating, so the browse-all screen can read them
        // from the shared view model once it opens.
        if (item.id == 1) {
            try {
                getViewModel(fragment).browseAllMode.i(Integer.valueOf(3));
                getViewModel(fragment).browseAllRequested.i(Boolean.valueOf(true));
                controller = NavHostFragment.findNavController(fragment);
                Intrinsics.b(controller, "NavHostFragment.findNavController(this)");
                controller.navigate(IdRes.action_browseVideoFragment_to_browseAllVideosFragment, null);
            } catch (IllegalArgumentException e) {
                Log.e("NAVIGATION ERROR", "Can't find navigation to browse all with recommended", e);
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("playlistId", item.id);
            try {
                controller = NavHostFragment.findNavController(fragment);
                Intrinsics.b(controller, "NavHostFragment.findNavController(this)");
                controller.navigate(IdRes.action_browseVideoFragment_to_playlist, bundle);
            } catch (IllegalArgumentException e2) {
                Log.e("NAVIGATION ERROR", "Can't find navigation to playlist  with recommended ", e2);
            }
        }
    }

    /**
     * Same flow as onRecommendedClick for the all-playlists list, except that id 0 is the
     * browse-all entry and it sets browseAllMode to 1. The mode value is how the browse-all screen
     * can tell which list sent the user there.
     */
    public static final void onPlaylistClick(BrowsePlayListSectionFragment fragment, PlaylistItem item) {
        NavController controller;
        if (item.id == 0) {
            try {
                getViewModel(fragment).browseAllMode.i(Integer.valueOf(1));
                getViewModel(fragment).browseAllRequested.i(Boolean.valueOf(true));
                controller = NavHostFragment.findNavController(fragment);
                Intrinsics.b(controller, "NavHostFragment.findNavController(this)");
                controller.navigate(IdRes.action_browseVideoFragment_to_browseAllVideosFragment, null);
            } catch (IllegalArgumentException e) {
                Log.e("NAVIGATION ERROR", "Can't find navigation to browse all with button", e);
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("playlistId", item.id);
            try {
                controller = NavHostFragment.findNavController(fragment);
                Intrinsics.b(controller, "NavHostFragment.findNavController(this)");
                controller.navigate(IdRes.action_browseVideoFragment_to_playlist, bundle);
            } catch (IllegalArgumentException e2) {
                Log.e("NAVIGATION ERROR", "Can't find navigation to playlsit with button", e2);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.f(inflater, "inflater");
        // A binding kept from an earlier view returns at once, so the resets and loads below run
        // only the first time this fragment instance creates its view.
        if (this.binding != null) {
            BrowsePlaylistBinding browsePlaylistBinding = this.binding;
            if (browsePlaylistBinding == null) {
                Intrinsics.k();
            }
            return browsePlaylistBinding.f;
        }
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        this.binding = (BrowsePlaylistBinding) DataBindingUtil.inflate(inflater, LayoutRes.fragment_browse_play_list, container, false);
        // Scoped to the activity, so this fragment and other fragments of the same activity share
        // one BrowseAllViewModel and its data.
        ViewModelBase model = new ViewModelProvider(requireActivity()).get(BrowseAllViewModel.class);
        Intrinsics.b(model, "ViewModelProvider(requir\u2026oloViewModel::class.java)");
        this.viewModel = (BrowseAllViewModel) model;
        BrowsePlaylistBinding browsePlaylistBinding2 = this.binding;
        if (browsePlaylistBinding2 == null) {
            Intrinsics.k();
        }
        if (this.viewModel == null) {
            Intrinsics.l("viewModel");
        }
        browsePlaylistBinding2.setViewModel(this.viewModel);
        browsePlaylistBinding2 = this.binding;
        if (browsePlaylistBinding2 == null) {
            Intrinsics.k();
        }
        // Lets the data-bound layout observe the view model's live values.
        browsePlaylistBinding2.setLifecycleOwner(this);
        if (this.viewModel == null) {
            Intrinsics.l("viewModel");
        }
        getViewModel(this).showSections.i(Boolean.valueOf(true));
        if (this.viewModel == null) {
            Intrinsics.l("viewModel");
        }
        getViewModel(this).showPlaylists.i(Boolean.valueOf(true));
        if (this.viewModel == null) {
            Intrinsics.l("viewModel");
        }
        // The lists are cleared in place rather than replaced, so observers that already hold
        // these list objects see them empty until the new data arrives. A null value is skipped.
        if (getViewModel(this).allPlaylists.getValue() != null) {
            if (this.viewModel == null) {
                Intrinsics.l("viewModel");
            }
            ArrayList<?> list = (ArrayList<?>) getViewModel(this).allPlaylists.getValue();
            if (list == null) {
                Intrinsics.k();
            }
            list.clear();
        }
        if (this.viewModel == null) {
            Intrinsics.l("viewModel");
        }
        if (getViewModel(this).recommendedPlaylists.getValue() != null) {
            if (this.viewModel == null) {
                Intrinsics.l("viewModel");
            }
            ArrayList<?> list = (ArrayList<?>) getViewModel(this).recommendedPlaylists.getValue();
            if (list == null) {
                Intrinsics.k();
            }
            list.clear();
        }
        if (this.viewModel == null) {
            Intrinsics.l("viewModel");
        }
        if (getViewModel(this).sectionItems.getValue() != null) {
            if (this.viewModel == null) {
                Intrinsics.l("viewModel");
            }
            ArrayList<?> list2 = (ArrayList<?>) getViewModel(this).sectionItems.getValue();
            if (list2 == null) {
                Intrinsics.k();
            }
            list2.clear();
        }
        if (this.viewModel == null) {
            Intrinsics.l("viewModel");
        }
        // Clears any navigation value left from an earlier visit, so the observers attached in
        // onViewCreated don't act on it again.
        getViewModel(this).allPlaylistsNavigation.i(null);
        if (this.viewModel == null) {
            Intrinsics.l("viewModel");
        }
        getViewModel(this).recommendedNavigation.i(null);
        if (this.viewModel == null) {
            Intrinsics.l("viewModel");
        }
        // Marks loading before the two requests below begin.
        getViewModel(this).isLoading.i(Boolean.valueOf(true));
        if (this.viewModel == null) {
            Intrinsics.l("viewModel");
        }
        BrowseAllViewModel browseAllViewModel = getViewModel(this);
        String sportsParams = ProfileManager.getInstance().getSportsParams(getContext());
        Intrinsics.b(sportsParams, "ProfileManager.getInstan\u2026.getSportsParams(context)");
        // The sports playlists are requested with the profile's sports parameters, and the general
        // playlists with the loader's parameters. Both pass 1 as the second argument.
        browseAllViewModel.loadSportsPlaylists(sportsParams, 1);
        if (this.viewModel == null) {
            Intrinsics.l("viewModel");
        }
        BrowseAllViewModel browseAllViewModel2 = getViewModel(this);
        PlaylistLoader playlistLoader = this.playlistLoader;
        Context context = requireContext();
        Intrinsics.b(context, "requireContext()");
        // The context is taken with requireContext, which throws if the fragment is detached,
        // while the call above uses getContext.
        browseAllViewModel2.loadPlaylists(playlistLoader.getParams(context, false), 1);
        BrowsePlaylistBinding browsePlaylistBinding3 = this.binding;
        if (browsePlaylistBinding3 == null) {
            Intrinsics.k();
        }
        return browsePlaylistBinding3.f;
    }

    @Override
    public void onResume() {
        // Runs on every resume, including the first one. The section list is emptied and reloaded
        // with "section" and 1, so section items are fetched again each time the screen returns.
        if (this.viewModel == null) {
            Intrinsics.l("viewModel");
        }
        if (getViewModel(this).sectionItems.getValue() != null) {
            if (this.viewModel == null) {
                Intrinsics.l("viewModel");
            }
            ArrayList<?> list = (ArrayList<?>) getViewModel(this).sectionItems.getValue();
            if (list == null) {
                Intrinsics.k();
            }
            list.clear();
        }
        if (this.viewModel == null) {
            Intrinsics.l("viewModel");
        }
        getViewModel(this).loadVideos("section", 1);
        // super.onResume is called only after the reload has been started.
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.f(view, "view");
        // Each adapter's callback is wrapped around this fragment, which lets list events reach
        // it, such as onPlaylistClick for this list.
        this.adapterPlaylistAll = new PlaylistAdapter(new AdapterCallbackWrapper(new PlaylistAllAdapterCallback(this)));
        BrowsePlaylistBinding browsePlaylistBinding = this.binding;
        if (browsePlaylistBinding == null) {
            Intrinsics.k();
        }
        RecyclerView recyclerView = browsePlaylistBinding.recyclerViewAllPlaylist;
        Intrinsics.b(recyclerView, "binding!!.recyclerViewAllPlaylist");
        PlaylistAdapter playlistAdapter = this.adapterPlaylistAll;
        if (playlistAdapter == null) {
            Intrinsics.l("adapterPlaylistAll");
        }
        recyclerView.setAdapter(playlistAdapter);
        this.adapterPlaylistRecommended = new PlaylistAdapter(new AdapterCallbackWrapper(new PlaylistRecommendedAdapterCallback(this)));
        browsePlaylistBinding = this.binding;
        if (browsePlaylistBinding == null) {
            Intrinsics.k();
        }
        RecyclerView recyclerView2 = browsePlaylistBinding.recyclerViewPlaylistRecommended;
        Intrinsics.b(recyclerView2, "binding!!.recyclerViewPlaylistRecommended");
        playlistAdapter = this.adapterPlaylistRecommended;
        if (playlistAdapter == null) {
            Intrinsics.l("adapterPlaylistRecommended");
        }
        recyclerView2.setAdapter(playlistAdapter);
        if (this.viewModel == null) {
            Intrinsics.l("viewModel");
        }
        // Observers are bound to getViewLifecycleOwner, so they are removed when the view is
        // destroyed. Because this method runs again for each new view, they don't pile up. The
        // first argument, 0 for the all-playlists list and 1 for the recommended list, tells the
        // shared observer class which list it serves.
        getViewModel(this).allPlaylists.observe(getViewLifecycleOwner(), new PlaylistObserver<>(0, this));
        if (this.viewModel == null) {
            Intrinsics.l("viewModel");
        }
        getViewModel(this).recommendedPlaylists.observe(getViewLifecycleOwner(), new PlaylistObserver<>(1, this));
        if (this.viewModel == null) {
            Intrinsics.l("viewModel");
        }
        // The navigation values were set to null in onCreateView, so these observers start from a
        // cleared state.
        getViewModel(this).allPlaylistsNavigation.observe(getViewLifecycleOwner(), new NavigationObserver<>(0, this));
        if (this.viewModel == null) {
            Intrinsics.l("viewModel");
        }
        getViewModel(this).recommendedNavigation.observe(getViewLifecycleOwner(), new NavigationObserver<>(1, this));
        BrowsePlaylistBinding browsePlaylistBinding2 = this.binding;
        if (browsePlaylistBinding2 == null) {
            Intrinsics.k();
        }
        // The two see-all buttons and the browse button each get their own listener object, which
        // holds this fragment.
        browsePlaylistBinding2.seeAllPlaylistsButton.setOnClickListener(new AllPlaylistsClickListener(this));
        browsePlaylistBinding2 = this.binding;
        if (browsePlaylistBinding2 == null) {
            Intrinsics.k();
        }
        browsePlaylistBinding2.seeAllRecommendedButton.setOnClickListener(new RecommendedClickListener(this));
        browsePlaylistBinding2 = this.binding;
        if (browsePlaylistBinding2 == null) {
            Intrinsics.k();
        }
        browsePlaylistBinding2.browseButton.setOnClickListener(new BrowseButtonClickListener(this));
        // super is called after the setup, so the adapters and observers are already in place when
        // it runs.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
