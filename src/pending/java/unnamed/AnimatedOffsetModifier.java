/*
 * Builds a composed modifier from an AnimatedOffset. It animates both extent and offset with the
 * DefaultSpatial effect spec. The modifier fills the full height, wraps content with the default
 * alignment, shifts by the animated offset and sizes to the animated extent. The whole body runs
 * inside one replace group, which is opened at the start and closed just before the return.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;

public final class AnimatedOffsetModifier implements Function3 {
    public final AnimatedOffset target;

    public AnimatedOffsetModifier(AnimatedOffset animatedOffset) {
        this.target = animatedOffset;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier composed = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // This group is closed by endReplaceGroup before the return; an early return between the
        // two calls would leave the composer unbalanced.
        composer.startReplaceGroup(-1541271084);
        AnimatedOffset animatedOffset = this.target;
        float f = animatedOffset.extent;
        EffectMode location = EffectMode.DefaultSpatial;
        // The last two arguments, 0 and 12, are passed unchanged to both animate calls; each call
        // returns a state that follows its target value.
        MutableState extentState = AnimateAsState.animate(f, Effects.spec(location, composer), null, composer, 0, 12);
        MutableState offsetState = AnimateAsState.animate(animatedOffset.offset, Effects.spec(location, composer), null, composer, 0, 12);
        Modifier alignedModifier = PaddingModifier.wrapContent(PaddingModifier.fillHeight(composed, 1.0f), Alignment2.AlignmentCompanion.defaultAlignment, 2);
        boolean changed = composer.changed(offsetState);
        Object remembered = composer.rememberedValue();
        // A new offset lambda is built only when composer.changed reports a different offsetState;
        // otherwise the remembered instance is reused across recompositions.
        if (changed || remembered == androidx.compose.runtime.a.Companion.a) {
            remembered = new OffsetLambda(offsetState, 1);
            composer.updateRememberedValue(remembered);
        }
        // The offset is applied before size, and the size comes from the Dp value of the extent
        // state, so the extent must animate as a Dp.
        Modifier result = PaddingModifier.size(OffsetModifier.offset(alignedModifier, (Function1) remembered), ((Dp) extentState.getValue()).value);
        composer.endReplaceGroup();
        return result;
    }
}
