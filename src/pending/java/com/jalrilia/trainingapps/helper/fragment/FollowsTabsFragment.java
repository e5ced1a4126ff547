/*
 * Shows two FollowsFragment pages in a ViewPager with a TabLayout, and fills the tab titles with
 * follower and following counts fetched from the server. onCreateView inflates the layout once,
 * reads is_personal and user_id from the arguments and creates both child fragments. onViewCreated
 * then wires the pager, adapter and tabs, picks the start page from followers_activity_tabs and
 * starts a FollowsRequest whose result arrives in countCallback. rootView and the fragments list
 * persist across view recreation, while viewCache is cleared in onDestroyView.
 */
package com.jalrilia.trainingapps.helper.fragment;

import com.jalrilia.training.R;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalrilia.api.helper.model.UserObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.PluralIds;
import unnamed.ev1;
import unnamed.ScreenType;
import unnamed.AnalyticsTracker;
import unnamed.FollowsRequest;
import unnamed.CountCallback;
import unnamed.za1;

public final class FollowsTabsFragment extends Fragment {
    /**
     * Inflated on the first onCreateView and returned unchanged afterwards, so the arguments are
     * read and the child fragments are created only once per instance.
     */
    public View rootView;
    public boolean isPersonal;
    /**
     * Starts at 0, but onCreateView overwrites it with null when the fragment has no arguments.
     */
    public Integer userId = 0;
    public final ArrayList fragments = new ArrayList();
    /**
     * Maps a view id to the view found under getView(); it is cleared in onDestroyView so it never
     * keeps views of a destroyed layout.
     */
    public LinkedHashMap viewCache;

    public FollowsTabsFragment() {
        super();
        viewCache = new LinkedHashMap();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_follows, container, false);
            boolean personal = false;
            if (this.getArguments() != null) {
                Bundle arguments = this.getArguments();
                ev1.d(arguments);
                // Without the is_personal key the fragment stays non-personal.
                if (arguments.containsKey("is_personal")) {
                    Bundle personalArguments = this.getArguments();
                    Boolean personalValue;
                    if (personalArguments != null) {
                        personalValue = personalArguments.getBoolean("is_personal");
                    } else {
                        personalValue = null;
                    }

                    ev1.d(personalValue);
                    personal = personalValue;
                }
            }

            this.isPersonal = personal;
            Bundle userArguments = this.getArguments();
            Integer id = null;
            if (userArguments != null) {
                // Bundle.getInt gives 0 for a missing key, so arguments without user_id yield 0,
                // while no arguments at all yield null.
                id = userArguments.getInt("user_id");
            }
            this.userId = id;

