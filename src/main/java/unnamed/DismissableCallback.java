/*
 * A ContentSpecHolder that is also told through onDismiss when it is dismissed.
 */
package unnamed;

public interface DismissableCallback extends ContentSpecHolder {
    void onDismiss();
}
