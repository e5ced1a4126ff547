/*
 * Returns the location stored on the given TrainingData2's session; it fails if the receiver is
 * not a TrainingData2.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FieldExtractor implements Function1 {
    @Override
    public final Object invoke(Object $receiver) {
        TrainingData2 it = (TrainingData2) $receiver;
        it.getClass();
        return it.session.location;
    }
}
