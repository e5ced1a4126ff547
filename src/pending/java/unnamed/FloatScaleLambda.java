/*
 * A graphics-layer callback that sets the layer's scale to the ratio of two values computed from
 * the layer and the source's current float, then applies the default scale mode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatScaleLambda implements Function1 {
    public final Animatable3 source;

    public FloatScaleLambda(Animatable3 animatable) {
        this.source = animatable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PlaybackControls graphicsLayer = (PlaybackControls) obj;
        float floatValue = ((Number) this.source.getValue2()).floatValue();
        float computeMax = ScaleMathKt.computeMax(graphicsLayer, floatValue);
        float computeMin = ScaleMathKt.computeMin(graphicsLayer, floatValue);
        // A zero minimum falls back to 1.0 instead of dividing; otherwise a maximum of 3 and a
        // minimum of 2 give 1.5.
        graphicsLayer.setScale(computeMin == 0.0f ? 1.0f : computeMax / computeMin);
        graphicsLayer.setScaleMode(ScaleMathKt.DEFAULT_MODE);
        return Unit.INSTANCE;
    }
}
