/*
 * Composable overlay that puts a ReactionPickerContent, built from the set, the session view model
 * and the callback, inside a tooltip popup positioned by an alignment.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambda;

public final class DetailsOverlayHost {

    /**
     * i carries per-argument change bits, three per slot starting at bit 1 (set at 2/4, function1
     * at 16/32, and so on), and bit 16 of i2 marks alignment as defaulted.
     */
    public static final void DetailsOverlay(Set set, Function1 function1, mae modifier, SessionViewModel sessionViewModel, Alignment2.b alignment, ComposableLambda composableContent4, androidx.compose.runtime.a composer, int i, int i2) {
        int i3;
        mae modifier2;
        Alignment2.b alignment2;
        // Both calls throw NullPointerException when set or function1 is null.
        set.getClass();
        function1.getClass();
        androidx.compose.runtime.c composerImpl = composer.j(2034063786);
        if ((i & 6) == 0) {
            i3 = i | (composerImpl.z(set) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerImpl.z(function1) ? 32 : 16;
        }
        int i4 = i3 | 384;
        if ((i & 3072) == 0) {
            i4 |= composerImpl.z(sessionViewModel) ? 2048 : 1024;
        }
        if ((i2 & 16) != 0) {
            i4 |= 24576;
        } else if ((i & 24576) == 0) {
            i4 |= composerImpl.M(alignment) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i4 |= composerImpl.z(composableContent4) ? 131072 : 65536;
        }
        // Skips only when bit 0 of i is clear, every slot has its low bit set
        // (2+16+128+1024+8192+65536 = 74898) and the composer reports it may skip.
        if ((i4 & 74899) == 74898 && composerImpl.k()) {
            composerImpl.G();
            modifier2 = modifier;
            alignment2 = alignment;
        } else {
            composerImpl.B0();
            if ((i & 1) != 0 && !composerImpl.h0()) {
                composerImpl.G();
                modifier2 = modifier;
                alignment2 = alignment;
            } else {
                modifier2 = mae.a.b;
                // When bit 16 of i2 is set, the passed alignment is replaced by Alignment2.a.n.
                alignment2 = (i2 & 16) != 0 ? Alignment2.a.n : alignment;
            }
            composerImpl.a0();
            ReactionPickerContent reactionPickerContent = new ReactionPickerContent(set, sessionViewModel, function1);
            TooltipComponents.tooltipPopup(PopupPositioning.forAlignment(alignment2, composerImpl, 2), ComposeLambdas.d(284393173, reactionPickerContent, composerImpl), sessionViewModel, modifier2, false, composableContent4, composerImpl, ((i4 >> 3) & 896) | 1572912 | ((i4 << 3) & 7168) | ((i4 << 9) & 234881024), 176);
        }
        androidx.compose.runtime.f restartScope = composerImpl.b0();
        if (restartScope != null) {
            // The restart lambda keeps the resolved modifier and alignment together with the
            // original i and i2, so a recomposition replays this call.
            restartScope.d = new DetailsOverlayRestart(set, function1, modifier2, sessionViewModel, alignment2, composableContent4, i, i2);
        }
    }
}
