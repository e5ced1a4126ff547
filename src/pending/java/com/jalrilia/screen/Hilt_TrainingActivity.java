package com.jalrilia.screen;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import java.util.Objects;

import unnamed.TrainingActivityContextListener;
import unnamed.ax0;
import unnamed.bt6;
import unnamed.is9;
import unnamed.mfa;
import unnamed.t9;
import unnamed.vmj;
import unnamed.wjo;

// Hilt-generated base activity for the training screen
public abstract class Hilt_TrainingActivity extends ComponentActivity implements is9 {

    /**
     * volatile so that a thread reading a non-null componentManager outside the lock also sees a
     * fully built t9.
     */
    public volatile t9 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_TrainingActivity() {
        // Listener invoked once the activity context is available
        addOnContextAvailableListener(new TrainingActivityContextListener(this));
    }

    @Override
    public final Object I() {
        return componentManager().I();
    }

    /**
     * Double-checked locking: the lock is taken only while componentManager is null, and at most
     * one t9 is built per activity.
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
        wjo.b factory = super.getDefaultViewModelProviderFactory();
        bt6.c components = ((bt6.a)
                ax0.a(bt6.a.class, this))
                .a();

        // The super factory is wrapped, not replaced. requireNonNull throws NullPointerException
        // if super returned null.
        return new mfa(
                components.a,
                Objects.requireNonNull(factory),
                components.b);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only after super.onCreate has finished.
        componentManager().b();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null f is skipped. Otherwise its a is cleared, after super.onDestroy.
        vmj holder = componentManager().f;
        if (holder != null) {
            holder.a = null;
        }
    }
}
