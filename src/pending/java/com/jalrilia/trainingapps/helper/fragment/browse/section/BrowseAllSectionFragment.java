/*
 * Shows one of six browse lists, chosen by the integer argument TYPE_LIST_VALUE (0 to 5), in a
 * single grid RecyclerView. onViewCreated copies that type and the theme tag into a view model
 * shared through the activity, sets the title, requests the first page, installs a video or
 * playlist adapter and observes the LiveData list that matches the type. Each load method marks
 * loading, hands the current page number to a request object passed to yz.D with one of the view
 * model's scopes, then increments page. onResume restarts the list from page 1 when the view
 * model's reloadRequested flag is set, and reports a screen type to AnalyticsTracker. Because the
 * view model outlives this fragment, its lists and flags are cleared or reset on destroy and
 * before a reload.
 */
package com.jalrilia.trainingapps.helper.fragment.browse.section;

import com.jalrilia.training.R;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcher;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.AdapterConfig;
import unnamed.AllPlaylistsObserver;
import unnamed.AllVideosObserver;
import unnamed.AllVideosRequest;
import unnamed.AnalyticsTracker;
import unnamed.AppHelper;
import unnamed.AppServices;
import unnamed.BrowseAllCoachingBinding;
import unnamed.BrowseAllViewModel;
import unnamed.CoachingIntervalStore;
import unnamed.CoachingItem;
import unnamed.DetailsClickListener;
import unnamed.FavoritesCallback;
import unnamed.FavoritesHandler;
import unnamed.FavoritesObserver;
import unnamed.FavoritesRequest;
import unnamed.FeaturedPlaylistsCallback;
import unnamed.FilteredVideosRequest;
import unnamed.FragmentClickListener;
import unnamed.NavigationHelper;
import unnamed.PagingScrollListener;
import unnamed.PlaylistAdapter;
import unnamed.PlaylistsCallback;
import unnamed.PlaylistsRequest;
import unnamed.RecommendedCallback;
import unnamed.RecommendedRequest;
import unnamed.ScreenType;
import unnamed.SectionVideosCallback;
import unnamed.SectionVideosRequest;
import unnamed.StringIds;
import unnamed.VideoAdapter;
import unnamed.VideoAdapterConfig;
import unnamed.VideoInfo;
import unnamed.VideoItem;
import unnamed.VideosCallback;
import unnamed.f3;
import unnamed.ft2;
import unnamed.g80;
import unnamed.g94;
import unnamed.id1;
import unnamed.mi4;
import unnamed.v22;
import unnamed.w33;
import unnamed.ys1;
import unnamed.yz;

public final class BrowseAllSectionFragment extends Fragment {

    public static final int DEFAULT_ID = 0;

    /**
     * Obtained from the activity's ViewModelProvider, so other fragments of the same activity see
     * the same lists and refreshing, scheduling and reloadRequested flags.
     */
    public BrowseAllViewModel viewModel;
    public BrowseAllCoachingBinding binding;
    public VideoAdapter adapterVideoAll;
    public PlaylistAdapter adapterPlaylist;
    /**
     * Set to true by every load method when a request is started, and set back to false in the
     * reload branch of onResume.
     */
    public boolean loading;
    public int loadAttempts;
    public int savedPosition;
    /**
     * Replaced each time setupVideoAdapter or setupPlaylistAdapter runs, with a span count of 2, 4
     * or 6.
     */
    public GridLayoutManager layoutManager;
    public LinkedHashMap cache;
    /**
     * Next page number to request, starting at 1. A load passes the current value and then
     * increments it, so a first load asks for page 1 and leaves page at 2.
     */
    public int page = 1;
    public final AppHelper sessionHelper = new AppHelper(14);

    public BrowseAllSectionFragment() {
        // Created once per fragment instance and emptied in onDestroyView.
        cache = new LinkedHashMap<>();
    }

