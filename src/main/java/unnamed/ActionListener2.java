/*
 * Declares a StateSource that also offers one execute action taking no arguments and returning
 * nothing.
 */
package unnamed;

public interface ActionListener2 extends StateSource {
    void execute();
}
