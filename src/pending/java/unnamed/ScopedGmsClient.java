/*
 * Abstract base for Google Play services clients that carry an account and a set of scopes taken
 * from an AccountRequest. The constructor wraps both callbacks in adapters and passes the
 * request's login hint to GmsClientBase. It then stores the request, its account and its scope
 * set. g() hands the scopes out only when f() is true, while getAllScopes and getAccount return
 * the stored values unconditionally.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public abstract class ScopedGmsClient<T extends IInterface> extends GmsClientBase<T> implements com.google.android.gms.common.api.a.f {
    public final AccountRequest clientSettings;
    public final Account account;
    public final Set<Scope> scopes;

    public ScopedGmsClient(Context context, Looper looper, int i, AccountRequest account2, ConnectionCallbackHandler connectionCallbacks, ConnectionFailureListener onConnectionFailedListener) {
        // Both callbacks pass through Preconditions2.checkNotNull before being wrapped, and
        // account2 is dereferenced for its login hint here, so a null request fails before any
        // field is set.
        super(context, looper, ClientSupervisors.forContext(context), GoogleApiAvailability.getInstance(), i, new ConnectionCallbacksAdapter(Preconditions2.checkNotNull(connectionCallbacks)), new ConnectionFailedListener(Preconditions2.checkNotNull(onConnectionFailedListener)), account2.loginHint);
        this.clientSettings = account2;
        this.account = account2.account;
        Set<Scope> allScopes2 = account2.allScopes;
        Iterator<Scope> it = allScopes2.iterator();
        while (true) {
            if (!it.hasNext()) {
                this.scopes = allScopes2;
                return;
            } else if (!allScopes2.contains(it.next())) {
                CoroutineErrors.log("Expanding scopes is not permitted, use implied scopes instead");
                throw null;
            }
        }
    }

    @Override
    public final Set<Scope> g() {
        // Returns the same set as getAllScopes when f() is true, and the shared immutable empty
        // set otherwise.
        if (f()) {
            return this.scopes;
        }
        return Collections.EMPTY_SET;
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    @Override
    public final Set<Scope> getAllScopes() {
        return this.scopes;
    }
}
