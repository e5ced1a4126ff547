/*
 * Decodes images from a ParcelFileDescriptor by handing the descriptor, wrapped with the
 * downsampler's parsers and array pool, to a Glide Downsampler.
 */
package unnamed;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class ParcelFileDescriptorDecoder implements ResourceDecoder {
    public final Downsampler decoder;

    public ParcelFileDescriptorDecoder(Downsampler downsampler) {
        this.decoder = downsampler;
    }

    // large files are skipped on HUAWEI and HONOR devices
    @Override public final boolean canDecode(Object source, DecodeOptions options) throws IOException {
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor) source;
        String manufacturer = Build.MANUFACTURER;
        // The limit is 536870912 bytes (512 MiB) and applies only to those two makers; robolectric
        // builds are always refused. Example: a 600 MB file fails on a HONOR device but passes on
        // other makers.
        return (!"HUAWEI".equalsIgnoreCase(manufacturer) && !"HONOR".equalsIgnoreCase(manufacturer) || descriptor.getStatSize() <= 536870912L) && !"robolectric".equals(Build.FINGERPRINT);
    }

    @Override public final Resource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor) source;
        return this.decoder.decode(new ImageSources.ParcelFileDescriptorSource(descriptor, this.decoder.parsers, this.decoder.arrayPool), width, height, options, Downsampler.EMPTY_CALLBACKS);
    }
}
