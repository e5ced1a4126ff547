/*
 * Supplies a time value as a long through its single getTime method.
 */
package unnamed;

public interface Clock2 {
    long getTime();
}
