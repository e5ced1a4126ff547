/*
 * Contract for switching something on or off and asking whether it is enabled for an integer
 * argument.
 */
package unnamed;

public interface PlayerControl {
    boolean isEnabled(int b);

    void setEnabled(boolean z);
}
