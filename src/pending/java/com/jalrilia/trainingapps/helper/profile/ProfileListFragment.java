/*
 * A list fragment of profile names that reports the profile the user taps to its host activity,
 * which must implement OnProfileSelectedListener. Profiles are loaded when the fragment attaches,
 * before the adapter is created, and are reloaded on request. The list can show two separate
 * marks: a checked row through the ListView choice state, and a bold name for selectedProfileId. A
 * row to check can be set before the list view exists; it is stored and applied in onStart.
 */
package com.jalrilia.trainingapps.helper.profile;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrilia.api.helper.db.JalriliaDatabase;

import java.util.List;

import unnamed.ProfileEntity;
import unnamed.ProfileDao;
import unnamed.OnProfileSelectedListener;
import unnamed.ProfileDaoImpl;
import unnamed.IdResources;
import unnamed.LayoutResources;

public class ProfileListFragment extends ListFragment {
    private static final String TAG = ProfileListFragment.class.getSimpleName();
    private Context context;
    private ProfileListFragmentAdapter adapter;
    // Position to check once the list view is available
    private int pendingCheckedPosition = -1;
    private ListView listView;
    private List<ProfileEntity> profiles;
    private ProfileDao profileDao;
    private OnProfileSelectedListener listener;
    private long selectedProfileId = -1L;

    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Cached here; setCheckedProfile treats a null value as "view not ready yet".
        listView = getListView();
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
        profileDao = JalriliaDatabase.getInstance(activity).profileDao();
        // Loaded here so the list exists before onCreate attaches the adapter that reads it.
        profiles = ((ProfileDaoImpl) profileDao).getAll();
        try {
            listener = (OnProfileSelectedListener) activity;
        } catch (ClassCastException e) {
            // Fails right away if the host can't receive selections, with a message naming the
            // activity.
            throw new ClassCastException(activity + " must implement OnProfileSelectedListener");
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        adapter = new ProfileListFragmentAdapter(context);
        setListAdapter(adapter);
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        // Reports the profile's database id, not the row position, then checks the tapped row.
        listener.onProfileSelected(profiles.get(position).id);
        getListView().setItemChecked(position, true);
    }

    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
    }

    public void onStart() {
        super.onStart();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Runs on every start, so the "ProfileId" argument replaces any value held in the
            // field; Bundle.getLong returns 0 if the key is missing.
            selectedProfileId = arguments.getLong("ProfileId");
        }
        if (getFragmentManager().findFragmentById(IdResources.profile_list_fragment) != null) {
            // Single-choice mode is turned on only when this fragment is found under the
            // profile_list_fragment id.
            listView.setChoiceMode(1);
        }
        if (pendingCheckedPosition != -1) {
            // Applies a check requested before the list view existed, once, then clears it.
            listView.setItemChecked(pendingCheckedPosition, true);
            pendingCheckedPosition = -1;
        }
    }

    public void refreshProfiles() {
        profiles = ((ProfileDaoImpl) profileDao).getAll();
        adapter.notifyDataSetChanged();
    }

    /**
     * Linear search by id. For example, with profiles of ids 5 and 9, id 9 checks position 1; an
     * unknown id changes nothing.
     */
    public void setCheckedProfile(long profileId) {
        for (int i = 0; i < profiles.size(); i++) {
            if (profiles.get(i).id == profileId) {
                if (listView != null) {
                    getListView().setItemChecked(i, true);
                } else {
                    pendingCheckedPosition = i;
                }
                return;
            }
        }
    }

    public void setSelectedProfileId(long profileId) {
        selectedProfileId = profileId;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Written into the arguments as well, because onStart reloads the selection from them.
            arguments.putLong("ProfileId", profileId);
        }
        adapter.notifyDataSetChanged();
    }

    private class ProfileListFragmentAdapter extends BaseAdapter {

        private LayoutInflater inflater;

        public ProfileListFragmentAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        public int getCount() {
            return profiles.size();
        }

        public Object getItem(int i) {
            return i;
        }

        public long getItemId(int i) {
            return i;
        }

        /**
         * The bold style is set in both branches, because recycled rows carry the previous
         * profile's style.
         */
        public View getView(int position, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = inflater.inflate(LayoutResources.simple_list_item_activated_1, viewGroup, false);
            }
            TextView tv = (TextView) view.findViewById(IdResources.profileName);
            ProfileEntity profile = (ProfileEntity) profiles.get(position);
            tv.setText(profile.name);
            if (profile.id == selectedProfileId) {
                tv.setTypeface(null, Typeface.BOLD);
            } else {
                tv.setTypeface(null, Typeface.NORMAL);
            }
            return view;
        }
    }
}
