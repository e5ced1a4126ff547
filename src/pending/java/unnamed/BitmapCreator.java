/*
 * Creates bitmaps wrapped in BitmapPainterData and supplies a feature-flag value; the two parts
 * share no state.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.DisplayMetrics;

import com.jalrilia.challenge.EventUIState;

import java.util.List;

public final class BitmapCreator implements ValueSupplier {
    public static final int DEFAULT_VALUE = 0;
    public static final DecoderHolder FLAGS = new DecoderHolder(new StringParcelableDecoder(EventUIState.class));

    public static BitmapPainterData createBitmap(int width, int height, int config, int mask) {
        // When mask has the 4 bit set, the given config is replaced by 0 before conversion.
        if ((mask & 4) != 0) {
            config = 0;
        }
        Bitmap bitmap;
        RgbColorSpace rgbColorSpace = ColorSpaces.srgb;
        Bitmap.Config bitmapConfig = BitmapConfigs.toBitmapConfig(config);
        // From API 26 the bitmap is created with the sRGB color space. Older versions use
        // Bitmap.createBitmap with the converted config and explicitly mark the bitmap as having
        // alpha.
        if (Build.VERSION.SDK_INT >= 26) {
            bitmap = BitmapFactoryApi26.createBitmap(width, height, config, rgbColorSpace);
        } else {
            bitmap = Bitmap.createBitmap((DisplayMetrics) null, width, height, bitmapConfig);
            bitmap.setHasAlpha(true);
        }
        return new BitmapPainterData(bitmap);
    }

    @Override // unnamed.ValueSupplier
    public Object supply() {
        List list = ExperimentFlags.flags;
        // The value is fetched from the current FeatureFlags supplier on every call, so it is not
        // cached here.
        return FeatureFlags.supplier.get().flagValue();
    }
}
