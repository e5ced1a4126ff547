/*
 * Builds a new ListPlaylistsCoachingFragment on each invoke; the shared INSTANCE fills index 1 of
 * CoachingTabsFragment's tab factories, the playlists page.
 */
package com.jalrilia.trainingapps.helper.fragment;

import unnamed.FragmentFactory;
import unnamed.Lambda;

public final class PlaylistsTabFactory extends Lambda implements FragmentFactory<ListPlaylistsCoachingFragment> {
    public static final PlaylistsTabFactory INSTANCE = new PlaylistsTabFactory();

    @Override
    public final ListPlaylistsCoachingFragment invoke() {
        return new ListPlaylistsCoachingFragment();
    }

    public PlaylistsTabFactory() {
        super(0);
    }
}
