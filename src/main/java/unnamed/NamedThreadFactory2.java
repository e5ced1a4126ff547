/*
 * Thread factory that lets the executor default factory create each thread, then renames it.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final ThreadFactory defaultFactory;

    public NamedThreadFactory2() {
        this.defaultFactory = Executors.defaultThreadFactory();
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread t = defaultFactory.newThread(r);
        // Every thread from this factory gets the identical name, so the name does not tell them
        // apart.
        t.setName("ScionFrontendApi");
        return t;
    }
}