    // hides the title and the list and shows the empty state views
    public static final void showEmptyState(BrowseAllSectionFragment fragment) {
        // Static and given the fragment explicitly; it reads binding, so it may only be called
        // after onCreateView has assigned it.
        fragment.binding.tvTitle.setVisibility(View.GONE);
        fragment.binding.ivEmpty.setVisibility(View.VISIBLE);
        fragment.binding.tvEmptyTitle.setVisibility(View.VISIBLE);
        fragment.binding.tvEmptyMessage.setVisibility(View.VISIBLE);
        fragment.binding.btnFilter.setVisibility(View.VISIBLE);
        fragment.binding.rvVideos.setVisibility(View.GONE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, because the fragment manager attaches the
        // returned root view itself.
        int layoutId = R.layout.fragment_browse_all_videos;
        DataBinderMapperImpl mapper = g80.a;
        ViewDataBinding fragmentBinding = g80.a(null, inflater.inflate(layoutId, container, false), layoutId);
        // The cast requires that the layout's generated binding is a BrowseAllCoachingBinding.
        binding = (BrowseAllCoachingBinding) fragmentBinding;
        FragmentActivity activity = requireActivity();
        // Scoped to the activity rather than the fragment, which is why the state is reset in
        // onDestroy and onResume.
        viewModel = new ViewModelProvider(activity).get(BrowseAllViewModel.class);

        //handling back button
        FragmentActivity currentActivity = getActivity();
        if (currentActivity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = currentActivity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Registered with the view's lifecycle owner, so it is dropped together with the
                // view. It is created enabled.
                onBackPressedDispatcher.a(getViewLifecycleOwner(), new ft2(true) {
                    @Override
                    public final void handleOnBackPressed() {
                        // Back presses are swallowed while refreshing is TRUE; a null value counts
                        // as not refreshing. Otherwise the handler disables itself first, so the
                        // activity's onBackPressed call falls through to the next handler instead
                        // of coming back here.
                        if (!Boolean.TRUE.equals(viewModel.refreshing.getValue())) {
                            setEnabled(false);
                            FragmentActivity hostActivity = getActivity();
                            if (hostActivity != null) {
                                hostActivity.onBackPressed();
                            }
                        }
                    }
                });
            }
        }

        binding.setViewModel(viewModel);
        binding.P0(this);
        return binding.q;
    }

