/*
 * Handles a failed save-password request by choosing an error type and reporting it through the
 * hidden activity's result receiver. An ApiException whose status code is in
 * SignInErrorCodes.INTERRUPTED_CODES becomes CREATE_INTERRUPTED; any other exception becomes
 * CREATE_UNKNOWN.
 */
package unnamed;

import android.os.ResultReceiver;

import androidx.credentials.playservices.HiddenActivity;

import com.google.android.gms.common.api.ApiException;

public final class SaveFailureHandler implements FailureListener {
    public final HiddenActivity activity;

    public SaveFailureHandler(HiddenActivity hiddenActivity) {
        this.activity = hiddenActivity;
    }

    @Override
    public final void onFailure(Exception exc) {
        int defaultValue = HiddenActivity.DEFAULT_VALUE;
        exc.getClass();
        String str;
        if (exc instanceof ApiException) {
            SignInErrorCodes.instance.getClass();
            if (SignInErrorCodes.INTERRUPTED_CODES.contains(((ApiException) exc).getStatusCode())) {
                str = "CREATE_INTERRUPTED";
            } else {
                str = "CREATE_UNKNOWN";
            }
        } else {
            str = "CREATE_UNKNOWN";
        }
        HiddenActivity hiddenActivity = this.activity;
        ResultReceiver resultReceiver = hiddenActivity.resultReceiver;
        // A null resultReceiver throws NullPointerException here, before setupFailure is called;
        // the reported message appends exc.getMessage().
        resultReceiver.getClass();
        hiddenActivity.setupFailure(resultReceiver, str, "During save password, found password failure response from one tap " + exc.getMessage());
    }
}
