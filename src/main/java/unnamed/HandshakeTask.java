/*
 * A timer task that calls emitHandshake on its client each time it runs; once handshakeDone is
 * true, those calls send nothing.
 */
package unnamed;

import java.util.TimerTask;

public final class HandshakeTask extends TimerTask {
    public final MultiplayerSocketClient client;

    public HandshakeTask(MultiplayerSocketClient client) {
        super();
        this.client = client;
    }

    @Override
    public void run() {
        this.client.emitHandshake();
    }
}
