package com.jalrilia.trainingapps.helper.onboarding;

import unnamed.ValueObserver;

public final class HeartRateFragment$SettingsObserver<T> implements ValueObserver {
    /**
     * The observer holds no state, so one shared instance serves every registration.
     */
    public static final HeartRateFragment$SettingsObserver INSTANCE = new HeartRateFragment$SettingsObserver<>();

    @Override
    public void onChanged(Object obj) {
        // Settings updates need no handling on this screen.
    }
}
