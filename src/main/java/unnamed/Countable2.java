/*
 * Exposes one int count, which implementing classes report through getCount.
 */
package unnamed;

public interface Countable2 {
    int getCount();
}
