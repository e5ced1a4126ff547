/*
 * Provider whose shared instance lives in nested a; each get() returns a new plj around its own
 * fresh single-thread executor.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class ab8 implements ki8 {

    public static final class a {
        public static final ab8 a = new ab8();
    }

    @Override
    public final Object get() {
        return new plj(Executors.newSingleThreadExecutor());
    }
}
