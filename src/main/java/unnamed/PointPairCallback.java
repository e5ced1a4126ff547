/*
 * Turns a pair of Float progress values, current and total, into an UploadingState and offers it
 * to the send channel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.SendChannel;

public final class PointPairCallback implements Function2 {
    public final SendChannel flow;

    public PointPairCallback(SendChannel flow) {
        this.flow = flow;
    }

    @Override
    public final Object invoke(Object current, Object total) {
        float currentSize = (Float) current;
        float totalSize = (Float) total;
        com.jalrilia.AsyncState.UploadingState uploadingState = new com.jalrilia.AsyncState.UploadingState(currentSize, totalSize);
        // offer does not suspend and its boolean result is ignored, so an update the channel
        // cannot take at once is lost.
        this.flow.offer(uploadingState);
        return Unit.INSTANCE;
    }
}
