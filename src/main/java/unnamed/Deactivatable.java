/*
 * Declares two no-argument calls, activate and deactivate, for implementers to define.
 */
package unnamed;

public interface Deactivatable {
    void activate();

    void deactivate();
}
