/*
 * Shows a paged grid of news items loaded by a remote request, with pull-to-refresh and a scroll
 * listener on the list. onCreateView builds the view once, starts loading the current page, and
 * picks the grid's span and item spacing from the orientation and the isTablet resource. The
 * request reports back through NewsListener, which fills the shared NewsAdapter, hides the
 * progress bar, shows the list and then sends a mark-as-read request. page, isLoading and the
 * adapter are the state shared by the fragment, its listener and the refresh and scroll objects
 * that receive this fragment.
 */
package com.jalrilia.trainingapps.helper.fragment;

import com.jalrilia.training.R;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.ApiRequest;
import unnamed.CoachingItemDecoration;
import unnamed.DimenIds;
import unnamed.IndexedAction;
import unnamed.NewsAdapter;
import unnamed.NewsLoadedListener;
import unnamed.NewsRequest;
import unnamed.NewsResponseHandler;
import unnamed.NewsScrollListener;
import unnamed.RequestHandler;
import unnamed.ResultCallback;
import unnamed.StringIds;
import unnamed.UnsupportedLayoutException;
import unnamed.ev1;

public final class NewsFragment extends Fragment {
    public static final int FLAGS = 0;
    public NewsAdapter adapter;
    /**
     * Starts at 1. onNewsLoaded treats page 1 as a fresh load that replaces the adapter's items,
     * and any other page as one to append.
     */
    public int page;
    /**
     * onNewsLoaded sets this back to false when results arrive.
     */
    public boolean isLoading;
    public View rootView;
    public final NewsListener listener;
    public GridLayoutManager layoutManager;
    public CoachingItemDecoration itemDecoration;

    public LinkedHashMap entries;

    public NewsFragment() {
        this.adapter = new NewsAdapter();
        this.page = 1;
        this.listener = new NewsListener();
        this.entries = new LinkedHashMap();
    }

    /**
     * Builds a request for the current page with this fragment's listener, installs a
     * NewsResponseHandler on it and enqueues it. The outcome arrives in NewsListener.onNewsLoaded
     * or onError.
     */
    public final void loadNews() {
        NewsRequest request = new NewsRequest(this.page, 2, this.listener);
        request.prepare();
        request.handler = new NewsResponseHandler(request);
        request.enqueue();
    }

    @Override
    public final View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        ev1.g(inflater, "inflater");
        // The view is built once and reused on later calls
        View existingView = this.rootView;
        // onDestroyView leaves rootView set, so a later onCreateView returns the same view and
        // skips the load and setup below.
        if (existingView != null) {
            return existingView;
        } else {
            this.rootView = inflater.inflate(R.layout.fragment_news, container, false);
            // The load starts before the list is configured; the listener reads rootView, which is
            // already assigned above.
            this.loadNews();
            byte orientationMode;
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. Landscape gets a grid with
            // span count 2, and every other orientation gets a grid with span count 1.
            if (this.getResources().getConfiguration().orientation == 2) {
                orientationMode = 1;
            } else {
                orientationMode = 0;
            }

            GridLayoutManager manager;
            if (orientationMode == 1) {
                this.getContext();
                manager = new GridLayoutManager(2);
            } else {
                if (orientationMode != 0) {
                    throw new UnsupportedLayoutException();
                }

                this.getContext();
                manager = new GridLayoutManager(1);
            }

            this.layoutManager = manager;
            // Tablets get the 24 item offset and other devices get 16.
            boolean isTablet = this.getResources().getBoolean(R.bool.isTablet);
            CoachingItemDecoration decoration;
            if (isTablet) {
                Context context = this.getContext();
                ev1.d(context);
                decoration = new CoachingItemDecoration(context, DimenIds.item_offset_24);
            } else {
                if (isTablet) {
                    throw new UnsupportedLayoutException();
                }

                Context context = this.getContext();
                ev1.d(context);
                decoration = new CoachingItemDecoration(context, DimenIds.item_offset_16);
            }

            this.itemDecoration = decoration;
            View view = this.rootView;
            ev1.d(view);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.notificationNewsRecyclerView);
            recyclerView.setLayoutManager(this.layoutManager);

            decoration = this.itemDecoration;
            if (decoration != null) {
                recyclerView.g(decoration);
                recyclerView.setAdapter(this.adapter);
                view = this.rootView;
                ev1.d(view);
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.notificationNewsRefresh);
                // Swipe-to-refresh is handled by an IndexedAction bound to this fragment.
                refreshLayout.setOnRefreshListener(new IndexedAction(19, this));

                view = this.rootView;
                ev1.d(view);
                RecyclerView scrolledView = (RecyclerView) view.findViewById(R.id.notificationNewsRecyclerView);
                if (scrolledView != null) {
                    // The scroll listener is given the same grid manager that was set on the list
                    // above.
                    GridLayoutManager scrollManager = this.layoutManager;
                    ev1.d(scrollManager);
                    scrolledView.h(new NewsScrollListener(this, scrollManager));
                }
                return this.rootView;
            } else {
                ev1.m("itemDecoration");
                throw null;
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.entries.clear();
    }

    public final class NewsListener implements NewsLoadedListener {
        @Override
        public final void onError() {
            // The toast needs the fragment's resources, so nothing is shown once the fragment is
            // no longer added to its activity.
            if (!NewsFragment.this.isAdded()) {
                return;
            }
            Toast.makeText(
                    NewsFragment.this.getContext(),
                    NewsFragment.this.getResources().getString(StringIds.an_error_occured),
                    Toast.LENGTH_LONG
            )
                    .show();
        }

        @Override
        public final void onNewsLoaded(@NonNull final ArrayList newsItems) {
            View view = NewsFragment.this.rootView;
            ev1.d(view);
            boolean showEmpty;
            // The empty view appears only when the first page comes back with no items. Example:
            // page 1 with 0 items shows it, while page 3 with 0 items keeps the loaded items
            // visible.
            if (newsItems.size() == 0 && NewsFragment.this.page == 1) {
                showEmpty = true;
            } else {
                showEmpty = false;
            }

            NewsFragment.this.adapter.showEmptyView = showEmpty;

            // In landscape the empty state takes a single column
            int orientation = view.getResources().getConfiguration().orientation;
            if (orientation == 2 && NewsFragment.this.adapter.showEmptyView) {
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.notificationNewsRecyclerView);
                view.getContext();
                recyclerView.setLayoutManager(new GridLayoutManager(1));
            }

            // Page 1 replaces the list, so a refresh does not duplicate items; later pages are
            // appended.
            if (NewsFragment.this.page == 1) {
                NewsFragment.this.adapter.items.clear();
            }

            // The flag is cleared before the items are added, so the fragment is no longer marked
            // as loading once this page is shown.
            NewsFragment.this.isLoading = false;
            NewsFragment.this.adapter.items.addAll(newsItems);
            NewsFragment.this.adapter.notifyDataSetChanged();
            // The refresh spinner, the progress bar and the list are each null-checked, because
            // findViewById returns null when an ID is not in the layout.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.notificationNewsRefresh);
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }

            ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.notificationNewsProgressBar);
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }

            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.notificationNewsRecyclerView);
            if (recyclerView != null) {
                recyclerView.setVisibility(View.VISIBLE);
            }

            // Every successful load sends a mark-as-read request, which is enqueued and then
            // executed.
            ApiRequest request = new ApiRequest();
            request.path = "me/notifications/mark-as-read";
            request.callback = new ResultCallback<>(new RequestHandler(4, request));
            request.enqueue();
            request.execute();
        }
    }
}
