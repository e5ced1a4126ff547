package com.jalrilia.training;

import com.google.firebase.messaging.FirebaseMessagingService;

import unnamed.JalriliaInstanceIdServiceInjector;
import unnamed.is9;
import unnamed.uak;

// Hilt-generated base class for a FirebaseMessagingService.
// On the first onCreate it hands this service instance to the generated component.

public abstract class Hilt_JalriliaInstanceIdService extends FirebaseMessagingService implements is9 {

    /**
     * volatile so the double-checked read in I() never sees a partly built uak.
     */
    public volatile uak componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object I() {
        // Lazily creates the component manager, then returns the generated component for this service.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new uak(this);
                }
            }
        }
        return componentManager.I();
    }


    @Override
    public final void onCreate() {
        if (!injected) {
            // The flag prevents a second inject if onCreate is called again.
            injected = true;
            // Casts the generated component to its injector and passes this service instance to it.
            ((JalriliaInstanceIdServiceInjector) I()).inject((JalriliaInstanceIdService) this);
        }
        // Injection runs before super.onCreate, so this service is handed over before
        // FirebaseMessagingService starts. onCreate is final, so subclasses cannot reorder this.
        super.onCreate();
    }
}
