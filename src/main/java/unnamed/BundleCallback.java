package unnamed;

import android.os.Bundle;

/**
 * A callback interface that receives a bundle.
 */
public interface BundleCallback {
    /**
     * It has a single abstract method, so a lambda can implement it.
     */
    void onBundle(Bundle bundle);
}