    @Override
    public final void onDestroy() {
        // viewModel is only assigned in onCreateView, so it is still null if the fragment is
        // destroyed before a view was created.
        if (viewModel != null) {
            clearLists();
            // Resets the shared flags so the next fragment using this view model does not start
            // out refreshing or in scheduling mode.
            viewModel.refreshing.setValue(Boolean.FALSE);
            viewModel.scheduling.setValue(Boolean.FALSE);
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // The flag is cleared first so that one request triggers exactly one reload.
        if (viewModel.reloadRequested.getValue()) {
            viewModel.reloadRequested.setValue(Boolean.FALSE);
            updateFilterIcon();

            // Rewinding to page 1 before the load means the request asks for page 1 and leaves
            // page at 2.
            page = 1;
            viewModel.refreshing.setValue(Boolean.TRUE);

            // Empties the shared lists before page 1 is requested again.
            clearLists();
            Integer listType = viewModel.listType.getValue();
            if (listType != null) {
                // Uses the same type-to-load mapping as onViewCreated.
                switch (listType) {
                    case 0:
                        loadFilteredVideos();
                        break;
                    case 1:
                        loadAllVideos();
                        break;
                    case 2:
                        loadRecommended();
                        break;
                    case 3:
                        loadPlaylists();
                        break;
                    case 4:
                        loadFavorites();
                        break;
                    case 5:
                        loadSectionData();
                        break;
                    default:
                        break;
                }
            }

            loading = false;
            loadAttempts = 0;
            viewModel.refreshing.setValue(Boolean.TRUE);
        }
        super.onResume();
        Context context = requireContext();
        // PLACEHOLDER stays in effect for type 2, for unknown types and for a null type.
        ScreenType screenType = ScreenType.PLACEHOLDER;

        Integer listType = viewModel.listType.getValue();
        if (listType != null) {
            switch (listType) {
                case 0:
                    // Type 0 is reported as BLS when the list is shown in scheduling mode, and as
                    // BLV otherwise.
                    screenType = Boolean.TRUE.equals(viewModel.scheduling.getValue())
                            ? ScreenType.BLS : ScreenType.BLV;
                    break;
                case 1:
                    screenType = ScreenType.BP;
                    break;
                case 3:
                    screenType = ScreenType.BPL;
                    break;
                case 4:
                    screenType = ScreenType.BF;
                    break;
                case 5:
                    screenType = ScreenType.BFV;
                    break;
                default:
                    break;
            }
        }
        // Runs on every resume, not only after a reload.
        AnalyticsTracker.trackScreen(context, screenType);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // use TYPE_LIST_VALUE of the fragment to determine what data to load and use it for showing appropriate title
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getInt returns 0 for a missing key, so arguments without TYPE_LIST_VALUE
            // select type 0. With no arguments at all, listType keeps whatever value the shared
            // view model already holds.
            int type = arguments.getInt("TYPE_LIST_VALUE");
            viewModel.listType.setValue(type);
        }
        Bundle themeArguments = getArguments();
        // Set to null when there are no arguments.
        viewModel.themeTag.setValue(themeArguments != null ? themeArguments.getString("THEME_TAG_VALUE") : null);
        // Set before the first load; while it stays TRUE the back handler ignores presses.
        viewModel.refreshing.setValue(Boolean.TRUE);

        Integer listType = viewModel.listType.getValue();
        if (listType != null) {
            switch (listType) {
                case 0:
                    binding.tvTitle.setText(getResources().getText(StringIds.videosList_all_videos_title));
                    // In scheduling mode the schedule prompt replaces the all-videos title.
                    if (Boolean.TRUE.equals(viewModel.scheduling.getValue())) {
                        binding.tvTitle.setText(getString(StringIds.choose_video_to_schedule));
                    }
                    setFilterButtonVisible();

                    // The request is started before the adapter and the observer exist; the
                    // observer is attached to the LiveData afterwards.
                    loadFilteredVideos();

                    updateFilterIcon();

                    // The toolbar filter icon uses FragmentClickListener with mode 1, while
                    // btnFilter below uses mode 0.
                    binding.ivFilter.setOnClickListener(new FragmentClickListener(this, 1));
                    setupVideoAdapter();
                    // Observers are bound to the view lifecycle owner, so they detach on
                    // onDestroyView while the data stays in the view model.
                    viewModel.videos.observe(getViewLifecycleOwner(),
                            new AllVideosObserver(2, new VideosCallback(this)));
                    break;

                case 1:
                    binding.tvTitle.setText(getResources().getText(StringIds.menu_all_playlists));
                    setFilterButtonVisible();
                    binding.tvTitle.setText(getString(StringIds.menu_all_playlists));
                    loadAllVideos();

                    updateFilterIcon();
                    // Type 1 requests through loadAllVideos, but shows its results with the
                    // playlist adapter from the playlists LiveData.
                    binding.ivFilter.setOnClickListener(new DetailsClickListener(16, this));
                    setupPlaylistAdapter();
                    viewModel.playlists.observe(getViewLifecycleOwner(),
                            new AllPlaylistsObserver(2, new PlaylistsCallback(this)));
                    break;

                case 2:
                    binding.tvTitle.setText(getResources().getText(StringIds.menu_recommended_for_you));
                    loadRecommended();
                    setupVideoAdapter();
                    viewModel.recommended.observe(getViewLifecycleOwner(),
                            new AllPlaylistsObserver(3, new RecommendedCallback(this)));
                    break;

                case 3:
                    binding.tvTitle.setText(getResources().getText(StringIds.menu_featured_playlists));
                    binding.tvTitle.setText(getString(StringIds.menu_featured_playlists));
                    loadPlaylists();
                    setupPlaylistAdapter();
                    viewModel.featuredPlaylists.observe(getViewLifecycleOwner(),
                            new AllVideosObserver(3, new FeaturedPlaylistsCallback(this)));
                    break;

                case 4:
                    binding.tvTitle.setText(getResources().getText(StringIds.user_favorites));
                    // Favorites always start from page 1, even when the field already holds a
                    // later page.
                    page = 1;
                    loadFavorites();
                    setupVideoAdapter();
                    viewModel.favorites.observe(getViewLifecycleOwner(),
                            new FavoritesHandler(3, new FavoritesCallback(this)));
                    break;

                case 5:
                    binding.tvTitle.setText(getResources().getText(StringIds.user_favorites));
                    page = 1;
                    // Type 5 reuses favoriteVideos already held by the shared view model. It
                    // fetches only when that list is null or empty; otherwise no request is
                    // pending, so refreshing is cleared at once.
                    if (viewModel.favoriteVideos.getValue() == null
                            || ((List) viewModel.favoriteVideos.getValue()).isEmpty()) {
                        loadSectionData();
                    } else {
                        viewModel.refreshing.setValue(Boolean.FALSE);
                    }
                    setupPlaylistAdapter();
                    viewModel.favoriteVideos.observe(getViewLifecycleOwner(),
                            new FavoritesObserver(3, new SectionVideosCallback(this)));
                    break;

                default:
                    break;
            }
        }

        // The paging listener is added for every type, after the adapter for that type is in
        // place.
        binding.rvVideos.h(new PagingScrollListener(this));

        // btnFilter is the button shown with the empty state, not the ivFilter icon in the title
        // row.
        binding.btnFilter.setOnClickListener(new FragmentClickListener(this, 0));
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Empties each view-model list in place without calling setValue, so observers are not
     * notified. The casts require that every non-null value is an ArrayList.
     */
    public final void clearLists() {
        if (viewModel.videos.getValue() != null) {
            ((ArrayList) viewModel.videos.getValue()).clear();
        }
        if (viewModel.playlists.getValue() != null) {
            ((ArrayList) viewModel.playlists.getValue()).clear();
        }
        if (viewModel.featuredPlaylists.getValue() != null) {
            ((ArrayList) viewModel.featuredPlaylists.getValue()).clear();
        }
        if (viewModel.recommended.getValue() != null) {
            ((ArrayList) viewModel.recommended.getValue()).clear();
        }
        if (viewModel.favorites.getValue() != null) {
            ((ArrayList) viewModel.favorites.getValue()).clear();
        }
        if (viewModel.favoriteVideos.getValue() != null) {
            ((ArrayList) viewModel.favoriteVideos.getValue()).clear();
        }
    }

    public final void setFilterButtonVisible() {
        binding.ivFilter.setVisibility(View.VISIBLE);
        // the default preferences are fetched here but not used
        w33.a(requireContext());
    }

    public final void setupVideoAdapter() {
        // Span count: tablet in portrait 4, tablet in landscape 6, and 2 for phones or any other
        // orientation value.
        if (getResources().getBoolean(R.bool.isTablet)
                && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutManager = new GridLayoutManager(requireContext(), 4);
        } else if (getResources().getBoolean(R.bool.isTablet)
                && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutManager = new GridLayoutManager(requireContext(), 6);
        } else {
            layoutManager = new GridLayoutManager(requireContext(), 2);
        }

        // Adapter item clicks arrive here as Object and are cast to VideoItem, so the adapter must
        // only deliver video items.
        final class VideoClickHandler extends v22 implements id1 {
            VideoClickHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object video) {
                goToVideoDetailsFragment((VideoItem) video);
                return mi4.a;
            }
        }
        VideoClickHandler onVideoClick = new VideoClickHandler();

        // A new adapter is created on each call; goToVideoDetailsFragment reads adapterVideoAll,
        // so video clicks depend on this having run, as it does for types 0, 2 and 4.
        adapterVideoAll = new VideoAdapter(new VideoAdapterConfig(0, onVideoClick));
        binding.rvVideos.setLayoutManager(layoutManager);
        binding.rvVideos.setAdapter(adapterVideoAll);
    }

