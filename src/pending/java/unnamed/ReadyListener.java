/*
 * Callback that forwards the registry's ready notification to handleReady on the owner's client,
 * ignoring the payload.
 */
package unnamed;

public final class ReadyListener implements ListenerRegistry.Callback {
    public final LocationCallbackStub2 $owner;

    public ReadyListener(LocationCallbackStub2 locationCallbackStub) {
        this.$owner = locationCallbackStub;
    }

    @Override
    public final void onReady(Object obj) {
        this.$owner.client.handleReady();
    }
}
