/*
 * Declares four operations: getHost returns a PopupHost, isShowing reports a flag, and show and
 * dismiss take no arguments.
 */
package unnamed;

public interface PopupController {

    PopupHost getHost();

    boolean isShowing();


    void show();

    void dismiss();


}