    public final void setupPlaylistAdapter() {
        if (getResources().getBoolean(R.bool.isTablet)
                && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutManager = new GridLayoutManager(requireContext(), 4);
        } else if (getResources().getBoolean(R.bool.isTablet)
                && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutManager = new GridLayoutManager(requireContext(), 6);
        } else {
            layoutManager = new GridLayoutManager(requireContext(), 2);
        }

        // Clicks are cast to CoachingItem and forwarded to goToPlaylistDetails.
        final class PlaylistClickHandler extends v22 implements id1 {
            PlaylistClickHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object playlist) {
                goToPlaylistDetails((CoachingItem) playlist);
                return mi4.a;
            }
        }
        PlaylistClickHandler onPlaylistClick = new PlaylistClickHandler();

        // Used for types 1, 3 and 5; the AdapterConfig mode is 1 here, while the video adapter's
        // config uses 0.
        adapterPlaylist = new PlaylistAdapter(new AdapterConfig(1, onPlaylistClick));
        binding.rvVideos.setLayoutManager(layoutManager);
        binding.rvVideos.setAdapter(adapterPlaylist);
    }

    public final void loadAllVideos() {
        loading = true;
        String token = AppHelper.getUserAccessToken(requireContext(), false);
        int currentPage = page;
        // Sends an empty string as the third request argument and uses the view model's scope, not
        // backgroundScope.
        yz.D(viewModel.scope, null, new AllVideosRequest(viewModel, token, "", currentPage, null), 3);
        page++;
    }

    public final void loadPlaylists() {
        loading = true;
        // Takes its token from AppServices instead of AppHelper, unlike the other token-based
        // loads.
        AppServices.getInstance();
        Context context = getContext();
        String token = AppServices.getUserAccessToken(context);
        int currentPage = page;
        yz.D(viewModel.scope, null, new PlaylistsRequest(currentPage, viewModel, token, null), 3);
        page++;
    }

    public final void loadFavorites() {
        loading = true;
        int currentPage = page;
        // The favorites request carries no access token, only the page and the view model.
        yz.D(viewModel.scope, null, new FavoritesRequest(viewModel, currentPage, null), 3);
        page++;
    }

    public final void loadFilteredVideos() {
        loading = true;
        String token = AppHelper.getUserAccessToken(requireContext(), false);
        int currentPage = page;
        // The preferences are passed into the request together with the page.
        SharedPreferences preferences = w33.a(requireContext());
        yz.D(viewModel.backgroundScope, null,
                new FilteredVideosRequest(viewModel, token, currentPage, preferences, null), 3);
        page++;
    }

    public final void updateFilterIcon() {
        SharedPreferences prefs = w33.a(requireContext());
        // Shows the yellow filtered icon only when filter_videos_button_filtered is true; a
        // missing key counts as false and shows the default icon.
        binding.ivFilter.setImageResource(prefs.getBoolean("filter_videos_button_filtered", false)
                ? R.drawable.btn_circle_filtered_yellow : R.drawable.btn_circle_filter_default);
    }

    public final void loadRecommended() {
        loading = true;
        int currentPage = page;
        String token = AppHelper.getUserAccessToken(requireContext(), false);
        // Runs on backgroundScope, like loadFilteredVideos.
        yz.D(viewModel.backgroundScope, null, new RecommendedRequest(currentPage, viewModel, token, null), 3);
        page++;
    }

    private void goToVideoDetailsFragment(VideoItem video) {
        Bundle bundle = new Bundle();
        VideoInfo info = video.getVideo();
        bundle.putInt("videoId", info.getVideoId());
        // The type "section" matches the tag that loadSectionData sends with its request.
        bundle.putString("videoType", "section");
        // hand the currently shown list over to the details screen
        List currentList = adapterVideoAll.getCurrentList();
        // The whole list shown by the adapter is stored before navigating, not only the tapped
        // item.
        CoachingIntervalStore.setIntervalsList(currentList);
        // An IllegalArgumentException during navigation is caught and passed to g94.a.c, so a
        // failed navigation does not crash the click handler.
        try {
            NavigationHelper.navigate(ys1.x(this),
                    new f3(R.id.action_browseAllVideosFragment_to_videoDetailsSectionFragment), bundle);
        } catch (IllegalArgumentException e) {
            g94.a.c(e);
        }
    }

    private void goToPlaylistDetails(CoachingItem playlist) {
        Bundle bundle = new Bundle();
        // Only the playlist id is passed to the playlist screen.
        bundle.putInt("playlistId", playlist.getId());
        try {
            ys1.x(this).j(R.id.action_browseAllVideosFragment_to_playlist, bundle, null);
        } catch (IllegalArgumentException e) {
            g94.a.c(e);
        }
    }

    public final void loadSectionData() {
        loading = true;
        int currentPage = page;
        // Sends the fixed section tag together with the current page, and then advances page like
        // the other loads.
        yz.D(viewModel.scope, null, new SectionVideosRequest(currentPage, viewModel, "section", null), 3);
        page++;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied after the view is gone, while the view-model lists are kept until
        // onDestroy.
        cache.clear();
    }
}
