/*
 * Runnable that acts on a failed Google Play services ConnectionResult held in result, and only
 * while resolver.c is true. It tries four paths in order. First, it starts GoogleApiActivity with
 * the result's pending intent. Next, it calls zag when getErrorResolutionIntent finds an intent.
 * Then, for error code 18, it shows a zab dialog and registers a zac callback. Otherwise it clears
 * resolver.d and reports the result through j with the failing client id.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;

public final class PlayServicesErrorResolver implements Runnable {

    public final ogp resolver;
    public final egp result;

    public PlayServicesErrorResolver(ogp resolver, egp result) {
        this.resolver = resolver;
        this.result = result;
    }

    @Override
    public final void run() {
        int i;
        if (!this.resolver.c) {
        } else {
            ConnectionResult b = this.result.b;
            // i is 1 only when the code b.c is nonzero and a pending intent b.d is present. A zero
            // code or a missing intent falls through to the later branches.
            if (b.c == 0 || b.d == null) {
                i = 0;
            } else {
                i = 1;
            }
            if (i != 0) {
                tac fragment = this.resolver.b;
                Activity activity = this.resolver.a();
                PendingIntent d = b.d;
                jsh.h(d);
                int i2 = this.result.a;
                int c = GoogleApiActivity.c;
                Intent intent = new Intent(activity, GoogleApiActivity.class);
                intent.putExtra("pending_intent", d);
                intent.putExtra("failing_client_id", i2);
                intent.putExtra("notify_manager", false);
                // This launch uses request code 1 and the zag call below uses 2, which keeps the
                // two launch paths distinct.
                fragment.startActivityForResult(intent, 1);
            } else if (this.resolver.f.getErrorResolutionIntent(this.resolver.a(), b.c, null) != null) {
                ogp resolverCopy = this.resolver;
                Activity activity = resolverCopy.a();
                tac fragment = this.resolver.b;
                int i3 = b.c;
                ogp resolverCopy2 = this.resolver;
                resolverCopy.f.zag(activity, fragment, i3, 2, resolverCopy2);
            } else if (b.c == 18) {
                ogp resolverCopy3 = this.resolver;
                Dialog dialog = resolverCopy3.f.zab(resolverCopy3.a(), this.resolver);
                ogp resolverCopy4 = this.resolver;
                Context applicationContext = resolverCopy4.a().getApplicationContext();
                hgp dialogCallback = new hgp(this, dialog);
                resolverCopy4.f.zac(applicationContext, dialogCallback);
            } else {
                int i4 = this.result.a;
                // resolver.d is cleared before j is called, so j runs with no value left in d.
                this.resolver.d.set(null);
                this.resolver.j(b, i4);
            }
        }
    }
}
