/*
 * Declares typed option keys with their starting values, plus two getters that read a key from
 * request options through ContextKeyLookup.get.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

/**
 * Image request option keys, each built with an initial value. The colour space, transformation
 * and transition keys start as null and the hardware key as TRUE.
 */
public final class ImageOptionKeys {

    /**
     * Precision starts at DEFAULT and the bitmap config at ResourceConstants.defaultBitmapConfig.
     */
    public static final ContextKey.Key<SizePrecision.Mode> precisionKey = new ContextKey.Key<>(SizePrecision.Mode.DEFAULT);
    public static final ContextKey.Key<Bitmap.Config> bitmapConfigKey = new ContextKey.Key<>(ResourceConstants.defaultBitmapConfig);
    public static final ContextKey.Key<ColorSpace> colorSpaceKey = new ContextKey.Key<>(null);
    public static final ContextKey.Key<Boolean> premultipliedKey = new ContextKey.Key<>(Boolean.TRUE);
    public static final ContextKey.Key<LifecycleOwner2> transformationKey = new ContextKey.Key<>(null);
    public static final ContextKey.Key<TransitionSpec.Factory> transitionKey = new ContextKey.Key<>(null);
    public static final ContextKey.Key<Boolean> allowHardwareKey = new ContextKey.Key<>(Boolean.TRUE);

    /**
     * Starts as FALSE, unlike the hardware and premultiplied keys.
     */
    public static final ContextKey.Key<Boolean> allowRgb565Key = new ContextKey.Key<>(Boolean.FALSE);

    /**
     * Reads bitmapConfigKey from the options; the other keys have no getter here, except the
     * colour space below.
     */
    public static final Bitmap.Config getBitmapConfig(RequestOptions3 options) {
        return ContextKeyLookup.get(options, bitmapConfigKey);
    }

    public static final ColorSpace getColorSpace(RequestOptions3 options) {
        return ContextKeyLookup.get(options, colorSpaceKey);
    }
}
