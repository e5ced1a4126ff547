/*
 * State for one predictive back gesture. It holds a mutable enable flag, a channel of back events,
 * and a coroutine launched in the given scope that runs a BackEventCollector with the
 * subscription, the handler function and this handler. cancel tears down both the channel and the
 * coroutine.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import androidx.activity.BackEventCompat;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class PredictiveBackHandler {

    public boolean enable;

    public final Channel<BackEventCompat> backEvents;

    public final Job job;

    public PredictiveBackHandler(CoroutineScope scope, boolean enable, Function2 function2, Subscription3 subscription) {
        this.enable = enable;
        // Capacity -2 is Channel.BUFFERED, the default buffer size; with SUSPEND, senders wait
        // when the buffer is full.
        Channel<BackEventCompat> channel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.backEvents = channel;
        this.job = CoroutineLauncher3.launch(scope, null, null, new BackEventCollector(subscription, function2, this, null), 3);
    }

    public final void cancel() {
        CancellationException cause = new CancellationException("onBack cancelled");
        Channel<BackEventCompat> channel = this.backEvents;
        // The channel is cancelled with its own cause, so anything still sending or receiving back
        // events sees "onBack cancelled"; the job is then cancelled with no cause.
        channel.cancel(cause);
        this.job.cancel(null);
    }
}
