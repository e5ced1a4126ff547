/*
 * Composable that wraps an ExpandableBox around SelectableDialogContent. A remembered boolean
 * state holds whether the box is expanded, and a remembered BooleanToggleFunction over that same
 * state is its change handler; both persist across recompositions. The dialog content receives the
 * index, list, value, callbacks, the state and a composable ItemLabelContent built from function1.
 * The parameters' change flags decide whether the body runs or is skipped, and the restart scope
 * re-invokes the function with its inputs.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;

public final class AnimatedContentContainer {
    public static final void AnimatedContent(mae modifier, boolean z, int i, List list, Object obj, Function2 function2, Function2 function22, Function1 function1, Function6 function6, androidx.compose.runtime.Composer composer, int i2) {
        int i3;
        final Function6 function62;
        // getClass acts as a null check, so a null list or function22 throws NullPointerException
        // before anything is composed.
        list.getClass();
        function22.getClass();
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(444601920);
        // Each parameter owns a 3-bit slot in the flags. If the caller left modifier's slot empty,
        // it gets 4 when changed and 2 when not; the constant 48 fills z's slot without any
        // comparison.
        int i4 = ((i2 & 6) == 0 ? (restartComposer.changed(modifier) ? 4 : 2) | i2 : i2) | 48;
        if ((i2 & 384) == 0) {
            i4 |= restartComposer.changed(i) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i4 |= ((4096 & i2) == 0 ? restartComposer.changed(list) : restartComposer.changedInstance(list)) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i4 |= ((32768 & i2) == 0 ? restartComposer.changed(obj) : restartComposer.changedInstance(obj)) ? 16384 : 8192;
        }
        // The constant 100663296 likewise fills function6's slot, which is never compared.
        int i5 = i4 | ((196608 & i2) == 0 ? restartComposer.changedInstance(function2) ? 131072 : 65536 : 0) | ((1572864 & i2) == 0 ? restartComposer.changedInstance(function22) ? 1048576 : 524288 : 0) | ((12582912 & i2) == 0 ? restartComposer.changedInstance(function1) ? 8388608 : 4194304 : 0) | 100663296;
        // The body runs unless every compared slot reports unchanged; otherwise skipToGroupEnd
        // keeps the previous output.
        if (restartComposer.shouldExecute((38347923 & i5) != 38347922, i5 & 1)) {
            final ComposableLambda itemContent = ComposeLambdas.composableLambda(681358169, new ItemLabelContent(function1), restartComposer);
            // Created once with FALSE and kept in the slot table, so the expanded flag survives
            // recompositions.
            Object rememberedState = restartComposer.rememberedValue();
            if (rememberedState == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(rememberedState);
            }
            upe mutableState = (upe) rememberedState;
            boolean expanded = ((Boolean) mutableState.getValue()).booleanValue();
            // Remembered once, so the toggle keeps wrapping the same state object on every pass.
            Object onExpandedChange = restartComposer.rememberedValue();
            if (onExpandedChange == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onExpandedChange = new BooleanToggleFunction(mutableState);
                restartComposer.updateRememberedValue(onExpandedChange);
            }
            // (i5 << 6) & 896 moves modifier's slot (bits 1 to 3) into the third argument's slot
            // (bits 7 to 9) of ExpandableBox.show.
            ExpandableBox.show(expanded, (Function1) onExpandedChange, modifier, ComposeLambdas.composableLambda(1019552106, new SelectableDialogContent(i, obj, function1, function2, mutableState, list, itemContent, function22, i5), restartComposer), restartComposer, (i5 << 6) & 896 | 3120);
            // After the body runs, the restart lambda receives itemContent and true in place of
            // the incoming function6 and z.
            function62 = itemContent;
            z = true;
            i3 = i;
        } else {
            restartComposer.skipToGroupEnd();
            i3 = i;
            function62 = function6;
        }
        // endRestartGroup returns null when the body read no observable state; otherwise the scope
        // re-invokes with these arguments.
        androidx.compose.runtime.ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new AnimatedContentRestart(modifier, z, i3, list, obj, function2, function22, function1, function62, i2));
        }
    }
}
