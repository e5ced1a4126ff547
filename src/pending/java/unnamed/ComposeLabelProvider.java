/*
 * Composable that renders a label at a given level, plus a supplier that reads a value from a
 * shared holder. label resolves a text style from the content model and replaces a base color of
 * 16 with a color from the model. It then applies layout-direction defaults and a per-level style,
 * and passes the result to the model's text content together with the caller's lambda. A restart
 * lambda is registered so recomposition calls label again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeLabelProvider
        implements ValueSupplier9 {
    public static final int MIN_LEVEL = 0;
    public static final SessionModuleFactory DEFAULT_STYLE;

    public static final void label(ContentModel placeholderLabelInfo, int level, ComposableLambda composableContent4, Composer composer, int n) {
        placeholderLabelInfo.getClass();
        Composer composer2 = composer.startRestartGroup(2012414922);
        int flags;
        // Change bits are 4/2 for the model, 32/16 for level and 256/128 for the lambda. Each slot
        // is probed only when the caller left it empty.
        if ((n & 6) == 0) {
            flags = (composer2.changed(placeholderLabelInfo) ? 4 : 2) | n;
        } else {
            flags = n;
        }
        if ((n & 48) == 0) {
            flags |= composer2.changed(level) ? 32 : 16;
        }
        // Under mask 147, the value 146 means the low unchanged bit of each of the three slots is
        // set and bit 1 is clear. Only then, and only while the composer is skipping, is the body
        // skipped.
        if ((((n & 384) == 0 ? flags | (composer2.changedInstance(composableContent4) ? 256 : 128) : flags) & 147) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // A negative level is reported and the group is closed early, so no label is emitted
            // and no restart scope is registered.
            if (level < 0) {
                DeepLinkErrorLogger.report("Level must be at least 0");
                composer2.endRestartGroup();
                return;
            }
            composer2.startReplaceGroup(-1881134634);
            TextStyle2 baseStyle = ContentStyles.textStyle(placeholderLabelInfo, composer2);
            composer2.startReplaceGroup(-1881133554);
            long color = baseStyle.getColor();
            if (color == 16L) {
                color = ContentStyles.color(placeholderLabelInfo, composer2);
                int unspecified = Color2.unspecifiedFlag;
            }
            composer2.endReplaceGroup();
            TextStyle2 coloredStyle = TextStyle2.copy(baseStyle, color, 0L, null, null, null, 0L, 0, 0L, null, null, 16777214);
            composer2.endReplaceGroup();
            TextStyle2 textStyle2 = TextStyles.resolveDefaults(coloredStyle, (DirectionValue) composer2.consume(CompositionLocals.directionLocal));
            Function2<Integer, TextStyle2, TextStyle2> levelStyle = ProvidedStyleKt.withDefaults(ProvidedStyleKt.resolveStyle(placeholderLabelInfo, composer2)).levelStyle;
            levelStyle.getClass();
            // The level style receives the level and the direction-resolved style, and its result
            // is merged over that style.
            TextStyle2 labelStyle = textStyle2.merge(levelStyle.invoke(level, textStyle2));
            // The caller's lambda is wrapped in LabelContent together with the model and handed,
            // with the final style, to the model's text content.
            LabelTextProvider.textContent(placeholderLabelInfo, composer2).invoke(labelStyle, ComposableLambdaKt.composableLambda(composer2, -969692624, true, new LabelContent(composableContent4, placeholderLabelInfo)), composer2, 48);
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the original arguments, including n, so recomposition
            // repeats this exact call.
            scope.updateScope(new RecomposeLambda(placeholderLabelInfo, level, composableContent4, n));
        }
    }

    @Override
    public Object get() {
        // Each call casts the shared holder's current value to PruneFlagProvider and returns what
        // that provider supplies.
        ValueSupplier2 valueSupplier2 = StateHolder8.INSTANCE.supplier;
        PruneFlagProvider pruneFlagProvider = (PruneFlagProvider) valueSupplier2.value;
        return pruneFlagProvider.get();
    }

    static {
        DEFAULT_STYLE = new SessionModuleFactory(0);
    }
}
