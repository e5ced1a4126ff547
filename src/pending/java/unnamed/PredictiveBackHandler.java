package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Feeds back events through a channel to a coroutine launched at construction. cancel stops both.
 */
public final class PredictiveBackHandler {

    public boolean enable;

    public final CommandChannel backEvents;

    public final Job job;

    public PredictiveBackHandler(CoroutineScope scope, boolean enable, Function2 function2, Subscription3 subscription) {
        this.enable = enable;
        CommandChannel channel = FlowFactory.createChannel(-2, 4, BufferOverflow.SUSPEND);
        this.backEvents = channel;
        this.job = CoroutineLauncher3.launch(scope, null, null, new BackEventCollector(subscription, function2, this, null), 3);
    }

    public final void cancel() {
        CancellationException cause = new CancellationException("onBack cancelled");
        CommandChannel channel = this.backEvents;
        // The channel is cancelled with its own cause before the job is cancelled without one.
        channel.cancel(cause, true);
        this.job.cancel(null);
    }
}
