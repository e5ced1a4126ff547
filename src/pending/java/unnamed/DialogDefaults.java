/*
 * Dialog header composable plus three fixed dimensions. Header merges change flags, resolves
 * default arguments on a first or invalidated composition, and draws a surface labelled by a
 * string resource around a DialogTitleContent box. It then registers a DialogTitleLambda so
 * Compose can call it again with the resolved arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsModifierKt;

public final class DialogDefaults {
    public static final DialogDefaults INSTANCE = new DialogDefaults();
    public static final float MaxWidth;
    public static final float ButtonHeight;
    public static final float ContentOffset;

    static {
        ColorToken primaryColor = DialogTokens.primaryColor;
        float elevation = DialogTokens.elevation;
        MaxWidth = 640.0f;
        ButtonHeight = 56.0f;
        ContentOffset = 125.0f;
    }

    public final void Header(Modifier modifier, float width, float height, TimelineFactory shape, long containerColor, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(-1364277227);
        // Constant bits are merged into changed, so containerColor is the only argument compared
        // through changed() below.
        int dirty = changed | 1462;
        int colorFlags;
        // 16384 marks the colour as changed and 8192 as unchanged; a colour left to its default
        // (defaults bit 16) always counts as unchanged.
        if ((defaults & 16) == 0 && restartComposer.changed(containerColor)) {
            colorFlags = 16384;
        } else {
            colorFlags = 8192;
        }
        int dirty2 = dirty | colorFlags;
        TimelineFactory shape2;
        Modifier modifier2;
        if (restartComposer.shouldExecute((dirty2 & 9363) != 9362, dirty2 & 1)) {
            restartComposer.startDefaults();
            int dirty3;
            // Bit 1 of changed with valid defaults keeps the caller's arguments. 0x1c00 clears
            // bits 10–12, and 0xfc00 clears bits 10–15.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                modifier2 = modifier;
                shape2 = shape;
                dirty3 = (defaults & 16) != 0 ? dirty2 & ~0xfc00 : dirty2 & ~0x1c00;
            } else {
                // This branch replaces width, height, shape and modifier with token, theme and
                // empty-Modifier values whatever the defaults mask holds; only containerColor
                // depends on defaults bit 16.
                width = DialogTokens.contentWidth;
                height = DialogTokens.contentHeight;
                shape2 = ((ThemeShapes) restartComposer.consume(ShapeLocals.local)).dialogShape;
                dirty3 = dirty2 & ~0x1c00;
                Modifier.ModifierCompanion companion = Modifier.Modifier.Companion;
                if ((defaults & 16) != 0) {
                    containerColor = ColorResolver.resolve(DialogTokens.containerColor, restartComposer);
                    dirty3 = dirty2 & ~0xfc00;
                }
                modifier2 = companion;
            }
            restartComposer.endDefaults();
            String label = ResourceStrings.getString(restartComposer, 2132018706);
            ThrottlingPolicy throttlingPolicy = DefaultPolicies.DEFAULT;
            Modifier padded = PaddingModifiers.padding(modifier2, 0.0f, 22.0f, 1);
            boolean labelChanged = restartComposer.changed(label);
            Object cached = restartComposer.rememberedValue();
            // The semantics lambda is rebuilt only when the label text changes or nothing is
            // cached yet.
            if (labelChanged || cached == Composer.Companion.getEmpty()) {
                cached = new SemanticsLambda(label, 1);
                restartComposer.updateRememberedValue(cached);
            }
            // (dirty3 >> 6) & 896 moves the colour's bits 13–15 into bits 7–9, the slot of
            // surface's third argument. 12582912 equals 3 << 22, the slot of the content lambda.
            SurfaceComposables.surface(SemanticsModifierKt.semantics(padded, false, (Function1) cached), shape2, containerColor, 0L, 0.0f, 0.0f, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1039573072, true, new DialogTitleContent(width, height), restartComposer, 54), restartComposer, 12582912 | ((dirty3 >> 6) & 896), 120);
        } else {
            restartComposer.skipToGroupEnd();
            shape2 = shape;
            modifier2 = modifier;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved modifier, shape, width, height and colour,
            // but the original changed and defaults.
            scope.updateScope(new DialogTitleLambda(this, modifier2, width, height, shape2, containerColor, changed, defaults));
        }
    }
}
