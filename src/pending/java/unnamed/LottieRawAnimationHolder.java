/*
 * Composable that plays a Lottie animation from a raw resource id. It can be skipped when its
 * dirty mask reports no changes. A defaults mask marks omitted parameters, which are replaced by
 * the empty Modifier and true for playing and for loop. The loaded composition drives an animation
 * state that reaches LottieAnimation through a remembered AnimationStateLambda.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;

import kotlin.jvm.functions.Function0;

public final class LottieRawAnimationHolder {
    public static final void RawLottieAnimation(int rawRes, Modifier modifier, boolean playing, boolean loop, Composer composer, int changed, int defaults) {
        final ComposerImpl composer2 = composer.startRestartGroup(-953264196);
        // Each parameter owns a field in dirty: 4 or 2 for rawRes, 32 or 16 for modifier, 256 or
        // 128 for playing, and 2048 or 1024 for loop, chosen by a composer call on that value. For
        // modifier, playing and loop, a field already set in changed is kept.
        int dirty = (composer2.e(rawRes) ? 4 : 2) | changed;
        int modifierDefault = defaults & 2;
        Modifier modifier2;
        // Defaults bits 2, 4 and 8 mark modifier, playing and loop as omitted. Their fields are
        // then filled with both bits: 48, 384 and 3072.
        if (modifierDefault != 0) {
            dirty |= 48;
            modifier2 = modifier;
        }
        else if ((changed & 48) == 0) {
            modifier2 = modifier;
            dirty |= composer2.M(modifier) ? 32 : 16;
        }
        else {
            modifier2 = modifier;
        }
        int playingDefault = defaults & 4;
        if (playingDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer2.b(playing) ? 256 : 128;
        }
        int loopDefault = defaults & 8;
        if (loopDefault != 0) {
            dirty |= 3072;
        }
        else if ((changed & 3072) == 0) {
            dirty |= composer2.b(loop) ? 2048 : 1024;
        }
        // 1171 is 1024 + 128 + 16 + 2 + 1, the low bit of every field plus bit 0. Comparing the
        // masked value with 1170 tests whether every field holds its lower value.
        if (composer2.r(dirty & 1, (dirty & 1171) != 1170)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.companion.empty;
            }
            if (playingDefault != 0) {
                playing = true;
            }
            if (loopDefault != 0) {
                loop = true;
            }
            final ValueHolder composition = RememberLottieCompositionKt.rememberLottieComposition(LottieCompositionSpec.RawRes.box_impl(LottieCompositionSpec.RawRes.constructor_impl(rawRes)), null, null, null, null, null, composer2, 0, 62);
            // loop true asks for Integer.MAX_VALUE iterations, otherwise one pass. Shifting dirty
            // right by 3 moves the playing field from 0x380 into the 0x70 slot, which belongs to
            // this call's second argument.
            final LottieAnimationState animateLottieCompositionAsState = AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState((LottieComposition)composition.getValue(), playing, true, false, null, 1.0f, loop ? Integer.MAX_VALUE : 1, null, false, false, composer2, (dirty >> 3 & 0x70) | 0x30180, 920);
            final LottieComposition composition2 = (LottieComposition)composition.getValue();
            final boolean stateChanged = composer2.M(animateLottieCompositionAsState);
            Object value = composer2.y();
            if (stateChanged || value == Composer.Companion.a) {
                value = new AnimationStateLambda(animateLottieCompositionAsState);
                composer2.s(value);
            }

            // dirty << 3 & 0x380 moves the modifier field from 0x70 into the slot of this call's
            // third argument.
            LottieAnimationKt.LottieAnimation(composition2, (Function0)value, modifier2, false, false, false, null, false, null, null, null, false, null, composer2, dirty << 3 & 0x380, 0, 8184);
        }
        else {
            composer2.G();
        }
        // The stored lambda captures the resolved modifier2, playing and loop together with the
        // original changed and defaults masks.
        final RecomposeScopeImpl scope = composer2.b0();
        if (scope != null) {
            scope.d = new AnimationUpdateLambda(rawRes, modifier2, playing, loop, changed, defaults);
        }
    }
}
