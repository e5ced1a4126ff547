/*
 * Declares a single cancel hook, and a holder that exposes one shared ExceptionThrowingCanceller
 * instance.
 */
package unnamed;

public interface CancellableSource {

    public final class Holder {
        public static final ExceptionThrowingCanceller instance = new ExceptionThrowingCanceller();
    }

    void cancel();
}
