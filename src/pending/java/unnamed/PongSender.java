/*
 * A runnable that sends a "pong" packet with no data over an engine socket; a null socket throws
 * NullPointerException.
 */
package unnamed;

public final class PongSender implements Runnable {
   public final EngineSocket socket;

    public PongSender(EngineSocket socket) {
        this.socket = socket;
    }

    @Override
    public void run() {
        EngineSocket socket = this.socket;
        socket.getClass();
        socket.sendPacket(new KeyValueHolder<String, Object>("pong", null));
    }
}
