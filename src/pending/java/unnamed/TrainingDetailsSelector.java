/*
 * Maps a TrainingSnapshot to its session's details; a null snapshot throws at the getClass check.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TrainingDetailsSelector implements Function1 {
    @Override
    public final Object invoke(Object value) {
        TrainingSnapshot trainingSnapshot = (TrainingSnapshot) value;
        trainingSnapshot.getClass();
        return trainingSnapshot.session.details;
    }
}
