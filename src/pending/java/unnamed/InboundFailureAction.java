/*
 * Ignores its argument and returns a new ConfigHolder6 whose inbound request carries the stored
 * requestId, timestamps from the owner's clock and status INBOUND_FAILED.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class InboundFailureAction implements Function1 {
    public final String requestId;
    public final FocusHelper owner;

    public InboundFailureAction(String requestId, FocusHelper owner) {
        this.requestId = requestId;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object state) {
        ConfigHolder6.Builder builder = new ConfigHolder6.Builder();
        InboundRequestBuilder.Builder requestBuilder = new InboundRequestBuilder.Builder();
        String requestId = this.requestId;
        requestBuilder.request = InboundRequestBuilder.copyWithDefaults(requestBuilder.request, requestId, null, false, null, null, false, 62);
        FocusHelper owner = this.owner;
        requestBuilder.setCreatedAt(owner.clock.now().getMillis());
        // Created and updated times come from two separate clock reads, so they can differ
        // slightly.
        requestBuilder.setUpdatedAt(owner.clock.now().getMillis());
        requestBuilder.setStatus(InboundStatus.INBOUND_FAILED);
        // Reading request after the setters picks up whatever they last stored there.
        builder.inboundRequest = requestBuilder.request;
        return new ConfigHolder6(builder);
    }
}
