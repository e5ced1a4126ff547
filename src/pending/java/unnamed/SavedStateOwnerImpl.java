/*
 * Gives a keyed value registry its own lifecycle and saved-state registry. The constructor
 * consumes any Bundle stored under the androidx.savedstate.SavedStateRegistry key, uses it to
 * restore a SavedStateController, and then registers a provider under that key. The KeyedRegistry
 * methods pass straight through to the wrapped registry. The lifecycle, and the controller if the
 * constructor did not build one, are created lazily on first request.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class SavedStateOwnerImpl implements KeyedRegistry, SavedStateOwner {
    public LifecycleRegistry lifecycleRegistry;
    public final KeyedValueRegistry keyedValueRegistry;
    public SavedStateController savedStateController;

    public SavedStateOwnerImpl(KeyedValueRegistry keyedValueRegistry) {
        this.keyedValueRegistry = keyedValueRegistry;
        // removeFirst runs before register, so the stored bundle is taken out once and
        // consumeRestoredValue cannot return it again. A missing or non-Bundle value leaves the
        // controller unset.
        Object objRemoveFirst = keyedValueRegistry.removeFirst("androidx.savedstate.SavedStateRegistry");
        Bundle bundle = objRemoveFirst instanceof Bundle ? (Bundle) objRemoveFirst : null;
        if (bundle != null && this.savedStateController == null) {
            ActivityState activityState = new ActivityState(this, new ImageLoaderProvider(this, 1));
            SavedStateController savedStateController = new SavedStateController(activityState);
            this.savedStateController = savedStateController;
            savedStateController.restore(bundle);
        }
        // The provider is registered after the restore attempt, whether or not a bundle was found.
        keyedValueRegistry.register("androidx.savedstate.SavedStateRegistry", new SavedStateProvider(this, 2));
    }

    @Override
    public final boolean canSave(Object obj) {
        return this.keyedValueRegistry.matches(obj);
    }

    @Override
    public final KeyedRegistry.Token registerProvider(String str, Function0<? extends Object> function0) {
        return this.keyedValueRegistry.register(str, function0);
    }

    @Override
    public final Map<String, List<Object>> getRegistrations() {
        return this.keyedValueRegistry.getAll();
    }

    @Override
    public final Object consumeRestoredValue(String str) {
        return this.keyedValueRegistry.removeFirst(str);
    }

    @Override
    public final LifecycleOwner2 getLifecycle() {
        LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        if (lifecycleRegistry != null) {
            return lifecycleRegistry;
        }
        // Created on the first call with false as its second argument and then cached, so every
        // later call returns the same registry.
        LifecycleRegistry lifecycleRegistry2 = new LifecycleRegistry(this, false);
        this.lifecycleRegistry = lifecycleRegistry2;
        return lifecycleRegistry2;
    }

    @Override
    public final CallbackRegistry getSavedStateRegistry() {
        SavedStateController savedStateController = this.savedStateController;
        // If no bundle arrived at construction, the controller is built here and restored with
        // null instead of a bundle. Either way, callers get the registry of the single cached
        // controller.
        if (savedStateController == null) {
            ActivityState activityState = new ActivityState(this, new ImageLoaderProvider(this, 1));
            savedStateController = new SavedStateController(activityState);
            this.savedStateController = savedStateController;
            savedStateController.restore(null);
        }
        return savedStateController.registry;
    }
}
