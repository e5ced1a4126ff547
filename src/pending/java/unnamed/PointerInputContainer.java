package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class PointerInputContainer {

    /**
     * Renders text and reports taps through offsetTap. The state tapOffset is written by
     * LayoutResultRecorder and read by TapOffsetHandler.
     */
    @kotlin.Deprecated
    public static final void PointerInputBox(AnnotatedText annotatedText, Modifier modifier, TextStyle textStyle, boolean softWrap, int overflow, int maxLines, Function1<? super TextLayoutResult, Unit> onTextLayout, Function1<? super Integer, Unit> offsetTap, androidx.compose.runtime.a composer, int changed, int defaults) {
        int dirty;
        androidx.compose.runtime.c composerImpl = composer.j(-246609449);
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.M(annotatedText) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.M(modifier) ? 32 : 16;
        }
        // Bits of defaults mark omitted parameters: 4 style, 8 softWrap, 0x10 overflow, 0x20
        // maxLines, 0x40 onTextLayout. Each omitted parameter gets both of its dirty bits set, so
        // it is never compared.
        int styleDefault = defaults & 4;
        TextStyle textStyle2;
        if (styleDefault != 0) {
            dirty |= 0x180;
            textStyle2 = textStyle;
        } else if ((changed & 0x180) == 0) {
            textStyle2 = textStyle;
            dirty |= composerImpl.M(textStyle) ? 256 : 128;
        } else {
            textStyle2 = textStyle;
        }
        int softWrapDefault = defaults & 8;
        if (softWrapDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.b(softWrap) ? 2048 : 1024;
        }
        int overflowDefault = defaults & 0x10;
        if (overflowDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.e(overflow) ? 16384 : 8192;
        }
        int maxLinesDefault = defaults & 0x20;
        if (maxLinesDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.e(maxLines) ? 131072 : 65536;
        }
        int layoutDefault = defaults & 0x40;
        if (layoutDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.z(onTextLayout) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.z(offsetTap) ? 8388608 : 4194304;
        }
        Function1 onTextLayout2;
        // 0x492493 keeps the low flag of each three-bit slot. The body is skipped only when all
        // eight slots read "same" (0x492492 = 4793490) and bit 0 is clear.
        if (composerImpl.r(dirty & 1, (dirty & 0x492493) != 4793490)) {
            // Defaults are applied only inside the executing branch; a skipped call keeps the
            // values it was given.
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
                // Integer.MAX_VALUE places no limit on the number of lines.
                maxLines = Integer.MAX_VALUE;
            }
            androidx.compose.runtime.a.a_2.a empty = androidx.compose.runtime.a.a_2.a;
            if (layoutDefault != 0) {
                // The default callback is remembered, so the same NoOpCallback instance survives
                // recompositions.
                Object layoutCallback = composerImpl.y();
                if (layoutCallback == empty) {
                    layoutCallback = new NoOpCallback(0);
                    composerImpl.s(layoutCallback);
                }
                onTextLayout2 = (Function1) layoutCallback;
            } else {
                onTextLayout2 = onTextLayout;
            }
            Object stateObject = composerImpl.y();
            if (stateObject == empty) {
                // Created once with a null value and kept for the lifetime of this call site.
                stateObject = androidx.compose.runtime.i.g(null);
                composerImpl.s(stateObject);
            }
            MutableState tapOffset = (MutableState) stateObject;
            // The slot of offsetTap equals 0x800000 only when it was compared and found changed;
            // the handler is rebuilt then, or on first composition.
            int tapChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
            Object handlerObject = composerImpl.y();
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
                composerImpl.s(handlerObject);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerObject;
            Modifier pointerModifier = modifier.then(new PointerInputElement(offsetTap, null, null, handler, 6));
            // A defaulted callback leaves 0x180000 in this slot, which never matches, so the
            // remembered NoOpCallback path is not rebuilt.
            int layoutChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
            Object layoutObject = composerImpl.y();
            if (layoutChanged != 0 || layoutObject == empty) {
                layoutObject = new LayoutResultRecorder(tapOffset, onTextLayout2);
                composerImpl.s(layoutObject);
            }
            // Remaps dirty bits to the callee's slots. 0xe38e keeps text, style and overflow.
            // softWrap moves from bits 10-12 to 16-18 (shift 6) and maxLines from 16-18 to 19-21
            // (shift 3). The modifier and callback slots are left at zero.
            BasicTextComposable.basicText(annotatedText, pointerModifier, textStyle2, (Function1) layoutObject, overflow, softWrap, maxLines, 0, null, composerImpl,
                    dirty & 0xe38e | 0x70000 & dirty << 6 | 0x380000 & dirty << 3, 0, 1920);
        } else {
            composerImpl.G();
            onTextLayout2 = onTextLayout;
        }
        androidx.compose.runtime.f scope = composerImpl.b0();
        if (scope != null) {
            // The restart passes the resolved values and the original defaults mask.
            scope.d = new PointerInputBoxRestart(annotatedText, modifier, textStyle2, softWrap, overflow, maxLines, onTextLayout2, offsetTap, changed, defaults);
        }
    }
}
