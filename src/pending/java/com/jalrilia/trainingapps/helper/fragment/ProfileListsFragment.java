/*
 * Shows one profile list chosen by the "list_type" argument: a user's videos, playlists, badges or
 * activities (all, by month or by year), or favourite videos or playlists. onCreateView inflates
 * the layout once, copies the arguments into fields and calls loadContent to fire the matching
 * request. It then attaches the adapter, padding, item decoration and grid or linear layout
 * manager for that type. Each request reports to one of the callback fields built in the
 * constructor, which fill an adapter, clear loading and swap the progress bar for the
 * RecyclerView. Those callbacks and getAllActivitiesAdapter read rootView and
 * allActivitiesAdapter, so they depend on onCreateView having run first.
 */
package com.jalrilia.trainingapps.helper.fragment;

import com.jalrilia.training.R;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.ActivitiesAdapter;
import unnamed.ActivitiesListener;
import unnamed.ActivitiesRequest;
import unnamed.ActivityDetails;
import unnamed.ActivityItem;
import unnamed.AllBadgesRequest;
import unnamed.AnalyticsTracker;
import unnamed.BadgeItem;
import unnamed.BadgeSection;
import unnamed.BadgesAdapter;
import unnamed.BadgesListener;
import unnamed.ButtonClickListener;
import unnamed.ClickListener;
import unnamed.CoachingItemDecoration;
import unnamed.CoachingPlaylistAdapter;
import unnamed.CoachingPlaylistsRequest;
import unnamed.ColorIds;
import unnamed.CommonHelpers;
import unnamed.Constants;
import unnamed.ContextCompat;
import unnamed.CoroutineBuilder;
import unnamed.CoroutineContextElement;
import unnamed.CoroutineContextHolder;
import unnamed.CoroutineDispatcherHolder;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeHolder;
import unnamed.CoroutineScopes;
import unnamed.DimenIds;
import unnamed.DispatcherProvider;
import unnamed.Dispatchers;
import unnamed.FragmentObserver;
import unnamed.Intrinsics;
import unnamed.LikeListener;
import unnamed.LikeRequest;
import unnamed.LoadPageAction;
import unnamed.NavController;
import unnamed.NavHelper;
import unnamed.PageLoader;
import unnamed.PlaylistsCallback;
import unnamed.PluralResIds;
import unnamed.Reflection;
import unnamed.ScreenType;
import unnamed.ScrollListener;
import unnamed.StringIds;
import unnamed.Unit;
import unnamed.UnsupportedLayoutException;
import unnamed.VideoGridAdapter;
import unnamed.VideoListCallback;
import unnamed.VideoRequest;
import unnamed.ViewModelLazy;

/**
 * rootView survives onDestroyView, so each later onCreateView returns the same hierarchy. It does
 * so without re-reading arguments, reloading or adding another item decoration.
 */
public final class ProfileListsFragment extends Hilt_ProfileListsFragment {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Resolved on first getValue through the store, creation-extras and factory providers built in
     * the constructor. loadContent resets its errorState to false, and onViewCreated observes that
     * same errorState.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Read from the "user_id" argument. Bundle.getInt returns 0 for a missing key, and both 0 and
     * Constants.currentUserId mark the profile as the user's own.
     */
    public int userId;
    /**
     * Null until onCreateView copies "list_type" in. Every reader calls
     * throwUninitializedPropertyAccessException("argsListType") while it is still null, so
     * loadContent and onResume must not run first.
     */
    public String listType;
    /**
     * From "is_add_playlist", default false. It drives the add-playlist button, the page listener
     * on videoAdapter and the ADD_PLAYLIST_VIDEO screen type.
     */
    public boolean isAddPlaylist;
    /**
     * Only filled in add-playlist mode (default 0). It is forwarded with addPlaylistVideoType to
     * each LoadPageAction.
     */
    public int addPlaylistVideoId;
    public String addPlaylistVideoType;
    /**
     * Only set for "activities_month". Month numbers below 10 go through CommonHelpers.pad with
     * "0", and larger ones become plain digits, so 12 becomes "12".
     */
    public String month;
    /**
     * Set for "activities_month" and "activities_year". Because getInt returns 0 for a missing
     * key, year holds 0 rather than null whenever the arguments exist.
     */
    public Integer year;
    /**
     * Sport filter for the month and year activity lists, from the "sport" argument; it is null if
     * that key is missing.
     */
    public String sport;
    /**
     * Inflated once in onCreateView. The callbacks call checkNotNull on it, so a result delivered
     * before the first onCreateView throws.
     */
    public View rootView;
    /**
     * Selects the own-profile request forms in loadContent and the own-profile screen types in
     * onResume.
     */
    public boolean isOwnProfile;

    /**
     * Adapter for "all_videos" and "favorite_videos"; videosCallback appends each batch to its
     * items.
     */
    public final VideoGridAdapter listAdapter = new VideoGridAdapter(1, false, true);

    /**
     * Span counts are set in onCreateView: 3, 3 and 4 on tablets, and 2, 2 and 3 otherwise. In
     * landscape all three become 4, whatever the device.
     */
    public GridLayoutManager gridLayoutManager;
    public GridLayoutManager videoGridLayoutManager;
    public GridLayoutManager badgesLayoutManager;

    /**
     * Reached through getAllActivitiesAdapter, which throws while this is still null.
     */
    public ActivitiesAdapter allActivitiesAdapter;

    /**
     * Cleared by each success callback when its results arrive.
     */
    public boolean loading;
    /**
     * Request page, starting at 1. activitiesCallback replaces its list on page 1 and appends on
     * later pages. The activity, video and playlist callbacks only mark a list empty on page 1.
     */
    public int page = 1;

    /**
     * The scope below is built from this job and the I/O dispatcher. onDestroy cancels this job
     * before calling super.onDestroy.
     */
    public final CoroutineContextHolder job;
    public final CoroutineScopeHolder coroutineScope;

    /**
     * Attached to videoAdapter only in add-playlist mode, and its onLoadPage acts only while
     * isAddPlaylist is true.
     */
    public PageLoader pageLoadListener;

