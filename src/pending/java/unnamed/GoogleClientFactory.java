/*
 * Client builder that creates a GoogleClientImpl for the given context and looper, passing the
 * value 119, the account request and both callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class GoogleClientFactory extends com.google.android.gms.common.api.a.AbstractClientBuilder {
    @Override
    public final com.google.android.gms.common.api.a.f a(Context context, Looper looper, AccountRequest accountRequest, Object obj,
            com.google.android.gms.common.api.c.a aVar, com.google.android.gms.common.api.c.b bVar) {
        // The options object is only cast, so an object of another type throws ClassCastException.
        com.google.android.gms.common.api.a.d.c cVar = (com.google.android.gms.common.api.a.d.c) obj;
        return new GoogleClientImpl(context, looper, 119, accountRequest, aVar, bVar);
    }
}
