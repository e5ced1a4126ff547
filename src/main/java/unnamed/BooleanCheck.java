/*
 * Single-method callback that answers a yes-or-no question when called.
 */
package unnamed;

public interface BooleanCheck {
    boolean check();
}
