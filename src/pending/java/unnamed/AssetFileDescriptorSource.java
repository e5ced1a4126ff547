/*
 * Lets an AssetFileDescriptor go wherever an ImageSourceHandle.Holder is accepted, exposing it
 * through a public final field.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

public final class AssetFileDescriptorSource extends ImageSourceHandle.Holder {
    public final AssetFileDescriptor descriptor;

    public AssetFileDescriptorSource(AssetFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
