/*
 * Starts opening an engine socket. If the engine's list o is empty, it posts an ErrorNotifier
 * through EventLoop.b. Otherwise it sets the state to OPENING, builds a transport from the first
 * entry through f, and attaches it with EngineSocket.e. It then schedules a BreakerOpenTask for
 * that transport through EventLoop.a.
 */
package unnamed;

import java.util.ArrayList;

public final class EngineOpenTask implements Runnable {


    public EngineOpenTask(SocketManager.ManagedEngine engineSocket) {
        this.engine = engineSocket;
    }

    @Override
    public final void run() {
        EngineSocket engineSocket = this.engine;
        engineSocket.getClass();

        ArrayList arrayList = engineSocket.o;
        // With no entries there is nothing to open, and ErrorNotifier reports "No transports
        // available" instead.
        if (arrayList.size() == 0) {
            final EngineSocket engine = this.engine;

            engine.getClass();

            EventLoop.b(new ErrorNotifier(engine));
            return;
        }

        final EngineSocket engine2 = this.engine;
        engine2.getClass();

        // Only the first entry is used, and the state is set to OPENING before the transport is
        // built and attached.
        String str = (String) arrayList.get(0);
        engine2.x = EngineSocket.ReadyState.OPENING;

        final EngineTransport t = engine2.f(str);
        EngineSocket.e(engine2, t);

        EventLoop.a(new BreakerOpenTask(t));

    }

    public final EngineSocket engine;
}
