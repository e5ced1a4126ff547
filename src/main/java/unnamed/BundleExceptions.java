package unnamed;

import androidx.savedstate.SavedStateReaderKt;

/** Errors of the navigation argument types when a bundle lacks a key: savedstate's own error. */
public final class BundleExceptions {
    /** Always throws savedstate's IllegalArgumentException naming the key. */
    public static void keyNotFound(String key) {
        SavedStateReaderKt.keyOrValueNotFoundError(key);
    }
}
