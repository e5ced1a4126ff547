/*
 * Socket.IO Ack that calls toString on the first argument and discards the result.
 */
package unnamed;

import io.socket.client.Ack;

public final class ToStringCallback implements Ack {
    @Override
    public final void call(Object... objArr) {
        objArr[0].toString();
    }
}
