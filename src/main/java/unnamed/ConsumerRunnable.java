/*
 * A Runnable that, when run, hands the result it was built with to the callback's onError.
 */
package unnamed;

public final class ConsumerRunnable implements Runnable {
    public final ResultCallback mConsumer;
    public final Object mResult;

    public ConsumerRunnable(ResultCallback resultCallback, Object result) {
        this.mConsumer = resultCallback;
        this.mResult = result;
    }

    @Override
    public final void run() {
        this.mConsumer.onError(this.mResult);
    }
}
