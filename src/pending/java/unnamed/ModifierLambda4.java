/*
 * Composed-modifier factory invoked with a modifier, composer and flags. Inside a replace group it
 * remembers a size state that starts at PackedSize(0), plus two lambdas that share that state: one
 * tied to the Animatable4 owner and one tied to the current density. It returns the incoming
 * modifier composed with an AnimatedColorContent built from both lambdas. The three
 * rememberedValue reads occupy slots in a fixed order, so their sequence must not change.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector2D;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.a$a_2$a;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ModifierLambda4 implements Function3 {
    public final Animatable4 owner;

    public ModifierLambda4(Animatable4 animatable4) {
        this.owner = animatable4;
    }

    @Override
    public final Object invoke(Object modifier, Object object2, Object object3) {
        Modifier baseModifier = (Modifier)modifier;
        Composer composer = (Composer)object2;
        ((Integer)object3).getClass();
        composer.startReplaceGroup(-1914520728);
        DensityScope2 density = (DensityScope2)composer.consume(UiLocals.density);
        Object sizeValue = composer.rememberedValue();
        a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
        // The size state is created once for this position and is never replaced, so both lambdas
        // keep sharing the same state object.
        if (sizeValue == empty) {
            sizeValue = androidx.compose.runtime.i.g(new PackedSize(0L));
            composer.updateRememberedValue(sizeValue);
        }
        MutableState sizeState = (MutableState)sizeValue;
        Animatable4 owner = this.owner;
        boolean ownerChanged = composer.changedInstance(owner);
        Object boundsValue = composer.rememberedValue();
        // The bounds lambda is rebuilt when a different owner instance arrives, so it never refers
        // to a stale Animatable4.
        if (ownerChanged || boundsValue == empty) {
            boundsValue = new AnimatableBoundsLambda(owner, sizeState);
            composer.updateRememberedValue(boundsValue);
        }
        Function0 anim = (Function0)boundsValue;
        boolean densityChanged = composer.changed(density);
        Object actionValue = composer.rememberedValue();
        // The density lambda is rebuilt whenever the density value changes.
        if (densityChanged || actionValue == empty) {
            actionValue = new DensityBoundsLambda(density, sizeState);
            composer.updateRememberedValue(actionValue);
        }
        Function1 action2 = (Function1)actionValue;
        AnimationVector2D unspecifiedSize = DefaultConstants.UnspecifiedSize;
        AnimatedColorContent content = new AnimatedColorContent(action2, anim);
        Modifier result = ModifierPaddingUtils.composed(baseModifier, InspectorDefaults.NONE, content);
        // Must pair with startReplaceGroup above on every path.
        composer.endReplaceGroup();
        return result;
    }
}
