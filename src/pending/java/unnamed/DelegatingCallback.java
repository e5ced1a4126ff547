/*
 * Observable2.Callback that passes its stored SampleInfo to the Event2 each invoke call receives.
 */
package unnamed;

import java.io.IOException;

public final class DelegatingCallback implements Observable2.Callback {
    public final SampleInfo target;

    public DelegatingCallback(Event2.Handler handler, LoadEventInfo loadEventInfo, SampleInfo target, IOException exception, boolean flag) {
        this.target = target;
    }

    @Override
    public final void invoke(Object handlerObj) {
        // Any argument that is not an Event2 throws ClassCastException here.
        Event2 listener = (Event2) handlerObj;
        listener.dispatch(this.target);
    }
}
