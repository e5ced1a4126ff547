/*
 * A Runnable that passes "error" and an EngineIOException reading "No transports available" to the
 * engine's a method.
 */
package unnamed;

import io.socket.engineio.client.EngineIOException;

public final class ErrorNotifier implements Runnable {


    public ErrorNotifier(EngineSocket engine) {
        this.engine = engine;
    }

    @Override
    public final void run() {
        Object[] args = new Object[]{new EngineIOException("No transports available")};
        engine.a("error", args);
    }

    public final EngineSocket engine;
}
