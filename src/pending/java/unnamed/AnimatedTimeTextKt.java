package unnamed;

import androidx.compose.runtime.a$a_2$a;

import com.jalrilia.contentdetails.trainingConfiguration.multiplayer.MultiplayerPlanningScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;

public final class AnimatedTimeTextKt {
    public static final void AnimatedTrainingContent(final UserRecords records, androidx.compose.runtime.a composer, final int changed) {
        androidx.compose.runtime.c composerImpl = composer.j(-478456475);
        // Adds 4 to dirty when records changed since the last composition, otherwise 2, ORed with
        // the caller's changed flags.
        int dirty = (composerImpl.M(records) ? 4 : 2) | changed;
        if (composerImpl.r(dirty & 1, (dirty & 3) != 2)) {
            Object stateRecord = composerImpl.y();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // Created only while the slot is empty, so intValueState survives recomposition.
            if (stateRecord == empty) {
                stateRecord = androidx.compose.runtime.g.a(MultiplayerPlanningScreenKt.instance);
                composerImpl.s(stateRecord);
            }
            final IntValueState intValueState = (IntValueState) stateRecord;
            mae modifier = PaddingModifier.padding(Backgrounds.background(SizeModifier.fillMaxWidth(mae.a.b, 1.0F), ((Spacing) composerImpl.O(ThemeKeys.LocalAppColors)).backgroundColor, DpConverter.roundedCornerShape(8.0F)), 16.0F);
            kj3 measurePolicy = BoxAlignmentCache.rememberAlignment(ArrangementSpec.top, Alignment.Companion.getStart(), composerImpl, 0);
            long compoundKey = composerImpl.T;
            // Folds the 64-bit key into an int by XOR of the high and low halves. For example,
            // 0x0000000100000002 gives 3.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composerImpl.U();
            mae materialized = ModifierMaterializer.materialize(modifier, composerImpl);
            jm4.P.getClass();
            Function0 function0 = jm4.a.b_4;
            // Without an applier, invalidApplier() runs and composition aborts with an exception.
            if (composerImpl.a_4 == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.C();
            if (composerImpl.S) {
                composerImpl.F(function0);
            } else {
                composerImpl.q();
            }
            ComposerSetters.set(composerImpl, measurePolicy, jm4.a.g_3);
            ComposerSetters.set(composerImpl, localMap, jm4.a.f_3);
            ComposerSetters.setCompositeKeyHash(composerImpl, keyHash, jm4.a.j);
            ComposerSetters.reconcile(composerImpl, jm4.a.k);
            ComposerSetters.set(composerImpl, materialized, jm4.a.d_3);
            Integer integerValueOf = intValueState.getOffset();
            Object objY2 = composerImpl.y();
            // Remembered once, so AnimatedSwitcher gets the same function instance on every
            // recomposition.
            if (objY2 == empty) {
                objY2 = new ErrorMapperFunction(2);
                composerImpl.s(objY2);
            }
            AnimatedSwitcher.animate(integerValueOf, null, (Function1) objY2, null, "AnimatedContentFading", null, ComposeLambdas.rememberLambda(-1073738587, new MultiplayerLeaderboardRow(records), composerImpl), composerImpl, 1597824, 42);
            int offset = intValueState.getOffset();
            Object objY3 = composerImpl.y();
            // The setter lambda wraps the same remembered intValueState, so MonthPicker changes
            // drive the animated content.
            if (objY3 == empty) {
                objY3 = new IntConsumerAdapter(intValueState);
                composerImpl.s(objY3);
            }
            // (dirty & 14) passes on the records bits, and 384 is ORed in as a fixed constant.
            MonthPicker.MonthPicker(records, offset, (Function1) objY3, composerImpl, (dirty & 14) | 384);
            composerImpl.Z(true);
        } else {
            composerImpl.G();
        }
        androidx.compose.runtime.f scope = composerImpl.b0();
        if (scope != null) {
            // Lets this composable be re-run later with the same records and changed values.
            scope.d = new ComposableInvoker25(changed, 1, records);
        }
    }

    /**
     * Input is milliseconds, and leftover seconds are dropped. 5,400,000 gives "1H30" and
     * 3,600,000 gives "1H0". Only minutes 1–9 go through concatWithInt with "0".
     */
    public static final String formatDurationHms(int millis) {
        int hours = millis / 3600000;
        int minutes = (millis % 3600000) / 60000;
        if (hours > 0) {
            return hours + "H" + (1 <= minutes && minutes < 10 ? BatchInfoSupplier.concatWithInt(minutes, "0") : String.valueOf(minutes));
        }
        // Under one minute, including zero or negative input, the result is "0 min".
        return minutes > 0 ? ValueMerger.concat(minutes, " mins") : "0 min";
    }

    /**
     * Input is seconds. 5400 gives "1H30". Under an hour, the output still starts with "0H". Every
     * minute value below 10, including 0, goes through concatWithInt.
     */
    public static final String formatDurationHm(int seconds) {
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        return hours + "H" + (minutes < 10 ? BatchInfoSupplier.concatWithInt(minutes, "0") : String.valueOf(minutes));
    }
}
