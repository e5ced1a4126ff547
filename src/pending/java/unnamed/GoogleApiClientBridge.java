/*
 * Adapts a Google API client to ApiClientBase. getLooper reports the client's looper. enqueue
 * wraps a call in ApiCallWrapper, packs it with the manager's current counter value and the client
 * into QueuedApiCall, and posts it as message 4 to the manager's handler. The call then runs on
 * that handler's thread. enqueue returns the same call object it was given.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.concurrent.atomic.AtomicInteger;

public final class GoogleApiClientBridge extends ApiClientBase {
    public final com.google.android.gms.common.api.b apiClient;

    public GoogleApiClientBridge(com.google.android.gms.common.api.b apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public final Looper getLooper() {
        return this.apiClient.f;
    }

    public final com.google.android.gms.common.api.internal.a enqueue(PendingApiCall call) {
        com.google.android.gms.common.api.b client = this.apiClient;
        client.getClass();
        // The flag only ever goes from false to true here; a call that already has inChain set
        // keeps it.
        call.inChain = call.inChain || (Boolean) BasePendingResult.j.get();
        ApiManager manager = client.j;
        manager.getClass();
        ApiCallWrapper wrapper = new ApiCallWrapper(call);
        // The counter is read, not incremented, so the queued call carries whatever value it holds
        // at enqueue time.
        AtomicInteger counter = manager.callCounter;
        QueuedApiCall queued = new QueuedApiCall(wrapper, counter.get(), client);
        Handler handler = manager.handler;
        handler.sendMessage(handler.obtainMessage(4, queued));
        return call;
    }
}
