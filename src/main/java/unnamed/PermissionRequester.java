/*
 * Shows a confirmation dialog that asks the user to allow permissions. The allow button is handled
 * by PermissionGrantAction and the not-now button by DialogDismissClickListener, and both receive
 * this requester. Once the dialogShown flag is set, request does nothing, and nothing in this
 * class clears the flag.
 */
package unnamed;

import com.jalrilia.training.BaseActivity;
import com.jalrilia.training.R;

import java.util.List;

import kotlin.collections.EmptyList;

public final class PermissionRequester {

    public interface PermissionCallback {
        void onDenied();
        void onPermissionsResult(String[] strArr);
    }

    public final BaseActivity activity;
    public boolean dialogShown;
    public final BaseActivity fallbackActivity;
    public final int requestCode;
    public List<String> permissions = EmptyList.INSTANCE;

    public PermissionRequester(BaseActivity baseActivity, BaseActivity baseActivity2) {
        this.activity = baseActivity;
        this.fallbackActivity = baseActivity2;
        // The request code is the same for every instance.
        this.requestCode = 123;
    }

    /**
     * The argument i is the string resource for the dialog message; the title and both button
     * labels are fixed resources.
     */
    public final void request(int i) {
        if (this.dialogShown) {
            return;
        }

        new ConfirmDialogBuilder(
                this.activity,
                new TextResource.StringResource(R.string.permission_dialog_title, EmptyList.INSTANCE),
                new TextResource.StringResource(i, EmptyList.INSTANCE),
                false,
                new DialogInteraction(new TextResource.StringResource(R.string.permission_dialog_allow, EmptyList.INSTANCE), new PermissionGrantAction(this)),
                new DialogInteraction(new TextResource.StringResource(R.string.permission_dialog_not_now, EmptyList.INSTANCE), new DialogDismissClickListener(this)),
                null,
                64
        ).show();

        // The flag is set only after show() returns, so a show() that throws leaves the requester
        // able to try again.
        this.dialogShown = true;
    }
}
