/*
 * Hosts a two-tab home screen whose pager shows one FeedFragment per tab: position 0 gets
 * is_personal false and position 1 gets true. The root view is inflated once and reused across
 * view recreations. Tabs are bound to the pager, and a tab-layout callback finds the feed list of
 * the visible page. It matches a child fragment's is_personal argument against the current pager
 * index, then smoothly scrolls that list to its top. Resuming reports the HOME screen to
 * analytics.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalrilia.core.BaseFragment;

import java.util.LinkedHashMap;

import unnamed.AnalyticsTracker;
import unnamed.FragmentPagerAdapterBase;
import unnamed.ScreenType;
import unnamed.StringIds;
import unnamed.TopSmoothScroller;

public final class HomeFragment extends BaseFragment {
    /**
     * Indexed by pager position in getPageTitle, so its two entries must stay in the same order as
     * getItem's positions.
     */
    public static final Integer[] tabTitles = {Integer.valueOf(StringIds.feed_following), Integer.valueOf(StringIds.feed_you)};
    /**
     * Kept after onDestroyView, so onCreateView hands back the same inflated hierarchy instead of
     * inflating a new one.
     */
    public View rootView;
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final ScreenType getScreenConfig() {
        ScreenType screenType = ScreenType.HomeFragment;
        // Every call reports HOME as this screen's type.
        return ScreenType.HOME;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = this.rootView;
        // When the view is reused, the listener, adapter and tab binding were already set up on
        // it, so none of them is repeated.
        if (view != null) {
            return view;
        }
        this.rootView = inflater.inflate(R.layout.fragment_home, container, false);
        View view2 = this.rootView;
        if (view2 != null) {
            View findViewById = view2.findViewById(R.id.homeTabLayout);
            if (findViewById != null) {
                TabLayout tabLayout = (TabLayout) findViewById;
                // Only callback c does anything; a and b are left empty.
                TabLayout.d listener = new TabLayout.d() {
                    @Override
                    public final void b(TabLayout.g tab) {
                    }

                    @Override
                    public final void a(TabLayout.g tab) {
                    }

                    // Smoothly scrolls the feed list back to its first item.
                    @Override
                    public final void c(TabLayout.g tab) {
                        // The lookup searches only the page that the pager currently shows.
                        // The scroll only starts once the list has a layout manager.
                        View root = HomeFragment.this.rootView;
                        if (root != null) {
                            RecyclerView recyclerView = null;
                            // Index 1 is the personal feed, matching getItem; for example, with
                            // the pager on page 0, personal is false and only the page built with
                            // is_personal false matches.
                            boolean personal = ((ViewPager) root.findViewById(R.id.viewPager)).getCurrentItem() == 1;
                            // Pages come from the child fragment manager because the adapter is
                            // built on it; if several pages match, the last one in the list wins.
                            for (Fragment page : HomeFragment.this.getChildFragmentManager().getFragments()) {
                                Bundle args = page.getArguments();
                                if (page instanceof FeedFragment && page.getView() != null && args != null && args.getBoolean("is_personal") == personal) {
                                    recyclerView = (RecyclerView) page.getView().findViewById(R.id.feedRecyclerView);
                                }
                            }
                            if (recyclerView != null) {
                                Context context = recyclerView.getContext();
                                TopSmoothScroller scroller = new TopSmoothScroller(-1, context);
                                scroller.setTargetPosition(0);
                                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                                if (layoutManager != null) {
                                    layoutManager.startSmoothScroll(scroller);
                                }
                            }
                        }
                    }
                };
                tabLayout.a(listener);
            }
        }
        View view3 = this.rootView;
        ViewPager viewPager = (ViewPager) view3.findViewById(R.id.viewPager);
        // With only two pages, a limit of 2 keeps both feeds alive, so switching tabs does not
        // recreate either page.
        viewPager.setOffscreenPageLimit(2);
        FragmentManager childFragmentManager = getChildFragmentManager();
        // The adapter uses the child fragment manager, which makes the feed pages children of this
        // fragment, where the tab callback looks them up.
        viewPager.setAdapter(new HomeTabsAdapter(childFragmentManager));
        View view4 = this.rootView;
        View pagerView = view4.findViewById(R.id.viewPager);
        ((TabLayout) view3.findViewById(R.id.homeTabLayout)).setupWithViewPager((ViewPager) pagerView);
        return this.rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Only the view cache is cleared here; rootView survives for the next onCreateView.
        this.viewCache.clear();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // requireContext throws if the fragment is not attached; onResume runs only while it is.
        Context requireContext = requireContext();
        // Runs on every resume, not just the first, so each return to this screen is tracked.
        AnalyticsTracker.trackScreen(requireContext, ScreenType.HOME);
    }

      public final class HomeTabsAdapter extends FragmentPagerAdapterBase {
          @Override
          public final int getCount() {
              // Fixed at two, the number of entries in tabTitles.
              return 2;
          }

          public HomeTabsAdapter(FragmentManager fragmentManager) {
              // The int passed alongside the fragment manager goes unchanged to
              // FragmentPagerAdapterBase.
              super(fragmentManager, 1);
          }

          @Override
          public final CharSequence getPageTitle(int i) {
              // A position outside 0..1 would index past tabTitles and throw.
              return HomeFragment.this.getResources().getString(HomeFragment.tabTitles[i].intValue());
          }

          @Override
          public final Fragment getItem(int i) {
              int i2 = FeedFragment.DEFAULT_INDEX;
              boolean z = true;
              // Only position 1 yields a personal feed; position 0, or any other value, gives
              // is_personal false.
              if (i != 1) {
                  z = false;
              }
              Fragment fragment = new FeedFragment();
              Bundle bundle = new Bundle();
              bundle.putBoolean("is_personal", z);
              fragment.setArguments(bundle);
              return fragment;
          }
      }
}
