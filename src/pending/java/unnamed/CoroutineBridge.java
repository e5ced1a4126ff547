/*
 * Runs function0 on the executor, wrapped in a yeg runnable together with the tracer, name, a
 * state holder and a completer. It returns an xeg that pairs that state holder with the
 * completer's future. If building or scheduling the runnable throws, the exception goes to the
 * future and the method still returns normally.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CoroutineBridge {
    public static final xeg runOnExecutor(sp4 tracer, String str, j9k executor, Function0 function0) {
        tracer.getClass();
        executor.getClass();
        voe state = new voe<>(ueg.b);
        oj2 completer = new oj2<>();
        // The completer and the future refer to each other before the runnable is built, so the
        // runnable receives a completer already bound to the returned future.
        qj2 future = completer.b = new qj2<>(completer);
        completer.a = j17.class;
        try {
            yeg tracedRunnable = new yeg(tracer, str, function0, state, completer);
            ((k9k) executor).execute(tracedRunnable);
            Unit tag = Unit.INSTANCE;
            // completer.a starts as j17.class and is replaced by Unit.INSTANCE only once execute
            // has returned without throwing.
            if (tag != null) {
                completer.a = tag;
            }
        } catch (Exception exception) {
            future.b(exception);
        }
        return new xeg(state, future);
    }
}
