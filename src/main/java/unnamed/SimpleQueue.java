/*
 * Declares a minimal queue contract: offer, poll (which may throw), isEmpty and clear.
 */
package unnamed;

public interface SimpleQueue<T> {
    void clear();

    boolean isEmpty();

    boolean offer(T t);

    T poll() throws Exception;
}