            // Page 0 is built with true and page 1 with false; id and this.userId hold the same
            // value at this point.
            this.fragments.add(FollowsFragment.Factory.newInstance(true, this.isPersonal, id));
            this.fragments.add(FollowsFragment.Factory.newInstance(false, this.isPersonal, this.userId));
        }

        return this.rootView;
    }

    @Override
    public final void onResume() {
        AnalyticsTracker.trackScreen(this.requireContext(), ScreenType.FOLLOWS);
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View root = this.rootView;
        ev1.d(root);
        int followsViewPager = R.id.followsViewPager;
        final ViewPager pager = (ViewPager) root.findViewById(followsViewPager);
        // A limit equal to the page count, 2 here, keeps both pages alive while the user swipes
        // between them.
        pager.setOffscreenPageLimit(this.fragments.size());
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        // Using the child fragment manager makes the pages children of this fragment.
        pager.setAdapter(new FollowsTabsFragment.FollowsPagerAdapter(childFragmentManager));
        int currentTab = 0;
        if (this.getArguments() != null && this.requireArguments().containsKey("followers_activity_tabs")) {
            Bundle arguments = this.getArguments();
            Integer tab;
            if (arguments != null) {
                // For example, followers_activity_tabs = 1 opens the second page; without the key,
                // currentTab stays 0.
                tab = arguments.getInt("followers_activity_tabs", 0);
            } else {
                tab = null;
            }

            ev1.d(tab);
            currentTab = tab;
        }

        pager.setCurrentItem(currentTab);
        root = this.rootView;
        ev1.d(root);
        TabLayout tabLayout = (TabLayout) root.findViewById(R.id.followsTabLayout);
        // looks the pager up through the fragment's view, caching the result
        View pagerView = (View) this.viewCache.get(followsViewPager);
        // The view is cached only when found, so a failed lookup is retried on the next call
        // instead of being remembered.
        if (pagerView == null) {
            View fragmentView = this.getView();
            if (fragmentView != null) {
                pagerView = fragmentView.findViewById(followsViewPager);
                if (pagerView != null) {
                    this.viewCache.put(followsViewPager, pagerView);
                }
            }
        }
        tabLayout.setupWithViewPager((ViewPager) pagerView, true);
        // Personal mode builds the request from the constant 1 and a null third argument instead
        // of a user id. Both branches call prepare, configure and start in that order and report
        // back to countCallback.
        if (this.isPersonal) {
            FollowsRequest requestPersonal = new FollowsRequest(1, this.countCallback, null);
            requestPersonal.prepare();
            requestPersonal.configure();
            requestPersonal.start();
        } else {
            Bundle arguments = this.getArguments();
            Integer id = null;
            if (arguments != null) {
                // As in onCreateView, a bundle without user_id gives 0 here.
                id = arguments.getInt("user_id");
            }
            ev1.d(id);
            FollowsRequest requestUser = new FollowsRequest(id, this.countCallback);
            requestUser.prepare();
            requestUser.configure();
            requestUser.start();
        }

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    /**
     * Serves pages straight from the outer fragments list, so the page count and order follow the
     * list built in onCreateView.
     */
    public final class FollowsPagerAdapter extends za1 {

        public FollowsPagerAdapter(FragmentManager manager) {
            super(manager, 0);
        }

        // page count
        @Override
        public final int c() {
            return FollowsTabsFragment.this.fragments.size();
        }

        // fragment shown at the given page
        @Override
        public final Fragment k(int position) {
            Object fragment = FollowsTabsFragment.this.fragments.get(position);
            // A position outside the list throws IndexOutOfBoundsException from ArrayList.get.
            return (FollowsFragment) fragment;
        }

        // page title
        @Override
        public final CharSequence d(int position) {
            // Every title is empty; the tab texts are set later by countCallback.
            return "";
        }
    }

    /**
     * Created by a field initializer, so the callback exists before onViewCreated hands it to
     * FollowsRequest.
     */
    public CountCallback countCallback = new CountCallback() {
        @Override
        public final void onSuccess(UserObject user) {
            // A result that arrives after the fragment is detached is dropped, since getResources
            // needs an attached fragment.
            if (FollowsTabsFragment.this.getContext() != null && FollowsTabsFragment.this.isAdded()) {
                View root = FollowsTabsFragment.this.rootView;
                ev1.d(root);
                int followsTabLayout = R.id.followsTabLayout;
                TabLayout.Tab followersTab = ((TabLayout) root.findViewById(followsTabLayout)).getTabAt(0);
                ev1.d(followersTab);
                // The count is passed twice, once to choose the plural form and once as the format
                // argument: with 5 followers, the form for 5 is picked and 5 is formatted into it.
                followersTab.b(FollowsTabsFragment.this.getResources().getQuantityString(PluralIds.followersCountTab, user.getFollowersCount(), user.getFollowersCount()));
                root = FollowsTabsFragment.this.rootView;
                ev1.d(root);
                TabLayout.Tab followingsTab = ((TabLayout) root.findViewById(followsTabLayout)).getTabAt(1);
                ev1.d(followingsTab);
                Resources resources = FollowsTabsFragment.this.getResources();
                int followingsCount = user.followingsCount;
                followingsTab.b(resources.getQuantityString(PluralIds.followingsCountTab, followingsCount, followingsCount));
            }
        }

        @Override
        public final void onError() {
            // Errors are only logged; the tabs keep whatever text they had.
            Log.e("PROFILE", "onError");
        }
    };
}
