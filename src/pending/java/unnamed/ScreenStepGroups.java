/*
 * Composable that shows one numbered step group of a multi-step screen. It derives change flags
 * for its arguments, resolves defaults for the modifier and variant array, logs the group numbers,
 * and remembers a coroutine effect built from function2 and both group numbers. Only when
 * groupNumber equals the back stack entry's currentGroupNumber does it emit a full-width box
 * layout node and compose the step content inside it. At the end it registers a restart lambda
 * that replays the call with the resolved modifier and variants.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Alignment;

public final class ScreenStepGroups {
    /**
     * changed holds three-bit change slots per parameter from bit 1 upward, with bit 0 as a force
     * flag. Bit 0x80 of defaults marks connexionVariantArr as not supplied.
     */
    public static final void ScreenStepGroup(Modifier modifier, int groupNumber, int lastGroupNumber, BackStackEntry backStackEntry, Function2 function2, CoroutineScope coroutineScope, FlowEmitter flowEmitter, ConnexionVariant[] connexionVariantArr, ComposableLambda composableContent4, Composer composer, int changed, int defaults) {
        backStackEntry.getClass();
        function2.getClass();
        flowEmitter.getClass();
        Composer composerImpl = composer.startRestartGroup(1975411029);
        // The modifier slot is set to 6 without asking the composer, so the modifier alone never
        // forces a run.
        int flags = changed | 6;
        if ((changed & 0x30) == 0) {
            // 32 marks groupNumber as different and 16 as unchanged. The later slots use the same
            // pattern with higher bits.
            flags |= composerImpl.changed(groupNumber) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composerImpl.changed(lastGroupNumber) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Bit 0x1000 selects changedInstance over changed for backStackEntry. Bits 0x40000 and
            // 0x200000 do the same for coroutineScope and flowEmitter.
            flags |= ((changed & 0x1000) == 0 ? composerImpl.changed(backStackEntry) : composerImpl.changedInstance(backStackEntry)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composerImpl.changedInstance(function2) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            flags |= ((0x40000 & changed) == 0 ? composerImpl.changed(coroutineScope) : composerImpl.changedInstance(coroutineScope)) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            flags |= ((0x200000 & changed) == 0 ? composerImpl.changed(flowEmitter) : composerImpl.changedInstance(flowEmitter)) ? 1048576 : 524288;
        }
        ConnexionVariant[] variants;
        if ((0xc00000 & changed) == 0) {
            int variantFlags;
            // A defaulted variants array counts as unchanged (4194304) without asking the
            // composer.
            if ((defaults & 0x80) == 0) {
                variants = connexionVariantArr;
                if (composerImpl.changedInstance(connexionVariantArr)) {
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
            flags |= composerImpl.changedInstance(composableContent4) ? 67108864 : 33554432;
        }
        Modifier currentModifier;
        // 0x2492493 selects bit 0 plus the low bit of each of the nine slots, and 38347922 is that
        // mask without bit 0. Skipping is therefore possible only when no force bit is set and
        // every slot reads as unchanged.
        if (composerImpl.shouldExecute((0x2492493 & flags) != 38347922, flags & 1)) {
            composerImpl.startDefaults();
            // On a forced recompose with defaults still valid, the defaults block is skipped. A
            // defaulted variants slot is cleared so it is not treated as caller-supplied.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x80) != 0) {
                    // 0xfe3fffff clears bits 22 to 24, which is the variants slot.
                    flags &= 0xfe3fffff;
                }
                currentModifier = modifier;
            } else {
                int variantsDefaulted = defaults & 0x80;
                Modifier.Companion defaultModifier = Modifier.Companion;
                if (variantsDefaulted != 0) {
                    // A defaulted variants array becomes a new empty array.
                    variants = new ConnexionVariant[0];
                    flags &= 0xfe3fffff;
                }
                currentModifier = defaultModifier;
            }
            composerImpl.endDefaults();
            AppLogger.Logger3 logger3 = AppLogger.logger;
            logger3.tag("ScreenStepGroup");
            logger3.log("Setting Group number: " + groupNumber + " flowGroupNumber: " + backStackEntry.flowGroupNumber + "...");
            Unit unit = Unit.INSTANCE;
            // The effect is rebuilt when groupNumber (0x70 equal to 32), lastGroupNumber (0x380
            // equal to 256) or function2 (0xe000 equal to 16384) reads as different. For example,
            // a change to groupNumber alone gives 1.
            int invalid = ((flags & 0x380) == 256 ? 1 : 0) | (((flags & 0xe000) == 16384 ? 1 : 0) | ((flags & 0x70) == 32 ? 1 : 0));
            Object effect = composerImpl.rememberedValue();
            // The empty marker means nothing has been remembered yet, as on first composition.
            if (invalid != 0 || effect == Composer.Companion.getEmpty()) {
                effect = new IntPairInvokeCoroutine(function2, groupNumber, lastGroupNumber, null);
                composerImpl.updateRememberedValue(effect);
            }
            SideEffectRunner.launchEffect(composerImpl, unit, (Function2) effect);
            // For example, groupNumber 2 with currentGroupNumber 2 shows the content. Any other
            // pair emits only an empty replace group.
            if ((Boolean) androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(groupNumber == backStackEntry.currentGroupNumber, composerImpl).getValue()) {
                composerImpl.startReplaceGroup(-170947607);
                Modifier fillModifier = PaddingModifier.fillMaxWidth(currentModifier, 1.0F);
                MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.topStart, false);
                long j = composerImpl.getCompoundKeyHash();
                // Folds the 64-bit compound key into an int by XORing its halves. For example,
                // 0x0000000100000002 gives 3.
                int keyHash = (int) (j ^ j >>> 32);
                CompositionLocals locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifier.materialize(fillModifier, composerImpl);
                ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
                // Emitting a node needs an applier. Without one, invalidApplier is called and this
                // path ends in a throw.
                if (composerImpl.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                // Emits the layout node that hosts the step content
                composerImpl.startReusableNode();
                // The node is created on first insertion and reused on later compositions.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposerSetters.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerSetters.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposerSetters.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposerSetters.reconcile(composerImpl, DeactivatedNodeCheck.INSTANCE);
                ComposerSetters.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
                logger3.tag("ScreenStepGroup");
                logger3.log(StringConcat.concat(groupNumber, backStackEntry.flowGroupNumber, "... showing Group number: ", "  flowGroupNumber: ", "."));
                Integer group = groupNumber;
                // Repacks flags for the content lambda. groupNumber's slot moves from bits 4 to 6
                // down to bits 1 to 3, backStackEntry's slot moves from bits 10 to 12 to bits 4 to
                // 6, and the shift by 9 moves the slots at bits 16 to 27 down. For example, 32
                // becomes 4.
                int shifted = flags >> 9;
                composableContent4.invoke(group, backStackEntry, coroutineScope, flowEmitter, variants, composerImpl,
                        Integer.valueOf(flags >> 3 & 0xe | flags >> 6 & 0x70 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000
                        | shifted & 0x70000));
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-170482483);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
        }
        // A null scope means the group cannot restart on its own, so no restart lambda is
        // registered. Otherwise the lambda keeps the original changed and defaults.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenStepGroupRestart(currentModifier, groupNumber, lastGroupNumber, backStackEntry, function2, coroutineScope, flowEmitter, variants, composableContent4, changed, defaults));
        }
    }
}
