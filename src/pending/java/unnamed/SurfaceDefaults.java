/*
 * Compose and naming helpers. ProvideMaxWidth runs content under a density multiplied by a scale
 * factor, and typeName maps each LaunchSource subtype to a fixed display string.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class SurfaceDefaults {
    public static final int DEFAULT_ORDER = 0;

    // Provides a density scaled by the given factor to the content.
    public static final void ProvideMaxWidth(float scale, ComposableLambda content, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-71205548);
        // 4 marks scale as changed and 2 as unchanged; the other bits come from the caller's
        // changed.
        int dirty = (restartComposer.changed(scale) ? 4 : 2) | changed;
        // 18 is scale's unchanged mark 2 plus bit 16 from changed, and 19 adds the force bit 1;
        // any other combination runs the body.
        if (restartComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ProvidableLocal densityLocal = UiLocals.density;
            DensityScope2 density = (DensityScope2) restartComposer.consume(densityLocal);
            // The scaled density is rebuilt when the ambient density changes or scale is marked
            // changed. For density 2.0 and scale 1.5 the content sees 3.0, and the font scale is
            // kept.
            boolean invalid = restartComposer.changed(density) | (dirty & 14) == 4;
            Object cached = restartComposer.rememberedValue();
            if (invalid || cached == Composer.Companion.getEmpty()) {
                float scaledDensity = density.getDensity() * scale;
                float fontScale = density.getFontScale();
                DensityImpl density2 = new DensityImpl(scaledDensity, fontScale);
                restartComposer.updateRememberedValue(density2);
                cached = density2;
            }
            CompositionLocalKt.CompositionLocalProvider(densityLocal.provides((DensityScope2) cached), ComposeLambdas.create(1418338836, new ScaledContent(content), restartComposer), restartComposer, 56);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda reuses the original changed flags, not dirty.
            scope.updateScope(new FloatContentLambda(scale, content, changed));
        }
    }

    public static final String typeName(LaunchSource source) {
        // A null source throws NullPointerException here.
        source.getClass();
        if (source instanceof LaunchSource.Default) {
            return "Default";
        }
        // ConversationExtension is handled by the return after this block. The returned names do
        // not always match class names: CustomizationApi gives "CustomizationAPI".
        if (!(source instanceof LaunchSource.ConversationExtension)) {
            if (source instanceof LaunchSource.Article) {
                return "Article";
            }
            if (source instanceof LaunchSource.CustomizationApi) {
                return "CustomizationAPI";
            }
            if (source instanceof LaunchSource.ShowMessaging) {
                return "ShowMessaging";
            }
            // A subtype not listed here reaches unreachable(), and null is returned only if that
            // call returns.
            AbortHandler.unreachable();
            return null;
        }
        return "ConversationExtension";
    }
}
