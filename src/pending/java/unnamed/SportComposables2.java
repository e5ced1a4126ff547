/*
 * Two composables for choosing a sport. SportPickerBottomSheet remembers the chosen sport in a
 * MutableState that starts at CYCLING and shows a modal sheet whose content lambda gets show, the
 * selection callback and that state. SportButton draws a rounded, bordered button whose border
 * colour follows selected and whose remembered click action carries the sport and callback. Each
 * registers a restart lambda with its arguments so it can be recomposed on its own.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import com.jalrilia.training.JalriliaSport;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;

public final class SportComposables2 {
    public static final void SportPickerBottomSheet(boolean show, PickerSheetState sheetState, Function0 onDismiss,
            Function1 onSportSelected, Composer composer, int changed) {
        // The three references must be non-null; getClass throws NullPointerException otherwise.
        sheetState.getClass();
        onDismiss.getClass();
        onSportSelected.getClass();
        Composer restartComposer = composer.startRestartGroup(-1812244369);
        // Each argument gets a two-bit slot, with the higher bit when changed and the lower when
        // not: show 4 or 2, sheetState 32 or 16, onDismiss 256 or 128, onSportSelected 2048 or
        // 1024.
        int dirty = changed | (restartComposer.changed(show) ? 4 : 2) | (restartComposer.changed(sheetState) ? 32 : 16)
                | (restartComposer.changedInstance(onDismiss) ? 256 : 128) | (restartComposer.changedInstance(onSportSelected) ? 2048 : 1024);
        // 0x493 keeps the lower bit of each slot plus bit 1; when nothing changed, dirty masks to
        // 1170, so the first argument is false and the body may be skipped.
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object remembered = restartComposer.rememberedValue();
            // The sport state is created only when the slot is empty, on first composition, and is
            // reused on later recompositions.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(JalriliaSport.CYCLING, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(remembered);
            }
            MutableState selectedSport = (MutableState) remembered;
            // The final flag argument shifts onDismiss's slot down by 6 (256 to 4) and
            // sheetState's up by 3 (32 to 256), matching their first and third positions in
            // modalSheet.
            SheetContent.modalSheet(onDismiss, null, sheetState, 0.0F, false, null,
                    ((Spacing) restartComposer.consume(ThemeKeys.LocalAppColors)).surface, 0L, 0L, null, null, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1638359731, true, new SportPickerContent(show, onSportSelected, selectedSport), restartComposer, 54),
                    restartComposer, dirty >> 6 & 0xe | dirty << 3 & 0x380, 3072, 8122);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // When a scope is returned, the restart lambda re-runs this composable with the same
        // arguments and the original changed flags.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SportPickerRestart(show, sheetState, onDismiss, onSportSelected, changed));
        }
    }

    public static final void SportButton(JalriliaSport sport, boolean selected, Modifier modifier, Function1 onClick,
            Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(800122431);
        // The sport is compared by ordinal; 0x180 sets both bits of the modifier slot, so its
        // lower bit always reads as unchanged in the 0x493 test.
        int dirty = changed | (restartComposer.changed(sport.ordinal()) ? 4 : 2) | (restartComposer.changed(selected) ? 32 : 16)
                | 0x180 | (restartComposer.changedInstance(onClick) ? 2048 : 1024);
        int unchanged = 0;
        Modifier appliedModifier;
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Shape shape = DpConverter.roundedCornerShape(8.0F);
            long borderColor;
            // Selected buttons use the accent colour; others read the outline colour from
            // LocalAppColors inside their own replace group.
            if (selected) {
                restartComposer.startReplaceGroup(118520080);
                restartComposer.endReplaceGroup();
                borderColor = ColorScheme3.accent;
            } else {
                restartComposer.startReplaceGroup(118521647);
                borderColor = ((Spacing) restartComposer.consume(ThemeKeys.LocalAppColors)).outline;
                restartComposer.endReplaceGroup();
            }
            SegmentColors border = SegmentControlColors.border(borderColor, 2.0F);
            // A sport field equal to 4 or an onClick field equal to 2048 forces a new
            // SportClickAction. A change in selected alone reuses the stored one.
            int sportChanged = (dirty & 0xe) == 4 || (dirty & 0x1c00) == 2048 ? 1 : unchanged;
            Object remembered = restartComposer.rememberedValue();
            if (sportChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new SportClickAction(1, sport, onClick);
                restartComposer.updateRememberedValue(remembered);
            }
            Function0 onButtonClick = (Function0) remembered;
            ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2008993366, true, new SportButtonContent(sport, selected), restartComposer, 54);
            Modifier.Companion companion = Modifier.Companion.b;
            ButtonSegments.button(onButtonClick, companion, false, shape, null, null, border, content, restartComposer,
                    100663344, 180);
            // When the body runs, the restart lambda receives Modifier.Companion instead of the
            // caller's modifier; when skipped, it receives the caller's.
            appliedModifier = companion;
        } else {
            restartComposer.skipToGroupEnd();
            appliedModifier = modifier;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SportButtonRestart(sport, selected, appliedModifier, onClick, changed));
        }
    }
}
