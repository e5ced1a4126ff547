/*
 * Creates a new ListVideosCoachingFragment on each get call, offered through the shared INSTANCE
 * so callers need no instance of their own.
 */
package com.jalrilia.trainingapps.helper.fragment;

import unnamed.LambdaBase;
import unnamed.Supplier;

public final class VideosTabSupplier extends LambdaBase implements Supplier<ListVideosCoachingFragment> {
    public static final VideosTabSupplier INSTANCE = new VideosTabSupplier();

    public VideosTabSupplier() {
        super(0);
    }

    @Override
    public ListVideosCoachingFragment get() {
        return new ListVideosCoachingFragment();
    }
}
