/*
 * Wraps an AssetFileDescriptor in a Callable whose call returns the very descriptor it was built
 * with, unchanged.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

import java.util.concurrent.Callable;

public final class AssetFileCallable implements Callable {
    public final AssetFileDescriptor wrapped;

    public AssetFileCallable(AssetFileDescriptor assetFileDescriptor) {
        this.wrapped = assetFileDescriptor;
    }

    @Override
    public final Object call() {
        return this.wrapped;
    }
}
