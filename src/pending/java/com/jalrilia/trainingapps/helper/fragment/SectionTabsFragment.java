/*
 * Hosts a two-page pager with a tab strip: page 0 lists videos and page 1 lists playlists. The
 * static arrays tabTitles and tabFactories are indexed by page position, so the adapter's page
 * count, titles and page fragments all come from them. onCreateView inflates the layout once and
 * keeps it in rootView. onViewCreated then builds the adapter on the child fragment manager,
 * attaches it to the pager and tabs, registers the tab listener and highlights the first tab. The
 * adapter remembers the page last passed to i(); onActivityResult forwards to that page, and on
 * page 1 i() starts a one-time playlist load.
 */
package com.jalrilia.trainingapps.helper.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;

import unnamed.PlaylistsRequest;
import unnamed.di;
import unnamed.dq5;
import unnamed.hl4;
import unnamed.il4;
import unnamed.kl4;
import unnamed.ol4;
import unnamed.sw4;
import unnamed.yo5;

/**
 * Selector between video and playlist lists.
 */
public final class SectionTabsFragment extends Fragment {

    /**
     * String resource ids for the tab titles. Entry i must describe the page built by
     * tabFactories[i], and highlightTab assumes videos at 0 and playlists at 1.
     */
    public static final Integer[] tabTitles = new Integer[]{ol4.user_videos,
            ol4.user_playlists};
    /**
     * One factory per page, in the same order as tabTitles; its length sets both the page count
     * and the offscreen limit.
     */
    public static final yo5<Fragment>[] tabFactories = new yo5[]{VideosSectionFactory.INSTANCE,
            PlaylistsSectionFactory.INSTANCE};
    /**
     * Kept after onDestroyView, so a recreated view reuses this same inflated layout.
     */
    public View rootView;
    public SectionPagerAdapter adapter;
    /**
     * Created lazily in onViewCreated; maps a view id to the view found for it.
     */
    public HashMap viewCache;
    /**
     * Built once and reused, so the same listener object is offered to the tab layout on every
     * view creation.
     */
    private sw4 tabListener;

    public static final void updateTabIcons(SectionTabsFragment fragment, int position) {
        fragment.highlightTab(position);
    }

