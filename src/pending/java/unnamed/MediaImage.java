/*
 * Composables that show a media item's image. MediaImageSection fills in a default description,
 * tint filter and crop scale from the media and the theme, sizes the modifier by the image's
 * aspect ratio, and passes everything to MediaImageContent. MediaImageContent resolves its own
 * defaults from a bitmask and, inside a container box, either draws a static placeholder in
 * inspection mode or loads the image asynchronously with a loader and request factory taken from
 * the current DI scope. Both register a restart lambda with their resolved arguments so the
 * composer can rerun them.
 */
package unnamed;

import androidx.compose.material3.Shapes;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.PainterResources_androidKt;

import android.util.Size;

import androidx.compose.runtime.Composer;

import com.dalnoren.sdk.domain.model.Media;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class MediaImage {
    public static final void MediaImageSection(Media media, Modifier modifier, Float aspectRatio, String contentDescription,
            DialogDefaults2 scale, ImageColorFilter colorFilter, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-183459675);
        String description;
        DialogDefaults2 imageScale;
        ImageColorFilter filter;
        // OR-ing in 0x16400 makes the description, scale and filter slots always count as
        // unchanged, so skipping depends only on media, modifier and the caller's own bits
        // matching 74898.
        if (((changed | (composerImpl.changedInstance(media) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16) | 0x16400) & 0x12493) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            description = contentDescription;
            imageScale = scale;
            filter = colorFilter;
        } else {
            composerImpl.startDefaults();
            // Bit 1 of changed marks a restart whose defaults were already applied; unless
            // defaults were invalidated, the passed values are kept.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                description = contentDescription;
                imageScale = scale;
                filter = colorFilter;
            } else {
                // Defaults: description from the media name, filter from the theme's tint, scale
                // set to crop.
                description = media.getName();
                TintColorFilter tint = new TintColorFilter(ThemeColors.current(composerImpl).tint);
                DialogDefaults2 crop = DialogDefaults2.Companion.crop;
                filter = tint;
                imageScale = crop;
            }
            composerImpl.endDefaults();
            Size imageSize = media.getImageSize();
            Modifier base = Modifier.Companion;
            // Keep the image's own aspect ratio, but never below the requested minimum
            Modifier sized = modifier.then(imageSize != null
                    ? AspectRatioModifier.aspectRatio(base,
                    Math.max((float) imageSize.getWidth() / imageSize.getHeight(), aspectRatio != null ? aspectRatio.floatValue() : 0.0F))
                    : base);
            // The defaults mask 32 flags autoPlay as defaulted, so the false passed here is
            // replaced with true inside MediaImageContent.
            MediaImageContent(media.getImage().getData(), sized, description, imageScale, filter, false, composerImpl, 3072, 32);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MediaContentLambda(media, modifier, aspectRatio, description, imageScale, filter, changed));
        }
    }

    public static final void MediaImageContent(Object data, Modifier modifier, String contentDescription, DialogDefaults2 scale,
            ImageColorFilter colorFilter, boolean autoPlay, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(-1950224863);
        int dirty;
        // Each slot is checked against the composer only when the caller has not already supplied
        // its bits.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // Defaults mask bits: 4 description, 8 scale, 0x10 filter, 0x20 autoPlay. A set bit marks
        // that slot static and later swaps the argument for its default of null, fit, null or
        // true.
        int descriptionDefault = defaults & 4;
        String description;
        if (descriptionDefault != 0) {
            dirty |= 0x180;
            description = contentDescription;
        } else if ((changed & 0x180) == 0) {
            description = contentDescription;
            dirty |= composerImpl.changed(contentDescription) ? 256 : 128;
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
            dirty |= composerImpl.changed(scale) ? 2048 : 1024;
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
            dirty |= composerImpl.changedInstance(colorFilter) ? 16384 : 8192;
        } else {
            filter = colorFilter;
        }
        int autoPlayDefault = defaults & 0x20;
        if (autoPlayDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(autoPlay) ? 131072 : 65536;
        }
        if ((dirty & 0x12493) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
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
            // Final copies let the inner lambda capture the values resolved above.
            final DialogDefaults2 contentScale = resolvedScale;
            final String contentText = description;
            final boolean contentAutoPlay = autoPlay;
            final ImageColorFilter contentFilter = filter;
            MediaContainer.Box(6, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2038644634, true, new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else if ((Boolean) innerComposer.consume(InspectionModeLocals.localInspectionMode)) {
                        // Static placeholder for previews, no image loading
                        innerComposer.startReplaceGroup(-1695873713);
                        long placeholder = Color2.placeholderColor;
                        Shapes.Rectangle shape = Shapes.rectangle;
                        Modifier background = Backgrounds.background(modifier, placeholder, shape);
                        // Only the first two defaults bits are clear in 104, so the image call
                        // receives contentText, background and contentScale, and the remaining
                        // parameters keep their defaults.
                        StaticImage.Image(PainterResources_androidKt.painterResource(2131231997, innerComposer, 0), contentText, background, null, contentScale, 0.0F, null, innerComposer, 0, 104);
                        innerComposer.endReplaceGroup();
                    } else {
                        innerComposer.startReplaceGroup(-1695591830);
                        innerComposer.startReplaceGroup(-1168520582);
                        DiScope loaderScope = DiScopes.current(innerComposer);
                        innerComposer.startReplaceGroup(-1633490746);
                        // The bitwise | makes both changed calls run every time, which keeps the
                        // slot order stable; the loader is fetched again when the scope changes.
                        boolean loaderChanged = innerComposer.changed(null) | innerComposer.changed(loaderScope);
                        Object loader = innerComposer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (loaderChanged || loader == empty) {
                            loader = loaderScope.get(Reflection.a(MediaImageLoader.class), null);
                            innerComposer.updateRememberedValue(loader);
                        }
                        innerComposer.endReplaceGroup();
                        innerComposer.endReplaceGroup();
                        MediaImageLoader imageLoader = (MediaImageLoader) loader;
                        innerComposer.startReplaceGroup(-1168520582);
                        DiScope factoryScope = DiScopes.current(innerComposer);
                        innerComposer.startReplaceGroup(-1633490746);
                        boolean factoryChanged = innerComposer.changed(null) | innerComposer.changed(factoryScope);
                        Object factory = innerComposer.rememberedValue();
                        // Same remember pattern as the loader, so the factory is fetched from the
                        // scope once per scope.
                        if (factoryChanged || factory == empty) {
                            factory = factoryScope.get(Reflection.a(MediaRequestFactory.class), null);
                            innerComposer.updateRememberedValue(factory);
                        }
                        innerComposer.endReplaceGroup();
                        innerComposer.endReplaceGroup();
                        MediaRequestFactory requestFactory = (MediaRequestFactory) factory;
                        boolean autoPlayValue = contentAutoPlay;
                        // The request is built from the raw data with the resolved autoPlay flag;
                        // modifier, filter and scale pass through unchanged.
                        RemoteImage.AsyncImage(requestFactory.create(data, true, autoPlayValue).build(), contentText, imageLoader, modifier, contentFilter, null, null, null, null, contentScale, innerComposer, 0, 0, 63456);
                        innerComposer.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl, 54), composerImpl);
            // Stored back so the restart lambda below receives the resolved scale along with the
            // already-resolved description, filter and autoPlay.
            imageScale = contentScale;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MediaImageContentRecompose(data, modifier, description, imageScale, filter, autoPlay, changed, defaults));
        }
    }
}