    /**
     * One callback per result kind; loadContent passes the one matching listType to each request.
     */
    public ActivitiesListener activitiesCallback;
    public VideoListCallback videosCallback;
    public PlaylistsCallback playlistsCallback;
    public BadgesListener badgesCallback;

    /**
     * Playlist adapter for "all_playlists" and "favorite_playlists". onCreateView copies
     * isAddPlaylist into its addPlaylistMode.
     */
    public final CoachingPlaylistAdapter videoAdapter;
    /**
     * Badge adapter for "all_badges". Its item view types drive the span lookup set in
     * onCreateView.
     */
    public final BadgesAdapter badgesAdapter;

    /**
     * Declared as LinearLayoutManager so it can hold either a plain linear manager (activities on
     * phones) or any of the GridLayoutManager instances, which extend it. onCreateView throws if
     * no branch assigns it.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Offset 24 on tablets and 16 otherwise. It is added to the RecyclerView for video, playlist
     * and badge lists but not for activities.
     */
    public CoachingItemDecoration itemDecoration;

    /**
     * Given to allActivitiesAdapter in onCreateView; it handles opening and liking an activity.
     */
    public final ActivitiesAdapter.ActivityListener adapterListener;
    /**
     * Passed into every LikeRequest. It is read when a like is clicked, not at construction, so
     * assigning it after adapterListener does no harm.
     */
    public LikeListener reorderListener;
    /**
     * Id-to-view cache used for the no-favourites link; onDestroyView empties it.
     */
    public LinkedHashMap viewCache;

