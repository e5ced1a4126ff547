/*
 * Runs one of two tasks chosen by id. With id 0 it passes a SparseArrayHolder and a
 * LongSparseArray to SparseArrayHolder.Listener.onSparseArray. Any other id runs the first object
 * as a Runnable and reports any Exception it throws through the ExceptionReporter's owner.
 */
package unnamed;

import android.util.LongSparseArray;

public final class SwitchRunnable implements Runnable {
    public final int id;
    public final Object first;
    public final Object second;

    public SwitchRunnable(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0: {
                SparseArrayHolder.Listener.onSparseArray((SparseArrayHolder) this.first, (LongSparseArray) this.second);
                return;
            }
        }
        final Runnable stmt = (Runnable) this.first;
        final ExceptionReporter exceptionReporter = (ExceptionReporter) this.second;
        try {
            stmt.run();
        } catch (Exception error) {
            exceptionReporter.owner.reportException(error);
        }
    }
}
