/*
 * Wraps a new android.graphics.Path in a Compose AndroidPath, and throws an IllegalStateException
 * that carries a given message.
 */
package unnamed;

import android.graphics.Path;

public final class PathFactory {
    public static final androidx.compose.ui.graphics.AndroidPath createPath() {
        return new androidx.compose.ui.graphics.AndroidPath(new Path());
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
