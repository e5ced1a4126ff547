/*
 * Factory override that turns the connection inputs into a ServiceClient, passing the context,
 * looper, account request and both callbacks straight through.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder extends com.google.android.gms.common.api.a.a_2 {

    @Override
    public final com.google.android.gms.common.api.a.f b(Context context, Looper looper, AccountRequest accountRequest, Object obj, ClientCallback connectionCallbacks, ClientCallback onConnectionFailedListener) {
        // A non-null options object of any other type throws ClassCastException here.
        ServiceOptions options = (ServiceOptions) obj;
        return new ServiceClient(context, looper, accountRequest, connectionCallbacks, onConnectionFailedListener);
    }
}
