/*
 * Starts closing an engine socket that is OPENING or OPEN; in any other state, run does nothing.
 * The socket moves to CLOSING first, so another run of this task has no effect. The close is done
 * by ForcedCloseTask. While an upgrade is in progress, UpgradeListenerRemover is used instead, so
 * that UpgradeListener closes only after upgrade or upgradeError fires.
 */
package unnamed;

public final class SocketCloseTask implements Runnable {
    public final EngineSocket socket;

    public SocketCloseTask(EngineSocket engineSocket) {
        this.socket = engineSocket;
    }

    @Override
    public final void run() {
        EngineSocket engineSocket = this.socket;
        EngineSocket.ReadyState readyState = engineSocket.readyState;
        if (readyState == EngineSocket.ReadyState.OPENING || readyState == EngineSocket.ReadyState.OPEN) {
            engineSocket.readyState = EngineSocket.ReadyState.CLOSING;
            ForcedCloseTask forcedCloseTask = new ForcedCloseTask(engineSocket);
            // UpgradeListener must unsubscribe itself, but it is built before it can be
            // referenced. It therefore reads its own instance from this one-slot array, which is
            // filled just after construction.
            EventBus2.Listener[] listeners = new EventBus2.Listener[1];
            UpgradeListener upgradeListener = new UpgradeListener(engineSocket, listeners, forcedCloseTask);
            listeners[0] = upgradeListener;
            UpgradeListenerRemover upgradeListenerRemover = new UpgradeListenerRemover(engineSocket, listeners);
            if (engineSocket.writeBuffer.size() > 0) {
                // close only after the pending writes have drained
                engineSocket.subscribeOnce("drain", new EventBus2.Listener() {
                    @Override
                    public final void call(Object... objArr) {
                        // upgrading is read again when drain fires, because it may have changed
                        // while writes were pending.
                        if (SocketCloseTask.this.socket.upgrading) {
                            upgradeListenerRemover.run();
                        } else {
                            forcedCloseTask.run();
                        }
                    }
                });
            } else if (engineSocket.upgrading) {
                upgradeListenerRemover.run();
            } else {
                forcedCloseTask.run();
            }
        }
    }
}
