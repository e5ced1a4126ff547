/*
 * Holds a current value together with two handlers built from two loopers. setValue swaps in the
 * new value and notifies the listener when it differs. post queues work on the first looper's
 * handler.
 */
package unnamed;

import android.os.Looper;

public final class ThreadConfinedValue<T> {
    public final LooperHandler mainThread;
    public final ValueChangeListener<T> listener;
    public final LooperHandler workerThread;
    public T currentValue;
    public T pendingValue;
    public int version;

    public interface ValueChangeListener<T> {
        void onValueChanged(T t, T t2);
    }

    public ThreadConfinedValue(T t, Looper looper, Looper looper2, HandlerFactory handlerFactory, ValueChangeListener<T> valueChangeListener) {
        // The first looper yields mainThread and the second yields workerThread.
        this.mainThread = handlerFactory.create(looper, null);
        this.workerThread = handlerFactory.create(looper2, null);
        this.currentValue = t;
        this.pendingValue = t;
        this.listener = valueChangeListener;
    }

    public final void post(Runnable runnable) {
        LooperHandler handlerWrapper = this.mainThread;
        // Runnables are dropped silently once that looper's thread has ended.
        if (!handlerWrapper.getLooper().getThread().isAlive()) {
            return;
        }
        handlerWrapper.post(runnable);
    }

    public final void setValue(T t) {
        T t2 = this.currentValue;
        this.currentValue = t;
        // The old value is compared with equals, so currentValue must not be null. For example, 1
        // to 1 calls nothing, while 1 to 2 calls onValueChanged(1, 2).
        if (!t2.equals(t)) {
            this.listener.onValueChanged(t2, t);
        }
    }
}
