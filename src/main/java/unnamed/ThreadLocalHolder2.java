/*
 * Creates a ThreadLocal in its static initializer when the class is first initialized.
 */
package unnamed;

public final class ThreadLocalHolder2 {
    static {
        new ThreadLocal<>();
    }
}
