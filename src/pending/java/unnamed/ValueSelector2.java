/*
 * Maps a training download to the state of its session.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueSelector2 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        TrainingData2 download = (TrainingData2) obj;
        return download.session.state;
    }
}
