/*
 * Fragment that first, in onCreate, may navigate straight to a login, profile or equipment
 * destination. Otherwise it presents a five-page ViewPager of intro screens with tab indicators,
 * an underlined next text and a page-change listener. Page content comes from two parallel arrays
 * indexed by position, one holding layouts and one holding images. The inner adapter inflates each
 * page on demand, fills the app name into the second and last pages, wires the start button on the
 * last page and loads the page image into two image views. findCachedView memoizes view lookups
 * until the view is destroyed.
 */
package com.jalrilia.trainingapps.helper.onboarding;

import com.jalrilia.training.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalrilia.trainingapps.helper.onboarding.equipment.EquipmentFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.PlaylistTypeResolver;
import unnamed.ev1;
import unnamed.f3;
import unnamed.FragmentClickListener;
import unnamed.g94;
import unnamed.kh;
import unnamed.PreOnboardingPageListener;
import unnamed.NextClickListener;
import unnamed.pi0;
import unnamed.sc0;
import unnamed.su1;
import unnamed.StringIds;
import unnamed.ww2;
import unnamed.xs;
import unnamed.yh1;
import unnamed.ys1;
import unnamed.zh1;

/**
 * Shows the pre-onboarding pages and, when created, redirects to the destination
 * named by the "targetFragment" extra of the activity's intent.
 */
public final class PreOnboardingFragment extends Fragment {

    public LinkedHashMap viewCache = (LinkedHashMap<Integer, View>) new LinkedHashMap();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = this.getActivity();
        Intent intent;
        // With no activity or no intent, nothing is redirected and nothing is logged. An extra
        // matching none of the three class names only writes the log line.
        if (activity != null && (intent = activity.getIntent()) != null) {
            String targetFragment = intent.getStringExtra("targetFragment");
            if (ev1.b(targetFragment, LoginFragment.class.getName())) {
                // Navigation is requested in onCreate, before any view exists, and the target's
                // fully qualified class name is the key that selects it.
                sc0.E(ys1.x(this), new f3(R.id.action_preOnboardingFragment_to_loginFragment), null);
            } else if (ev1.b(targetFragment, OnboardingProfileFragment.class.getName())) {
                sc0.E(ys1.x(this), new f3(R.id.action_preOnboardingFragment_to_onboardingProfileFragment2), null);
            } else if (ev1.b(targetFragment, EquipmentFragment.class.getName())) {
                sc0.E(ys1.x(this), new f3(R.id.action_preOnboardingFragment_to_equipment), null);
            } else {
                g94.a.g("No need to redirect.");
            }
        }

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ev1.g(view, "view");
        ViewPager pager = (ViewPager) this.findCachedView(R.id.preOnboardingViewPager);
        // With five pages, a limit of 5 keeps every page alive once it has been created, so none
        // is destroyed while swiping.
        pager.setOffscreenPageLimit(5);
        pager.setAdapter(new OnboardingPagerAdapter());
        TabLayout tabLayout = (TabLayout) this.findCachedView(R.id.preOnboardingTabLayout);
        tabLayout.setupWithViewPager((ViewPager) this.findCachedView(R.id.preOnboardingViewPager), true);
        // 8 is the underline paint flag.
        ((TextView) this.findCachedView(R.id.preOnboardingNextTextview)).setPaintFlags(((TextView) this.findCachedView(R.id.preOnboardingNextTextview)).getPaintFlags() | 8);
        ((TextView) this.findCachedView(R.id.preOnboardingNextTextview)).setOnClickListener(new NextClickListener(3, this));
        ViewPager listenerPager = (ViewPager) this.findCachedView(R.id.preOnboardingViewPager);
        PreOnboardingPageListener pageListener = new PreOnboardingPageListener(this);
        // The pager's listener list j0 is created on demand here, and the listener is appended to
        // it directly.
        if (listenerPager.j0 == null) {
            listenerPager.j0 = new ArrayList();
        }

