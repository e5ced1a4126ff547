/*
 * Loads the native androidx.graphics.path library when this class is first initialized.
 */
package unnamed;

public abstract class PathLibLoader {
    static {
        System.loadLibrary("androidx.graphics.path");
    }
}
