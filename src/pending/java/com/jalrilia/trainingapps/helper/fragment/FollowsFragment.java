/*
 * Loads pages of users into a RecyclerView, choosing a follower or following request, and either a
 * personal request with no user id or one for userId. The constructor builds the adapter, the
 * layout manager and a listener that appends each loaded page to the adapter's list. onCreateView
 * inflates the view once, starts the first load and attaches a FollowsScrollListener that holds
 * this fragment and its layout manager. loadUsers reads the shared page field, so whatever changes
 * page decides which page the next request asks for.
 */
package com.jalrilia.trainingapps.helper.fragment;

import com.jalrilia.training.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrilia.api.helper.model.UserObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.FollowsScrollListener;
import unnamed.UsersAdapter;
import unnamed.UsersInterface;
import unnamed.UsersRequest;

public final class FollowsFragment extends Fragment {
    public final boolean isFollowers;
    public final boolean isPersonal;
    public final Integer userId;
    public final UsersAdapter adapter;
    public final LinearLayoutManager layoutManager;
    public boolean loading;
    /**
     * Page numbering starts at 1, and page holds the page that the next loadUsers call requests.
     */
    public final int initialPage;
    public int page;
    public UsersInterface usersListener;
    public View rootView;

    public FollowsFragment(final boolean isFollowers, final boolean isPersonal, final Integer userId) {
        super();
        this.isFollowers = isFollowers;
        this.isPersonal = isPersonal;
        this.userId = userId;
        this.adapter = new UsersAdapter(new ArrayList<UserObject>(), UsersAdapter.From.FOLLOWS_TO_PROFILE, UsersAdapter.ItemType.USERS_WITH_FOLLOW);
        this.layoutManager = new LinearLayoutManager(getContext());
        this.initialPage = 1;
        this.page = initialPage;
        this.usersListener = new UsersInterface() {
            @Override
            public void onUsersLoaded(final List<UserObject> usersObjectList) {
                // Clears the loading flag, then appends rather than replaces, so each page lands
                // after the earlier ones and a page loaded twice would show twice.
                loading = false;
                adapter.users.addAll(usersObjectList);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError() {

            }
        };
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Returning the cached view stops a recreated view from inflating again and rerunning
        // loadUsers, which would append the first page a second time.
        final View view = rootView;
        if (view != null) {
            return view;
        }

        rootView = inflater.inflate(R.layout.fragment_followings, container, false);

        loadUsers();

        ((RecyclerView) this.rootView.findViewById(R.id.followingsRecyclerView)).setLayoutManager(this.layoutManager);
        ((RecyclerView) this.rootView.findViewById(R.id.followingsRecyclerView)).setAdapter(adapter);
        ((RecyclerView) this.rootView.findViewById(R.id.followingsRecyclerView)).addOnScrollListener(new FollowsScrollListener(this, this.layoutManager));

        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final void loadUsers() {
        if (isPersonal) {
            // Personal requests send a null userId and pick between the two ME types by
            // isFollowers.
            final UsersRequest.Type type = isFollowers ? UsersRequest.Type.USERS_FOLLOWERS_ME : UsersRequest.Type.USERS_FOLLOWINGS_ME;
            final UsersRequest request = new UsersRequest(type, usersListener);
            request.page = page;
            request.userId = null;
            request.prepare();
            request.send();
            request.execute();
        } else {
            // Unboxing the Integer here throws NullPointerException when userId is null, so a
            // non-personal fragment needs a user id.
            final int id = userId;
            final UsersRequest.Type type = isFollowers ? UsersRequest.Type.USERS_FOLLOWERS : UsersRequest.Type.USERS_FOLLOWINGS;
            final UsersRequest request = new UsersRequest(type, usersListener);
            request.page = page;
            request.userId = id;
            request.prepare();
            request.send();
            request.execute();
        }
    }
}
