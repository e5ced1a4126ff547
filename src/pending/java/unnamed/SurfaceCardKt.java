/*
 * Wraps ButtonKt.CardDialog in a card with a fixed content padding of 16 and a remembered scroll
 * state. function0 passes straight through, and the card body is built from the float, the
 * boolean, the scroll state and the caller's content. CardContainer applies the default bits in
 * i2, while CardContainerDefault always uses 8.0 as the float and spans the full width. Both
 * attach a restart object holding the values they used.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambda;

public final class SurfaceCardKt {
    /**
     * In i2, bit 2 makes f default to 8.0 and bit 4 makes z default to false. For i2 = 6 both
     * defaults apply, and their slots get fixed bits (48 and 384) instead of a comparison.
     */
    public static final void CardContainer(Function0 function0, float f, boolean z, ButtonColors3 buttonColors3, ComposableLambda composableContent4, Composer composer, int i, int i2) {
        Composer group = composer.startRestartGroup(-1295874473);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (group.changedInstance(function0) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // Bits of i2 mark parameters that take their default value
        int defaultElevation = i2 & 2;
        if (defaultElevation != 0) {
            dirty |= 48;
        } else if ((i & 48) == 0) {
            dirty |= group.changed(f) ? 32 : 16;
        }
        int defaultFlag = i2 & 4;
        if (defaultFlag != 0) {
            dirty |= 384;
        } else if ((i & 384) == 0) {
            dirty |= group.changed(z) ? 256 : 128;
        }
        // The buttonColors3 slot is set to 3072 without any comparison, and the content lambda is
        // compared only when the caller left its slot empty.
        int allDirty = dirty | 3072;
        if ((i & 24576) == 0) {
            allDirty |= group.changedInstance(composableContent4) ? 16384 : 8192;
        }
        ButtonColors3 padding;
        if (group.shouldExecute((allDirty & 9363) != 9362, allDirty & 1)) {
            if (defaultElevation != 0) {
                f = 8.0f;
            }
            if (defaultFlag != 0) {
                z = false;
            }
            EdgePadding contentPadding = new EdgePadding(16.0f, 16.0f, 16.0f, 16.0f);
            ScrollPosition scrollPosition = TouchTargetModifiers.rememberState(group);
            // The card spans 75 percent of the width after 16 of outer padding; allDirty & 14
            // forwards function0's change bits.
            ButtonKt.CardDialog(function0, PaddingModifier.fillMaxWidth(ModifiersKt.padAll(Modifier.Modifier.Companion, 16.0f), 0.75f), new ButtonElevation(3, false, false), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1444914483, true, new CardInnerContent(f, contentPadding, z, scrollPosition, composableContent4), group, 54), group, (allDirty & 14) | 3504, 0);
            // The restart receives the new padding when the body ran, and the caller's
            // buttonColors3 when it was skipped. f and z carry the applied defaults only in the
            // first case.
            padding = contentPadding;
        } else {
            group.skipToGroupEnd();
            padding = buttonColors3;
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CardContainerRestart(function0, f, z, padding, composableContent4, i, i2));
        }
    }

    public static final void CardContainerDefault(Function0 function0, float f, boolean z, ButtonColors3 buttonColors3, ComposableLambda composableContent4, Composer composer, int i) {
        Composer group = composer.startRestartGroup(-21013375);
        // Only function0 is compared here; the other slots take their bits from i or from the
        // constant 3120.
        int dirty = i | (group.changedInstance(function0) ? 4 : 2) | 3120;
        ButtonColors3 padding;
        if (group.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            EdgePadding contentPadding = new EdgePadding(16.0f, 16.0f, 16.0f, 16.0f);
            ScrollPosition scrollPosition = TouchTargetModifiers.rememberState(group);
            // Unlike CardContainer, the card spans the full width, and ButtonContent always gets
            // 8.0 as its float, whatever f was passed.
            ButtonKt.CardDialog(function0, PaddingModifier.fillMaxWidth(ModifiersKt.padAll(Modifier.Modifier.Companion, 16.0f), 1.0f), new ButtonElevation(3, false, false), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1940628745, true, new ButtonContent(8.0f, contentPadding, z, scrollPosition, composableContent4), group, 54), group, (dirty & 14) | 3504, 0);
            padding = contentPadding;
            // f is set to 8.0 so the restart records the value actually used.
            f = 8.0f;
        } else {
            group.skipToGroupEnd();
            padding = buttonColors3;
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CardContainerDefaultRestart(function0, f, z, padding, composableContent4, i));
        }
    }
}