    /**
     * Builds the view-model delegate, job, scope, adapters and every callback. The callbacks only
     * reach fields through ProfileListsFragment.this at call time, so the order they are created
     * in does not matter.
     */
    public ProfileListsFragment() {
        super();
        this.viewModel$delegate = CoroutineScopes.fragmentViewModels(this, Reflection.classOf(SubscriptionViewModel.class), new ActivityStoreProvider(this), new ActivityCreationExtrasProvider(this), new ActivityFactoryProvider(this));
        this.job = CoroutineLauncher.createJob();
        CoroutineContextElement context = Dispatchers.defaultContext;
        CoroutineDispatcherHolder dispatcher = DispatcherProvider.ioDispatcher;

        // The scope runs on DispatcherProvider.ioDispatcher under this.job, whose cancel in
        // onDestroy ends the fragment's use of it.
        this.coroutineScope = CoroutineScopes.scopeOf(CoroutineBuilder.INSTANCE.createScope(dispatcher, this.job));
        this.pageLoadListener = new PageLoader() {
            @Override
            public void onLoadPage(int nextPage) {
                // Page loads happen only in add-playlist mode. LoadPageAction receives the
                // fragment, the requested page, and the video id and type read from the fields at
                // call time.
                if (ProfileListsFragment.this.isAddPlaylist) {
                    int videoId = ProfileListsFragment.this.addPlaylistVideoId;
                    String videoType = ProfileListsFragment.this.addPlaylistVideoType;
                    CoroutineLauncher.launch(ProfileListsFragment.this.coroutineScope, null,
                            new LoadPageAction(ProfileListsFragment.this, nextPage, videoId, videoType, null), 3);
                }
            }
        };
        this.videoAdapter = new CoachingPlaylistAdapter(false, true, 1);
        this.badgesAdapter = new BadgesAdapter(true);
        // page and addPlaylistVideoType are set again here. The empty string keeps
        // addPlaylistVideoType non-null when no add-playlist arguments are read.
        this.page = 1;
        this.addPlaylistVideoType = "";
        // Handles results for all three activity list types.
        this.activitiesCallback = new ActivitiesListener() {
            @Override
            public void onActivitiesLoaded(ArrayList<ActivityItem> data) {
                boolean isEmptyList = true;
                ProfileListsFragment.this.loading = false;
                // Page 1 replaces the adapter's list with the received object itself. Later pages
                // append to it, so page 2 with 10 items after 20 leaves 30.
                if (ProfileListsFragment.this.page == 1) {
                    ProfileListsFragment.this.getAllActivitiesAdapter().data = data;
                } else {
                    ProfileListsFragment.this.getAllActivitiesAdapter().data.addAll(data);
                }
                // The list only counts as empty on page 1. Page 1 with 0 items sets empty to true,
                // while page 3 with 0 items keeps it false so earlier rows stay visible.
                if (data.size() != 0 || ProfileListsFragment.this.page != 1) {
                    isEmptyList = false;
                }
                ProfileListsFragment.this.getAllActivitiesAdapter().empty = isEmptyList;
                ProfileListsFragment.this.getAllActivitiesAdapter().notifyDataSetChanged();
                // After any result, hide the loader (8 is View.GONE) and show the list (0 is
                // View.VISIBLE).
                View curRootView = ProfileListsFragment.this.rootView;
                Intrinsics.checkNotNull(curRootView);
                ((ProgressBar) curRootView.findViewById(R.id.profileListsLoader)).setVisibility(8);
                View curRootView2 = ProfileListsFragment.this.rootView;
                Intrinsics.checkNotNull(curRootView2);
                ((RecyclerView) curRootView2.findViewById(R.id.profileListsRecyclerView)).setVisibility(0);
            }

            @Override
            public void onActivitiesError() {
                // Length 0 is Toast.LENGTH_SHORT. The loader's visibility is not changed on error.
                Toast.makeText(ProfileListsFragment.this.getContext(), StringIds.an_error_occured, 0).show();
            }
        };
        // Handles video results for "all_videos" and "favorite_videos".
        this.videosCallback = new VideoListCallback() {
            @Override
            public void onVideosLoaded(ArrayList videos) {
                View curRootView = ProfileListsFragment.this.rootView;
                Intrinsics.checkNotNull(curRootView);
                ProfileListsFragment.this.loading = false;
                // Each batch is appended, page 1 included. empty is true only for a page-1 batch
                // of 0 items.
                ProfileListsFragment.this.listAdapter.items.addAll(videos);
                ProfileListsFragment.this.listAdapter.empty = videos.size() == 0 && ProfileListsFragment.this.page == 1;

                // An empty list switches the RecyclerView to a one-span GridLayoutManager,
                // replacing the 2-to-4-span grid set in onCreateView.
                if (ProfileListsFragment.this.listAdapter.empty) {
                    RecyclerView emptyRecyclerView = (RecyclerView) curRootView.findViewById(R.id.profileListsRecyclerView);
                    emptyRecyclerView.setLayoutManager(new GridLayoutManager(curRootView.getContext(), 1));
                }

                String type = ProfileListsFragment.this.listType;
                if (type == null) Intrinsics.throwUninitializedPropertyAccessException("argsListType");

                // With no favourite videos, the loader and list are both hidden and
                // messageNoFavoritesVideos is shown instead. listAdapter is not notified in this
                // branch.
                if (Intrinsics.areEqual(type, "favorite_videos") && ProfileListsFragment.this.listAdapter.empty) {
                    ((ProgressBar) curRootView.findViewById(R.id.profileListsLoader)).setVisibility(8);
                    ((RecyclerView) curRootView.findViewById(R.id.profileListsRecyclerView)).setVisibility(8);
                    ((View) curRootView.findViewById(R.id.messageNoFavoritesVideos)).setVisibility(0);

                    // Look the link view up through the fragment's view cache
                    int linkId = R.id.textViewNoFavoritesVideosLink;
                    LinkedHashMap curViewCache = ProfileListsFragment.this.viewCache;
                    View linkView = (View) curViewCache.get(linkId);
                    if (linkView == null) {
                        // getView() is null before onCreateView returns and after the view is
                        // destroyed, so rootView stands in. A view that is found is cached under
                        // its id.
                        View fragmentView = ProfileListsFragment.this.getView() != null ? ProfileListsFragment.this.getView() : curRootView;
                        if (fragmentView != null) {
                            linkView = fragmentView.findViewById(linkId);
                            if (linkView != null) {
                                curViewCache.put(linkId, linkView);
                            }
                        }
                    }
                    ((TextView) linkView).setOnClickListener(new ClickListener(15, ProfileListsFragment.this));
                } else {
                    // Non-empty results, or an empty list of another type, refresh the adapter and
                    // reveal the list.
                    ProfileListsFragment.this.listAdapter.notifyDataSetChanged();
                    ((ProgressBar) curRootView.findViewById(R.id.profileListsLoader)).setVisibility(8);
                    ((RecyclerView) curRootView.findViewById(R.id.profileListsRecyclerView)).setVisibility(0);
                }
            }

            @Override
            public void onVideoSelected(ActivityDetails selectedHorizontalPage) {
            }

            @Override
            public void onVideosError() {
            }
        };
        // Handles results for both playlist list types.
        this.playlistsCallback = new PlaylistsCallback() {
            @Override
            public void onPlaylistsLoaded(ArrayList playlists) {
                View curRootView = ProfileListsFragment.this.rootView;
                Intrinsics.checkNotNull(curRootView);
                ProfileListsFragment.this.loading = false;
                // Unlike videos and badges, playlists replace the adapter's items through setItems
                // rather than appending. empty needs 0 items on page 1.
                ProfileListsFragment.this.videoAdapter.setItems(playlists);
                ProfileListsFragment.this.videoAdapter.empty = playlists.size() == 0 && ProfileListsFragment.this.page == 1;

                if (ProfileListsFragment.this.videoAdapter.empty) {
                    RecyclerView emptyRecyclerView = (RecyclerView) curRootView.findViewById(R.id.profileListsRecyclerView);
                    emptyRecyclerView.setLayoutManager(new GridLayoutManager(curRootView.getContext(), 1));
                }

                ((ProgressBar) curRootView.findViewById(R.id.profileListsLoader)).setVisibility(8);
                ((RecyclerView) curRootView.findViewById(R.id.profileListsRecyclerView)).setVisibility(0);
            }

            @Override
            public void onPlaylistsError() {
            }
        };
        // Badge results; only onBadgesLoaded updates the screen.
        this.badgesCallback = new BadgesListener() {
            @Override
            public void onBadgesRefreshed(ArrayList<BadgeSection> sections) {
            }

            @Override
            public void onBadgesLoaded(ArrayList<BadgeSection> sections) {
                ProfileListsFragment.this.loading = false;
                // Sections are appended to badgesAdapter.sections, and the adapter is refreshed
                // before the header text is built.
                ProfileListsFragment.this.badgesAdapter.sections.addAll(sections);
                ProfileListsFragment.this.badgesAdapter.notifyDataSetChanged();
                View curRootView = ProfileListsFragment.this.rootView;
                Intrinsics.checkNotNull(curRootView);
                ((ProgressBar) curRootView.findViewById(R.id.profileListsLoader)).setVisibility(8);
                ((RecyclerView) curRootView.findViewById(R.id.profileListsRecyclerView)).setVisibility(0);

                // The category label shows user_badges_unlocked, or null if the label has no
                // context.
                TextView label = (TextView) curRootView.findViewById(R.id.labelCategoryProfile);
                label.setVisibility(0);
                Context labelContext = label.getContext();
                label.setText(labelContext != null ? labelContext.getString(StringIds.user_badges_unlocked) : null);

                TextView total = (TextView) curRootView.findViewById(R.id.totalForCategoryProfile);
                total.setVisibility(View.VISIBLE);

                // Both spans start at 0 on the empty builder and are set after the count is
                // appended. So only the digits are bold and coloured with ColorIds.textTitle.
                SpannableStringBuilder builder = new SpannableStringBuilder();
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                int boldSpanStart = builder.length();
                int textTitleColor = ContextCompat.getColor(total.getContext(), ColorIds.textTitle);
                int spanColor = textTitleColor;
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(spanColor);
                int colorSpanStart = builder.length();

                int numberOfUnlockBadge;
                // Grouped adapters count items with a non-null unlockDate across all sections. For
                // example, sections with 3 of 5 and 1 of 4 unlocked give 4. Ungrouped adapters
                // count every entry in badges.
                if (ProfileListsFragment.this.badgesAdapter.grouped) {
                    int unlocksBadgeCount = 0;
                    for (BadgeSection section : ProfileListsFragment.this.badgesAdapter.sections) {
                        ArrayList<BadgeItem> unlockedItems = new ArrayList<>();
                        for (BadgeItem item : section.items) {
                            if (item.unlockDate != null) {
                                unlockedItems.add(item);
                            }
                        }
                        unlocksBadgeCount += unlockedItems.size();
                    }
                    numberOfUnlockBadge = unlocksBadgeCount;
                } else {
                    numberOfUnlockBadge = ProfileListsFragment.this.badgesAdapter.badges.size();
                }
                builder.append(String.valueOf(numberOfUnlockBadge));
                // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, so text appended afterwards does
                // not extend the spans.
                builder.setSpan(colorSpan, colorSpanStart, builder.length(), 17);
                builder.setSpan(boldSpan, boldSpanStart, builder.length(), 17);
                String badgeCountLabel = null;
                Context context = total.getContext();
                if (context != null) {
                    Resources resources = context.getResources();
                    if (resources != null) {
                        // The plural form is chosen by numberOfUnlockBadge, the count shown.
                        badgeCountLabel = resources.getQuantityString(PluralResIds.badgesCount, numberOfUnlockBadge);
                    }
                }
                // The plural label follows the count after one space: for example, a bold "4",
                // then " " and the quantity string for 4.
                String badgeString = " " + badgeCountLabel;
                builder.append(badgeString);
                // SpannedString keeps a fixed copy of the builder's text and spans.
                total.setText(new SpannedString(builder));
            }

            @Override
            public void onBadgesError() {
            }
        };
        // Listener for the rows of allActivitiesAdapter; a completed activity is only
        // null-checked.
        this.adapterListener = new ActivitiesAdapter.ActivityListener() {
            @Override
            public void onActivityCompleted(ActivityItem activityCompleted) {
                Intrinsics.checkNotNullParameter(activityCompleted, "activityCompleted");
            }

            @Override
            public void onActivityClicked(ActivityItem activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");

                // Navigates to the training-details destination with the activity id, its video id
                // and a videoType derived from the activity type.
                NavController navController = NavHelper.findNavController(ProfileListsFragment.this);
                int actionId = R.id.action_profileList_dest_to_trainingDetailsFragment;

                Bundle bundle = new Bundle();
                bundle.putInt("extraActivityId", activity.id);
                bundle.putInt("videoId", activity.videoId);

                String videoType = activity.getType();
                String videoTypeString = null;

                // "coaching" stays "coaching", and "challenge" and "discovery" both map to
                // "section". Any other type puts a null videoType into the bundle.
                if (Intrinsics.areEqual(videoType, "coaching")) {
                    videoTypeString = "coaching";
                } else if (Intrinsics.areEqual(videoType, "challenge") || Intrinsics.areEqual(videoType, "discovery")) {
                    videoTypeString = "section";
                }

                bundle.putString("videoType", videoTypeString);

                Unit unit = Unit.INSTANCE;
                navController.navigate(actionId, bundle, null);
            }

            // Flips the button icon before sending the request: a liked item shows ic_like and an
            // unliked one ic_liked.
            @Override
            public void onLikeClicked(Button button, int activityId, ActivityItem activityItem) {
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(activityItem.liked ? R.drawable.ic_like : R.drawable.ic_liked, 0, 0, 0);

                // The request asks for the opposite of the current liked state and reports back
                // through reorderListener. prepare, start, finish is the call order every request
                // in this file follows.
                LikeRequest request = new LikeRequest(1, !activityItem.liked, activityId, ProfileListsFragment.this.reorderListener, activityItem.id, activityItem.getDescription());
                request.prepare();
                request.start();
                request.finish();
            }
        };
        // Receives like results passed back by LikeRequest.
        this.reorderListener = new LikeListener() {
            @Override
            public void onLikeReset() {
                ProfileListsFragment.this.getAllActivitiesAdapter().notifyDataSetChanged();
            }

            // activityId is used as a position in the adapter's data, and oldId is stored as that
            // item's likes count.
            @Override
            public void onLikeChanged(int activityId, int oldId) {
                // Only in-range positions are flipped: with 5 items, position 4 is updated and 5
                // is skipped. notifyItemChanged still runs for any position.
                if (ProfileListsFragment.this.getAllActivitiesAdapter().data.size() > activityId) {
                    ProfileListsFragment.this.getAllActivitiesAdapter().data.get(activityId).liked =
                            !ProfileListsFragment.this.getAllActivitiesAdapter().data.get(activityId).liked;
                    ProfileListsFragment.this.getAllActivitiesAdapter().data.get(activityId).likes = oldId;
                }
                ProfileListsFragment.this.getAllActivitiesAdapter().notifyItemChanged(activityId);
            }
        };
        this.viewCache = new LinkedHashMap();
    }

