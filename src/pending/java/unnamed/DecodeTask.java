/*
 * Runs one of two jobs by kind. Kind 0 opens a request's image source, decodes a GIF movie from
 * it, and turns the movie into an animated drawable whose bitmap config, repeat count, start and
 * end callbacks and frame transformation come from the request options, returning it wrapped as a
 * decoded image. Any other kind navigates to the default route of the add-equipment destination
 * and returns Unit.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Movie;
import android.graphics.Picture;

import kotlin.Unit;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function0;

public final class DecodeTask implements Function0 {
    public final int kind;
    public final Object payload;

    /**
     * The payload comes first and the kind second; the payload must be a GifDecodeRequest for kind
     * 0 and a Navigator for any other kind.
     */
    public DecodeTask(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.payload;
        Movie decodeStream;
        Movie movie;
        switch (i) {
            case 0:
                GifDecodeRequest request = (GifDecodeRequest) obj;
                DecodedImage decodedImage = null;
                ImageSourceHandle source = request.source;
                RequestOptions3 options = request.options;
                // The opened handle is closed on both paths: closeFinally receives the thrown
                // error on failure and null after a successful decode.
                ImageSourceHandle imageSourceHandle = SourceOpener.open(source, true);
                try {
                    decodeStream = Movie.decodeStream(imageSourceHandle.source().inputStream());
                }
                catch (Throwable th) {
                    try {
                        // Rethrowing inside try/finally closes the handle while the decode error
                        // stays the one that propagates; closeFinally attaches any failure from
                        // closing to it as suppressed.
                        throw th;
                    } finally {
                        AutoCloseableKt.closeFinally(imageSourceHandle, th);
                    }
                }
                AutoCloseableKt.closeFinally(imageSourceHandle, null);
                // A null movie, or one with zero width or height, counts as a decode failure and
                // falls through to the error raise below.
                if (decodeStream != null && decodeStream.width() > 0 && decodeStream.height() > 0) {
                    // An opaque movie uses RGB_565 when the RGB 565 option is on; otherwise a
                    // hardware config in the options is replaced by ARGB_8888; otherwise the
                    // configured bitmap config is used as is.
                    AnimatedMovieDrawable gifDrawable = new AnimatedMovieDrawable(decodeStream, decodeStream.isOpaque() && ExtrasLookup.get(options, ImageOptionKeys.allowRgb565Key).booleanValue() ? Bitmap.Config.RGB_565 : BitmapConfigs.isHardware(ImageOptionKeys.getBitmapConfig(options)) ? Bitmap.Config.ARGB_8888 : ExtrasLookup.get(options, ImageOptionKeys.bitmapConfigKey), options.scale);
                    ContextKey.Key<Integer> repeatCountKey = GifOptionKeys.repeatCountKey;
                    // A repeat count of -2 leaves the drawable's own repeatCount untouched; -1 and
                    // non-negative values are stored, and values below -1, such as -3, are
                    // rejected as an illegal argument.
                    if (((Number)ExtrasLookup.get(options, repeatCountKey)).intValue() != -2) {
                        int intValue = ((Number)ExtrasLookup.get(options, repeatCountKey)).intValue();
                        if (intValue < -1) {
                            DefaultValidator.throwIllegalArgument(BatchInfoSupplier.concatWithInt(intValue, "Invalid repeatCount: "));
                            return null;
                        }
                        else {
                            gifDrawable.repeatCount = intValue;
                        }
                    }
                    Function0<Unit> onStart = ExtrasLookup.get(options, GifOptionKeys.animationStartCallbackKey);
                    Function0<Unit> onEnd = ExtrasLookup.get(options, GifOptionKeys.animationEndCallbackKey);
                    // A listener is added only when at least one callback is set, so it may carry
                    // a null start or end callback.
                    if (onStart != null || onEnd != null) {
                        CallbackTarget newAnimationListener = new CallbackTarget(onStart, onEnd);
                        gifDrawable.callbacks.add(newAnimationListener);
                    }
                    FrameTransformation userTransform = ExtrasLookup.get(options, GifOptionKeys.animatedTransformationKey);
                    gifDrawable.transformation = userTransform;
                    // With a transformation and a movie of positive size, the transform runs while
                    // a Picture of the movie's size is recording, its result becomes the opacity,
                    // and the picture is kept; otherwise the picture is cleared and the opacity
                    // reset to UNCHANGED.
                    if (userTransform != null && (movie = gifDrawable.movie).width() > 0 && movie.height() > 0) {
                        Picture picture = new Picture();
                        picture.beginRecording(movie.width(), movie.height());
                        gifDrawable.opacity = userTransform.transform();
                        picture.endRecording();
                        gifDrawable.transformationPicture = picture;
                        gifDrawable.hasTransformation = true;
                    }
                    else {
                        gifDrawable.transformationPicture = null;
                        gifDrawable.opacity = FrameOpacity.UNCHANGED;
                        gifDrawable.hasTransformation = false;
                    }
                    // Invalidation comes after all settings are applied, so the next draw uses
                    // them.
                    gifDrawable.invalidateSelf();
                    decodedImage = new DecodedImage(DrawableResolver.wrap(gifDrawable), false);
                    return decodedImage;
                }
                // Reached only when the decode produced no usable movie.
                CoroutineErrors.raise("Failed to decode GIF.");
                return null;
            default:
                Navigator.Defaults.navigate((Navigator) obj, AddEquipmentDestination.createDefaultRoute(AddEquipmentDestination.INSTANCE), null, 6);
                return Unit.INSTANCE;
        }
    }
}
