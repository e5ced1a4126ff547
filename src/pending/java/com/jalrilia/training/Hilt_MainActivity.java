package com.jalrilia.training;

import android.os.Bundle;

import java.util.Objects;

import unnamed.HiltActivityInjector;
import unnamed.ax0;
import unnamed.bt6;
import unnamed.is9;
import unnamed.mfa;
import unnamed.t9;
import unnamed.vmj;
import unnamed.wjo;

// Hilt-generated base class for the main Activity.
// It lazily creates the activity's component manager and supplies the default ViewModel factory.

public abstract class Hilt_MainActivity extends com.jalrilia.BaseActivity implements is9 {


    // componentManager holds the Hilt-generated component for this Activity.
    public volatile t9 componentManager;
    public final Object componentLock = new Object();

    // injected ensures dependencies are only injected once per Activity lifecycle.
    public boolean injected = false;

    public Hilt_MainActivity() {
        // Registered in the constructor so the listener is in place before any context becomes
        // available.
        addOnContextAvailableListener(new HiltActivityInjector(this));
    }

    @Override
    public final Object I() {
        return componentManager().I();
    }

    /**
     * Double-checked locking: the lock is taken only while componentManager is null, so only one
     * t9 is built per activity.
     */
    public final t9 componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new t9(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final wjo.b getDefaultViewModelProviderFactory() {
        wjo.b base = super.getDefaultViewModelProviderFactory();

        bt6.a holder = (bt6.a) ax0.a(bt6.a.class, this);
        bt6.c components = holder.a();

        // The super factory is wrapped, not replaced. requireNonNull throws NullPointerException
        // if it is null.
        return new mfa(
                components.a,
                Objects.requireNonNull(base),
                components.b
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called only after super.onCreate has run.
        componentManager().b();
    }

    /**
     * Final here, so subclasses cannot change the order: super.onDestroy runs first, then f.a is
     * cleared when f is non-null.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        vmj holder = componentManager().f;
        if (holder != null) holder.a = null;
    }
}
