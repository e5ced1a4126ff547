package com.jalrilia.training;

import com.jalrilia.JalriliaApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.AppModule;
import unnamed.AppReadyCallback;
import unnamed.JalriliaAppComponent;

// Hilt-generated base class for the application.
// On the first onCreate it hands this Application instance to the generated component.

public abstract class Hilt_Jalrilia extends JalriliaApplication implements GeneratedComponentManager<Object> {

    public boolean injected = false;

    // Holds the application's generated component.
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    // The generated component is JalriliaAppComponent, built on the application's AppModule.
                    return new JalriliaAppComponent(new AppModule(Hilt_Jalrilia.this));
                }
            });

    @Override
    //Retrieve the generated application component.
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Done only once, the first time the Application is started.
        if (!injected) {
            // The flag is set first so the component gets this Application only once. onReady
            // completes before JalriliaApplication's onCreate runs.
            injected = true;
            ((AppReadyCallback) componentManager.generatedComponent()).onReady((Jalrilia) this);
        }
        super.onCreate();
    }
}
