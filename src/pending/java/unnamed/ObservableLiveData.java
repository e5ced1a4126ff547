/*
 * A LiveDataBase whose setValueIfAbsent always stores the new value under the lock, but posts the
 * shared runnable to the main thread only when the previous value was NOT_SET.
 */
package unnamed;

public class ObservableLiveData<T> extends LiveDataBase<T> {
    public ObservableLiveData() {}

    public final void setValueIfAbsent(final T newValue) {
        boolean didValueNotExist;
        synchronized (this.lock) {
            didValueNotExist = this.value == NOT_SET;
            this.value = newValue;
        }
        // When a value was already present, the new one simply replaces it and nothing is posted.
        if (!didValueNotExist) {
            return;
        }
        MainThreadPoster.getInstance().postToMainThread(this.postValueRunnable);
    }

    public ObservableLiveData(Object initialValue) {
        super(initialValue);
    }
}
