/*
 * View model holding a video details repository and a video source. Its lifecycle callback m
 * refreshes the shared CoachingIntervalStore, and the other callbacks have empty bodies. The
 * static getSharedDefault reads the store's current user, so every caller gets the same shared
 * value no matter which instance it holds.
 */
package com.jalrilia.trainingapps.helper.fragment.videodetails;

import unnamed.CoachingIntervalStore;
import unnamed.cd1;
import unnamed.d42;
import unnamed.BaseViewModel;
import unnamed.ActivityDetails;
import unnamed.VideoSource;
import unnamed.VideoDetailsRepository;

public final class VideoDetailsViewModel extends BaseViewModel implements cd1 {

    public boolean loaded;

    public final VideoDetailsRepository repository;

    public final VideoSource videoSource;

    public VideoDetailsViewModel(VideoDetailsRepository repository, VideoSource videoSource) {
        this.repository = repository;
        this.videoSource = videoSource;
    }

    @Override
    public final void m(d42 owner) {
        CoachingIntervalStore.INSTANCE.getClass();
        CoachingIntervalStore.refresh();
    }

    @Override
    public final void g(d42 owner) {
    }

    @Override
    public final void t(d42 owner) {
    }

    @Override
    public final void d() {
    }

    @Override
    public final void h() {

    }

    @Override
    public final void r() {

    }

    /**
     * Static, so it reads no instance state.
     */
    public static ActivityDetails getSharedDefault() {
        CoachingIntervalStore.INSTANCE.getClass();
        return CoachingIntervalStore.currentUser;
    }
}
