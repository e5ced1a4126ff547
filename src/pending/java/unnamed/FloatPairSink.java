/*
 * Forwards a pair of floats to an animatable, writing the first float into its first value and the
 * second float into its second value.
 */
package unnamed;

public final class FloatPairSink implements TwoFloatListener {
    public final Animatable3<Object> animatable;

    public FloatPairSink(Animatable3<Object> animatable) {
        this.animatable = animatable;
    }

    @Override
    public final void apply(float f, float f2) {
        Animatable3<Object> animatable3 = this.animatable;
        ((FrameDuration) animatable3.firstValue).setValue(f);
        ((FrameDuration) animatable3.secondValue).setValue(f2);
    }
}
