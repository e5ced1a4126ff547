/*
 * Handles the activity result for a ProxyBillingActivityV2. It parses a billing response code from
 * the returned intent and forwards that code, with the intent's extras, to the activity's
 * ResultReceiver when one is set. It then finishes the activity.
 */
package unnamed;

import android.content.Intent;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

import com.android.billingclient.api.ProxyBillingActivityV2;

public final class BillingResultHandler implements ResultCallback {
    public final ComponentActivity activity;

    public BillingResultHandler(ComponentActivity componentActivity) {
        this.activity = componentActivity;
    }

    @Override
    public void onResult(Object obj) {
        // The cast requires the held activity to be a ProxyBillingActivityV2; any other
        // ComponentActivity throws ClassCastException here.
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        Intent intent = activityResult.data;
        int responseCode = BillingResultParser.parse(intent, "ProxyBillingActivityV2").responseCode;
        ResultReceiver resultReceiver = proxyBillingActivityV2.n;
        if (resultReceiver != null) {
            // A null result intent sends null extras instead of failing.
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        // -1 is Activity.RESULT_OK, so this branch covers a non-OK result or a nonzero response
        // code, and it only calls Log.isLoggable.
        if (activityResult.resultCode != -1 || responseCode != 0) {
            Log.isLoggable("ProxyBillingActivityV2", 5);
        }
        // The activity finishes on every path, and only after the receiver has been notified.
        proxyBillingActivityV2.finish();
    }
}
