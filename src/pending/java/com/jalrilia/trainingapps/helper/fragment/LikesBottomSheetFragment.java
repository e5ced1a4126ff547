/*
 * Shows, in a bottom sheet, the users who liked one feed item, with the item's total like count
 * above the list. onCreateView reads the item kind and its ids from the fragment arguments, builds
 * the binding and calls loadLikes. loadLikes sends one LikesRequest whose variant is chosen by
 * itemViewType. The reply arrives in usersCallback, which appends the users to the adapter and
 * fills in the count text. loadLikes reads page and the id fields as they stand, so onCreateView
 * must set them before the first request. onResume logs a screen type picked from the same
 * itemViewType.
 */
package com.jalrilia.trainingapps.helper.fragment;

import com.jalrilia.training.R;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

import unnamed.ClickListener2;
import unnamed.LikesAdapter;
import unnamed.LikesBinding;
import unnamed.LikesCallback;
import unnamed.LikesRequest;
import unnamed.LikesScrollListener;
import unnamed.PluralResIds;
import unnamed.ScreenType;
import unnamed.StringIds;
import unnamed.StringUtils;
import unnamed.AnalyticsTracker;
import unnamed.ViewFinder;
import unnamed.Intrinsics;

public final class LikesBottomSheetFragment extends BottomSheetDialogFragment {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Created in the constructor so that usersCallback can append to it even before onCreateView
     * attaches it to the RecyclerView, which happens after loadLikes is first called.
     */
    public final LikesAdapter adapter;
    public int activityId;
    public LikesBinding binding;
    /**
     * Set to true by usersCallback when a page comes back empty; nothing in this class resets it.
     */
    public boolean endReached;
    /**
     * Cleared by usersCallback only after a non-empty page; an empty page leaves it as it was.
     */
    public boolean isLoading;
    public LinkedHashMap likesCache;
    /**
     * Total taken from the "likesCount" argument and shown in the header; it is not derived from
     * how many users have been loaded.
     */
    public int likesCount;
    public final LinearLayoutManager linearLayoutManager;
    /**
     * Stays "" until the arguments are read; values other than the six matched in loadLikes send
     * no request and make onResume log DEFAULT_SCREEN.
     */
    public String itemViewType;
    /**
     * Starts at 1 and is passed unchanged to every request; this class never advances it.
     */
    public int page;
    public int playlistId;
    public int sessionId;
    public int videoId;
    public LikesCallback usersCallback;

    public LikesBottomSheetFragment() {
        likesCache = new LinkedHashMap();
        {
            ArrayList<Object> likedUsers = new ArrayList<>();
            adapter = new LikesAdapter(likedUsers, 1, 2);
            adapter.owner = (LikesBottomSheetFragment) this;
        };
        page = 1;
        {
            linearLayoutManager = new LinearLayoutManager(getContext());
        };
        itemViewType = "";

        usersCallback = new LikesCallback() {
            @Override
            public void onLoadFinished() {

            }
            @Override
            public void onLikesLoaded(ArrayList likedUsers) {
                int id = PluralResIds.likesCount;
                // An empty page only marks the end of the list; the adapter, the count text, the
                // progress bar and isLoading are left untouched.
                if (!likedUsers.isEmpty()) {
                    TextView likesCountView = null;
                    LikesAdapter likesAdapter = LikesBottomSheetFragment.this.adapter;
                    // Users are appended rather than replaced, so successive pages accumulate in
                    // the order they arrive.
                    likesAdapter.items.addAll(likedUsers);
                    likesAdapter.notifyDataSetChanged();
                    // binding stays null until onCreateView builds it, so these checks skip the
                    // view updates when no view exists yet.
                    if (LikesBottomSheetFragment.this.binding != null) {
                        likesCountView = (TextView)LikesBottomSheetFragment.this.binding.likesCountText;
                    }
                    if (likesCountView != null) {
                        // The header is the count followed by the plural label: with likesCount 3,
                        // the text is "3 " plus the quantity string that getQuantityString picks
                        // for 3, formatted with 3.
                        Object[] formatArgs = new Object[2];
                        formatArgs[0] = likesCount;
                        Context context = likesCountView.getContext();
                        String items = null;
                        if (context != null) {
                            Resources res = context.getResources();
                            if (res != null) {
                                int _likesCount = likesCount;
                                items = res.getQuantityString(id, _likesCount, Integer.valueOf(_likesCount));
                            }
                        }
                        formatArgs[1] = items;
                        items = String.format("%1s %2s", Arrays.copyOf(formatArgs, 2));
                        Intrinsics.checkNotNullExpressionValue(items, "format(format, *args)");
                        likesCountView.setText(items);
                        // 0 is View.VISIBLE, so the count text appears only once a non-empty page
                        // has arrived.
                        likesCountView.setVisibility(0);
                    }
                    if (LikesBottomSheetFragment.this.binding != null) {
                        ProgressBar progressBar = (ProgressBar)LikesBottomSheetFragment.this.binding.progressBar;
                        if (progressBar != null) {
                            // 8 is View.GONE; the progress bar is hidden on the first non-empty
                            // page.
                            progressBar.setVisibility(8);
                        }
                    }
                    LikesBottomSheetFragment.this.isLoading = false;
                    likedUsers.size();
                } else {
                    LikesBottomSheetFragment.this.endReached = true;
                }
            }
        };
    }

