/*
 * Builds a ClientImpl from the given context, looper, account request and two callbacks; the
 * options argument must be a ClientOptions or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientFactory extends com.google.android.gms.common.api.a.a_2 {
    @Override
    public final com.google.android.gms.common.api.a.f b(Context context, Looper looper, AccountRequest accountRequest, Object obj, ClientCallback clientCallback, ClientCallback clientCallback2) {
        ClientOptions clientOptions = (ClientOptions) obj;
        return new ClientImpl(context, looper, accountRequest, clientOptions, clientCallback, clientCallback2);
    }
}
