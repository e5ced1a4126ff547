/*
 * Lifecycle owner that also exposes a saved-state registry.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistry;

public interface SavedStateOwner extends LifecycleOwner3 {
    SavedStateRegistry getSavedStateRegistry();
}
