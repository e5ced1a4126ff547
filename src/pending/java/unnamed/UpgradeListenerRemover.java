/*
 * Subscribes the listener held in callbacks[0] once to upgrade and once to upgradeError. That
 * listener removes both subscriptions when it fires, so only the first of the two events triggers
 * the close.
 */
package unnamed;

// Waits for the running upgrade to finish or fail before closing.
public final class UpgradeListenerRemover implements Runnable {
    public final EventBus2.Listener[] callbacks;
    public final EngineSocket socket;

    public UpgradeListenerRemover(EngineSocket engineSocket, EventBus2.Listener[] listenerArr) {
        this.socket = engineSocket;
        this.callbacks = listenerArr;
    }

    @Override
    public final void run() {
        EngineSocket engineSocket = this.socket;
        engineSocket.subscribeOnce("upgrade", this.callbacks[0]);
        engineSocket.subscribeOnce("upgradeError", this.callbacks[0]);
    }
}
