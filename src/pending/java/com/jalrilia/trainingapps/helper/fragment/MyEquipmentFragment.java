/*
 * Shows the stored equipment profiles in a vertical list and lets the user open the
 * equipment-management screen from a toolbar item or from the list's add callback. onCreateView
 * binds the layout, fetches the profile DAO and calls refreshProfiles. onResume calls
 * refreshProfiles again, so the list is reread from the database each time the screen resumes.
 * refreshProfiles also makes the first profile current when the shared AppServices has no current
 * profile. The inner listener sends add and refresh events from the adapter back into the
 * fragment.
 */
package com.jalrilia.trainingapps.helper.fragment;

import com.jalrilia.training.R;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.d;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrilia.api.helper.db.JalriliaDatabase;
import com.jalrilia.trainingapps.helper.BottomNavigationActivity;
import com.jalrilia.trainingapps.helper.ManageEquipmentActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.AppServices;
import unnamed.EquipmentAdapter;
import unnamed.EquipmentItemListener;
import unnamed.FragmentMyEquipmentBinding;
import unnamed.JalriliaProfile;
import unnamed.JalriliaProfileDao;
import unnamed.MenuRes;
import unnamed.ScreenType;
import unnamed.ViewFinder;
import unnamed.ev1;

public final class MyEquipmentFragment extends Fragment {
    public static final int FLAGS = 0;
    /**
     * Replaced wholesale by the DAO's result on each refreshProfiles call; it starts as an empty
     * list so the field is non-null before the first load.
     */
    public List<JalriliaProfile> profiles;
    /**
     * One listener instance is created with the fragment and handed to every adapter that
     * refreshProfiles builds.
     */
    public final EquipmentListener listener;
    public FragmentMyEquipmentBinding binding;
    public JalriliaProfileDao instanceDataProfile;

    public LinkedHashMap entries;

    public MyEquipmentFragment() {
        this.profiles = new ArrayList<>();
        this.listener = new EquipmentListener();
        this.entries = new LinkedHashMap();
    }

