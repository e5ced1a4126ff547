/*
 * Declares cancel, dismiss and an Anchor getter for implementers.
 */
package unnamed;

public interface Cancelable2 {
    void cancel();

    void dismiss();

    Anchor getAnchor();
}
