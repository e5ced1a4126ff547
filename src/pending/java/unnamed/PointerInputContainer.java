/*
 * Composes text that reacts to taps. It wraps BasicTextComposable.basicText and adds a
 * pointer-input modifier that runs detectTapGestures. The tap handler and the layout callback
 * share one remembered MutableState that starts as null. Omitted parameters are resolved from the
 * defaults mask, and each parameter's change flags are packed into dirty. The handler and the
 * layout recorder are rebuilt only when their own callback changes. A restart scope keeps the
 * resolved arguments so recomposition can call the function again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;

public final class PointerInputContainer {

    @kotlin.Deprecated
    public static final void PointerInputBox(AnnotatedText annotatedText, Modifier modifier, TextStyle textStyle, boolean softWrap, int overflow, int maxLines, Function1<? super TextLayoutResult, Unit> onTextLayout, Function1<? super Integer, Unit> offsetTap, Composer composer, int changed, int defaults) {
        int dirty;
        Composer composerImpl = composer.startRestartGroup(-246609449);
        // Each parameter owns a three-bit slot, starting at bit 1. When the caller left a slot's
        // two low bits clear, the composer is asked, and the slot gets 2 for changed or 1 for
        // same. For annotatedText these become 4 or 2 once shifted into place.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(annotatedText) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // Bits 4, 8, 0x10, 0x20 and 0x40 of defaults mark textStyle, softWrap, overflow, maxLines
        // and onTextLayout as omitted. An omitted parameter's slot gets both bits, for example
        // 0x180 for textStyle, and its value is replaced inside the body.
        int styleDefault = defaults & 4;
        TextStyle textStyle2;
        if (styleDefault != 0) {
            dirty |= 0x180;
            textStyle2 = textStyle;
        } else if ((changed & 0x180) == 0) {
            textStyle2 = textStyle;
            dirty |= composerImpl.changed(textStyle) ? 256 : 128;
        } else {
            textStyle2 = textStyle;
        }
        int softWrapDefault = defaults & 8;
        if (softWrapDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(softWrap) ? 2048 : 1024;
        }
        int overflowDefault = defaults & 0x10;
        if (overflowDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(overflow) ? 16384 : 8192;
        }
        int maxLinesDefault = defaults & 0x20;
        if (maxLinesDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(maxLines) ? 131072 : 65536;
        }
        int layoutDefault = defaults & 0x40;
        if (layoutDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(onTextLayout) ? 1048576 : 524288;
        }
        // offsetTap has no default, so it is checked whenever its slot bits are clear.
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(offsetTap) ? 8388608 : 4194304;
        }
        Function1 onTextLayout2;
        // The mask 0x492493 keeps bit 0 and the low bit of each of the eight slots. The first
        // argument is false only when every slot has that bit set and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            if (styleDefault != 0) {
                textStyle2 = TextStyle.DEFAULT;
            }
            if (softWrapDefault != 0) {
                softWrap = true;
            }
            if (overflowDefault != 0) {
                overflow = 1;
            }
            if (maxLinesDefault != 0) {
                maxLines = Integer.MAX_VALUE;
            }
            Object empty = Composer.Companion.getEmpty();
            // An omitted onTextLayout becomes a NoOpCallback that is remembered, so the same
            // instance is passed on in every composition.
            if (layoutDefault != 0) {
                Object layoutCallback = composerImpl.rememberedValue();
                if (layoutCallback == empty) {
                    layoutCallback = new NoOpCallback(0);
                    composerImpl.updateRememberedValue(layoutCallback);
                }
                onTextLayout2 = (Function1) layoutCallback;
            } else {
                onTextLayout2 = onTextLayout;
            }
            // Remembered once, compared structurally and starting as null, this state goes to both
            // TapOffsetHandler and LayoutResultRecorder.
            Object stateObject = composerImpl.rememberedValue();
            if (stateObject == empty) {
                stateObject = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(stateObject);
            }
            MutableState tapOffset = (MutableState) stateObject;
            // The offsetTap slot starts at bit 22, so 8388608 (2 << 22) means its callback
            // changed. For example, a new lambda makes changedInstance true, dirty gains 8388608,
            // the mask keeps it, and a fresh handler replaces the remembered one.
            int tapChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
            Object handlerObject = composerImpl.rememberedValue();
            if (tapChanged != 0 || handlerObject == empty) {
                handlerObject = new PointerInputEventHandler() {
                    @Override
                    public final Object invoke(PointerInputScope pointerInputScope, Continuation<? super Unit> continuation) {
                        Object result = TapGestures.detectTapGestures(pointerInputScope, null, null, new TapOffsetHandler(tapOffset, offsetTap), continuation, 7);
                        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return result;
                        }
                        return Unit.INSTANCE;
                    }
                };
                composerImpl.updateRememberedValue(handlerObject);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerObject;
            // offsetTap goes to PointerInputElement together with the remembered handler.
            Modifier pointerModifier = modifier.then(new PointerInputElement(offsetTap, null, null, handler, 6));
            // This is the same test for onTextLayout at bit 19, where 1048576 is 2 << 19. When its
            // default applied, the slot holds 3 << 19, so the remembered recorder is kept.
            int layoutChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
            Object layoutObject = composerImpl.rememberedValue();
            if (layoutChanged != 0 || layoutObject == empty) {
                layoutObject = new LayoutResultRecorder(tapOffset, onTextLayout2);
                composerImpl.updateRememberedValue(layoutObject);
            }
            // The flags are moved into basicText's parameter order. The text, style and overflow
            // slots keep their bits through 0xe38e. softWrap moves from slot 3 to slot 5 (<< 6),
            // and maxLines from slot 5 to slot 6 (<< 3). The modifier and layout flags are dropped
            // because both arguments are replaced.
            BasicTextComposable.basicText(annotatedText, pointerModifier, textStyle2, (Function1) layoutObject, overflow, softWrap, maxLines, 0, null, composerImpl,
                    dirty & 0xe38e | 0x70000 & dirty << 6 | 0x380000 & dirty << 3, 0, 1920);
        } else {
            // On a skip, the caller's onTextLayout is kept as it is for the restart lambda.
            composerImpl.skipToGroupEnd();
            onTextLayout2 = onTextLayout;
        }
        // A non-null scope gets a restart lambda holding the resolved values together with the
        // original changed and defaults flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PointerInputBoxRestart(annotatedText, modifier, textStyle2, softWrap, overflow, maxLines, onTextLayout2, offsetTap, changed, defaults));
        }
    }
}