    /**
     * Gives the selected tab the white icon and the other tab the grey one. For example, pos 1
     * turns the video tab grey and the playlist tab white. A missing root view or missing tab ends
     * in an exception.
     */
    public final void highlightTab(int pos) {
        TabLayout.Tab grey;
        TabLayout.Tab white;
        switch (pos) {
            case 0: // Videos
                if (this.rootView == null) {
                    dq5.k();
                    throw null;
                }
                white = ((TabLayout) this.rootView.findViewById(il4.sectionTabLayout)).getTabAt(0);
                if (white == null) {
                    dq5.k();
                    throw null;
                }
                white.setIcon(hl4.ic_video_white);
                if (this.rootView == null) {
                    dq5.k();
                    throw null;
                }
                grey = ((TabLayout) this.rootView.findViewById(il4.sectionTabLayout)).getTabAt(1);
                if (grey != null) {
                    grey.setIcon(hl4.ic_playlist_grey);
                    return;
                } else {
                    dq5.k();
                    throw null;
                }
            case 1: // Playlists
                if (this.rootView == null) {
                    dq5.k();
                    throw null;
                }
                grey = ((TabLayout) this.rootView.findViewById(il4.sectionTabLayout)).getTabAt(0);
                if (grey != null) {
                    grey.setIcon(hl4.ic_video_grey);
                    if (this.rootView == null) {
                        dq5.k();
                        throw null;
                    }
                    white = ((TabLayout) this.rootView.findViewById(il4.sectionTabLayout)).getTabAt(1);
                    if (white != null) {
                        white.setIcon(hl4.ic_playlist_white);
                        return;
                    } else {
                        dq5.k();
                        throw null;
                    }
                } else {
                    dq5.k();
                    throw null;
                }
            // Any position other than 0 or 1 leaves both icons unchanged.
            default:
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this exact request/result pair is passed on; any other result reaches only the
        // superclass.
        if (665 == requestCode && 666 == resultCode) {
            SectionPagerAdapter adapter = this.adapter;
            if (adapter == null) {
                dq5.l("adapter");
                throw null;
            }

            // The page recorded by the adapter; if none has been recorded yet, the result is
            // dropped.
            Fragment current = adapter.currentFragment;
            if (current != null) {
                current.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dq5.f(inflater, "inflater");
        View view = this.rootView;
        // Returning the kept view means the layout is inflated only once per fragment instance.
        if (view != null) {
            return view;
        }
        // Not attached to the container here; the fragment's view is returned instead.
        view = inflater.inflate(kl4.fragment_section_tabs, container, false);
        this.rootView = view;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the id lookups are cleared; rootView survives, so the next onCreateView returns the
        // same view.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        dq5.f(view, "view");
        // The child manager makes the page fragments children of this fragment.
        FragmentManager fragmentManager = this.getChildFragmentManager();
        dq5.b(fragmentManager, "childFragmentManager");
        this.adapter = new SectionPagerAdapter(fragmentManager);
        if (this.rootView == null) {
            dq5.k();
            throw null;
        }
        ViewPager sectionViewPager = (ViewPager) this.rootView.findViewById(il4.sectionViewPager);
        // With the limit equal to the page count (2), both pages stay alive while the other one is
        // shown.
        sectionViewPager.setOffscreenPageLimit(tabFactories.length);
        SectionPagerAdapter adapter = this.adapter;
        if (adapter != null) {
            sectionViewPager.setAdapter(adapter);
            if (this.rootView == null) {
                dq5.k();
                throw null;
            }
            TabLayout tabLayout = (TabLayout) this.rootView.findViewById(il4.sectionTabLayout);
            // the pager is looked up through the fragment's view cache
            int pagerId = il4.sectionViewPager;
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            // getView() returns the view from onCreateView, so this resolves to the same pager as
            // sectionViewPager. A null result is not cached, so the next call looks it up again.
            View pager = (View) this.viewCache.get(pagerId);
            if (pager == null) {
                View fragmentView = this.getView();
                if (fragmentView == null) {
                    pager = null;
                } else {
                    pager = fragmentView.findViewById(pagerId);
                    this.viewCache.put(pagerId, pager);
                }
            }
            tabLayout.setupWithViewPager((ViewPager) pager);
            if (this.rootView == null) {
                dq5.k();
                throw null;
            }
            // tab listener
            TabLayout tabs = (TabLayout) this.rootView.findViewById(il4.sectionTabLayout);
            if (this.tabListener == null) {
                this.tabListener = new sw4(this);
            }
            sw4 listener = this.tabListener;
            // The contains check keeps the listener from being added twice when the view is
            // created again.
            if (!tabs.K.contains(listener)) {
                tabs.K.add(listener);
            }
            // Matches the pager's initial page, which is the first tab.
            this.highlightTab(0);
            return;
        } else {
            dq5.l("adapter");
            throw null;
        }
    }

    /**
     * Inner class because it reads the outer fragment's resources and the shared tab arrays.
     */
    public final class SectionPagerAdapter extends di {

        /**
         * Last object passed to i(); onActivityResult reads it and i() inspects it for page 1.
         */
        public Fragment currentFragment;

        public SectionPagerAdapter(FragmentManager fm) {
            super(fm);
            dq5.f(fm, "fm");
        }

        @Override
        public int c() {
            // Two pages, one per entry in tabFactories.
            return tabFactories.length;
        }

        @Override
        public CharSequence d(int position) {
            // The position must be a valid index into tabTitles, 0 or 1.
            return SectionTabsFragment.this.getResources().getString(tabTitles[position]);
        }

        @Override
        public void i(ViewGroup container, int position, Object object) {
            dq5.f(container, "container");
            dq5.f(object, "object");
            // Replaced only when a different object arrives.
            if (!dq5.a(this.currentFragment, object)) {
                this.currentFragment = (Fragment) object;
            }

            if (1 == position) {
                Fragment current = this.currentFragment;
                if (!(current instanceof ListPlaylistsSectionFragment)) {
                    current = null;
                }

                ListPlaylistsSectionFragment playlists = (ListPlaylistsSectionFragment) current;
                // The flag is cleared before the request is sent, so the load runs once per
                // fragment. A later call for the same fragment finds hasNextPage false and skips
                // it.
                if (playlists != null && playlists.hasNextPage) {
                    playlists.hasNextPage = false;
                    PlaylistsRequest request = new PlaylistsRequest(PlaylistsRequest.Type.PLAYLISTS_RECOMMENDED, playlists.appendCallback);
                    // The request is prepared, given its parameters and then executed, in that
                    // order; its results go to the fragment's appendCallback.
                    request.prepare();
                    request.addParameters();
                    request.execute();
                    playlists.loadPlaylists();
                }
            }

            // Delegates to the superclass after the page has been recorded.
            super.i(container, position, object);
        }

        @Override
        public Fragment k(int position) {
            // Each call asks the position's factory for a new page fragment.
            return tabFactories[position].b();
        }
    }
}
