/*
 * Shows a paged list of trainings in a RecyclerView, either the signed-in user's own (is_personal
 * argument) or another user's (user_object argument). onCreateView inflates the view once and
 * caches it, starts the first load, then attaches the adapter and a scroll listener. Each
 * TrainingsRequest reports back to loadListener, which appends the results, clears loading, hides
 * the loader and shows the list. Errors only raise a toast. page and loading are public fields,
 * and the scroll listener receives this fragment and its layout manager.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrilia.api.helper.model.UserObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.AllTrainingsAdapter;
import unnamed.AnalyticsTracker;
import unnamed.Intrinsics;
import unnamed.LoadCallback;
import unnamed.ScreenType;
import unnamed.StringIds;
import unnamed.TrainingsRequest;
import unnamed.TrainingsScrollListener;

public final class ProfileAllTrainings extends Fragment {
   /**
    * Shared between the RecyclerView and the TrainingsScrollListener.
    */
   public LinearLayoutManager layoutManager;
   /**
    * One-based; loadTrainings sends it with each request.
    */
   public int page;
   public boolean loading;
   public boolean isPersonal;
   /**
    * Cached so that a later onCreateView returns the same hierarchy without a new load.
    */
   public View rootView;
   public AllTrainingsAdapter allTrainingsAdapter;
   public UserObject user;
   public LoadCallback loadListener;
   public final AdapterListener adapterListener;
   public LinkedHashMap cache3;

   public ProfileAllTrainings() {
      this.cache3 = new LinkedHashMap();
      this.layoutManager = new LinearLayoutManager(this.getContext());
      this.page = 1;
      this.loadListener = new LoadCallback() {
         @Override
         public void onLoaded(ArrayList response) {
            // The list is marked empty only when the first page comes back with no items. For
            // example, an empty page 3 leaves isEmpty false and keeps the earlier items.
            ProfileAllTrainings.this.getAdapter().isEmpty = response.size() == 0 && ProfileAllTrainings.this.page == 1;
            ProfileAllTrainings trainings = ProfileAllTrainings.this;
            trainings.loading = false;
            // Appends instead of replacing, so items from earlier pages stay in the list.
            trainings.getAdapter().items.addAll(response);
            ProfileAllTrainings.this.getAdapter().notifyDataSetChanged();
            View root = ProfileAllTrainings.this.rootView;
            Intrinsics.checkNotNull(root);
            ((ProgressBar)root.findViewById(R.id.allTrainingsLoader)).setVisibility(8);
            View root1 = ProfileAllTrainings.this.rootView;
            Intrinsics.checkNotNull(root1);
            ((RecyclerView)root1.findViewById(R.id.allTrainingsRecyclerView)).setVisibility(0);
         }

         @Override
         public void onError() {
            Context context = ProfileAllTrainings.this.getContext();
            if (context != null) {
               // Skipped when the fragment is detached; 0 is Toast.LENGTH_SHORT.
               Toast.makeText(context, StringIds.an_error_occured, 0).show();
            }
         }
      };
      this.adapterListener = new AdapterListener();
   }

   /**
    * The personal listing sends only the page. Otherwise the viewed user's id is sent too, so user
    * must be non-null here or the check fails.
    */
   public final void loadTrainings() {
      if (this.isPersonal) {
         Integer currentPage = this.page;
         LoadCallback listener = this.loadListener;
         TrainingsRequest request = new TrainingsRequest(5, null, currentPage, listener);
         request.prepare();
         request.execute();
         request.enqueue();
      } else {
         Integer currentPage = this.page;
         UserObject userObject = this.user;
         Intrinsics.checkNotNull(userObject);
         int userId = userObject.getId();
         LoadCallback listener = this.loadListener;
         TrainingsRequest request = new TrainingsRequest(7, null, currentPage, userId, listener);
         request.prepare();
         request.execute();
         request.enqueue();
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // A cached view is returned as is, with no new load.
      if (this.rootView != null) {
         return this.rootView;
      } else {
         this.rootView = inflater.inflate(R.layout.fragment_profile_all_trainings, container, false);
         Bundle arguments = this.getArguments();
         Boolean personal = null;
         if (arguments != null) {
            // getBoolean yields false when the key is missing. personal stays null only when there
            // are no arguments at all, and then the check below fails.
            personal = arguments.getBoolean("is_personal");
         }

         Intrinsics.checkNotNull(personal);
         this.isPersonal = personal;
         arguments = this.getArguments();
         // May be null; it is needed only for the non-personal listing.
         this.user = arguments != null ? (UserObject)arguments.getParcelable("user_object") : null;

         this.loadTrainings();
         this.allTrainingsAdapter = new AllTrainingsAdapter(false, this.adapterListener);
         View root = this.rootView;
         Intrinsics.checkNotNull(root);
         RecyclerView recyclerView = (RecyclerView)root.findViewById(R.id.allTrainingsRecyclerView);
         if (recyclerView != null) {
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(this.layoutManager);
            recyclerView.setAdapter(this.getAdapter());
         }

         root = this.rootView;
         Intrinsics.checkNotNull(root);
         RecyclerView scrollingView = (RecyclerView)root.findViewById(R.id.allTrainingsRecyclerView);
         if (scrollingView != null) {
            // Given this fragment and the shared layout manager, so it can read and change the
            // paging state.
            scrollingView.addOnScrollListener(new TrainingsScrollListener(this, this.layoutManager));
         }

         return this.rootView;
      }
   }

   @Override
   public void onResume() {
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      // Records the screen view before the superclass resumes.
      AnalyticsTracker.track(context, ScreenType.PROFILE_ALL_TRAININGS);
      super.onResume();
   }

   /**
    * Raises an uninitialized-property error when called before onCreateView has created the
    * adapter.
    */
   public final AllTrainingsAdapter getAdapter() {
      AllTrainingsAdapter adapter = this.allTrainingsAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("allTrainingsAdapter");
         throw null;
      }

      return adapter;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Only cache3 is cleared; rootView is kept for the next onCreateView.
      this.cache3.clear();
   }
}
