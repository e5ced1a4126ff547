package com.jalrilia.trainingapps.helper.activity.play;

import android.os.Bundle;

import com.jalrilia.training.BaseActivity;

import java.util.Objects;

import unnamed.ActivityComponentManager;
import unnamed.ComponentHolders;
import unnamed.HiltViewModelFactory;
import unnamed.ObjectCallback;
import unnamed.SubscriptionHolder;
import unnamed.TrainingActivityInjector;
import unnamed.ViewModelFactories;
import unnamed.ViewModelProvider;

/**
 * Base activity for the training screen. Injection runs from a listener added in the constructor,
 * so it happens when a context first becomes available rather than inside onCreate.
 */
public abstract class Hilt_TrainingActivity extends BaseActivity implements ObjectCallback {
    public Hilt_TrainingActivity() {
        addOnContextAvailableListener(new TrainingActivityInjector(this));
    }

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked lazy creation. The lock ensures only one manager is ever built, and the
     * volatile field makes the finished instance visible to other threads.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory sr = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.Components c = ComponentHolders.castComponent(ViewModelFactories.ComponentHolder.class, this).getComponents();
        // Wraps the default factory. requireNonNull throws if the superclass returns null.
        return new HiltViewModelFactory(
                c.primary, Objects.requireNonNull(sr), c.secondary);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only after super.onCreate has returned.
        componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the held object when the activity is destroyed. A null holder is skipped.
        SubscriptionHolder componentHolder = componentManager().subscriptionHolder;
        if (componentHolder != null) {
            componentHolder.object = null;
        }
    }
}