        listenerPager.j0.add(pageListener);
        super.onViewCreated(view, savedInstanceState);
    }

    public final View findCachedView(int id) {
        // The cache is checked first. On a miss the method searches the current view tree and
        // caches only a view it finds, so a null result is retried on the next call.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                // This returns null before onCreateView has produced a view or after the view is
                // destroyed.
                return null;
            }

            view = root.findViewById(id);
            if (view == null) {
                return null;
            }

            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ev1.g(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_pre_onboarding, container, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so that lookups after a view is recreated search the new tree instead of
        // returning views from the destroyed one.
        this.viewCache.clear();
    }

    /**
     * Parallel to pageLayoutIds: the same index picks a page's layout and its image, so the two
     * arrays must keep the same length and order. For example, index 4 pairs
     * pre_onboarding_page_05 with preonboarding_export_05.
     */
    public static final Integer[] exportImageIds = new Integer[]{R.drawable.preonboarding_export_01, R.drawable.preonboarding_export_02, R.drawable.preonboarding_export_04, R.drawable.preonboarding_export_06, R.drawable.preonboarding_export_05};
    public static final Integer[] pageLayoutIds = new Integer[]{R.layout.pre_onboarding_page_01, R.layout.pre_onboarding_page_02, R.layout.pre_onboarding_page_04, R.layout.pre_onboarding_page_06, R.layout.pre_onboarding_page_05};

    public final class OnboardingPagerAdapter extends ww2 {
        @Override
        public final int c() {
            // The page count comes from the image array, so pageLayoutIds must have at least as
            // many entries or e would index past its end.
            Integer[] imageIds = PreOnboardingFragment.exportImageIds;
            return imageIds.length;
        }

        @Override
        public final boolean f(View view, Object theObject) {
            ev1.g(view, "view");
            ev1.g(theObject, "theObject");
            // e returns the inflated page itself as the key, so a view matches a key only when
            // ev1.b judges them the same object.
            return ev1.b(view, theObject);
        }

        @Override
        public final Object e(ViewGroup container, int position) {
            ev1.g(container, "container");
            final View layout = LayoutInflater.from(PreOnboardingFragment.this.getContext()).inflate((Integer) PreOnboardingFragment.pageLayoutIds[position], container, false);
            // Only the last page has a start button; the index 4 is tied to the five-entry arrays.
            if (position == 4) {
                PreOnboardingFragment fragment = PreOnboardingFragment.this;
                View startButtonView = layout.findViewById(R.id.preOnboardingStartButton);
                ev1.f(startButtonView, "layout.findViewById(R.id.preOnboardingStartButton)");
                Button startButton = (Button) startButtonView;
                startButton.setOnClickListener(new FragmentClickListener(2, fragment));
            }

            // The second and last pages put the app name into their description.
            if (position != 1) {
                // Positions other than 1 and 4 keep the description text from their layout. For
                // example, position 1 formats pre_onboarding_page_02_desc with app_name as its
                // single argument.
                if (position == 4) {
                    TextView description = (TextView) layout.findViewById(R.id.contentDescriptionTextview);
                    String format = PreOnboardingFragment.this.getString(StringIds.pre_onboarding_page_05_desc);
                    ev1.f(format, "getString(R.string.pre_onboarding_page_05_desc)");
                    PlaylistTypeResolver.setFormattedText(new Object[]{PreOnboardingFragment.this.getString(StringIds.app_name)}, 1, format, "format(format, *args)", description);
                }
            } else {
                TextView description = (TextView) layout.findViewById(R.id.contentDescriptionTextview);
                String format = PreOnboardingFragment.this.getString(StringIds.pre_onboarding_page_02_desc);
                ev1.f(format, "getString(R.string.pre_onboarding_page_02_desc)");
                PlaylistTypeResolver.setFormattedText(new Object[]{PreOnboardingFragment.this.getString(StringIds.app_name)}, 1, format, "format(format, *args)", description);
            }

            // Each page loads the same image twice: into imageView5 through an extra s(pi0.b, new
            // xs(), true) step, and into imageView8 without it. For position 0, both views get
            // preonboarding_export_01.
            zh1 requests = su1.X0(layout.getContext());
            Integer[] imageIds = PreOnboardingFragment.exportImageIds;
            kh request = requests.m(imageIds[position]);
            ((yh1) request.s(pi0.b, new xs(), true)).I((ImageView) layout.findViewById(R.id.imageView5));
            su1.X0(layout.getContext()).m(PreOnboardingFragment.exportImageIds[position]).I((ImageView) layout.findViewById(R.id.imageView8));
            // The adapter adds the page to the container itself before returning it, and a removes
            // that same view when the pager drops the page.
            container.addView(layout);
            return layout;
        }

        @Override
        public final void a(ViewGroup container, Object theView) {
            ev1.g(container, "container");
            ev1.g(theView, "theView");
            container.removeView((View) theView);
        }
    }
}
