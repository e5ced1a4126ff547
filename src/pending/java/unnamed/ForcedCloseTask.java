/*
 * Finishes closing an engine socket. It reports the close with the reason "forced close", logs it,
 * then hands the transport's close to EventThread.exec as a TransportCloseTask instead of running
 * it here.
 */
package unnamed;

public final class ForcedCloseTask implements Runnable {
    public final EngineSocket socket;

    public ForcedCloseTask(EngineSocket engineSocket) {
        this.socket = engineSocket;
    }

    @Override
    public final void run() {
        EngineSocket engineSocket = this.socket;
        engineSocket.onClose("forced close", null);
        EngineSocket.logger.fine("socket closing - telling transport to close");
        Transport transport = engineSocket.transport;
        transport.getClass();
        EventThread.exec(new TransportCloseTask(transport));
    }
}