    /**
     * Reloads all profiles, sets a default current profile, then installs a fresh adapter on the
     * list. onCreateView must have set instanceDataProfile and binding first; if either is still
     * null the branch ends in throw null, which raises a NullPointerException.
     */
    public final void refreshProfiles() {
        JalriliaProfileDao dao = this.instanceDataProfile;
        if (dao == null) {
            ev1.m("instanceDataProfile");
            throw null;
        } else {
            ArrayList<JalriliaProfile> all = dao.getAll();
            ev1.f(all, "instanceDataProfile.all");
            this.profiles = all;
            // Select the first profile when none is selected yet
            if (!this.profiles.isEmpty() && AppServices.getInstance().currentProfileId == -1L) {
                AppServices services = AppServices.getInstance();
                Number id = this.profiles.get(0).id;
                ev1.f(id, "listJalriliaProfileDao[0].id");
                services.setCurrentProfileId(id.longValue());
            }

            FragmentMyEquipmentBinding currentBinding = this.binding;
            if (currentBinding == null) {
                ev1.m("binding");
                throw null;
            } else {
                RecyclerView recyclerView = (RecyclerView) currentBinding.equipmentRecyclerView;
                // A new layout manager and adapter are set on every call, so each refresh rebuilds
                // the list from the profiles just loaded instead of changing the old adapter.
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                recyclerView.setAdapter(new EquipmentAdapter(this.profiles, this.listener));
                currentBinding = this.binding;
                if (currentBinding == null) {
                    ev1.m("binding");
                    throw null;
                } else {
                    // The adapter is read back from the view right after being set, so it is the
                    // new one; notifying it redraws every row.
                    RecyclerView.Adapter adapter = ((RecyclerView) currentBinding.equipmentRecyclerView).getAdapter();
                    ev1.d(adapter);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public final void onCreateOptionsMenu(
            @NonNull final Menu menu, @NonNull final MenuInflater inflater) {
        ev1.g(menu, "menu");
        ev1.g(inflater, "inflater");
        // This callback only runs because onCreateView calls setHasOptionsMenu(true).
        inflater.inflate(MenuRes.menu_toolbar, menu);
        menu.findItem(R.id.toolbarAddEquipment).setVisible(true);
    }

    @Override
    public final View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        ev1.g(inflater, "inflater");
        // Each required child is looked up in turn, and missingId is updated before each lookup,
        // so on failure it holds the first ID that is absent. Example: if textView49 and
        // textView50 exist but textView51 does not, the exception below names textView51.
        View view = inflater.inflate(R.layout.fragment_my_equipment, container, false);
        int missingId = R.id.equipmentRecyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(missingId, view);
        if (recyclerView != null) {
            missingId = R.id.textView49;
            TextView textView49 = (TextView) ViewFinder.findChildViewById(missingId, view);
            if (textView49 != null) {
                missingId = R.id.textView50;
                TextView textView50 = (TextView) ViewFinder.findChildViewById(missingId, view);
                if (textView50 != null) {
                    missingId = R.id.textView51;
                    TextView textView51 = (TextView) ViewFinder.findChildViewById(missingId, view);
                    if (textView51 != null) {
                        // binding and instanceDataProfile must be assigned before refreshProfiles
                        // runs, because it reads both.
                        this.binding = new FragmentMyEquipmentBinding((ConstraintLayout) view, recyclerView, textView49, textView50, textView51);
                        JalriliaProfileDao dao = JalriliaDatabase.getInstance(this.getContext()).getJalriliaProfileDao();
                        ev1.f(dao, "getInstance(context).jalriliaProfileDao");
                        this.instanceDataProfile = dao;
                        this.refreshProfiles();
                        this.setHasOptionsMenu(true);
                        FragmentMyEquipmentBinding currentBinding = this.binding;
                        if (currentBinding == null) {
                            ev1.m("binding");
                            throw null;
                        } else {
                            ConstraintLayout root = (ConstraintLayout) currentBinding.root;
                            ev1.f(root, "binding.root");
                            return root;
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups returned null; the ID is turned into its resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        ev1.g(item, "item");
        // Starts the management screen but still falls through to the superclass, so the returned
        // value comes from super and not from this match.
        if (item.getItemId() == R.id.toolbarAddEquipment) {
            d dialog = ManageEquipmentActivity.dialog;
            Context context = this.requireContext();
            ev1.f(context, "requireContext()");
            this.startActivity(ManageEquipmentActivity.Companion.createIntent(context));
        }

        boolean handled = super.onOptionsItemSelected(item);
        return handled;
    }

    @Override
    public final void onResume() {
        // Screen tracking and the profile reload both run before super.onResume.
        Context context = this.requireContext();
        ev1.f(context, "requireContext()");
        AnalyticsTracker.trackScreen(context, ScreenType.MY_EQUIPMENT);
        this.refreshProfiles();
        super.onResume();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Empties the map when the view is torn down; the profile list and the DAO are kept.
        this.entries.clear();
    }

    /**
     * Receives callbacks from EquipmentAdapter and calls back into the enclosing fragment.
     */
    public final class EquipmentListener implements EquipmentItemListener {
        @Override
        public final void onAddClick() {
            // Does nothing when the fragment has no activity or is hosted by an activity other
            // than BottomNavigationActivity.
            FragmentActivity activity = MyEquipmentFragment.this.getActivity();
            if (activity != null) {
                Fragment fragment = MyEquipmentFragment.this;
                if (activity instanceof BottomNavigationActivity) {
                    d dialog = ManageEquipmentActivity.dialog;
                    Context context = fragment.requireContext();
                    ev1.f(context, "requireContext()");
                    fragment.startActivity(ManageEquipmentActivity.Companion.createIntent(context));
                }
            }
        }

        @Override
        public final void onRefresh() {
            // Reloads from the database and rebuilds the adapter, as onResume does.
            MyEquipmentFragment.this.refreshProfiles();
        }
    }
}
