/*
 * Emits one layout node with a top arrangement and start alignment, and puts up to two text lines
 * in it, one for each of two nullable integers. invoke first tests the change flags to decide
 * between running the body and taking the skip branch. When it runs, it remembers the measure
 * policy, folds the composite key hash and reads the locals and materialized modifier. It then
 * creates or reuses the node, applies those values through ComposerSetters, and emits each line in
 * a group whose key differs for the null and non-null case.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Column with two optional lines. A null field shows nothing for that line.
 */
public final class IconPairContent implements Function2 {
    public final Integer startIconRes;
    public final Integer endIconRes;

    /**
     * Either argument may be null; the null checks in invoke alone decide whether the matching
     * line is emitted.
     */
    public IconPairContent(Integer num, Integer num2) {
        this.startIconRes = num;
        this.endIconRes = num2;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = (Integer) obj2;
        // The second argument is false only when the low two flag bits are exactly 2: flags 6 give
        // 6 & 3 = 2, so false, while flags 7 give 3, so true.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            ColumnPolicy columnMeasurePolicy = BoxAlignmentCache.rememberAlignment(ArrangementSpec.top, Alignment2.AlignmentCompanion.horizontalStart, composer, 0);
            long hashKey = composer.n();
            // XOR of the high and low 32 bits. For example, a key of 0x0000000100000001 folds to
            // 0.
            int compositeKeyHash = (int) (hashKey ^ hashKey >>> 32);
            CompositionLocalMap colorHolder = composer.p();
            Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            UiNode.COMPANION.getClass();
            NodeConstructor constructor = UiNode.Companion.constructor;
            if (composer.l() == null) {
                // The throw of null is reached only if failMissingApplier returns, and it then
                // raises a NullPointerException.
                AndroidComposeViewUUIDManager.failMissingApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(constructor);
            } else {
                composer.q();
            }
            ComposerSetters.set(composer, columnMeasurePolicy, UiNode.Companion.setMeasurePolicy);
            ComposerSetters.set(composer, colorHolder, UiNode.Companion.setLocals);
            ComposerSetters.setInt(composer, compositeKeyHash, UiNode.Companion.setKeyHash);
            ComposerSetters.apply(composer, UiNode.Companion.applyNode);
            ComposerSetters.set(composer, modifier, UiNode.Companion.setModifier);
            Number number = this.startIconRes;
            if (number == null) {
                composer.N(1525521477);
                composer.H();
            } else {
                composer.N(1525521478);
                // startIconRes is unboxed and passed as an int, together with a fixed 0.
                DiscoveryChallengeUiKt.StyledText(number.intValue(), 0, composer);
                composer.H();
            }
            Number number2 = this.endIconRes;
            if (number2 == null) {
                composer.N(1525618755);
                composer.H();
            } else {
                composer.N(1525618756);
                // endIconRes is resolved through StringResolver before display, so it is treated
                // as a resource id and not as text.
                EmojiTextKt.EmojiAwareText(StringResolver.resolve(composer, number2.intValue()), null, ColorScheme3.labelColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                composer.H();
            }
            // Reached after both optional lines, whether or not either of them was emitted.
            composer.t();
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
