/*
 * Builder hook that creates a SignInApiClient. It casts the untyped options to GoogleSignInOptions
 * and both callbacks to ClientCallback, so other types throw ClassCastException before the client
 * is built.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInClientFactory extends com.google.android.gms.common.api.a.a_2 {
    @Override
    public final com.google.android.gms.common.api.a.f a(Context context, Looper looper, AccountRequest accountRequest, Object obj, com.google.android.gms.common.api.c.a callbacks, com.google.android.gms.common.api.c.b failureListener) {
        GoogleSignInOptions googleSignInOptions = (GoogleSignInOptions) obj;
        return new SignInApiClient(context, looper, accountRequest, googleSignInOptions, (ClientCallback) callbacks, (ClientCallback) failureListener);
    }
}
