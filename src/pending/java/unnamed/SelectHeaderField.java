/*
 * Selector that casts its argument to TrainingData2 and returns session.header. Any other argument
 * type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SelectHeaderField implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        TrainingData2 trainingData = (TrainingData2) obj;
        return trainingData.session.header;
    }
}
