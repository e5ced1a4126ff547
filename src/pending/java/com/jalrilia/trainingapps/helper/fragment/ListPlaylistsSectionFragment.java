/*
 * Shows a sectioned playlist grid whose first three positions take a full row each. The root view
 * is inflated once and returned again by later onCreateView calls. loadPlaylists builds a
 * SectionPlaylistsRequest for the current page, picks its endpoint path from the request's list
 * type and sends it. Replies reach loadCallback, which appends to the adapter and reveals the
 * grid. onActivityResult restarts the list from page 1 when the matching request and result codes
 * come back.
 */
package com.jalrilia.trainingapps.helper.fragment;

import com.jalrilia.training.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.AppServices;
import unnamed.DimenIds;
import unnamed.GridItemDecoration;
import unnamed.Intrinsics;
import unnamed.PlaylistTypeResolver;
import unnamed.PlaylistsCallback;
import unnamed.PlaylistsResponseHandler;
import unnamed.RefreshRunnable;
import unnamed.ResultCallback;
import unnamed.SectionAdapter;
import unnamed.SectionPlaylistsRequest;
import unnamed.SectionScrollListener2;
import unnamed.UnsupportedLayoutException;

public final class ListPlaylistsSectionFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Holds the top-level items filled by loadCallback, plus the nested addItemsAdapter filled by
     * addItemsCallback.
     */
    public final SectionAdapter adapter;
    public GridLayoutManager layoutManager;
    public GridItemDecoration gridItemDecoration;
    public View rootView;
    /**
     * Cleared by loadCallback as soon as a reply arrives; this class never sets it to true.
     */
    public boolean isLoading;
    /**
     * Starts at 1 and goes into each request; onActivityResult resets it to 1 before reloading.
     */
    public int page;
    public boolean hasMore;
    public LinkedHashMap cache;
    /**
     * Appends to the adapter's nested addItemsAdapter, not to its top-level items.
     */
    public PlaylistsCallback addItemsCallback;
    public PlaylistsCallback loadCallback;

    public ListPlaylistsSectionFragment() {
        cache = new LinkedHashMap();
        {
            adapter = new SectionAdapter();
        };

        page = 1;
        hasMore = true;

        addItemsCallback = new PlaylistsCallback() {
            @Override
            public void onLoadFinished() {

            }
            @Override
            public void onPlaylistsLoaded(ArrayList playlists) {
                adapter.addItemsAdapter.items.addAll(playlists);
                adapter.addItemsAdapter.notifyDataSetChanged();
            }
        };

        loadCallback = new PlaylistsCallback() {
            @Override
            public void onLoadFinished() {

            }
            @Override
            public void onPlaylistsLoaded(ArrayList playlists) {
                SectionAdapter sectionAdapter;
                View recyclerView;
                View pbListPlaylistLoader;
                RecyclerView recycler;
                RecyclerView.RecycledViewPool recycleViewPooler;
                // Cleared first, before any view work, so it is reset even if a later view lookup
                // finds nothing.
                isLoading = false;
                int id = R.id.listPlaylistsRecyclerView;
                View root = rootView;
                Intrinsics.checkNotNull(root);
                recycler = (RecyclerView)root.findViewById(id);
                if (recycler != null) {
                    // The pool is emptied before new items go in, so rows are rebuilt instead of
                    // reusing cached views.
                    recycleViewPooler = recycler.getRecycledViewPool();
                    if (recycleViewPooler != null) {
                        recycleViewPooler.clear();
                    }
                }
                sectionAdapter = ListPlaylistsSectionFragment.this.adapter;
                // Appended, so pages accumulate; only onActivityResult empties the list before a
                // reload.
                sectionAdapter.items.addAll(playlists);
                sectionAdapter.notifyDataSetChanged();

                pbListPlaylistLoader = rootView;
                Intrinsics.checkNotNull(pbListPlaylistLoader);
                id = R.id.listPlaylistsLoader;
                View view = pbListPlaylistLoader.findViewById(id);
                if ((ProgressBar)view != null) {
                    ((ProgressBar)view).setVisibility(8);
                }
                recyclerView = rootView;
                Intrinsics.checkNotNull(recyclerView);
                RecyclerView recyclerView2 = (RecyclerView)recyclerView.findViewById(R.id.listPlaylistsRecyclerView);

                if (recyclerView2 != null) {
                    recyclerView2.setVisibility(0);
                }
            }
        };
    }

    public final void loadPlaylists() {
        AppServices sharedInstance = AppServices.getInstance();
        Context context = getContext();
        // getClass only dereferences the shared instance; getUrl is called statically with the
        // fragment's context.
        sharedInstance.getClass();
        String url = AppServices.getUrl(context);
        SectionPlaylistsRequest request = new SectionPlaylistsRequest(url, page, loadCallback);
        // The endpoint path depends on the list type of the request.
        String path;
        // Ordinals 2 and 7 share "playlists". For case 1 with request.userId 42, the path becomes
        // "users/42/playlists". An unmatched ordinal throws UnsupportedLayoutException before
        // anything is sent.
        switch (PlaylistTypeResolver.ordinal(request.listType)) {
            case 0:
                path = "me/playlists";
                break;
            case 1:
                path = "users/" + request.userId + "/playlists";
                break;
            case 2:
            case 7:
                path = "playlists";
                break;
            case 3:
                path = "playlists/featured";
                break;
            case 4:
                path = "playlists/0/videos";
                break;
            case 5:
                path = "me/favorites/playlists";
                break;
            case 6:
                path = "playlists/search/elastic";
                break;
            default:
                throw new UnsupportedLayoutException();
        }
        // Both the path and the response listener are set before configure and send are called.
        request.path = path;
        PlaylistsResponseHandler handler = new PlaylistsResponseHandler(request, 1);
        request.listener = new ResultCallback<>(handler);
        request.configure();
        request.send();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        Activity activity;
        RefreshRunnable refreshRunnable;
        super.onActivityResult(requestCode, resultCode, data);
        // Only this exact pair of codes triggers the reload; every other result just passes
        // through super.
        if (requestCode == 665) {
            if (resultCode == 666) {
                activity = getActivity();
                if (activity != null) {
                    // The RefreshRunnable is posted only while an activity is attached, but the
                    // reset and reload below run either way.
                    refreshRunnable = new RefreshRunnable(15, this);
                    activity.runOnUiThread(refreshRunnable);
                }
                // The items are emptied without a notify; the change becomes visible when
                // loadCallback appends page 1 and calls notifyDataSetChanged.
                adapter.items.clear();
                page = 1;
                loadPlaylists();
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridLayoutManager manager;
        GridItemDecoration decoration;
        View root;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        if (rootView != null) {
            return rootView;
        } else {
            rootView = inflater.inflate(R.layout.fragment_list_playlists, container, false);
            PreferenceManager.getDefaultSharedPreferences(getContext());
            if (getResources().getBoolean(R.bool.isTablet)) {
                manager = new GridLayoutManager(getContext(), 3);
            } else if (getResources().getBoolean(R.bool.isTablet)) {
                throw new UnsupportedLayoutException();
            } else {
                manager = new GridLayoutManager(getContext(), 2);
            }
            layoutManager = manager;
            // Landscape replaces the manager with 4 columns on any device, so a phone in landscape
            // also gets 4.
            if (getResources().getConfiguration().orientation == 2) {
                layoutManager = new GridLayoutManager(getContext(), 4);
            }

            GridLayoutManager spanManager = layoutManager;
            Intrinsics.checkNotNull(spanManager);
            // The lookup is installed after the landscape replacement, so it lands on the manager
            // actually used. It reads the layoutManager field each time it is called.
            spanManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                // The first three positions take the full row.
                @Override
                public int getSpanSize(int position) {
                    adapter.getClass();
                    int spanSize = 1;
                    // With 2 columns, positions 0, 1 and 2 each fill a row and positions 3 and 4
                    // share the next one. With 4 columns, positions 3 to 6 share a row.
                    if (position <= 2) {
                        GridLayoutManager current = layoutManager;
                        Intrinsics.checkNotNull(current);
                        spanSize = current.getSpanCount();
                    }
                    return spanSize;
                }
            });
            // The decoration mirrors the span choice: offset 24 with 3 for tablets, 16 with 2
            // otherwise, and landscape replaces it with 24 and 4 below.
            if (getResources().getBoolean(R.bool.isTablet)) {
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                decoration = new GridItemDecoration(DimenIds.item_offset_24, context, 3);
            } else if (getResources().getBoolean(R.bool.isTablet)) {
                throw new UnsupportedLayoutException();
            } else {
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                decoration = new GridItemDecoration(DimenIds.item_offset_16, context, 2);
            }
            gridItemDecoration = decoration;

            if (getResources().getConfiguration().orientation == 2) {
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                gridItemDecoration = new GridItemDecoration(DimenIds.item_offset_24, context, 4);
            }

            root = rootView;
            Intrinsics.checkNotNull(root);
            RecyclerView recyclerView = (RecyclerView)root.findViewById(R.id.listPlaylistsRecyclerView);
            // If the list view is missing, no manager, decoration or adapter is attached and the
            // inflated root is still returned.
            if (recyclerView != null) {
                recyclerView.setLayoutManager(layoutManager);
                GridItemDecoration itemDecoration = gridItemDecoration;
                if (itemDecoration == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gridItemDecoration");
                    throw null;
                }
                recyclerView.addItemDecoration(itemDecoration);
                recyclerView.setAdapter(adapter);
            }

            root = rootView;
            Intrinsics.checkNotNull(root);
            recyclerView = (RecyclerView)root.findViewById(R.id.listPlaylistsRecyclerView);
            if (recyclerView != null) {
                // Receives whichever manager ended up in layoutManager after the landscape
                // override.
                recyclerView.addOnScrollListener(new SectionScrollListener2(this, layoutManager));
            }
            return rootView;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Only the cache is cleared; rootView survives, so the next onCreateView reuses it without
        // reloading.
        cache.clear();
    }
}
