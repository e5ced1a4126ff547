/*
 * Supplies a volume ratio from a progress value: 1.0 once progress reaches 1.0, otherwise 0.3. A
 * progress of 0.99 still gives 0.3.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class VolumeRatioCallback implements Function0 {
    public final FloatProducer progress;

    public VolumeRatioCallback(FloatProducer floatProducer) {
        this.progress = floatProducer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.progress.invoke() >= 1.0f) {
            return Float.valueOf(1.0f);
        }
        return Float.valueOf(0.3f);
    }
}