    public final void loadLikes() {
        String itemViewType;
        itemViewType = this.itemViewType;
        // The session variant is the only one that needs two ids, so they are set on the request's
        // fields; the other variants take page and one id in the constructor. Every branch then
        // runs prepare, configure and send in that order.
        if (Intrinsics.areEqual(itemViewType, "activity_session_completed")) {
            LikesRequest request = new LikesRequest(1, usersCallback);
            request.activityId = activityId;
            request.sessionId = sessionId;
            request.page = page;
            request.prepare();
            request.configure();
            request.send();
        } else if (Intrinsics.areEqual(itemViewType, "video_added")) {
            LikesRequest request = new LikesRequest(3, page, videoId, usersCallback);
            request.prepare();
            request.configure();
            request.send();
        } else if (Intrinsics.areEqual(itemViewType, "playlist_unlocked")) {
            LikesRequest request = new LikesRequest(2, page, playlistId, usersCallback);
            request.prepare();
            request.configure();
            request.send();
        } else if (Intrinsics.areEqual(itemViewType, "video_coaching_added")) {
            // The coaching, workout and gps_only variants all pass videoId, so callers supply the
            // "videoId" argument for these kinds too.
            LikesRequest request = new LikesRequest(4, page, videoId, usersCallback);
            request.prepare();
            request.configure();
            request.send();
        } else if (Intrinsics.areEqual(itemViewType, "workout")) {
            LikesRequest request = new LikesRequest(5, page, videoId, usersCallback);
            request.prepare();
            request.configure();
            request.send();
        } else if (Intrinsics.areEqual(itemViewType, "gps_only")) {
            LikesRequest request = new LikesRequest(6, page, videoId, usersCallback);
            request.prepare();
            request.configure();
            request.send();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent; the root is returned and placed by the dialog fragment.
        View view = inflater.inflate(R.layout.bottomsheet_likes_list, null, false);
        LinearLayoutCompat root = (LinearLayoutCompat)view;
        int id = R.id.btnClose;
        // Each required view is looked up in turn, with id holding the one being looked up. If any
        // lookup returns null, the nesting falls through to the throw at the end, which names that
        // id.
        ImageButton btnClose = (ImageButton)ViewFinder.find(id, view);
        if (btnClose != null) {
            id = R.id.likesCountText;
            TextView likesCountText = (TextView)ViewFinder.find(id, view);
            if (likesCountText != null) {
                id = R.id.likesListRecyclerView;
                RecyclerView likesListRecyclerView = (RecyclerView)ViewFinder.find(id, view);
                if (likesListRecyclerView != null) {
                    id = R.id.likesListTitle;
                    TextView likesListTitle = (TextView)ViewFinder.find(id, view);
                    if (likesListTitle != null) {
                        id = R.id.loadingLikesProgressBar;
                        ProgressBar loadingLikesProgressBar = (ProgressBar)ViewFinder.find(id, view);
                        if (loadingLikesProgressBar != null) {
                            id = R.id.toolbar;
                            // The toolbar is only checked for presence; it is not kept in the
                            // binding.
                            if ((LinearLayout)ViewFinder.find(id, view) != null) {
                                binding = new LikesBinding(root, btnClose, likesCountText, likesListRecyclerView, likesListTitle, loadingLikesProgressBar);
                                String string = getResources().getString(StringIds.feed_likes);
                                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.feed_likes)");
                                LikesBinding likesBinding = binding;
                                Intrinsics.checkNotNull(likesBinding);
                                TextView likesListTitle2 = (TextView)likesBinding.likesListTitle;
                                String capitalize = StringUtils.capitalize(string);
                                likesListTitle2.setText(capitalize);
                                // Without arguments, itemViewType stays "", so loadLikes sends
                                // nothing. When arguments exist, "itemViewType" must be present or
                                // checkNotNull throws, and a missing int key reads as 0.
                                Bundle arguments = getArguments();
                                if (arguments != null) {
                                    String string2 = arguments.getString("itemViewType");
                                    Intrinsics.checkNotNull(string2);
                                    itemViewType = string2;
                                    activityId = arguments.getInt("activityId", 0);
                                    sessionId = arguments.getInt("sessionId", 0);
                                    videoId = arguments.getInt("videoId", 0);
                                    playlistId = arguments.getInt("playlistId", 0);
                                    likesCount = arguments.getInt("likesCount", 0);
                                }
                                likesBinding = binding;
                                Intrinsics.checkNotNull(likesBinding);
                                ImageButton imageButton = (ImageButton)likesBinding.btnClose;
                                imageButton.setOnClickListener(new ClickListener2(13, this));
                                // Runs before the adapter and layout manager are attached; users
                                // that have already been added to the adapter appear once
                                // setAdapter below runs.
                                loadLikes();
                                likesBinding = binding;
                                Intrinsics.checkNotNull(likesBinding);
                                ((RecyclerView)likesBinding.likesListRecyclerView).setLayoutManager(linearLayoutManager);
                                likesBinding = binding;
                                Intrinsics.checkNotNull(likesBinding);
                                ((RecyclerView)likesBinding.likesListRecyclerView).setAdapter(adapter);
                                likesBinding = binding;
                                Intrinsics.checkNotNull(likesBinding);
                                RecyclerView likesListRecyclerView2 = (RecyclerView)likesBinding.likesListRecyclerView;
                                LinearLayoutManager layoutManager = linearLayoutManager;
                                likesListRecyclerView2.addOnScrollListener(new LikesScrollListener(this, layoutManager));
                                likesBinding = binding;
                                Intrinsics.checkNotNull(likesBinding);
                                return (LinearLayoutCompat)likesBinding.root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views is missing; id still holds that view's id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        // Maps each itemViewType to its screen type, and anything else to DEFAULT_SCREEN, before
        // passing on to super.onResume.
        AnalyticsTracker.track(
            requireContext(),
            Intrinsics.areEqual(itemViewType, "activity_session_completed") ? ScreenType.ACTIVITY_SESSION_LIKES :
                Intrinsics.areEqual(itemViewType, "video_added") ? ScreenType.VIDEO_LIKES :
                    Intrinsics.areEqual(itemViewType, "playlist_unlocked") ? ScreenType.PLAYLIST_LIKES :
                        Intrinsics.areEqual(itemViewType, "video_coaching_added") ? ScreenType.VIDEO_COACHING_LIKES :
                            Intrinsics.areEqual(itemViewType, "workout") ? ScreenType.WORKOUT_LIKES :
                                Intrinsics.areEqual(itemViewType, "gps_only") ? ScreenType.GPS_ONLY_LIKES : ScreenType.DEFAULT_SCREEN);
        super.onResume();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied when the view goes; nothing shown here fills it.
        likesCache.clear();
    }
}
