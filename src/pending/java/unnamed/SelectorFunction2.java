/*
 * A selector switched by mode. Variant 0 reads the session state from TrainingData2, and any other
 * variant pairs an Integer with itself, so 5 becomes (5, 5).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SelectorFunction2 implements Function1 {
    public final int variant;

    public SelectorFunction2(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        int variant = this.variant;
        if (variant == 0) {
            TrainingData2 trainingData = (TrainingData2) p1;
            trainingData.getClass();
            return trainingData.session.state;
        }
        Integer value = (Integer) p1;
        return PairFactoryKt.of(value, value);
    }
}
