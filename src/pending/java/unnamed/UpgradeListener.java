/*
 * Runs when the socket's upgrade finishes or fails. It removes its subscriptions to both upgrade
 * and upgradeError, so the other event cannot close the socket a second time, then runs the forced
 * close.
 */
package unnamed;

public final class UpgradeListener implements EventBus2.Listener {
    public final EventBus2.Listener[] callbacks;
    public final ForcedCloseTask forcedClose;
    public final EngineSocket socket;

    public UpgradeListener(EngineSocket engineSocket, EventBus2.Listener[] listenerArr, ForcedCloseTask forcedCloseTask) {
        this.socket = engineSocket;
        this.callbacks = listenerArr;
        this.forcedClose = forcedCloseTask;
    }

    @Override
    public final void call(Object... objArr) {
        EngineSocket engineSocket = this.socket;
        // callbacks[0] is this same listener, placed there by SocketCloseTask.
        engineSocket.unsubscribe("upgrade", this.callbacks[0]);
        engineSocket.unsubscribe("upgradeError", this.callbacks[0]);
        this.forcedClose.run();
    }
}
