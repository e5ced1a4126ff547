/*
 * Composes a themed range slider: it folds each parameter's change state into a dirty bitmask of
 * three-bit slots, runs or skips the body by that mask, builds colors from fixed thumb and track
 * colors plus the theme accent, keeps a finish action across passes, and delegates to
 * SliderKt.RangeSlider.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class RangeSliderKt {
    public static final void RangeSlider(ClosedFloatingPointRange valueRange, int i, float f, Function1 onValueChange, Function1 onValueChangeFinished, Composer composer, int changed) {
        int dirty;
        ClosedFloatingPointRange closedFloatingPointRange = valueRange;
        Function1 valueChangeCallback = onValueChange;
        Function1 finishedCallback = onValueChangeFinished;
        ComposerImpl composerImpl = composer.startRestartGroup(837556171);
        // Slots: range bits 1-2, i bits 4-6, f 7-9, onValueChange 10-12, finish callback 13-15; a
        // slot the caller left at zero is filled here, as 4 or 2 for the range.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.M(closedFloatingPointRange) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // i is marked 16 without a check; the -113 masks below clear bits 4-6 (112 =
            // 16+32+64).
            dirty |= 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.c(f) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.z(valueChangeCallback) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.z(finishedCallback) ? 16384 : 8192;
        }
        // (dirty & 9363) equals 9362 only when bit 0 is clear and the range, i, f and both
        // callback slots hold exactly 2, 16, 128, 1024 and 8192 in those masked bits.
        if (composerImpl.r(dirty & 1, (dirty & 9363) != 9362)) {
            composerImpl.B0();
            if ((changed & 1) == 0 || composerImpl.h0()) {
                Number number = (Number) closedFloatingPointRange.d();
                // Truncates the range's d() value, so 3.7f gives i = 3.
                i = (int) number.floatValue();
                dirty &= -113;
            } else {
                composerImpl.G();
                dirty &= -113;
            }
            composerImpl.a0();
            long thumbColor = Color2.thumb;
            long trackColor = ColorScheme3.track;
            StateFactory staticProvidableCompositionLocal = ThemeKeys.LocalAppColors;
            long accentColor = ((Spacing) composerImpl.O(staticProvidableCompositionLocal)).accent;
            long accentColor2 = ((Spacing) composerImpl.O(staticProvidableCompositionLocal)).accent;
            ButtonColors rememberRangeSliderColors = RangeSliderDefaults.rememberRangeSliderColors(thumbColor, trackColor, accentColor2, trackColor, accentColor, composerImpl, 6, 818);
            // Recreate the remembered callback when the value or the finish callback changed
            boolean invalid = (dirty & 57344) == 16384 | (dirty & 896) == 256;
            Object finishAction = composerImpl.y();
            if (invalid || finishAction == Composer.Companion.a) {
                finishAction = new FinishValueChange(f, finishedCallback);
                composerImpl.s(finishAction);
            }
            // dirty >> 6 & 126 moves f's and onValueChange's slots to bits 1-6 (256 → 4, 2048 →
            // 32); dirty << 12 & 57344 moves the range's slot up (4 → 16384).
            SliderKt.RangeSlider(f, valueChangeCallback, null, false, closedFloatingPointRange, i, (Function0) finishAction, rememberRangeSliderColors, composerImpl, (dirty >> 6 & 126) | (dirty << 12 & 57344));
        } else {
            composerImpl.G();
        }
        RecomposeScopeImpl scope = composerImpl.b0();
        if (scope != null) {
            // Passes the original arguments and changed, but i after any reassignment above.
            scope.d = new RangeSliderRestartGroup(valueRange, i, f, onValueChange, onValueChangeFinished, changed);
        }
    }

}
