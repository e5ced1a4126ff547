/*
 * Unpacks a QualityEntry into the quality of its item and its state and passes the two to a
 * two-argument handler. A null entry throws at getClass, and an item that is not a
 * QualityStatePair throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PairConsumer implements Function1 {
    public final Function2 handler;

    public PairConsumer(Function2 handler) {
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object input) {
        QualityEntry entry = (QualityEntry)input;
        entry.getClass();
        DownloadQuality quality = ((QualityStatePair)entry.item).quality;
        QualityState state = entry.state;
        this.handler.invoke(quality, state);
        return Unit.INSTANCE;
    }
}
