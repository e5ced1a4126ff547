/*
 * Provides three surface composables: plain, selectable and clickable. Each one resolves defaulted
 * arguments from a bit mask in defaultsFlags and reads the elevation held in localElevation. It
 * then provides a content colour and a new elevation through CompositionLocalProvider and runs a
 * remembered composable lambda that wraps the content. surfaceModifier chains shadow, border and
 * background onto a modifier. surfaceColorAtElevation tints the theme surface colour in a dark
 * theme by an amount that grows with elevation.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class SurfaceComposables {
    /**
     * Elevation handed down from enclosing surfaces. Each surface reads it, adds its own tonal
     * elevation (zero for selectableSurface), and provides the sum to its content.
     */
    public static final StaticLocal localElevation;

    static {
        ZeroFloatStateSupplier supplier = new ZeroFloatStateSupplier();
        localElevation = new StaticLocal<>(supplier);
    }

    public static final void surface(
            Modifier modifier, TimelineFactory shape, long color,
            long contentColor, float tonalElevation, float shadowElevation,
            BorderSpec border, ComposableLambda content,
            Composer composer, int changedFlags, int defaultsFlags) {

        // Each set bit in defaultsFlags replaces one argument with a default: 1 the modifier, 2
        // the shape, 4 the colour, 8 the content colour, 0x10 and 0x20 the two elevations, 0x40
        // the border. Example: defaultsFlags 0x44 takes the theme surface colour and drops the
        // border.
        if ((defaultsFlags & 1) != 0) modifier = Modifier.Companion.EmptyModifier;
        if ((defaultsFlags & 2) != 0) shape = DpValues.Default;
        if ((defaultsFlags & 4) != 0) color =
                ((ColorPalette) composer.consume(ThemeKeys.LocalAppColors)).surface;
        // The default content colour is derived from color after bit 4 may have replaced it, so
        // the colour default must be applied first.
        long contentColorVal = (defaultsFlags & 8) != 0
                ? ThemeKeys.resolveColor(color, composer) : contentColor;
        float tonalElevationVal = (defaultsFlags & 0x10) != 0 ? 0.0F : tonalElevation;
        float shadowElevationVal = (defaultsFlags & 0x20) != 0 ? 0.0F : shadowElevation;
        BorderSpec borderVal = (defaultsFlags & 0x40) != 0 ? null : border;

        StaticLocal local = localElevation;
        // Example: an enclosing elevation of 1.0 and tonalElevation 3.0 give 4.0 for this surface
        // and for everything inside it.
        float adjustedElevation = tonalElevationVal +
                ((Dp) composer.consume(local)).value;

        // The content colour goes under ContentColorKeys.LocalSpacing and the summed elevation
        // under localElevation. SurfaceContent receives the adjusted elevation, not the raw tonal
        // value.
        CompositionLocalKt.CompositionLocalProvider(new ProvidedLocalValue[]{
                        RequestFactory.createRequest(contentColorVal, ContentColorKeys.LocalSpacing),
                        local.provides(new Dp(adjustedElevation))
                },
                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(421772006, true, new SurfaceContent(modifier, shape, color, adjustedElevation, borderVal,
                                shadowElevationVal, content), composer, 54), composer, 56);
    }

    public static final void selectableSurface(
            boolean selected, Function0 onClick, Modifier modifier,
            boolean enabled, TimelineFactory shape, long color,
            BorderSpec border, ComposableLambda content,
            Composer composer, int changedFlags, int defaultsFlags) {

        // Only bit 8 (enabled) and bit 0x200 (border) are read here. modifier, shape and color are
        // used as passed, and the content colour is always derived from color.
        boolean enabledVal = (defaultsFlags & 8) != 0 ? true : enabled;
        long contentColor = ThemeKeys.resolveColor(color, composer);
        BorderSpec borderVal = (defaultsFlags & 0x200) != 0 ? null : border;

        // The interaction callback is stored in the composer's remembered slot within its own
        // replace group. One DefaultGestureCallback is created the first time the slot is empty
        // and is reused on later calls.
        composer.startReplaceGroup(1528143336);
        Object stateObj = composer.rememberedValue();
        if (stateObj == Composer.Companion.getEmpty()) {
            stateObj = new DefaultGestureCallback();
            composer.updateRememberedValue(stateObj);
        }
        GestureCallback interactionState = (GestureCallback) stateObj;
        composer.endReplaceGroup();

        StaticLocal local = localElevation;
        // Adds 0.0, so the content sees the same elevation as the enclosing surface.
        float adjustedElevation = ((Dp) composer.consume(local)).value + 0.0F;

        CompositionLocalKt.CompositionLocalProvider(new ProvidedLocalValue[]{
                        RequestFactory.createRequest(contentColor, ContentColorKeys.LocalSpacing),
                        local.provides(new Dp(adjustedElevation))
                },
                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1508735219, true, new SelectableSurfaceContent(modifier, shape, color, adjustedElevation, borderVal,
                                selected, interactionState, enabledVal, onClick, content), composer, 54), composer, 56);
    }

    public static final void clickableSurface(
            Function0 onClick, Modifier modifier, boolean enabled,
            TimelineFactory shape, long color, long contentColor,
            float tonalElevation, float shadowElevation, BorderSpec border,
            GestureCallback interactionState, ComposableLambda content,
            Composer composer, int changedFlags, int defaultsFlags) {

        // Bits read here: 4 enabled, 0x20 the content colour, 0x40 and 0x80 the two elevations,
        // 0x100 the border. modifier, shape and color are used as passed.
        boolean enabledVal = (defaultsFlags & 4) != 0 ? true : enabled;
        long contentColorVal = (defaultsFlags & 0x20) != 0
                ? ThemeKeys.resolveColor(color, composer) : contentColor;
        float tonalElevationVal = (defaultsFlags & 0x40) != 0 ? 0.0F : tonalElevation;
        float shadowElevationVal = (defaultsFlags & 0x80) != 0 ? 0.0F : shadowElevation;
        BorderSpec borderVal = (defaultsFlags & 0x100) != 0 ? null : border;

        GestureCallback interactionStateVal;
        // A caller-supplied interaction state is used as is; otherwise one is remembered. Each
        // branch opens and closes its own replace group with a distinct key, so the remembered
        // slot stays in step when the caller switches between null and non-null.
        if (interactionState == null) {
            composer.startReplaceGroup(-1701037204);
            Object stateObj = composer.rememberedValue();
            if (stateObj == Composer.Companion.getEmpty()) {
                stateObj = new DefaultGestureCallback();
                composer.updateRememberedValue(stateObj);
            }
            interactionStateVal = (GestureCallback) stateObj;
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(2023337163);
            composer.endReplaceGroup();
            interactionStateVal = interactionState;
        }

        StaticLocal local = localElevation;
        float adjustedElevation = ((Dp) composer.consume(local)).value + tonalElevationVal;

        CompositionLocalKt.CompositionLocalProvider(new ProvidedLocalValue[]{
                        RequestFactory.createRequest(contentColorVal, ContentColorKeys.LocalSpacing),
                        local.provides(new Dp(adjustedElevation))
                },
                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(849208527, true, new ClickableSurfaceContent(modifier, shape, color, adjustedElevation, borderVal,
                                interactionStateVal, enabledVal, onClick, shadowElevationVal, content), composer, 54), composer, 56);
    }

    public static final Modifier surfaceModifier(
            Modifier modifier, TimelineFactory shape, long color, BorderSpec border, float shadowElevation) {
        Modifier result = Modifier.Companion.EmptyModifier;
        // A shadow graphics layer is added only for a positive shadowElevation. At zero or below,
        // the empty modifier is chained, which leaves modifier as it was.
        Modifier clipped = modifier.then(
                shadowElevation > 0.0F
                        ? ModifierExtensions.scaledGraphicsLayer(
                        result, 0.0F, 0.0F, 0.0F, shadowElevation, shape,
                        124895)
                        : result);
        // result starts as the empty modifier and is replaced by a BorderElement only when border
        // is non-null. The then() call below therefore adds nothing when there is no border.
        if (border != null) {
            result = new BorderElement(border.width, border.brush, shape);
        }
        // The chain runs caller modifier, shadow, border, then background in color and shape. That
        // chain is passed with shape to MatrixUtils.withColorFilter.
        return MatrixUtils.withColorFilter(
                TextStyleProvider2.applyBackground(clipped.then(result), color, shape), shape);
    }

    public static final long surfaceColorAtElevation(long baseColor, float elevation,
            Composer composer) {
        ColorPalette colors = (ColorPalette) composer.consume(ThemeKeys.LocalAppColors);
        boolean isDarkTheme = (Boolean) composer.consume(ThemeKeys.LocalIsDark);
        long surfaceColor = colors.surface;
        // Only the theme surface colour in a dark theme is changed. Any other colour, or a light
        // theme, returns baseColor untouched.
        if (Color2.isSameColor(baseColor, surfaceColor) && isDarkTheme) {
            if (Dp.equalTo(elevation, 0.0F)) {
                return surfaceColor;
            }
            // The weight grows with the natural log of elevation. Example: elevation 3 gives (ln 4
            // × 4.5 + 2) / 100 ≈ 0.082, and elevation 0 would give 0.02.
            float elevationWeight = ((float) Math.log(elevation + 1.0F) * 4.5F + 2.0F) / 100.0F;
            long accentWithAlpha = Color2.withAlpha(colors.accent, 14, elevationWeight);
            baseColor = ColorInts.blend(accentWithAlpha, surfaceColor);
        }
        return baseColor;
    }
}
