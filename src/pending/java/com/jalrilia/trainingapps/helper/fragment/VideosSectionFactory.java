/*
 * Singleton factory whose b() builds the videos page for the section tabs pager.
 */
package com.jalrilia.trainingapps.helper.fragment;

import unnamed.eq5;
import unnamed.yo5;

public final class VideosSectionFactory extends eq5 implements yo5<ListVideosSectionFragment> {
    public static final VideosSectionFactory INSTANCE = new VideosSectionFactory();

    public VideosSectionFactory() {
        super(0);
    }

    /**
     * Returns a new fragment on every call, never a cached one.
     */
    @Override
    public ListVideosSectionFragment b() {
        return new ListVideosSectionFragment();
    }
}
