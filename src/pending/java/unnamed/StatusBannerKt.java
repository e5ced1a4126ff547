/*
 * StatusBanner reads a status from the composition local qdg.a, keeps an s6j effect for it, turns
 * it into a string resource id held in state, and renders StatusBannerContent either inside a
 * newly emitted layout node or directly. StatusBannerContent shows either fr4.b with remembered
 * action and close callbacks or bv1.a with the label, then uf4.b and xk9.c with the message. Both
 * functions read remembered slots by position, so their call order must stay fixed.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import android.content.Context;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StatusBannerKt {
    public static final void StatusBanner(bp7 style, String message, boolean showActions, hpb messageStyle,
            Function0 onClose, rpe config, boolean inRow, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-867069347);
        // Each parameter gets a two-bit code, the higher bit when changed or changedInstance
        // reports it and the lower otherwise, e.g. message gives 32 or 16 and inRow 1048576 or
        // 524288.
        int dirty = changed | (composerImpl.changed(style.ordinal()) ? 4 : 2) | (composerImpl.changed(message) ? 32 : 16)
                | (composerImpl.changed(showActions) ? 256 : 128) | (composerImpl.changedInstance(messageStyle) ? 2048 : 1024)
                | (composerImpl.changedInstance(onClose) ? 16384 : 8192) | (composerImpl.changed(config) ? 131072 : 65536)
                | (composerImpl.changed(inRow) ? 1048576 : 524288);
        // The mask keeps bit 0 and each parameter's lower bit, whose sum 2 + 16 + 128 + 1024 +
        // 8192 + 65536 + 524288 is 599186, so the body is skipped only when all seven lower bits
        // are set and bit 0 is clear, e.g. every check reporting no change with changed = 0.
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            MutableState statusState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(((pdg) composerImpl.consume(qdg.a)).b, composerImpl);
            Context context = (Context) composerImpl.consume(ry.b_4);
            yh0 handler = (yh0) composerImpl.consume(l39.a);
            pvc status = (pvc) statusState.getValue();
            // 0x70000 isolates config's code, so 131072 means config was reported changed; the s6j
            // is then rebuilt, as it also is when statusState changes or the slot is empty.
            boolean invalid = composerImpl.changed(statusState) | (dirty & 0x70000) == 131072;
            Object statusEffect = composerImpl.rememberedValue();
            if (invalid || statusEffect == Composer.Companion.getEmpty()) {
                statusEffect = new s6j(config, statusState, null);
                composerImpl.updateRememberedValue(statusEffect);
            }
            // ph7.e is handed the status read on this pass together with the remembered s6j.
            ph7.e(composerImpl, status, (Function2) statusEffect);
            pvc currentStatus = (pvc) statusState.getValue();
            int statusCase;
            // A null status becomes -1 and an ordinal the table leaves unset becomes 0; in the
            // label choice, cases 1 and 2 (ordinals 2 and 3) pick 2132018415, case 3 (ordinal 4)
            // picks 2132018414, and every other case picks 2132018405.
            if (currentStatus == null) {
                statusCase = -1;
            } else {
                statusCase = WhenMappings.$EnumSwitchMapping$0[currentStatus.ordinal()];
            }
            // String resource shown for the current status
            MutableState labelState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(
                    statusCase != 1 && statusCase != 2 ? statusCase != 3 ? 2132018405 : 2132018414 : 2132018415,
                    composerImpl);
            if (inRow) {
                composerImpl.startReplaceGroup(-927193692);
                // Emits a row node that holds the content
                zi1.b verticalAlignment = zp.a.j;
                ojj measurePolicy = mjj.a(nj0.e, verticalAlignment, composerImpl, 6);
                long compoundKey = composerImpl.getCompoundKeyHash();
                // The 64-bit compound key is folded to an int by xoring its high and low halves,
                // e.g. 0x0000000100000002 gives 3.
                int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
                jm4.P.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // A null composerImpl.getApplier() ends here with a thrown exception before any node is
                // emitted.
                if (composerImpl.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                // A node is created while inserting, and the existing node is reused otherwise.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                // Measure policy, composition locals, key hash and modifier are set on the node
                // before StatusBannerContent runs, so the content is emitted between
                // startReusableNode and endNode as the node's children.
                ComposerSetters.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerSetters.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposerSetters.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposerSetters.reconcile(composerImpl, DeactivatedNodeCheck.INSTANCE);
                ComposerSetters.set(composerImpl, modifier, ComposeUiNode.Companion.getSetModifier());
                StatusBannerContent(showActions, inRow, context, handler, style, onClose, message, messageStyle,
                        labelState, composerImpl);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-927093748);
                StatusBannerContent(showActions, inRow, context, handler, style, onClose, message, messageStyle,
                        labelState, composerImpl);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the incoming changed, not dirty.
            scope.updateScope(new o6j(style, message, showActions, messageStyle, onClose, config, inRow, changed));
        }
    }

    public static final void StatusBannerContent(boolean showActions, boolean inRow, Context context, yh0 handler,
            bp7 style, Function0 onClose, String message, hpb messageStyle, MutableState labelState,
            Composer composer) {
        float fullWidth = 1.0F;
        Modifier.Companion companion = Modifier.Companion;
        if (showActions) {
            composer.startReplaceGroup(971249619);
            // i5l.f gets 0.5 inside a row and 1.0 otherwise.
            Modifier modifier = i5l.f(companion, inRow ? 0.5F : fullWidth);
            // The p6j action is rebuilt when context, handler or the style's ordinal changes.
            boolean invalid = composer.changedInstance(context) | composer.changedInstance(handler) | composer.changed(style.ordinal());
            Object actionCallback = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid || actionCallback == empty) {
                actionCallback = new p6j(context, handler, style);
                composer.updateRememberedValue(actionCallback);
            }
            Function0 onAction = (Function0) actionCallback;
            // The close callback reads the slot after the action callback's, so swapping the two
            // blocks would make each read the other's stored value.
            boolean closeInvalid = composer.changed(onClose);
            Object closeCallback = composer.rememberedValue();
            if (closeInvalid || closeCallback == empty) {
                closeCallback = new q6j(onClose);
                composer.updateRememberedValue(closeCallback);
            }
            fr4.b(modifier, onAction, (Function0) closeCallback, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(971723299);
            // r6j holds labelState itself, not its current value.
            bv1.a(i5l.f(companion, inRow ? 0.5F : fullWidth), mx3.d(-1983770521, new r6j(labelState), composer),
                    composer, 48);
            composer.endReplaceGroup();
        }
        uf4.b(i5l.p(companion, lrb.a(composer, 16)), composer);
        xk9.c(message, messageStyle, true, null, null, null, composer, 384, 56);
    }

    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The table is sized to pvc's value count and each entry is set in its own try, so a
            // NoSuchFieldError skips only that entry; ordinals left unset stay 0.
            int[] mapping = new int[pvc.values().length];
            try {
                pvc.a companion = pvc.f;
                mapping[2] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                pvc.a companion = pvc.f;
                mapping[3] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                pvc.a companion = pvc.f;
                mapping[4] = 3;
            } catch (NoSuchFieldError ignored) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
