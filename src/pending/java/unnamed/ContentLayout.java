package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class ContentLayout implements Function3 {

    public ContentLayout() {}

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        LayoutScope layoutScope = (LayoutScope)o;
        Composer composer = (Composer)o1;
        int realNumber = (Integer)o2;
        layoutScope.getClass();
        // When composer.r returns false, only composer.G() runs and no node is emitted. Bit 0 and
        // the bits under mask 17 of the change flags feed that check.
        if (!composer.r(realNumber & 1, (realNumber & 17) != 16)) {
            composer.G();
            return Unit.INSTANCE;
        }
        Modifier.Companion companion = Modifier.Companion.b;
        Modifier paddedModifier = ModifiersKt.padSymmetric(companion, 16.0f, 32.0f);
        VerticalArrangement arrangement = ArrangementSpec.top;
        AlignmentBias.Horizontal companionObj = Alignment.Companion.getStart();
        int realNumber2 = 0;
        ColumnMeasurePolicy measurePolicy = BoxAlignmentCache.rememberAlignment(arrangement, companionObj, composer, realNumber2);
        long currentCompositeKeyHash = composer.n();
        // Folds the 64-bit key hash into an int by XOR of its two halves, e.g. 0x0000000100000002
        // gives 3.
        int currentCompositeKeyHashCode = (int)(currentCompositeKeyHash ^ currentCompositeKeyHash >>> 32);
        CompositionLocalMap colorHolder = composer.p();
        Modifier contentModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
        NodeApplier.Companion companionObj2 = NodeApplier.Companion;
        companionObj2.getClass();
        NodeFactory constructor = NodeApplier.Companion.constructor;
        // If invalidApplier returns, throw null still aborts with a NullPointerException. So no
        // node is ever started without an applier.
        if (composer.l() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer.C();
        if (composer.g()) {
            composer.F(constructor);
        } else {
            composer.q();
        }
        // Outer column node: measure policy, layout direction, key hash, view configuration and
        // modifier are set in this order before any child is emitted.
        ComposerSetters.set(composer, measurePolicy, NodeApplier.Companion.setMeasurePolicy);
        ComposerSetters.set(composer, colorHolder, NodeApplier.Companion.setLayoutDirection);
        Integer value = currentCompositeKeyHashCode;
        ComposerSetters.setKeyHash(composer, value, NodeApplier.Companion.setResolvedCompositionLocals);
        ComposerSetters.apply(composer, NodeApplier.Companion.setViewConfiguration);
        ComposerSetters.set(composer, contentModifier, NodeApplier.Companion.setModifier);
        int realNumber3 = 2132020252;
        String string = StringResolver.stringResource(composer, realNumber3);
        ComposeScreens.AuthorRow(string, null, null, 0L, new PaddingValuesImpl(0.0F, 0.0F, 0.0F, 0.0F), null, null, false, null, composer, 24576, 494);
        // The inner column fills the width, carries the remembered touch-target state and holds
        // only a spacer.
        Modifier touchTargetModifier = TouchTargetModifiers.applyState(PaddingModifier.fill(companion, 1.0F), TouchTargetModifiers.rememberState(composer), true, true);
        ColumnMeasurePolicy measurePolicy2 = BoxAlignmentCache.rememberAlignment(arrangement, companionObj, composer, realNumber2);
        long currentCompositeKeyHash2 = composer.n();
        int currentCompositeKeyHashCode2 = (int)(currentCompositeKeyHash2 ^ currentCompositeKeyHash2 >>> 32);
        CompositionLocalMap colorHolder2 = composer.p();
        Modifier contentModifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, touchTargetModifier);
        // Same applier check as for the outer node. The inner column is emitted only when an
        // applier is present.
        if (composer.l() != null) {
            composer.C();
            if (composer.g()) {
                composer.F(constructor);
            } else {
                composer.q();
            }
            ComposerSetters.set(composer, measurePolicy2, NodeApplier.Companion.setMeasurePolicy);
            ComposerSetters.set(composer, colorHolder2, NodeApplier.Companion.setLayoutDirection);
            SetterHelpers.setKeyHashAndApply(currentCompositeKeyHashCode2, composer, NodeApplier.Companion.setResolvedCompositionLocals, composer, NodeApplier.Companion.setViewConfiguration);
            ComposerSetters.set(composer, contentModifier2, NodeApplier.Companion.setModifier);
            Modifier padding = ModifiersKt.padSymmetricDefault(companion, 0.0F, 8.0F, 1);
            SpacerComposable.Spacer(padding, composer);
            // One call for each of the two nested nodes started above, innermost first. The number
            // of calls must match the number of started nodes.
            composer.t();
            composer.t();
            return Unit.INSTANCE;
        }
        androidx.compose.runtime.ComposablesKt.invalidApplier();
        throw null;
    }
}
