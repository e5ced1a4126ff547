/*
 * Hosts a two-page ViewPager with a linked TabLayout for the videos and playlists coaching lists.
 * The inflated root is kept in rootView and returned again on later onCreateView calls, so the tab
 * layout and its selection listener outlive view destruction. onViewCreated attaches a fresh
 * adapter built on the child fragment manager, links the tabs and sets the first-page icons. The
 * inner adapter takes titles and pages from two parallel static arrays. It also refreshes the
 * playlists page when that page is torn down with hasMore set.
 */
package com.jalrilia.trainingapps.helper.fragment;

import com.jalrilia.training.R;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.LinkedHashMap;

import unnamed.AnalyticsTracker;
import unnamed.FragmentFactory;
import unnamed.FragmentPagerAdapterBase;
import unnamed.Intrinsics;
import unnamed.ScreenType;
import unnamed.StringIds;
import unnamed.TabSelectionListener;

public final class CoachingTabsFragment extends Fragment {
    /**
     * String resource ids for the tab titles, indexed by page position; getCount uses this length,
     * so it must match tabFactories.
     */
    public static final Integer[] tabTitles = new Integer[]{
            StringIds.user_videos, StringIds.user_playlists
    };

    /**
     * Page builders in the same order as tabTitles: index 0 gives a videos list and index 1 a
     * playlists list.
     */
    public static final FragmentFactory[] tabFactories = new FragmentFactory[]{
            VideosTabFactory.INSTANCE, PlaylistsTabFactory.INSTANCE
    };
    public View rootView;
    public LinkedHashMap viewCache = new LinkedHashMap();
    private TabSelectionListener tabSelectionListener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Later calls reuse the first inflated view instead of inflating a new one, which keeps
        // state such as the tab listener across view recreations.
        if (this.rootView != null) {
            return rootView;
        } else {
            return this.rootView = inflater.inflate(R.layout.fragment_coaching_tabs, container, false);
        }
    }

    @Override
    public final void onResume() {
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        AnalyticsTracker.trackScreen(context, ScreenType.COACHING_TABS);
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
// setup viewPager
        View root = this.rootView;
        Intrinsics.checkNotNull(root);
        ViewPager viewPager = (ViewPager) root.findViewById(R.id.coachingViewPager);
        // A limit of 2 is at least the page count, so neither page falls outside the kept range
        // while switching tabs.
        viewPager.setOffscreenPageLimit(2);
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        viewPager.setAdapter(new TabsPagerAdapter(childFragmentManager));
        root = this.rootView;
        Intrinsics.checkNotNull(root);
        TabLayout tabs = (TabLayout) root.findViewById(R.id.coachingTabLayout);
        // look the view pager up through the view cache
        View cachedPager = (View) this.viewCache.get(R.id.coachingViewPager);
        if (cachedPager == null) {
            View fragmentView = this.getView();
            if (fragmentView != null) {
                cachedPager = fragmentView.findViewById(R.id.coachingViewPager);
                if (cachedPager != null) {
                    this.viewCache.put(R.id.coachingViewPager, cachedPager);
                }
            }
        }
        // cachedPager resolves to the same pager as viewPager, because getView returns the
        // rootView that onCreateView handed back.
        tabs.setupWithViewPager((ViewPager) cachedPager);
        root = this.rootView;
        Intrinsics.checkNotNull(root);
        // The retained tab layout keeps its listener, so it is added only once.
        if (this.tabSelectionListener == null) {
            this.tabSelectionListener = new TabSelectionListener(this);
            ((TabLayout) root.findViewById(R.id.coachingTabLayout)).a(this.tabSelectionListener);
        }
        // The icons are reset to the page-0 state each time the view is created.
        this.updateTabIcons(0);
    }

    /**
     * Position 0 applies ic_video_white and ic_playlist_grey to the tabs at indices 0 and 1,
     * position 1 applies ic_video_grey and ic_playlist_white, and any other position changes
     * nothing. Each tab is re-found through rootView, which must already be set.
     */
    public final void updateTabIcons(int tabPosition) {
        View root;
        TabLayout.g tab;
        switch (tabPosition) {
            case 0:
                root = this.rootView;
                Intrinsics.checkNotNull(root);
                tab = ((TabLayout) root.findViewById(R.id.coachingTabLayout)).h(0);
                Intrinsics.checkNotNull(tab);
                tab.a(R.drawable.ic_video_white);
                root = this.rootView;
                Intrinsics.checkNotNull(root);
                tab = ((TabLayout) root.findViewById(R.id.coachingTabLayout)).h(1);
                Intrinsics.checkNotNull(tab);
                tab.a(R.drawable.ic_playlist_grey);
                break;
            case 1:
                root = this.rootView;
                Intrinsics.checkNotNull(root);
                tab = ((TabLayout) root.findViewById(R.id.coachingTabLayout)).h(0);
                Intrinsics.checkNotNull(tab);
                tab.a(R.drawable.ic_video_grey);
                root = this.rootView;
                Intrinsics.checkNotNull(root);
                tab = ((TabLayout) root.findViewById(R.id.coachingTabLayout)).h(1);
                Intrinsics.checkNotNull(tab);
                tab.a(R.drawable.ic_playlist_white);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    public final class TabsPagerAdapter extends FragmentPagerAdapterBase {
        @Override
        public final int getCount() {
            return CoachingTabsFragment.tabTitles.length;
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return CoachingTabsFragment.this.getResources().getString(CoachingTabsFragment.tabTitles[position].intValue());
        }

        @Override
        public final Fragment getItem(int position) {
            // Each call builds a new fragment from the factory at that position.
            return (Fragment) CoachingTabsFragment.tabFactories[position].invoke();
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            Intrinsics.checkNotNullParameter(container, "container");
            Intrinsics.checkNotNullParameter(object, "object");
            // Only the playlists page is checked. If it is a ListPlaylistsCoachingFragment with
            // hasMore true, the flag is cleared first and loadPlaylists runs once before the base
            // adapter removes the page.
            if (position == 1) {
                ListPlaylistsCoachingFragment playlistsTab = object instanceof ListPlaylistsCoachingFragment ? (ListPlaylistsCoachingFragment) object : null;
                if (playlistsTab != null && playlistsTab.hasMore) {
                    playlistsTab.hasMore = false;
                    playlistsTab.loadPlaylists();
                }
            }

            super.destroyItem(container, position, object);
        }

        public TabsPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, 0);
        }
    }

}
