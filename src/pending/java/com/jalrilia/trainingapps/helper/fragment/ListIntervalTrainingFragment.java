/*
 * Shows interval training programs in a grid, fetched page by page from the "interval-programs"
 * endpoint. onCreateView inflates the layout once, keeps it in rootView, builds the recycler,
 * starts the first request and attaches a scroll listener that gets this fragment and the current
 * layout manager. Results arrive through dataListener, which appends them to intervals; the first
 * page rebuilds the recycler, and later pages diff the adapter's items against the grown list.
 * rootView must be set before setUpRecycler or the listener's later-page path runs.
 */
package com.jalrilia.trainingapps.helper.fragment;

import com.jalrilia.training.R;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import unnamed.IdRes;
import unnamed.IntervalAdapter;
import unnamed.IntervalCallback;
import unnamed.IntervalDiffCallback;
import unnamed.IntervalErrorHandler;
import unnamed.IntervalRequest;
import unnamed.IntervalScrollListener;
import unnamed.IntervalSource;
import unnamed.IntervalTraining;
import unnamed.LayoutRes;
import unnamed.StringRes;
import unnamed.ap;
import unnamed.dq5;
import unnamed.ii5;
import unnamed.to;
import unnamed.tx;
import unnamed.yr5;

public final class ListIntervalTrainingFragment extends Fragment {
   public View rootView;
   /**
    * Holds every page received so far, in arrival order; each adapter built by setUpRecycler wraps
    * this list.
    */
   public List<IntervalTraining> intervals = new ArrayList<>();
   public GridLayoutManager intervalLayoutManager;
   public boolean isLoading;
   /**
    * Set only when a page after the first comes back with no items.
    */
   public boolean reachedEnd;
   public final int firstPage = 1;
   /**
    * Page number handed to each new IntervalRequest; dataListener treats page 1 as a full rebuild.
    */
   public int page = 1;
   public final IntervalCallback dataListener = new IntervalCallback() {
      @Override
      public void onLoaded(List<IntervalTraining> data) {
         dq5.f(data, "data");
         ListIntervalTrainingFragment.this.intervals.addAll(data);
         // The first page rebuilds the recycler so the column count fits the data, e.g. ten
         // results on a phone move from the one-column empty grid to two columns.
         if(ListIntervalTrainingFragment.this.page == 1) {
            ListIntervalTrainingFragment.this.setUpRecycler();
         } else {
            if(data.isEmpty()) {
               ListIntervalTrainingFragment.this.reachedEnd = true;
            }

            View root = ListIntervalTrainingFragment.this.rootView;
            if(root == null) {
               dq5.k();
               throw null;
            }

            RecyclerView recyclerView = (RecyclerView)root.findViewById(IdRes.intervalTrainingRecyclerView);
            dq5.b(recyclerView, "v!!.intervalTrainingRecyclerView");
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if(adapter != null) {
               IntervalAdapter intervalAdapter = (IntervalAdapter)adapter;
               List<IntervalTraining> newList = ListIntervalTrainingFragment.this.intervals;
               dq5.f(newList, "newList");
               intervalAdapter.empty = newList.isEmpty();
               // The diff runs between the adapter's current items and the appended list, and its
               // result is dispatched through the adapter instead of swapping in a new one.
               ap.a(new IntervalDiffCallback(intervalAdapter.items, newList)).a(new to(intervalAdapter));
            }
         }

      }

      @Override
      public void onError() {
         // A response can arrive after the fragment is detached, in which case the toast is
         // skipped.
         if(ListIntervalTrainingFragment.this.getContext() != null && ListIntervalTrainingFragment.this.isAdded()) {
            Toast.makeText(ListIntervalTrainingFragment.this.getContext(), StringRes.an_error_occured, Toast.LENGTH_LONG).show();
         }

      }
   };

   public final void loadPrograms() {
      // The request carries the current page; endpoint, source and error handler are all assigned
      // before execute is called.
      IntervalRequest request = new IntervalRequest(this.dataListener, this.page);
      request.endpoint = "interval-programs";
      request.source = ii5.a(new IntervalSource<>(request));
      request.errorHandler = new IntervalErrorHandler(request);
      request.execute();
   }

   @Override
   public void onResume() {
      Context context = this.requireContext();
      dq5.b(context, "requireContext()");
      String screenName = "List interval fragment";
      dq5.f(context, "context");
      dq5.f(screenName, "page");
      if(!yr5.n(screenName)) {
         // The same name is sent as both screen_name and screen_class.
         FirebaseAnalytics.getInstance(context)
               .logEvent("screen_view", tx.f("screen_name", screenName, "screen_class", screenName));
      }

      super.onResume();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      dq5.f(inflater, "inflater");
      // When the view is created again, the cached root is returned with its adapter, list and
      // scroll listener intact, and no new request is made.
      if(this.rootView != null) {
         return this.rootView;
      } else {
         this.rootView = inflater.inflate(LayoutRes.fragment_interval_training_program, container, false);
         // Runs before any data is loaded, so the grid starts with one column and an empty
         // adapter.
         this.setUpRecycler();
         this.loadPrograms();
         View root = this.rootView;
         if(root == null) {
            dq5.k();
            throw null;
         }

         RecyclerView recyclerView = (RecyclerView)root.findViewById(IdRes.intervalTrainingRecyclerView);
         if(recyclerView != null) {
            GridLayoutManager layoutManager = this.intervalLayoutManager;
            if(layoutManager == null) {
               dq5.l("intervalLayoutManager");
               throw null;
            }

            // The listener keeps the layout manager that exists at this point.
            recyclerView.addOnScrollListener(new IntervalScrollListener(this, layoutManager));
         }

         return this.rootView;
      }
   }

   public final void setUpRecycler() {
      // One column for the empty state, otherwise three on tablets and two on phones.
      if(this.getContext() != null && this.isAdded()) {
         if(this.intervals.isEmpty()) {
            this.intervalLayoutManager = new GridLayoutManager(this.getContext(), 1);
         } else if(this.getResources().getBoolean(R.bool.isTablet)) {
            this.intervalLayoutManager = new GridLayoutManager(this.getContext(), 3);
         } else {
            this.intervalLayoutManager = new GridLayoutManager(this.getContext(), 2);
         }
      }

      View root = this.rootView;
      if(root == null) {
         dq5.k();
         throw null;
      }

      RecyclerView recyclerView = (RecyclerView)root.findViewById(IdRes.intervalTrainingRecyclerView);
      // Each call installs a new adapter over the shared intervals list and sets its empty flag
      // from that list.
      recyclerView.setAdapter(new IntervalAdapter(this.intervals));
      RecyclerView.Adapter adapter = recyclerView.getAdapter();
      if(adapter != null) {
         ((IntervalAdapter)adapter).empty = this.intervals.isEmpty();
      }

      GridLayoutManager layoutManager = this.intervalLayoutManager;
      if(layoutManager == null) {
         dq5.l("intervalLayoutManager");
         throw null;
      }

      recyclerView.setLayoutManager(layoutManager);
   }

   @Override
   public void onDestroyView() {
      // rootView is not cleared here, so a later onCreateView hands back the same view.
      super.onDestroyView();
   }
}
