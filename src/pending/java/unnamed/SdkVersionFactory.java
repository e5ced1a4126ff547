/*
 * Picks a decoder factory by platform level: API 28 and above get AnimatedImageDecoder, and
 * anything older gets LegacyGifDecoder.
 */
package unnamed;

import android.os.Build;

public final class SdkVersionFactory implements DecoderFactoryProvider {
    @Override // unnamed.DecoderFactoryProvider
    public final SuspendFetcher.Factory create() {
        if (Build.VERSION.SDK_INT >= 28) {
            return new AnimatedImageDecoder.Factory();
        }
        return new LegacyGifDecoder.Factory();
    }
}
