/*
 * Declares a single release operation, with a type parameter bounded by Result4.
 */
package unnamed;

public interface Releasable3<R extends Result4> {
    void release();
}
