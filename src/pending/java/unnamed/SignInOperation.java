/*
 * Sign-in API call. Run against a client, it sends that client's GoogleSignInOptions to the remote
 * sign-in service in one binder transaction and routes the reply to callbacks tied to this
 * operation. On failure the given Status itself serves as the result.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

public final class SignInOperation extends ApiMethodCall {
    @Override
    public final void signIn(com.google.android.gms.common.api.a.b anyClient) throws RemoteException {
        SignInServiceClient client = (SignInServiceClient)anyClient;
        ServiceProxy proxy = (SignInServiceProxy)client.getService();
        SignInResultCallbacks callbacks = new SignInResultCallbacks(this);
        GoogleSignInOptions options = client.signInOptions;
        Parcel parcel = proxy.obtainParcel();
        int marker = ParcelHelper.marker;
        // The callback binder is written before the options, so the receiving side must read them
        // in that order; code 102 selects the remote method.
        parcel.writeStrongBinder(callbacks);
        ParcelHelper.writeParcelable(parcel, options);
        proxy.transact(parcel, 102);
    }

    @Override
    public final Result4 createFailedResult(Status status) {
        return status;
    }

    public SignInOperation(com.google.android.gms.common.api.c apiClient) {
        super(apiClient);
    }
}
