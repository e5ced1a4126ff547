/*
 * Two composable entry points that pass a multiplayer event state to SheetKt.show. The first adds
 * a fixed 156 by 272 size modifier and uses 200 as the fourth argument; the second uses no
 * modifier and 240. Each builds a dirty bit mask from the caller's flags and per-argument checks.
 * It then either calls SheetKt.show or takes the G branch, and finally attaches a replay lambda
 * with the same arguments to the returned scope when that scope is non-null.
 */
package unnamed;

import com.jalrilia.challenge.shared.MultiplayerEventUiState;

import kotlin.jvm.functions.Function1;

public final class MultiplayerEventScreens {
    public static final void showEventSheet(MultiplayerEventUiState state, Function1 onDismiss, androidx.compose.runtime.Composer composer, int i) {
        state.getClass();
        onDismiss.getClass();
        androidx.compose.runtime.c composer2 = composer.j(-1721712610);
        int dirty;
        // When bits 1–2 of i are clear, the check on EventSheetScope.DEFAULT sets 4 or 2;
        // otherwise i is kept as is.
        if ((i & 6) == 0) {
            dirty = (composer2.M(EventSheetScope.DEFAULT) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            // When bits 4–5 are clear, state adds 32 or 16. Bit 0x40 of i chooses whether M or z
            // is used for that check.
            dirty |= ((i & 0x40) == 0 ? composer2.M(state) : composer2.z(state)) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            // onDismiss fills bits 7–8 the same way, with 256 or 128.
            dirty |= composer2.z(onDismiss) ? 256 : 128;
        }
        // Mask 0x93 keeps bits 0, 1, 4 and 7, and 146 is bits 1, 4 and 7. For example, i = 0 with
        // every check false gives dirty 2|16|128 = 146, so the else branch runs.
        if (composer2.r(dirty & 1, (dirty & 0x93) != 146)) {
            // The flag argument passes bits 1–6 of dirty through and moves the onDismiss bits 7–9
            // left by 9 into bits 16–18. state is also captured in the remembered content lambda.
            SheetKt.show(
                state,
                SizeModifiers.withSize(Modifier.ModifierCompanion.INSTANCE, 156.0f, 272.0f),
                0.0f,
                200.0f,
                onDismiss,
                null,
                unnamed.ComposeLambdas.remember(250851179, new EventSheetContent(state), composer2),
                null,
                composer2,
                dirty & 0xe | 0xd861c0 | dirty & 0x70 | dirty << 9 & 0x70000,
                132
            );
        } else {
            composer2.G();
        }
        androidx.compose.runtime.f scope = composer2.b0();
        if (scope != null) {
            scope.d = new ComposeRecomposeLambda4(state, i, 1, onDismiss);
        }
    }

    public static final void showEventDialog(MultiplayerEventUiState state, Function1 onDismiss, androidx.compose.runtime.Composer composer, int i) {
        state.getClass();
        onDismiss.getClass();
        androidx.compose.runtime.c composer2 = composer.j(1815374988);
        // The dialog variant always runs the z checks for state and onDismiss, whatever bits i
        // already carries, and adds no 4/2 bit.
        int dirty = (composer2.z(state) ? 32 : 16) | i | (composer2.z(onDismiss) ? 256 : 128);
        if (composer2.r(dirty & 1, (dirty & 0x93) != 146)) {
            SheetKt.show(
                state,
                null,
                0.0f,
                240.0f,
                onDismiss,
                null,
                unnamed.ComposeLambdas.remember(-1459656993, new EventDialogContent(state), composer2),
                null,
                composer2,
                dirty & 0x70 | 0xc06046 | dirty << 9 & 0x70000,
                166
            );
        } else {
            composer2.G();
        }
        androidx.compose.runtime.f scope = composer2.b0();
        if (scope != null) {
            // The replay lambda keeps the original i, not dirty.
            scope.d = new EventDialogRecompose(state, onDismiss, i);
        }
    }
}
