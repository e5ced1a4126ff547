package unnamed;

import androidx.compose.ui.res.PainterResources_androidKt;

import android.util.Size;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import com.dalnoren.sdk.domain.model.Media;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class MediaImage {
    /**
     * Shows a media image sized to its own aspect ratio, never below the aspectRatio passed in.
     */
    public static final void MediaImageSection(Media media, Modifier modifier, Float aspectRatio, String contentDescription,
            DialogDefaults2 scale, ImageColorFilter colorFilter, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.j(-183459675);
        String description;
        DialogDefaults2 imageScale;
        ImageColorFilter filter;
        // Only media and modifier are checked for changes here; the other parameters add constant
        // bits.
        if (((changed | (composerImpl.z(media) ? 4 : 2) | (composerImpl.M(modifier) ? 32 : 16) | 0x16400) & 0x12493) == 74898 && composerImpl.k()) {
            composerImpl.G();
            description = contentDescription;
            imageScale = scale;
            filter = colorFilter;
        } else {
            composerImpl.B0();
            // Unless this branch skips, the passed description, scale and filter are replaced by
            // the media name, crop and the theme tint.
            if ((changed & 1) != 0 && !composerImpl.h0()) {
                composerImpl.G();
                description = contentDescription;
                imageScale = scale;
                filter = colorFilter;
            } else {
                description = media.getName();
                TintColorFilter tint = new TintColorFilter(ThemeColors.current(composerImpl).tint);
                DialogDefaults2 crop = DialogDefaults2.Companion.crop;
                filter = tint;
                imageScale = crop;
            }
            composerImpl.a0();
            // A null image size leaves the modifier unchanged. Example: a 1600x900 image gives
            // 1.78, and a requested 2.0 takes precedence.
            Size imageSize = media.getImageSize();
            Modifier base = Modifier.Companion.INSTANCE;
            // Keep the image's own aspect ratio, but never below the requested minimum
            Modifier sized = modifier.then(imageSize != null
                    ? AspectRatioModifier.aspectRatio(base,
                    Math.max((float) imageSize.getWidth() / imageSize.getHeight(), aspectRatio != null ? aspectRatio.floatValue() : 0.0F))
                    : base);
            // defaults 32 sets only the autoPlay default bit, so autoPlay becomes true. changed
            // 3072 fills both scale bits.
            MediaImageContent(media.getImage().getData(), sized, description, imageScale, filter, false, composerImpl, 3072, 32);
        }
        RecomposeScopeImpl scope = composerImpl.b0();
        if (scope != null) {
            // Recomposition re-enters with the resolved description, scale and filter together
            // with the original changed flags.
            scope.d = new MediaContentLambda(media, modifier, aspectRatio, description, imageScale, filter, changed);
        }
    }

    public static final void MediaImageContent(Object data, Modifier modifier, String contentDescription, DialogDefaults2 scale,
            ImageColorFilter colorFilter, boolean autoPlay, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = composer.j(-1950224863);
        int dirty;
        // Each parameter's change bits are filled in only when the caller left them at zero.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.z(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.M(modifier) ? 32 : 16;
        }
        int descriptionDefault = defaults & 4;
        String description;
        // A defaulted parameter gets both of its bits set, so it is never compared.
        if (descriptionDefault != 0) {
            dirty |= 0x180;
            description = contentDescription;
        } else if ((changed & 0x180) == 0) {
            description = contentDescription;
            dirty |= composerImpl.M(contentDescription) ? 256 : 128;
        } else {
            description = contentDescription;
        }
        int scaleDefault = defaults & 8;
        DialogDefaults2 imageScale;
        if (scaleDefault != 0) {
            dirty |= 0xc00;
            imageScale = scale;
        } else if ((changed & 0xc00) == 0) {
            imageScale = scale;
            dirty |= composerImpl.M(scale) ? 2048 : 1024;
        } else {
            imageScale = scale;
        }
        int filterDefault = defaults & 0x10;
        ImageColorFilter filter;
        if (filterDefault != 0) {
            dirty |= 0x6000;
            filter = colorFilter;
        } else if ((changed & 0x6000) == 0) {
            filter = colorFilter;
            dirty |= composerImpl.z(colorFilter) ? 16384 : 8192;
        } else {
            filter = colorFilter;
        }
        int autoPlayDefault = defaults & 0x20;
        if (autoPlayDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.b(autoPlay) ? 131072 : 65536;
        }
        if ((dirty & 0x12493) == 74898 && composerImpl.k()) {
            composerImpl.G();
        } else {
            // Defaults are applied only on a pass that runs; a skipped pass keeps the incoming
            // values.
            if (descriptionDefault != 0) {
                description = null;
            }
            DialogDefaults2 resolvedScale = scaleDefault != 0 ? DialogDefaults2.Companion.fit : imageScale;
            if (filterDefault != 0) {
                filter = null;
            }
            if (autoPlayDefault != 0) {
                autoPlay = true;
            }
            final DialogDefaults2 contentScale = resolvedScale;
            final String contentText = description;
            final boolean contentAutoPlay = autoPlay;
            final ImageColorFilter contentFilter = filter;
            // The lambda captures final copies of the resolved values so that the inner
            // composition sees them.
            MediaContainer.Box(6, ComposeLambdas.rememberLambda(2038644634, new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && innerComposer.k()) {
                        innerComposer.G();
                    } else if ((Boolean) innerComposer.O(InspectionModeLocals.localInspectionMode)) {
                        // Static placeholder for previews, no image loading
                        innerComposer.N(-1695873713);
                        long placeholder = Color2.placeholderColor;
                        Shapes.Rectangle shape = Shapes.rectangle;
                        Modifier background = BackgroundModifier.background(modifier, placeholder, shape);
                        StaticImage.Image(PainterResources_androidKt.painterResource(2131231997, innerComposer, 0), contentText, background, null, contentScale, 0.0F, null, innerComposer, 0, 104);
                        innerComposer.H();
                    } else {
                        innerComposer.N(-1695591830);
                        innerComposer.N(-1168520582);
                        DiScope loaderScope = DiScopes.current(innerComposer);
                        innerComposer.N(-1633490746);
                        // Loader and request factory are fetched from the current DI scope and
                        // stay cached until that scope changes.
                        boolean loaderChanged = innerComposer.M(null) | innerComposer.M(loaderScope);
                        Object loader = innerComposer.y();
                        Object empty = Composer.Companion.a;
                        if (loaderChanged || loader == empty) {
                            loader = loaderScope.get(Reflection.a(MediaImageLoader.class), null);
                            innerComposer.s(loader);
                        }
                        innerComposer.H();
                        innerComposer.H();
                        MediaImageLoader imageLoader = (MediaImageLoader) loader;
                        innerComposer.N(-1168520582);
                        DiScope factoryScope = DiScopes.current(innerComposer);
                        innerComposer.N(-1633490746);
                        boolean factoryChanged = innerComposer.M(null) | innerComposer.M(factoryScope);
                        Object factory = innerComposer.y();
                        if (factoryChanged || factory == empty) {
                            factory = factoryScope.get(Reflection.a(MediaRequestFactory.class), null);
                            innerComposer.s(factory);
                        }
                        innerComposer.H();
                        innerComposer.H();
                        MediaRequestFactory requestFactory = (MediaRequestFactory) factory;
                        boolean autoPlayValue = contentAutoPlay;
                        // The request is built from data with the autoPlay flag, then loaded
                        // through the cached loader with the resolved scale and filter.
                        RemoteImage.AsyncImage(requestFactory.create(data, true, autoPlayValue).build(), contentText, imageLoader, modifier, contentFilter, null, null, null, null, contentScale, innerComposer, 0, 0, 63456);
                        innerComposer.H();
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl), composerImpl);
            // Only a pass that runs stores the resolved scale for the recompose lambda below.
            imageScale = contentScale;
        }
        RecomposeScopeImpl scope = composerImpl.b0();
        if (scope != null) {
            // The original changed and defaults masks are passed again, so defaults are re-applied
            // on every recomposition.
            scope.d = new MediaImageContentRecompose(data, modifier, description, imageScale, filter, autoPlay, changed, defaults);
        }
    }
}
