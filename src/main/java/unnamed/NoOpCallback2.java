/*
 * Socket.IO acknowledgement that ignores its arguments and does nothing when called.
 */
package unnamed;

import io.socket.client.Ack;

public final class NoOpCallback2 implements Ack {
    @Override
    public void call(Object[] objects) {
    }
}
