/*
 * Google Sign-In helpers. getSignInIntent2 builds an intent that targets SignInHubActivity inside
 * the calling app and carries a SignInConfiguration made from the app's package name and the given
 * options. clearSignIn clears SignInStorage and then inspects a shared static set under that set's
 * own lock. If the set is empty it calls HandlerHost.onSignOut; otherwise it null-checks the first
 * element and runs NoOpExtractor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.util.Iterator;
import java.util.Set;

public final class GoogleSignInHelper {
    public static final SignInLogger LOG = new SignInLogger("GoogleSignInCommon");

    public static Intent getSignInIntent2(Context context, GoogleSignInOptions options) {
        Object[] args = new Object[0];
        LOG.debug("getSignInIntent()", args);
        SignInConfiguration configuration = new SignInConfiguration(context.getPackageName(), options);
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        // The action string stays, but setPackage and setClass make the intent explicit, so it
        // resolves only to this app's activity.
        intent.setPackage(context.getPackageName());
        intent.setClass(context, SignInHubActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("config", configuration);
        // The configuration is nested: a bundle holding it under "config" is itself stored as the
        // intent extra named "config".
        intent.putExtra("config", bundle);
        return intent;
    }

    public static void clearSignIn(Context context) {
        SignInStorage.getInstance(context).clear();
        Set set = com.google.android.gms.common.api.c.a;
        boolean hasClient;
        Object first = null;
        // The lock is the set itself and covers only the emptiness check and reading the first
        // element; everything after it runs outside the lock.
        synchronized (set) {
            Iterator iterator = set.iterator();
            hasClient = iterator.hasNext();
            if (hasClient) {
                first = iterator.next();
            }
        }
        // An empty set ends the method after onSignOut, so NoOpExtractor runs only when at least
        // one element existed.
        if (!hasClient) {
            HandlerHost.onSignOut();
            return;
        }
        ((com.google.android.gms.common.api.c) first).getClass();
        NoOpExtractor.run();
    }
}
