/*
 * Singleton factory whose b() builds the playlists page for the section tabs pager.
 */
package com.jalrilia.trainingapps.helper.fragment;

import unnamed.eq5;
import unnamed.yo5;

public final class PlaylistsSectionFactory extends eq5 implements yo5<ListPlaylistsSectionFragment> {
    public static final PlaylistsSectionFactory INSTANCE = new PlaylistsSectionFactory();

    public PlaylistsSectionFactory() {
        super(0);
    }

    /**
     * Returns a new fragment on every call, never a cached one.
     */
    @Override
    public ListPlaylistsSectionFragment b() {
        return new ListPlaylistsSectionFragment();
    }
}
