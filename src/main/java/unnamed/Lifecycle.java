/*
 * Contract for something that can be started and can report an integer count.
 */
package unnamed;

public interface Lifecycle {
    void start();

    int count();
}
