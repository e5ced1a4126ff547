/*
 * Creates a new ListPlaylistsCoachingFragment on each get call, offered through the shared
 * INSTANCE so callers need no instance of their own.
 */
package com.jalrilia.trainingapps.helper.fragment;

import unnamed.LambdaBase;
import unnamed.Supplier;

public final class PlaylistsTabSupplier extends LambdaBase implements Supplier<ListPlaylistsCoachingFragment> {
    public static final PlaylistsTabSupplier INSTANCE = new PlaylistsTabSupplier();

    public PlaylistsTabSupplier() {
        super(0);
    }

    @Override
    public ListPlaylistsCoachingFragment get() {
        return new ListPlaylistsCoachingFragment();
    }
}
