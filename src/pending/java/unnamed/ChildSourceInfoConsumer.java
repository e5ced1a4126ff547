/*
 * Event consumer that forwards one load event to a media source listener, combining the
 * dispatcher's window index and media period id with the stored load and sample info.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class ChildSourceInfoConsumer implements EventConsumer {

    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final LoadEventInfo loadEventInfo;
    public final SampleInfo sampleInfo;

    public ChildSourceInfoConsumer(MediaSourceEventListener.EventDispatcher dispatcher, LoadEventInfo loadEventInfo, SampleInfo sampleInfo) {
        this.dispatcher = dispatcher;
        this.loadEventInfo = loadEventInfo;
        this.sampleInfo = sampleInfo;
    }

    @Override
    public final void accept(Object p1) {
        // The argument must be a MediaSourceEventListener; any other type fails the cast with
        // ClassCastException.
        MediaSourceEventListener listener = (MediaSourceEventListener) p1;
        MediaSourceEventListener.EventDispatcher dispatcher = this.dispatcher;
        listener.k0(dispatcher.windowIndex, dispatcher.mediaPeriodId, this.loadEventInfo, this.sampleInfo);
    }
}
