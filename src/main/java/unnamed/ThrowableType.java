/*
 * Marker interface with no members, typed by a Throwable subclass.
 */
package unnamed;

public interface ThrowableType<T extends Throwable> {
}
