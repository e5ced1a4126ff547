/*
 * Builds a new ListVideosCoachingFragment on each invoke; the shared INSTANCE fills index 0 of
 * CoachingTabsFragment's tab factories, the videos page.
 */
package com.jalrilia.trainingapps.helper.fragment;

import unnamed.FragmentFactory;
import unnamed.Lambda;

public final class VideosTabFactory extends Lambda implements FragmentFactory<ListVideosCoachingFragment> {
    public static final VideosTabFactory INSTANCE = new VideosTabFactory();

    @Override
    public final ListVideosCoachingFragment invoke() {
        return new ListVideosCoachingFragment();
    }

    public VideosTabFactory() {
        super(0);
    }
}
