/*
 * A resolution callback that keeps the error resolver together with a Dialog, both fixed at
 * construction.
 */
package unnamed;

import android.app.Dialog;

public final class DialogHolder extends ResolutionCallback {
    public final PlayServicesErrorResolver owner;
    public final Dialog dialog;

    public DialogHolder(PlayServicesErrorResolver playServicesErrorResolver, Dialog dialog) {
        this.owner = playServicesErrorResolver;
        this.dialog = dialog;
    }
}
