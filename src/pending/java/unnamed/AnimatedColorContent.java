/*
 * Turns a value supplied by colorProvider into an animated one and hands a reader of it to
 * contentLambda, whose Modifier becomes the result. Inside one replace group it remembers, in a
 * fixed order, a state built from colorProvider, an Animatable3 seeded with that state's current
 * PackedOffset, a PositionCollectLambda effect that takes both of them, and a DeferredValueLambda
 * over the animatable's internal state. Remembered slots are read by position, so these four reads
 * must happen in the same order on every call.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;

public final class AnimatedColorContent implements Function3 {
    public final Function0 colorProvider;
    public final Function1 contentLambda;

    public AnimatedColorContent(Function1 function1, Function0 function0) {
        this.colorProvider = function0;
        this.contentLambda = function1;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier)modifierArg;
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        composer.startReplaceGroup(759876635);
        Object colorStateValue = composer.rememberedValue();
        Object empty = Composer.a_2.a;
        // The state is built only when the slot still holds the marker kept in empty; later calls
        // reuse the stored instance instead of wrapping colorProvider again.
        if (colorStateValue == empty) {
            colorStateValue = androidx.compose.runtime.i.e(this.colorProvider);
            composer.updateRememberedValue(colorStateValue);
        }
        MutableState colorState = (MutableState)colorStateValue;
        Object animatableValue = composer.rememberedValue();
        if (animatableValue == empty) {
            // This block runs only once, so later values of the state never reseed or rebuild the
            // Animatable3.
            long initialValue = ((PackedOffset)colorState.getValue()).packedValue;
            PackedOffset initial = new PackedOffset(initialValue);
            TwoWayConverter converter = DefaultConstants.DefaultTween;
            long thresholdValue = DefaultConstants.DefaultThreshold;
            PackedOffset threshold = new PackedOffset(thresholdValue);
            animatableValue = new Animatable3<>(initial, converter, threshold, 8);
            composer.updateRememberedValue(animatableValue);
        }
        Animatable3 animatable = (Animatable3)animatableValue;
        Unit unit = Unit.INSTANCE;
        boolean animatableChanged = composer.changedInstance(animatable);
        Object effect = composer.rememberedValue();
        // The effect is rebuilt only when changedInstance reports a different animatable or
        // nothing is stored yet, and it is handed to SideEffectRunner.run with Unit as its key.
        if (animatableChanged || effect == empty) {
            effect = new PositionCollectLambda(colorState, animatable, null);
            composer.updateRememberedValue(effect);
        }
        SideEffectRunner.run(composer, unit, (Function2)effect);
        AnimationValueState animationState = animatable.internalState;
        boolean stateChanged = composer.changed(animationState);
        Object valueProvider = composer.rememberedValue();
        if (stateChanged || valueProvider == empty) {
            valueProvider = new DeferredValueLambda(animationState, 1);
            composer.updateRememberedValue(valueProvider);
        }
        Function0 function = (Function0)valueProvider;
        Modifier result = (Modifier)this.contentLambda.invoke(function);
        composer.endReplaceGroup();
        return result;
    }
}
