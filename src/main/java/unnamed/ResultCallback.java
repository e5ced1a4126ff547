/*
 * Callback with two outcomes: onResult receives a value of type R, and onError an error of type E.
 */
package unnamed;

public interface ResultCallback<R, E> {
    void onError(E e);

    void onResult(R r);
}
