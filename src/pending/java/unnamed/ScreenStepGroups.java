package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Alignment;

/**
 * Emits its content only while groupNumber equals the back stack entry's current group. Group
 * numbers are reported through function2.
 */
public final class ScreenStepGroups {
    /**
     * changed holds three caller-state bits per parameter slot. Bit 0x80 in defaults marks
     * connexionVariantArr as omitted.
     */
    public static final void ScreenStepGroup(Modifier modifier, int groupNumber, int lastGroupNumber, BackStackEntry backStackEntry, Function2 function2, CoroutineScope coroutineScope, FlowEmitter flowEmitter, ConnexionVariant[] connexionVariantArr, ComposableLambda composableContent4, Composer composer, int changed, int defaults) {
        backStackEntry.getClass();
        function2.getClass();
        flowEmitter.getClass();
        ComposerImpl composerImpl = composer.j(1975411029);
        // The modifier slot is marked settled without any comparison, so it never counts as
        // changed here.
        int flags = changed | 6;
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.e(groupNumber) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composerImpl.e(lastGroupNumber) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // The bit just above a slot picks which of the two comparison calls checks that
            // argument.
            flags |= ((changed & 0x1000) == 0 ? composerImpl.M(backStackEntry) : composerImpl.z(backStackEntry)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composerImpl.z(function2) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            flags |= ((0x40000 & changed) == 0 ? composerImpl.M(coroutineScope) : composerImpl.z(coroutineScope)) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            flags |= ((0x200000 & changed) == 0 ? composerImpl.M(flowEmitter) : composerImpl.z(flowEmitter)) ? 1048576 : 524288;
        }
        ConnexionVariant[] variants;
        if ((0xc00000 & changed) == 0) {
            int variantFlags;
            // An omitted array is recorded as unchanged (4194304) without being compared.
            if ((defaults & 0x80) == 0) {
                variants = connexionVariantArr;
                if (composerImpl.z(connexionVariantArr)) {
                    variantFlags = 8388608;
                } else {
                    variantFlags = 4194304;
                }
            } else {
                variants = connexionVariantArr;
                variantFlags = 4194304;
            }
            flags |= variantFlags;
        } else {
            variants = connexionVariantArr;
        }
        if ((0x6000000 & changed) == 0) {
            flags |= composerImpl.z(composableContent4) ? 67108864 : 33554432;
        }
        Modifier currentModifier;
        // 0x2492493 covers the force bit and the unchanged bit of all nine slots. Equality with
        // 0x2492492 means nothing changed, so the body is skipped.
        if (composerImpl.r(flags & 1, (0x2492493 & flags) != 38347922)) {
            composerImpl.B0();
            // When defaults were already applied, evaluation is skipped. 0xfe3fffff still clears
            // the variants slot (0x1c00000), since an omitted array has no caller state.
            if ((changed & 1) != 0 && !composerImpl.h0()) {
                composerImpl.G();
                if ((defaults & 0x80) != 0) {
                    flags &= 0xfe3fffff;
                }
                currentModifier = modifier;
            } else {
                // A fresh or forced composition fills in defaults: Modifier.Companion for the
                // modifier, and an empty array when the variants were omitted.
                int variantsDefaulted = defaults & 0x80;
                Modifier.Companion defaultModifier = Modifier.Companion.INSTANCE;
                if (variantsDefaulted != 0) {
                    variants = new ConnexionVariant[0];
                    flags &= 0xfe3fffff;
                }
                currentModifier = defaultModifier;
            }
            composerImpl.a0();
            AppLogger.Logger3 logger3 = AppLogger.logger;
            logger3.tag("ScreenStepGroup");
            logger3.log("Setting Group number: " + groupNumber + " flowGroupNumber: " + backStackEntry + "...");
            Unit unit = Unit.INSTANCE;
            // The effect is rebuilt only when groupNumber, lastGroupNumber or function2 changed
            // (slot values 32, 256, 16384) or nothing is remembered yet.
            int invalid = ((flags & 0x380) == 256 ? 1 : 0) | (((flags & 0xe000) == 16384 ? 1 : 0) | ((flags & 0x70) == 32 ? 1 : 0));
            Object effect = composerImpl.y();
            if (invalid != 0 || effect == Composer.Companion.getEmpty()) {
                effect = new IntPairInvokeCoroutine(function2, groupNumber, lastGroupNumber, null);
                composerImpl.s(effect);
            }
            SideEffectRunner.launchEffect(composerImpl, unit, (Function2) effect);
            // Separate group keys for the shown and hidden branches keep their slot data apart.
            if ((Boolean) androidx.compose.runtime.i.j(groupNumber == backStackEntry.currentGroupNumber, composerImpl).getValue()) {
                composerImpl.N(-170947607);
                Modifier fillModifier = PaddingModifier.fillMaxWidth(currentModifier, 1.0F);
                MeasurePolicy measurePolicy = ColumnMeasurePolicyFactory.create(Alignment.Companion.topStart, false);
                long j = composerImpl.T;
                // Folds the 64-bit composite key into an int by xoring its halves. For example,
                // 0x1_00000002 gives 3.
                int keyHash = (int) (j ^ j >>> 32);
                CompositionLocals locals = composerImpl.U();
                Modifier materialized = ComposedModifier.materialize(fillModifier, composerImpl);
                ComposeUiNode.Companion.getClass();
                LayoutNodeFactory constructor = ComposeUiNode.Companion.constructor;
                // A layout node can only be emitted when an applier is present; otherwise this
                // throws.
                if (composerImpl.a_4 == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                // Emits the layout node that hosts the step content
                composerImpl.C();
                // S chooses between creating the node through constructor and reusing the current
                // node with q().
                if (composerImpl.S) {
                    composerImpl.F(constructor);
                } else {
                    composerImpl.q();
                }
                ComposerSetters.update(composerImpl, measurePolicy, ComposeUiNode.Companion.setMeasurePolicy);
                ComposerSetters.update(composerImpl, locals, ComposeUiNode.Companion.setCompositionLocals);
                ComposerSetters.updateInt(composerImpl, keyHash, ComposeUiNode.Companion.setCompositeKeyHash);
                ComposerSetters.apply(composerImpl, ComposeUiNode.Companion.onAttach);
                ComposerSetters.update(composerImpl, materialized, ComposeUiNode.Companion.setModifier);
                logger3.tag("ScreenStepGroup");
                logger3.log(StringConcat.concat(groupNumber, backStackEntry.flowGroupNumber, "... showing Group number: ", "  flowGroupNumber: ", "."));
                Integer group = groupNumber;
                int shifted = flags >> 9;
                // Remaps slots for the content: groupNumber goes 1→0, backStackEntry 3→1, and >>9
                // moves coroutineScope, flowEmitter and variants from slots 5–7 to 2–4.
                composableContent4.invoke(group, backStackEntry, coroutineScope, flowEmitter, variants, composerImpl,
                        Integer.valueOf(flags >> 3 & 0xe | flags >> 6 & 0x70 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000
                        | shifted & 0x70000));
                // Closes the emitted node first, then the group opened with N.
                composerImpl.Z(true);
                composerImpl.Z(false);
            } else {
                composerImpl.N(-170482483);
                composerImpl.Z(false);
            }
        } else {
            composerImpl.G();
            currentModifier = modifier;
        }
        RecomposeScopeImpl scope = composerImpl.b0();
        if (scope != null) {
            // Lets the scope re-run this call with the resolved modifier and variants when it is
            // invalidated.
            scope.d = new ScreenStepGroupRestart(currentModifier, groupNumber, lastGroupNumber, backStackEntry, function2, coroutineScope, flowEmitter, variants, composableContent4, changed, defaults);
        }
    }
}
