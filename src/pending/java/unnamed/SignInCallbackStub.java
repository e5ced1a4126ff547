/*
 * Binder callback object registered under the begin-sign-in callback interface descriptor, holding
 * a StatusCallback2 reference.
 */
package unnamed;

/**
 * Sign-in callback stub for binder communication.
 */
public final class SignInCallbackStub extends CallbackBinder {

    public final StatusCallback2 callback;

    public SignInCallbackStub(StatusCallback2 callback) {
        super("com.google.android.gms.auth.api.identity.internal.IBeginSignInCallback");
        this.callback = callback;
    }
}
