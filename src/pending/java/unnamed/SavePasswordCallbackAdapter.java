/*
 * A stub subclass that passes the save-password callback interface descriptor to its superclass
 * and keeps the status callback.
 */
package unnamed;

public final class SavePasswordCallbackAdapter extends SavePasswordResultStub {
    public final StatusCallback2 callback;

    public SavePasswordCallbackAdapter(StatusCallback2 statusCallback) {
        super("com.google.android.gms.auth.api.identity.internal.ISavePasswordCallback");
        this.callback = statusCallback;
    }
}
