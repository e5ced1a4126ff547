/*
 * Creates saved-state controllers, each holding a SavedStateHandle under a registry key, and
 * reattaches existing ones. createController builds a handle from the state restored for the key,
 * falling back to the default arguments. attachIfPresent reattaches a view model's tagged
 * controller if it is not attached yet. RecreatedStateRestorer applies attachIfPresent to every
 * view model of a recreated owner. After each attach, restoreWhenStarted runs or schedules the
 * registry's performRestore.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

internal object SavedStateHandleSupport {
    @JvmStatic
    fun attachIfPresent(
        viewModel: CloseableViewModel,
        savedStateRegistry: CallbackRegistry,
        lifecycle: LifecycleOwner2,
    ) {
        // A null result means no controller is stored on the view model under this tag, so nothing
        // is attached or restored.
        val controller = viewModel.getCloseable<SavedStateController>("androidx.lifecycle.savedstate.vm.tag")
        // The isAttached check keeps a controller from being attached to the registry twice.
        if (controller != null && !controller.isAttached) {
            controller.attachTo(lifecycle, savedStateRegistry)
            restoreWhenStarted(lifecycle, savedStateRegistry)
        }
    }

    @JvmStatic
    fun createController(
        savedStateRegistry: CallbackRegistry,
        lifecycle: LifecycleOwner2,
        key: String,
        defaultArgs: Bundle?,
    ): SavedStateController {
        val restored = savedStateRegistry.consumeRestoredStateForKey(key)
        // Restored state takes precedence; the default arguments apply only when nothing was
        // restored for the key.
        val resolved = restored ?: defaultArgs
        val handle = when {
            resolved != null -> {
                // Setting the class loader lets Parcelable values in the bundle be read with the
                // loader that loaded SavedStateHandle.
                val classLoader = SavedStateHandle::class.java.classLoader!!
                resolved.classLoader = classLoader
                // Each bundle entry is copied into a map sized to the bundle; an empty bundle
                // gives an empty handle.
                val result = buildMap(resolved.size()) {
                    for (entryKey in resolved.keySet()) {
                        put(entryKey, resolved.get(entryKey))
                    }
                }
                SavedStateHandle(result)
            }
            else -> SavedStateHandle()
        }
        val controller = SavedStateController(key, handle)
        controller.attachTo(lifecycle, savedStateRegistry)
        restoreWhenStarted(lifecycle, savedStateRegistry)
        return controller
    }

    // Restores right away once started (or not yet initialized), otherwise waits for ON_START.
    @JvmStatic
    fun restoreWhenStarted(
        lifecycle: LifecycleOwner2,
        savedStateRegistry: CallbackRegistry,
    ) {
        val currentState = lifecycle.currentState
        if (currentState == LifecycleOwner2.State.INITIALIZED || currentState >= LifecycleOwner2.State.STARTED) {
            savedStateRegistry.performRestore()
        } else {
            lifecycle.addObserver(
                object : TrainingCallback2 {
                    override fun dispatchCallback(source: LifecycleOwner3, event: LifecycleOwner2.LoaderCallbacks) {
                        if (event == LifecycleOwner2.LoaderCallbacks.ON_START) {
                            lifecycle.removeObserver(this)
                            savedStateRegistry.performRestore()
                        }
                    }
                },
            )
        }
    }

    class RecreatedStateRestorer : CallbackRegistry.OfflineHostPage {
        override fun onRecreated(owner: SavedStateOwner) {
            // Owners without a view model store cannot be handled, so they fail with an exception
            // rather than being skipped.
            if (owner !is ViewModelStoreOwner) {
                throw IllegalStateException(
                    "Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner. Received owner: $owner",
                )
            }

            val store = owner.viewModelStore
            val registry = owner.savedStateRegistry
            // The keys are copied before iterating, and a key whose entry is missing at lookup is
            // skipped.
            val keys = store.map.keys.toList()
            for (key in keys) {
                val viewModel = store.map[key] ?: continue
                attachIfPresent(viewModel, registry, owner.lifecycle)
            }

            // Restores once for the whole store, and only when it holds at least one view model.
            if (store.map.keys.toList().isNotEmpty()) {
                registry.performRestore()
            }
        }
    }
}
