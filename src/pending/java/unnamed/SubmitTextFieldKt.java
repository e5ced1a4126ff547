/*
 * Composable text field that keeps its own draft text and reports each edit through onValueChange.
 * It passes the draft to onSubmit on an Enter key press or through a keyboard action. On the Enter
 * path it also calls setEnabled(false) on the local PlayerControl. It follows Compose's
 * restartable pattern: it derives dirty bits per parameter, skips when allowed, remembers state
 * and handlers keyed to their inputs, and registers a restart lambda holding the arguments it
 * used. text defaults to empty, and onSubmit defaults to a remembered lambda.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.view.KeyEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.TextFieldValue;

public final class SubmitTextFieldKt {
    public static final void SubmitTextField(Modifier modifier, String str, Function1<? super String, Unit> onValueChange,
            Function1<? super String, Unit> onSubmit, androidx.compose.runtime.a composer, int changedFlags, int defaultFlags) {
        androidx.compose.runtime.c restartComposer = composer.j(2003255318);
        // The modifier slot is filled in without any comparison, so the modifier never makes the
        // call dirty.
        int dirty = changedFlags | 6;
        int textDefault = defaultFlags & 2;
        String text;
        if (textDefault != 0) {
            // A defaulted text marks its 0x30 slot directly; 0x36 also carries the modifier's 6,
            // because dirty is rebuilt from changedFlags here.
            dirty = changedFlags | 0x36;
            text = str;
        } else if ((changedFlags & 0x30) == 0) {
            text = str;
            // Each parameter owns a field of dirty: text 0x70, onValueChange 0x380 and onSubmit
            // 0x1c00. The values 32, 256 and 2048 are the ones read later as changed, and the
            // lower values as unchanged.
            dirty |= restartComposer.M(str) ? 32 : 16;
        } else {
            text = str;
        }
        int valueChangeDefault = defaultFlags & 4;
        Function1 valueChange;
        if (valueChangeDefault != 0) {
            // A defaulted parameter fills both bits of its slot, a value that never equals the
            // changed marker tested later.
            dirty |= 0x180;
            valueChange = onValueChange;
        } else if ((changedFlags & 0x180) == 0) {
            valueChange = onValueChange;
            dirty |= restartComposer.z(onValueChange) ? 256 : 128;
        } else {
            valueChange = onValueChange;
        }
        int submitDefault = defaultFlags & 8;
        Function1 submit;
        if (submitDefault != 0) {
            dirty |= 0xc00;
            submit = onSubmit;
        } else if ((changedFlags & 0xc00) == 0) {
            submit = onSubmit;
            dirty |= restartComposer.z(onSubmit) ? 2048 : 1024;
        } else {
            submit = onSubmit;
        }
        boolean valueChangeUnchanged = false;
        Function1 usedValueChange;
        Modifier usedModifier;
        // Runs the body unless every parameter is unchanged and the group may be skipped
        if (restartComposer.r(dirty & 1, (dirty & 0x493) != 1170)) {
            if (textDefault != 0) {
                // Defaults are applied only in the executing branch; the skip branch keeps the
                // caller's values for the restart lambda.
                text = "";
            }
            // A defaulted onValueChange is passed on as null to the change handler and to the
            // trailing content.
            Function1 valueChangeOrNull = valueChangeDefault != 0 ? null : valueChange;
            Object empty = androidx.compose.runtime.a.a_2.a;
            if (submitDefault != 0) {
                // The default submit lambda is created on the first pass only and is read back
                // from the stored slot afterwards.
                Object rememberedSubmit = restartComposer.y();
                if (rememberedSubmit == empty) {
                    rememberedSubmit = new RemoteErrorLambda(1);
                    restartComposer.s(rememberedSubmit);
                }
                submit = (Function1) rememberedSubmit;
            }
            boolean textChanged = (dirty & 0x70) == 32;
            Object rememberedState = restartComposer.y();
            // The draft state is recreated whenever text is reported changed, which replaces any
            // edits held in it. The range is packed from the length twice, so "abc" gets a
            // collapsed range at (3, 3).
            if (textChanged || rememberedState == empty) {
                int length = text.length();
                rememberedState = androidx.compose.runtime.i.g(TextFieldValues.of(text, IntPacker.pack(length, length)));
                restartComposer.s(rememberedState);
            }
            MutableState mutableState = (MutableState) rememberedState;
            PlayerControl playerControl = (PlayerControl) restartComposer.O(ComposeLocals.LocalPlayerControl);
            Object rememberedFilter = restartComposer.y();
            if (rememberedFilter == empty) {
                rememberedFilter = new FilterResult();
                restartComposer.s(rememberedFilter);
            }
            FilterResult filterResult = (FilterResult) rememberedFilter;
            Modifier.ModifierCompanion companion = Modifier.ModifierCompanion.INSTANCE;
            Modifier padAll = CommentMapper.map(ModifiersKt.padAll(PaddingModifier.fillWidth(companion, 1.0F), 8.0F), filterResult);
            int submitBits = dirty & 0x1c00;
            // The Enter handler is rebuilt when onSubmit changed or when the state or player
            // control checks report a difference. The non-short-circuit | evaluates every check.
            boolean keyHandlerChanged = submitBits == 2048 | restartComposer.M(mutableState) | restartComposer.z(playerControl);
            Object rememberedKeyHandler = restartComposer.y();
            if (keyHandlerChanged || rememberedKeyHandler == empty) {
                Function1 submitCallback = submit;
                rememberedKeyHandler = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        KeyEvent keyEvent = ((KeyEventValue) obj).keyEvent;
                        keyEvent.getClass();
                        // Only Enter is handled; any other key returns false.
                        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                                // The text is read from the state when the key arrives, so it
                                // reflects the latest edit rather than the value when the handler
                                // was built.
                                String value = ((TextFieldValue) mutableState.getValue()).annotatedString.text;
                                submitCallback.invoke(value);
                                // Player control is disabled only on key down, right after the
                                // submit callback has run.
                                playerControl.setEnabled(false);
                            }
                            // Enter is consumed on both down and up, so it submits only once.
                            return Boolean.TRUE;
                        }
                        return Boolean.FALSE;
                    }
                };
                restartComposer.s(rememberedKeyHandler);
            }
            Modifier fieldModifier = LastLocationRequester.onSuccessChain(padAll, (Function1) rememberedKeyHandler);
            Shape roundedCorner = DpConverter.roundedCornerShape(8.0F);
            LocalKey themeKeys = ThemeKeys.LocalAppColors;
            long primaryColor = ((Spacing) restartComposer.O(themeKeys)).primary;
            long secondaryColor = ((Spacing) restartComposer.O(themeKeys)).secondary;
            long secondaryColor2 = ((Spacing) restartComposer.O(themeKeys)).secondary;
            long primaryColor2 = ((Spacing) restartComposer.O(themeKeys)).primary;
            TextFieldColors colors = TextFieldColorDefaults.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, primaryColor, secondaryColor, 0L, 0L, 0L, 0L, 0L, 0L,
                    primaryColor2, secondaryColor2, 0L, 0L, restartComposer, 1744824319);
            TextFieldValue draftUiState = (TextFieldValue) mutableState.getValue();
            KeyboardOptions keyboardOptions = new KeyboardOptions(0, null, 0, 3, 119);
            // The same submit-changed test is reused so that the keyboard-action handler follows
            // the same rebuild rule as the Enter handler.
            boolean submitChanged = submitBits == 2048;
            boolean submitHandlerChanged = restartComposer.M(mutableState) | submitChanged | restartComposer.z(playerControl);
            Object rememberedSubmitHandler = restartComposer.y();
            if (submitHandlerChanged || rememberedSubmitHandler == empty) {
                rememberedSubmitHandler = new SubmitHandler(submit, playerControl, mutableState);
                restartComposer.s(rememberedSubmitHandler);
            }
            // The submit handler fills the fourth slot of KeyboardActions, and the other slots
            // stay null.
            KeyboardActions keyboardActions = new KeyboardActions(null, null, null, (Function1) rememberedSubmitHandler, null, 47);
            // valueChangeUnchanged is always false, so the handler is rebuilt only on the first
            // pass, when the state check differs, or when onValueChange reported changed (256).
            boolean changeHandlerChanged = restartComposer.M(mutableState) | ((dirty & 0x380) == 256 ? true : valueChangeUnchanged);
            Object rememberedChangeHandler = restartComposer.y();
            if (!changeHandlerChanged && rememberedChangeHandler != empty) {
                usedValueChange = valueChangeOrNull;
            } else {
                usedValueChange = valueChangeOrNull;
                rememberedChangeHandler = new TextChangeHandler(mutableState, usedValueChange);
                restartComposer.s(rememberedChangeHandler);
            }
            // The trailing content reuses SwitchedContent with kind 2, capturing the same state
            // and callbacks as the field.
            ComposableLambdaHolder trailingContent = ComposableLambdaKt.composableLambda(restartComposer, -2122374387, true, new SwitchedContent(mutableState, submit, usedValueChange, 2));
            BasicTextFieldKt.BasicTextField(draftUiState, (Function1) rememberedChangeHandler, fieldModifier, false, false, null, null,
                    ComposableSlots.headerContent, ComposableSlots.bodyContent, trailingContent, null, null, false, null, keyboardOptions,
                    keyboardActions, true, 1, 0, roundedCorner, colors, restartComposer, 918552576, 113442816, 0, 1604728);
            usedModifier = companion;
        } else {
            restartComposer.G();
            usedModifier = modifier;
            usedValueChange = valueChange;
        }
        // When b0 returns a group, a SubmitTextFieldUpdate holding this pass's arguments and the
        // original flags is stored on it.
        androidx.compose.runtime.f endRestartGroup = restartComposer.b0();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SubmitTextFieldUpdate(usedModifier, text, usedValueChange, submit, changedFlags, defaultFlags);
        }
    }
}
