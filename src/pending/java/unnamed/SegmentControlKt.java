package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambda;

public final class SegmentControlKt {

    /**
     * i carries per-parameter change flags in 3-bit slots above bit 0, and modifier2 has one bit
     * per parameter that should take its default.
     */
    public static final void drawSegment(mae modifier, TimelineFactory interactionSource, do2 after, FourFloatState shape, CardBorder to, ComposableLambda timestamp, androidx.compose.runtime.a composer, int i, int modifier2) {
        androidx.compose.runtime.c restartComposer = composer.j(1359693790);
        int offset;
        // In each slot, 4 means changed and 2 means unchanged. A defaulted parameter is always
        // reported as unchanged.
        if ((i & 6) == 0) {
            offset = (restartComposer.M(modifier) ? 4 : 2) | i;
        } else {
            offset = i;
        }
        if ((i & 48) == 0) {
            offset |= (modifier2 & 2) == 0 && restartComposer.M(interactionSource) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            offset |= (modifier2 & 4) == 0 && restartComposer.M(after) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            offset |= (modifier2 & 8) == 0 && restartComposer.M(shape) ? 2048 : 1024;
        }
        int transitionType = modifier2 & 16;
        if (transitionType != 0) {
            // With no border passed, 24576 marks the slot static, because null is used.
            offset |= 24576;
        } else if ((i & 24576) == 0) {
            offset |= restartComposer.M(to) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            offset |= restartComposer.z(timestamp) ? 131072 : 65536;
        }
        // The body is skipped only when every slot holds the unchanged pattern (74898) and bit 0,
        // which forces a run, is clear.
        if (restartComposer.r(offset & 1, (offset & 74899) != 74898)) {
            restartComposer.B0();
            // If bit 0 is set and the stored defaults are still valid, the earlier values are
            // kept. Their slot bits are cleared so they are not treated as known.
            if ((i & 1) != 0 && !restartComposer.h0()) {
                restartComposer.G();
                if ((modifier2 & 2) != 0) {
                    offset &= -113;
                }
                if ((modifier2 & 4) != 0) {
                    offset &= -897;
                }
                if ((modifier2 & 8) != 0) {
                    offset &= -7169;
                }
            } else {
                if ((modifier2 & 2) != 0) {
                    interactionSource = ShapeResolver.resolve(vw8.b, restartComposer);
                    offset &= -113;
                }
                if ((modifier2 & 4) != 0) {
                    after = CardStyles.colors((Spacing) restartComposer.O(ThemeKeys.localSpacing));
                    offset &= -897;
                }
                if ((modifier2 & 8) != 0) {
                    shape = CardStyles.elevation(0.0f, 0.0f, 63);
                    offset &= -7169;
                }
                if (transitionType != 0) {
                    to = null;
                }
            }
            restartComposer.a0();
            // Slots are shifted into the callee's positions. For example, to sits at bit 13, and
            // offset << 6 moves it to bit 19 (mask 3670016). 12582912 marks the content lambda
            // static.
            f5m.a(modifier, interactionSource, after.a, after.b, 0.0f, ((h97) shape.stateFor(true, null, restartComposer, (offset >> 3 & 896) | 54).getValue()).b, to, ComposeLambdas.composableLambda(-97109725, new SegmentContentLambda(timestamp), restartComposer), restartComposer, (offset & 14) | 12582912 | (offset & 112) | (offset << 6 & 3670016), 16);
        } else {
            restartComposer.G();
        }
        // The restart lambda captures the resolved values, so a recomposition of this scope reruns
        // with the defaults already applied.
        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            scope.d = new SegmentRestartLambda(modifier, interactionSource, after, shape, to, timestamp, i, modifier2);
        }
    }

    public static final void drawToggle(Function0 toggleableState, mae selectedColor, boolean enabled, TimelineFactory deselectedColor, do2 shape, FourFloatState checkmark, CardBorder content, ComposableLambda composable, androidx.compose.runtime.a composer, int changed, int defaults) {
        androidx.compose.runtime.c restartComposer = composer.j(2136075085);
        int fill;
        if ((changed & 6) == 0) {
            fill = (restartComposer.z(toggleableState) ? 4 : 2) | changed;
        } else {
            fill = changed;
        }
        if ((changed & 48) == 0) {
            fill |= restartComposer.M(selectedColor) ? 32 : 16;
        }
        // enabled is always flagged static (384), whatever value is passed.
        int continuation = fill | 384;
        if ((changed & 3072) == 0) {
            continuation |= (defaults & 8) == 0 && restartComposer.M(deselectedColor) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            continuation |= (defaults & 16) == 0 && restartComposer.M(shape) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            continuation |= 65536;
        }
        int borderDefault = defaults & 64;
        if (borderDefault != 0) {
            continuation |= 1572864;
        } else if ((1572864 & changed) == 0) {
            continuation |= restartComposer.M(content) ? 1048576 : 524288;
        }
        continuation |= 12582912;
        if ((100663296 & changed) == 0) {
            continuation |= restartComposer.z(composable) ? 67108864 : 33554432;
        }
        boolean enabled2 = true;
        FourFloatState checkmark2;
        // 38347922 is the all-unchanged pattern. Any difference or forced bit runs the body.
        if (restartComposer.r(continuation & 1, (continuation & 38347923) != 38347922)) {
            restartComposer.B0();
            int flags;
            if ((changed & 1) != 0 && !restartComposer.h0()) {
                restartComposer.G();
                if ((defaults & 8) != 0) {
                    continuation &= -7169;
                }
                flags = ((defaults & 16) != 0 ? continuation & -57345 : continuation) & -458753;
                enabled2 = enabled;
                checkmark2 = checkmark;
            } else {
                if ((defaults & 8) != 0) {
                    deselectedColor = ShapeResolver.resolve(vw8.b, restartComposer);
                    continuation &= -7169;
                }
                if ((defaults & 16) != 0) {
                    shape = CardStyles.colors((Spacing) restartComposer.O(ThemeKeys.localSpacing));
                    continuation &= -57345;
                }
                // Outside the defaults-valid path, checkmark2 always takes the elevation default.
                checkmark2 = CardStyles.elevation(0.0f, 0.0f, 63);
                flags = continuation & -458753;
                if (borderDefault != 0) {
                    content = null;
                }
            }
            restartComposer.a0();
            restartComposer.N(1577885006);
            Object remembered = restartComposer.y();
            // The interaction source is created when the slot holds the empty marker. Otherwise
            // the stored one is reused.
            GestureCallback gestureCallback = (GestureCallback) (remembered == androidx.compose.runtime.a.a_2.a ? InteractionSources.create(restartComposer) : remembered);
            restartComposer.Z(false);
            // Enabled chooses colors a and b from shape; disabled chooses c and d.
            f5m.c(toggleableState, selectedColor, enabled2, deselectedColor, enabled2 ? shape.a : shape.c, enabled2 ? shape.b : shape.d, 0.0f, ((h97) checkmark2.stateFor(enabled2, gestureCallback, restartComposer, flags >> 6 & 14).getValue()).b, content, gestureCallback, ComposeLambdas.composableLambda(-1347531112, new ToggleContentLambda(composable), restartComposer), restartComposer, (flags & 8190) | (flags << 6 & 234881024), 64);
        } else {
            restartComposer.G();
            checkmark2 = checkmark;
            enabled2 = enabled;
        }
        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            scope.d = new ToggleRestartLambda(toggleableState, selectedColor, enabled2, deselectedColor, shape, checkmark2, content, composable, changed, defaults);
        }
    }

}
