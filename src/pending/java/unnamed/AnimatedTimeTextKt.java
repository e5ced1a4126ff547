/*
 * Composable card for user records, plus two duration formatters. AnimatedTrainingContent keeps a
 * remembered IntValueState whose offset keys an animated leaderboard section and also feeds a
 * MonthPicker, which is given a callback built around the same state. The card is a padded,
 * rounded, full-width column emitted as a layout node. The two formatters turn millisecond or
 * second counts into hour and minute strings.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import com.jalrilia.contentdetails.trainingConfiguration.multiplayer.MultiplayerPlanningScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;

public final class AnimatedTimeTextKt {
    public static final void AnimatedTrainingContent(final UserRecords records, Composer composer, final int changed) {
        Composer composerImpl = composer.startRestartGroup(-478456475);
        // Value 4 marks records as changed since the previous composition and 2 marks them
        // unchanged; the caller's bits are ORed in.
        int dirty = (composerImpl.changed(records) ? 4 : 2) | changed;
        // The body is skipped when records are known to be unchanged and the low bit does not
        // request a forced run.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Object stateRecord = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The first composition stores the new state, and later compositions reuse it, so the
            // offset survives recomposition.
            if (stateRecord == empty) {
                stateRecord = androidx.compose.runtime.g.a(MultiplayerPlanningScreenKt.instance);
                composerImpl.updateRememberedValue(stateRecord);
            }
            final IntValueState intValueState = (IntValueState) stateRecord;
            Modifier modifier = PaddingModifier.padding(Backgrounds.background(SizeModifier.fillMaxWidth(Modifier.Companion, 1.0F), ((Spacing) composerImpl.consume(ThemeKeys.LocalAppColors)).backgroundColor, DpConverter.roundedCornerShape(8.0F)), 16.0F);
            kj3 measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            long compoundKey = composerImpl.getCompoundKeyHash();
            // Folds the 64-bit key to 32 bits by XORing its two halves; for example,
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
            jm4.P.getClass();
            kotlin.jvm.functions.Function0 function0 = ComposeUiNode.Companion.getConstructor();
            // A layout node can only be emitted when an applier is present; otherwise
            // invalidApplier throws.
            if (composerImpl.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // While inserting, a new layout node is created. On recomposition, the existing node
            // is reused and only the properties set below are updated.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composerImpl, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            Integer integerValueOf = intValueState.getOffset();
            Object objY2 = composerImpl.rememberedValue();
            // The transition object is remembered so that the animation sees the same instance
            // across recompositions.
            if (objY2 == empty) {
                objY2 = new ErrorMapperFunction(2);
                composerImpl.updateRememberedValue(objY2);
            }
            // The animation is keyed by the current offset, so a different offset swaps in new
            // leaderboard content for the same records.
            AnimatedSwitcher.animate(integerValueOf, null, (Function1) objY2, null, "AnimatedContentFading", null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1073738587, true, new MultiplayerLeaderboardRow(records), composerImpl, 54), composerImpl, 1597824, 42);
            int offset = intValueState.getOffset();
            Object objY3 = composerImpl.rememberedValue();
            if (objY3 == empty) {
                objY3 = new IntConsumerAdapter(intValueState);
                composerImpl.updateRememberedValue(objY3);
            }
            // dirty & 14 forwards this call's change bits for records, which is also the picker's
            // first parameter.
            MonthPicker.MonthPicker(records, offset, (Function1) objY3, composerImpl, (dirty & 14) | 384);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a restart scope exists, it is given a lambda that reruns this function with the
        // same records and changed flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableInvoker25(changed, 1, records));
        }
    }

    /**
     * Splits milliseconds into hours and whole minutes and drops the seconds. For example,
     * 7,200,000 gives hours 2 and minutes 0, so the result is "2H0"; minutes 1 to 9 go through
     * concatWithInt with "0" instead.
     */
    public static final String formatDurationHms(int millis) {
        int hours = millis / 3600000;
        int minutes = (millis % 3600000) / 60000;
        if (hours > 0) {
            return hours + "H" + (1 <= minutes && minutes < 10 ? BatchInfoSupplier.concatWithInt(minutes, "0") : String.valueOf(minutes));
        }
        // Under an hour, 300,000 ms gives minutes 5 with the " mins" suffix. Anything below one
        // minute, including negative input, returns "0 min".
        return minutes > 0 ? ValueMerger.concat(minutes, " mins") : "0 min";
    }

    /**
     * The hour part is always included, even when it is zero. For example, 4,200 s gives hours 1
     * and minutes 10, so the result is "1H10"; minutes 0 to 9 go through concatWithInt with "0".
     */
    public static final String formatDurationHm(int seconds) {
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        return hours + "H" + (minutes < 10 ? BatchInfoSupplier.concatWithInt(minutes, "0") : String.valueOf(minutes));
    }
}