    /**
     * Sends one request for listType with the current page and the matching callback. Unknown
     * types send nothing, so the loader stays visible.
     */
    public final void loadContent() {
        ((SubscriptionViewModel) viewModel$delegate.getValue()).errorState.setValue(Boolean.FALSE);

        String type = listType;
        if (type == null) Intrinsics.throwUninitializedPropertyAccessException("argsListType");

        switch (type) {
            case "all_videos":
                // The own profile uses the request form without a user id; another user's profile
                // passes userId.
                if (isOwnProfile) {
                    VideoRequest apiVideoRequest = new VideoRequest(1, null, page, videosCallback);
                    apiVideoRequest.prepare();
                    apiVideoRequest.start();
                    apiVideoRequest.finish();
                } else {
                    VideoRequest apiVideoRequest2 = new VideoRequest(null, page, userId, videosCallback);
                    apiVideoRequest2.prepare();
                    apiVideoRequest2.start();
                    apiVideoRequest2.finish();
                }
                break;
            // Playlist requests follow the same split: no user id on the own profile, and userId
            // boxed as an Integer for others.
            case "all_playlists":
                if (isOwnProfile) {
                    CoachingPlaylistsRequest coachingPlaylistsRequest = new CoachingPlaylistsRequest(1, null, page, null, playlistsCallback);
                    coachingPlaylistsRequest.prepare();
                    coachingPlaylistsRequest.start();
                    coachingPlaylistsRequest.finish();
                } else {
                    CoachingPlaylistsRequest coachingPlaylistsRequest2 = new CoachingPlaylistsRequest(2, null, page, Integer.valueOf(userId), playlistsCallback);
                    coachingPlaylistsRequest2.prepare();
                    coachingPlaylistsRequest2.start();
                    coachingPlaylistsRequest2.finish();
                }
                break;
            case "all_badges":
                // Badges always pass a concrete id: Constants.currentUserId on the own profile,
                // otherwise userId.
                AllBadgesRequest getBadgesApiRequest =
                        new AllBadgesRequest(3, isOwnProfile ?
                                Constants.currentUserId :
                                userId,
                                badgesCallback);
                getBadgesApiRequest.prepare();
                getBadgesApiRequest.start();
                getBadgesApiRequest.finish();
                break;
            case "favorite_videos":
                // Favourite videos and playlists send no user id and ignore isOwnProfile.
                VideoRequest apiVideoRequest3 = new VideoRequest(8, null, page, videosCallback);
                apiVideoRequest3.prepare();
                apiVideoRequest3.start();
                apiVideoRequest3.finish();
                break;
            case "favorite_playlists":
                // userId and page are set on the request object before prepare, so they are in
                // place when it starts.
                CoachingPlaylistsRequest coachingPlaylistsRequest3 = new CoachingPlaylistsRequest(5, playlistsCallback);
                coachingPlaylistsRequest3.userId = null;
                coachingPlaylistsRequest3.page = page;
                coachingPlaylistsRequest3.prepare();
                coachingPlaylistsRequest3.start();
                coachingPlaylistsRequest3.finish();
                break;
            // Own activities use the form without a user id; others pass userId.
            case "all_activities":
                if (isOwnProfile) {
                    ActivitiesRequest processActivitiesApiRequestUser = new ActivitiesRequest(5, null, page, activitiesCallback);
                    processActivitiesApiRequestUser.prepare();
                    processActivitiesApiRequestUser.start();
                    processActivitiesApiRequestUser.finish();
                } else {
                    ActivitiesRequest networkActivitiesRequest = new ActivitiesRequest(7, page, null, userId, activitiesCallback);
                    networkActivitiesRequest.prepare();
                    networkActivitiesRequest.start();
                    networkActivitiesRequest.finish();
                }
                break;
            case "activities_month":
                // On the own profile sport must be set, or checkNotNull throws. month and year are
                // passed without checks.
                if (isOwnProfile) {
                    String ownSport = sport;
                    Intrinsics.checkNotNull(ownSport);
                    ActivitiesRequest apiOwnMonthActivitiesRequest = new ActivitiesRequest(6, 0, month, year, ownSport, page, activitiesCallback);
                    apiOwnMonthActivitiesRequest.prepare();
                    apiOwnMonthActivitiesRequest.start();
                    apiOwnMonthActivitiesRequest.finish();
                } else {
                    // For another user's profile, a missing month or sport skips the request
                    // without any message.
                    if (month != null && sport != null) {
                        ActivitiesRequest apiMonthActivitiesRequest = new ActivitiesRequest(3, userId, month, year, sport, page, activitiesCallback);
                        apiMonthActivitiesRequest.prepare();
                        apiMonthActivitiesRequest.start();
                        apiMonthActivitiesRequest.finish();
                    }
                }
                break;
            case "activities_year":
                // Skipped when sport or year is null. userId is sent even on the own profile,
                // where it may be 0.
                if (sport != null && year != null) {
                    ActivitiesRequest apiYearActivitiesRequest = new ActivitiesRequest(4, userId, null, year, sport, page, activitiesCallback);
                    apiYearActivitiesRequest.prepare();
                    apiYearActivitiesRequest.start();
                    apiYearActivitiesRequest.finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns the kept rootView on every call after the first. So arguments, loadContent and
     * RecyclerView setup run once per fragment instance.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = rootView;
        if (view != null) {
            return view;
        } else {
            rootView = inflater.inflate(R.layout.fragment_profile_lists, container, false);
            // Created before any request so that getAllActivitiesAdapter can serve
            // activitiesCallback.
            allActivitiesAdapter = new ActivitiesAdapter(false, adapterListener);

            Bundle listsBundle = getArguments();
            // A missing "user_id" reads as 0 and so as the own profile. checkNotNull only fails
            // when there are no arguments at all.
            Integer itemId = listsBundle != null ? Integer.valueOf(listsBundle.getInt("user_id")) : null;
            Intrinsics.checkNotNull(itemId);
            userId = itemId;

            Bundle typeBundle = getArguments();
            String typeId = typeBundle != null ? typeBundle.getString("list_type") : null;
            Intrinsics.checkNotNull(typeId);

            listType = typeId;

            // For example, user_id 0 or the current user's id gives true, and any other id gives
            // false.
            boolean isItOwnPage = userId == 0 || userId == Constants.currentUserId;
            isOwnProfile = isItOwnPage;

            Bundle playlistBundle = getArguments();
            // Defaults to false, so checkNotNull only fails without arguments.
            Boolean isItAddPlaylist = playlistBundle != null ? Boolean.valueOf(playlistBundle.getBoolean("is_add_playlist", false)) : null;
            Intrinsics.checkNotNull(isItAddPlaylist);

            isAddPlaylist = isItAddPlaylist;
            videoAdapter.addPlaylistMode = isAddPlaylist;

            // listType was just set from a value already checked for null, so this guard does not
            // trip here.
            if (listType == null) Intrinsics.throwUninitializedPropertyAccessException("argsListType");

            if (Intrinsics.areEqual(listType, "activities_year")) {
                Bundle yearBundle = getArguments();
                Integer yearId = yearBundle != null ? Integer.valueOf(yearBundle.getInt("year")) : null;
                year = yearId;
                Bundle sportBundle = getArguments();
                String sportId = sportBundle != null ? sportBundle.getString("sport") : null;
                sport = sportId;
            }
            if (listType == null) Intrinsics.throwUninitializedPropertyAccessException("argsListType");

            if (Intrinsics.areEqual(listType, "activities_month")) {
                Bundle monthBundle = getArguments();
                if (monthBundle != null) {
                    int monthArgs = monthBundle.getInt("month");
                    String numStr;

                    // Month 3 goes through CommonHelpers.pad("0", 3), and month 11 becomes "11".
                    // Without arguments, month keeps its previous value.
                    if (monthArgs < 10) {
                        numStr = CommonHelpers.pad("0", monthArgs);
                    } else {
                        numStr = String.valueOf(monthArgs);
                    }
                    month = numStr;
                }

                Bundle yearBundle = getArguments();
                Integer yearBundleId = yearBundle != null ? Integer.valueOf(yearBundle.getInt("year")) : null;
                year = yearBundleId;

                Bundle sportBundle = getArguments();
                String sportId = sportBundle != null ? sportBundle.getString("sport") : null;
                sport = sportId;
            }

            if (isAddPlaylist) {
                Bundle videoIdBundle = getArguments();
                // Defaults are 0 and "", so checkNotNull only fails without arguments.
                Integer playlistVideoId = videoIdBundle != null ? Integer.valueOf(videoIdBundle.getInt("add_playlist_video_id", 0)) : null;
                Intrinsics.checkNotNull(playlistVideoId);
                addPlaylistVideoId = playlistVideoId;

                Bundle urlBundle = getArguments();
                String playlistVideoType = urlBundle != null ? urlBundle.getString("add_playlist_video_type", "") : null;
                Intrinsics.checkNotNull(playlistVideoType);
                addPlaylistVideoType = playlistVideoType;
            }

            // Requests start before the RecyclerView below gets its adapter and layout manager.
            loadContent();

            View curRootView = rootView;
            Intrinsics.checkNotNull(curRootView);
            RecyclerView recyclerView = (RecyclerView) curRootView.findViewById(R.id.profileListsRecyclerView);
            // setHasFixedSize tells RecyclerView that adapter changes do not change the
            // RecyclerView's own size.
            recyclerView.setHasFixedSize(true);

            // Tablets get 3, 3 and 4 spans, and phones 2, 2 and 3.
            boolean isTablet = getResources().getBoolean(R.bool.isTablet);
            if (isTablet) {
                gridLayoutManager = new GridLayoutManager(getContext(), 3);
                videoGridLayoutManager = new GridLayoutManager(getContext(), 3);
                badgesLayoutManager = new GridLayoutManager(getContext(), 4);
            } else {
                if (!isTablet) {
                    gridLayoutManager = new GridLayoutManager(getContext(), 2);
                    videoGridLayoutManager = new GridLayoutManager(getContext(), 2);
                    badgesLayoutManager = new GridLayoutManager(getContext(), 3);
                }
            }

            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. Landscape overrides both cases
            // with 4 spans everywhere, so a landscape phone shows 4 video columns.
            if (getResources().getConfiguration().orientation == 2) {
                gridLayoutManager = new GridLayoutManager(getContext(), 4);
                videoGridLayoutManager = new GridLayoutManager(getContext(), 4);
                badgesLayoutManager = new GridLayoutManager(getContext(), 4);
            }

            CoachingItemDecoration coachingItemDecoration;

            // Tablets space items with DimenIds.item_offset_24, other devices with item_offset_16.
            boolean isTabletDecoration = getResources().getBoolean(R.bool.isTablet);
            if (isTabletDecoration) {
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                coachingItemDecoration = new CoachingItemDecoration(context, DimenIds.item_offset_24);
            } else {
                if (isTabletDecoration) {
                    throw new UnsupportedLayoutException();
                } else {
                    Context context2 = requireContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                    coachingItemDecoration = new CoachingItemDecoration(context2, DimenIds.item_offset_16);
                }
            }

            itemDecoration = coachingItemDecoration;

            if (listType == null) Intrinsics.throwUninitializedPropertyAccessException("argsListType");

            switch (listType) {
                case "all_videos":
                case "favorite_videos": {
                    // Padding in dp: tablet landscape uses 144 left and right with 24 top and
                    // bottom, tablet portrait uses 24 all round, and phones use 16 except 0 on the
                    // right. toDp turns each value into pixels.
                    if (getResources().getBoolean(R.bool.isTablet)) {
                        if (getResources().getConfiguration().orientation == 2) {
                            View curRootView3 = rootView;
                            Intrinsics.checkNotNull(curRootView3);
                            ((RecyclerView) curRootView3.findViewById(R.id.profileListsRecyclerView))
                                    .setPadding(toDp(144), toDp(24), toDp(144), toDp(24));
                        } else {
                            View curRootView3 = rootView;
                            Intrinsics.checkNotNull(curRootView3);
                            ((RecyclerView) curRootView3.findViewById(R.id.profileListsRecyclerView))
                                    .setPadding(toDp(24), toDp(24), toDp(24), toDp(24));
                        }
                    } else {
                        View curRootView3 = rootView;
                        Intrinsics.checkNotNull(curRootView3);
                        ((RecyclerView) curRootView3.findViewById(R.id.profileListsRecyclerView))
                                .setPadding(toDp(16), toDp(16), toDp(0), toDp(16));
                    }

                    View curRootView3 = rootView;
                    Intrinsics.checkNotNull(curRootView3);
                    RecyclerView recyclerView1 = (RecyclerView) curRootView3.findViewById(R.id.profileListsRecyclerView);
                    CoachingItemDecoration itemDecoration2 = itemDecoration;
                    if (itemDecoration2 == null) Intrinsics.throwUninitializedPropertyAccessException("itemDecoration");

                    recyclerView1.addItemDecoration(itemDecoration2);

                    View curRootView4 = rootView;
                    Intrinsics.checkNotNull(curRootView4);
                    ((RecyclerView) curRootView4.findViewById(R.id.profileListsRecyclerView))
                            .setAdapter(listAdapter);

                    GridLayoutManager gridLayoutManager2 = gridLayoutManager;
                    Intrinsics.checkNotNull(gridLayoutManager2);
                    // Videos use gridLayoutManager, which is applied to the RecyclerView after the
                    // switch.
                    layoutManager = gridLayoutManager2;
                    break;
                }

                case "all_playlists":
                case "favorite_playlists": {
                    // Add-playlist mode shows videoDetailsAddPlaylist and gives it a
                    // ButtonClickListener for this fragment. It also lets videoAdapter request
                    // further pages through pageLoadListener.
                    if (isAddPlaylist) {
                        View curRootView2 = rootView;
                        Intrinsics.checkNotNull(curRootView2);

                        MaterialButton materialButton = (MaterialButton) curRootView2.findViewById(R.id.videoDetailsAddPlaylist);
                        materialButton.setVisibility(View.VISIBLE);

                        View curRootView3 = rootView;
                        Intrinsics.checkNotNull(curRootView3);

                        MaterialButton addPlaylistButton = (MaterialButton) curRootView3.findViewById(R.id.videoDetailsAddPlaylist);
                        addPlaylistButton.setOnClickListener(new ButtonClickListener(12, ProfileListsFragment.this));

                        videoAdapter.pageListener = pageLoadListener;
                    }

                    if (getResources().getBoolean(R.bool.isTablet)) {
                        if (getResources().getConfiguration().orientation == 2) {
                            View curRootView3 = rootView;
                            Intrinsics.checkNotNull(curRootView3);

                            ((RecyclerView) curRootView3.findViewById(R.id.profileListsRecyclerView))
                                    .setPadding(toDp(144), toDp(24), toDp(144), toDp(24));
                        } else {
                            View curRootView3 = rootView;
                            Intrinsics.checkNotNull(curRootView3);

                            ((RecyclerView) curRootView3.findViewById(R.id.profileListsRecyclerView))
                                    .setPadding(toDp(24), toDp(24), toDp(24), toDp(24));
                        }
                    } else {
                        View curRootView3 = rootView;
                        Intrinsics.checkNotNull(curRootView3);

                        ((RecyclerView) curRootView3.findViewById(R.id.profileListsRecyclerView))
                                .setPadding(toDp(16), toDp(16), toDp(0), toDp(16));
                    }

                    View curRootView3 = rootView;
                    Intrinsics.checkNotNull(curRootView3);

                    RecyclerView recyclerView2 = (RecyclerView) curRootView3.findViewById(R.id.profileListsRecyclerView);
                    CoachingItemDecoration itemDecoration2 = itemDecoration;
                    if (itemDecoration2 == null) Intrinsics.throwUninitializedPropertyAccessException("itemDecoration");

                    recyclerView2.addItemDecoration(itemDecoration2);

                    View curRootView4 = rootView;
                    Intrinsics.checkNotNull(curRootView4);
                    ((RecyclerView) curRootView4.findViewById(R.id.profileListsRecyclerView))
                            .setAdapter(videoAdapter);

                    // Playlists use videoGridLayoutManager, which has the same span counts as the
                    // video grid.
                    GridLayoutManager gridLayoutManager3 = videoGridLayoutManager;
                    Intrinsics.checkNotNull(gridLayoutManager3);
                    layoutManager = gridLayoutManager3;
                    break;
                }

                // Activity lists get neither padding nor item decoration. Phones use a vertical
                // list and tablets a 2-column grid in either orientation, ignoring the managers
                // built above.
                case "all_activities":
                case "activities_month":
                case "activities_year": {
                    View curRootView5 = rootView;
                    Intrinsics.checkNotNull(curRootView5);
                    ((RecyclerView) curRootView5.findViewById(R.id.profileListsRecyclerView))
                            .setAdapter(getAllActivitiesAdapter());

                    Context context3 = getContext();

                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context3);
                    Context context4 = getContext();

                    GridLayoutManager gridLayoutManager3 = new GridLayoutManager(context4, 2);

                    if (!getResources().getBoolean(R.bool.isTablet)) {
                        layoutManager = linearLayoutManager;
                    } else {
                        layoutManager = gridLayoutManager3;
                    }

                    break;
                }
                // Badges use the same padding rules as videos and playlists, with the
                // badgesLayoutManager grid.
                case "all_badges": {
                    if (getResources().getBoolean(R.bool.isTablet)) {
                        if (getResources().getConfiguration().orientation == 2) {
                            View curRootView6 = rootView;
                            Intrinsics.checkNotNull(curRootView6);

                            ((RecyclerView) curRootView6.findViewById(R.id.profileListsRecyclerView))
                                    .setPadding(toDp(144), toDp(24), toDp(144), toDp(24));
                        } else {
                            View curRootView6 = rootView;
                            Intrinsics.checkNotNull(curRootView6);

                            ((RecyclerView) curRootView6.findViewById(R.id.profileListsRecyclerView))
                                    .setPadding(toDp(24), toDp(24), toDp(24), toDp(24));
                        }
                    } else {
                        View curRootView6 = rootView;
                        Intrinsics.checkNotNull(curRootView6);

                        ((RecyclerView) curRootView6.findViewById(R.id.profileListsRecyclerView))
                                .setPadding(toDp(16), toDp(16), toDp(0), toDp(16));
                    }

                    View curRootView7 = rootView;
                    Intrinsics.checkNotNull(curRootView7);

                    RecyclerView recyclerView3 = (RecyclerView) curRootView7.findViewById(R.id.profileListsRecyclerView);
                    CoachingItemDecoration itemDecoration5 = itemDecoration;

                    if (itemDecoration5 == null) Intrinsics.throwUninitializedPropertyAccessException("itemDecoration");

                    recyclerView3.addItemDecoration(itemDecoration5);
                    GridLayoutManager badgesLayout = badgesLayoutManager;
                    Intrinsics.checkNotNull(badgesLayout);

                    // View type 0 takes one span and type 2 takes the whole row (4 spans in
                    // landscape). Any other type gets 0 spans.
                    badgesLayout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                                       @Override
                                                       public int getSpanSize(int position) {
                                                           int res;
                                                           switch (ProfileListsFragment.this.badgesAdapter.getItemViewType(position)) {
                                                               case 0:
                                                                   res = 1;
                                                                   break;
                                                               case 2:
                                                                   GridLayoutManager spanLayout = ProfileListsFragment.this.badgesLayoutManager;
                                                                   Intrinsics.checkNotNull(spanLayout);
                                                                   res = spanLayout.getSpanCount();
                                                                   break;
                                                               default:
                                                                   res = 0;
                                                                   break;
                                                           }

                                                           return res;
                                                       }
                                                   }
                    );
                    View curRootView8 = rootView;
                    Intrinsics.checkNotNull(curRootView8);
                    RecyclerView recyclerView4 = (RecyclerView) curRootView8.findViewById(R.id.profileListsRecyclerView);
                    CoachingItemDecoration itemDecoration6 = itemDecoration;
                    if (itemDecoration6 == null) Intrinsics.throwUninitializedPropertyAccessException("itemDecoration");

                    View curRootView9 = rootView;
                    Intrinsics.checkNotNull(curRootView9);
                    RecyclerView recyclerView5 = (RecyclerView) curRootView9.findViewById(R.id.profileListsRecyclerView);
                    BadgesAdapter badgesAdapter3 = badgesAdapter;
                    recyclerView5.setAdapter(badgesAdapter3);

                    GridLayoutManager layoutManager4 = badgesLayoutManager;
                    Intrinsics.checkNotNull(layoutManager4);
                    layoutManager = layoutManager4;
                    break;
                }
                default:
                    break;
            }

            View curRootView10 = rootView;
            Intrinsics.checkNotNull(curRootView10);
            RecyclerView recyclerView6 = (RecyclerView) curRootView10.findViewById(R.id.profileListsRecyclerView);

            // An unknown listType leaves layoutManager null, so the uninitialized-property
            // exception is thrown here.
            LinearLayoutManager listLayoutManager = layoutManager;
            if (listLayoutManager == null) Intrinsics.throwUninitializedPropertyAccessException("layoutManager");

            recyclerView6.setLayoutManager(listLayoutManager);

            // ScrollListener gets the fragment and the chosen manager. Only one is added, since
            // this setup runs once.
            recyclerView6.addOnScrollListener(new ScrollListener(this, listLayoutManager));

            return rootView;
        }
    }

    /**
     * Cancels the coroutine job before the base class finishes its own destruction.
     */
    @Override
    public final void onDestroy() {
        CoroutineContextHolder curJob = job;

        curJob.cancel(null);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Analytics only run while the fragment is attached to an activity. The event name uses
        // the raw list type, for example "Profile list of all_badges".
        if (getActivity() != null) {
            String listTypeEvent = listType;
            if (listTypeEvent == null) Intrinsics.throwUninitializedPropertyAccessException("argsListType");

            AnalyticsTracker.track("Profile list of " + listTypeEvent);
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

            ScreenType screenType = null;
            String listType = this.listType;
            if (listType == null) Intrinsics.throwUninitializedPropertyAccessException("argsListType");

            // Add-playlist mode changes the screen type for "all_videos" and the playlist lists.
            // Unknown list types are reported as ScreenType.UNKNOWN.
            switch (listType) {
                // Own versus other profile only matters for "all_videos" and "all_playlists".
                // "favorite_videos" is reported the same way in add-playlist mode.
                case "all_videos":
                    if (isAddPlaylist) {
                        screenType = ScreenType.ADD_PLAYLIST_VIDEO;
                    } else {
                        screenType = isOwnProfile ? ScreenType.VIDEOS_OWN : ScreenType.VIDEOS_OTHER;
                    }
                    break;
                case "all_activities":
                case "activities_month":
                case "activities_year":
                    screenType = ScreenType.ACTIVITIES;
                    break;

                case "all_badges":
                    screenType = ScreenType.BADGES;
                    break;
                case "all_playlists":
                    screenType = isAddPlaylist ? ScreenType.ADD_PLAYLIST_VIDEO : (isOwnProfile ? ScreenType.PLAYLISTS_OWN : ScreenType.PLAYLISTS_OTHER);
                    break;
                case "favorite_videos":
                    screenType = ScreenType.FAVORITE_VIDEOS;
                    break;

                case "favorite_playlists":
                    screenType = isAddPlaylist ? ScreenType.ADD_PLAYLIST_VIDEO : ScreenType.FAVORITE_PLAYLISTS;
                    break;

                default:
                    screenType = ScreenType.UNKNOWN;
            }
            AnalyticsTracker.setScreen(context, screenType);
        }
    }

    /**
     * Observes errorState with the view lifecycle owner before the base onViewCreated runs.
     * FragmentObserver receives 19 and this fragment.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        ((SubscriptionViewModel) viewModel$delegate.getValue()).errorState.observe(getViewLifecycleOwner(), new FragmentObserver(19, ProfileListsFragment.this));
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Converts dp to pixels using the system display density and truncates the result. For
     * example, 24 dp at density 2.75 is 66 px, and 16 dp at 1.5 is 24 px.
     */
    public static int toDp(int $this$toDp) {
        Resources system = Resources.getSystem();

        return (int) ((float) $this$toDp * (system.getDisplayMetrics().density));
    }

    /**
     * Throws the uninitialized-property exception until onCreateView creates the adapter.
     */
    public final ActivitiesAdapter getAllActivitiesAdapter() {
        ActivitiesAdapter adapter = allActivitiesAdapter;
        if (adapter == null) Intrinsics.throwUninitializedPropertyAccessException("allActivitiesAdapter");
        return adapter;
    }

    /**
     * Only the cache is cleared. rootView is kept for the next onCreateView, whose lookups refill
     * the cache.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }
}
