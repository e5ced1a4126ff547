/*
 * Runnable that sends payload on the bus as a Message2 tagged "message". A null bus throws
 * NullPointerException at getClass before anything is sent.
 */
package unnamed;

public final class MessageSender implements Runnable {

    public final EngineSocket bus;
    public final byte[] payload;

    public MessageSender(EventEmitter.Connection bus, byte[] payload) {
        this.bus = bus;
        this.payload = payload;
    }

    @Override
    public final void run() {
        EngineSocket c = this.bus;
        byte[] data = this.payload;
        c.getClass();
        c.send(new Message2<>("message", data));
    }
}
