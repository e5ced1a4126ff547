package com.jalrilia.training;

import unnamed.JalriliaReadyCallback;
import unnamed.is9;
import unnamed.qh0;

// Hilt-generated base class for the application.
// On the first onCreate it hands this Application instance to the generated component.

public abstract class Hilt_Jalrilia extends JalriliaApplication implements is9 {

    public boolean injected = false;

    // Holds the application's generated component.
    public final qh0 componentManager =
            new qh0(new Object() {
            });

    @Override
    //Retrieve the generated application component.
    public final Object I() {
        return componentManager.I();
    }

    @Override
    public void onCreate() {
        // Done only once, the first time the Application is started.
        if (!injected) {
            // The flag is set first so the component gets this Application only once. onReady
            // completes before JalriliaApplication's onCreate runs.
            injected = true;
            ((JalriliaReadyCallback) componentManager.I()).onReady((Jalrilia) this);
        }
        super.onCreate();
    }
}
