/*
 * Maps a TrainingData2 argument to its payload's config object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ExtractConfigFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ((TrainingData2) obj).payload.config;
    }
}
