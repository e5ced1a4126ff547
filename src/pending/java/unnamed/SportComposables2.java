package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import com.jalrilia.training.JalriliaSport;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;

public final class SportComposables2 {
    /**
     * The selected sport is stored in the slot only when it reads Empty, starting as CYCLING, so
     * later recompositions keep a changed selection.
     */
    public static final void SportPickerBottomSheet(boolean show, PickerSheetState sheetState, Function0 onDismiss,
            Function1 onSportSelected, Composer composer, int changed) {
        // These null checks throw before anything is composed.
        sheetState.getClass();
        onDismiss.getClass();
        onSportSelected.getClass();
        ComposerImpl restartComposer = composer.j(-1812244369);
        // Each parameter owns a field of bits: 4/2 for show, 32/16 for sheetState, 256/128 for
        // onDismiss and 2048/1024 for onSportSelected. The higher bit is used when the composer
        // check returns true.
        int dirty = changed | (restartComposer.b(show) ? 4 : 2) | (restartComposer.M(sheetState) ? 32 : 16)
                | (restartComposer.z(onDismiss) ? 256 : 128) | (restartComposer.z(onSportSelected) ? 2048 : 1024);
        // 0x493 covers bit 0 and the lower bit of each field. 1170 is all four lower bits set with
        // bit 0 clear, the only value that passes false.
        if (restartComposer.r(dirty & 1, (dirty & 0x493) != 1170)) {
            Object remembered = restartComposer.y();
            if (remembered == Composer.Companion.Empty) {
                remembered = androidx.compose.runtime.i.g(JalriliaSport.CYCLING);
                restartComposer.s(remembered);
            }
            MutableState selectedSport = (MutableState) remembered;
            // dirty >> 6 & 0xe moves onDismiss's 256/128 to 4/2. dirty << 3 & 0x380 moves
            // sheetState's 32/16 to 256/128.
            SheetContent.modalSheet(onDismiss, null, sheetState, 0.0F, false, null,
                    ((Spacing) restartComposer.O(ThemeKeys.LocalAppColors)).surface, 0L, 0L, null, null, null,
                    ComposeLambdas.create(-1638359731, new SportPickerContent(show, onSportSelected, selectedSport),
                            restartComposer),
                    restartComposer, dirty >> 6 & 0xe | dirty << 3 & 0x380, 3072, 8122);
        } else {
            restartComposer.G();
        }
        RecomposeScopeImpl scope = restartComposer.b0();
        if (scope != null) {
            // The stored SportPickerRestart gets the caller's changed value, not the computed
            // dirty bits.
            scope.d = new SportPickerRestart(show, sheetState, onDismiss, onSportSelected, changed);
        }
    }

    public static final void SportButton(JalriliaSport sport, boolean selected, Modifier modifier, Function1 onClick,
            Composer composer, int changed) {
        ComposerImpl restartComposer = composer.j(800122431);
        // 0x180 sets both bits of the modifier field whatever modifier is passed.
        int dirty = changed | (restartComposer.e(sport.ordinal()) ? 4 : 2) | (restartComposer.b(selected) ? 32 : 16)
                | 0x180;
        int unchanged = 0;
        Modifier appliedModifier;
        if (restartComposer.r(dirty & 1, (dirty & 0x493) != 1170)) {
            Shape shape = DpConverter.roundedCornerShape(8.0F);
            long borderColor;
            if (selected) {
                restartComposer.N(118520080);
                restartComposer.Z(false);
                borderColor = ColorScheme3.accent;
            } else {
                restartComposer.N(118521647);
                borderColor = ((Spacing) restartComposer.O(ThemeKeys.LocalAppColors)).outline;
                restartComposer.Z(false);
            }
            SegmentColors border = SegmentControlColors.border(borderColor, 2.0F);
            // Only a sport field equal to 4 forces a new SportClickAction. A change in selected or
            // onClick alone reuses the stored one.
            int sportChanged = (dirty & 0xe) == 4 ? 1 : unchanged;
            Object remembered = restartComposer.y();
            if (sportChanged != 0 || remembered == Composer.Companion.Empty) {
                remembered = new SportClickAction(1, sport, onClick);
                restartComposer.s(remembered);
            }
            Function0 onButtonClick = (Function0) remembered;
            ComposableLambda content = ComposeLambdas.create(-2008993366, new SportButtonContent(sport, selected),
                    restartComposer);
            Modifier.Companion companion = Modifier.Companion.b;
            ButtonSegments.button(onButtonClick, companion, false, shape, null, null, border, content, restartComposer,
                    100663344, 180);
            // The composing path hands Modifier.Companion.b to the restart scope. The other path
            // hands on the passed modifier.
            appliedModifier = companion;
        } else {
            restartComposer.G();
            appliedModifier = modifier;
        }
        RecomposeScopeImpl scope = restartComposer.b0();
        if (scope != null) {
            scope.d = new SportButtonRestart(sport, selected, appliedModifier, onClick, changed);
        }
    }
}
