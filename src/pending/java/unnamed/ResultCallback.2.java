/*
 * Callback receiving either a value through onSuccess or a Throwable through onFailure.
 */
package unnamed;

public interface ResultCallback<V> {
    void onFailure(Throwable th);

    void onSuccess(V v);
}
