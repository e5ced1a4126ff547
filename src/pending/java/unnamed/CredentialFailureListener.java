/*
 * Failure callback for fetching a sign-in intent. It maps the exception to a credential error type
 * and reports it, with a message, through the hidden activity and its result receiver.
 */
package unnamed;

import android.os.ResultReceiver;

import androidx.credentials.playservices.HiddenActivity;

import com.google.android.gms.common.api.ApiException;

public final class CredentialFailureListener implements FailureListener {

    public final HiddenActivity activity;

    public CredentialFailureListener(HiddenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGetIntentFailed(Exception e) {
        String credentialProviderErrorType;
        // Only an ApiException whose status code is in SignInErrorCodes.interruptedStatusCodes
        // becomes GET_INTERRUPTED; any other ApiException or exception type becomes
        // GET_NO_CREDENTIALS.
        if (e instanceof ApiException) {
            int statusCode = ((ApiException) e).b.b;
            if (SignInErrorCodes.interruptedStatusCodes.contains(Integer.valueOf(statusCode))) {
                credentialProviderErrorType = "GET_INTERRUPTED";
            } else {
                credentialProviderErrorType = "GET_NO_CREDENTIALS";
            }
        } else {
            credentialProviderErrorType = "GET_NO_CREDENTIALS";
        }

        HiddenActivity hiddenActivity = this.activity;
        ResultReceiver resultReceiver = hiddenActivity.b;
        // Calling getClass throws NullPointerException when the receiver is null, so a missing
        // receiver stops here before anything is reported.
        resultReceiver.getClass();
        // The exception's message is appended to a fixed prefix; a null message appears as the
        // text null.
        hiddenActivity.a(resultReceiver, credentialProviderErrorType, "During get sign-in intent, failure response from one tap: " + e.getMessage());
    }
}
