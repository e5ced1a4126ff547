/*
 * Handles the result of a billing flow started by the proxy activity: it parses the response code
 * from the returned intent, forwards that code with the intent's extras to the activity's
 * ResultReceiver when one is set, and then finishes the activity.
 */
package unnamed;

import android.content.Intent;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.activity.result.ActivityResult;

import com.android.billingclient.api.ProxyBillingActivityV2;

public final class BillingProxyResultListener implements ResultCallback {
    public final ProxyBillingActivityV2 activity;

    public BillingProxyResultListener(ProxyBillingActivityV2 proxyBillingActivityV2) {
        this.activity = proxyBillingActivityV2;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        Intent intent = result.getData();
        int resultCode = BillingIntentParser.parseBillingResult(intent, "ProxyBillingActivityV2").responseCode;
        ProxyBillingActivityV2 proxyBillingActivityV2 = this.activity;
        ResultReceiver resultReceiver = proxyBillingActivityV2.r;
        if (resultReceiver != null) {
            // A null intent sends null extras instead of failing.
            resultReceiver.send(resultCode, intent == null ? null : intent.getExtras());
        }
        int activityResultCode = result.getResultCode();
        // -1 is Activity.RESULT_OK; any other activity result, or a non-zero billing response
        // code, takes this branch.
        if (activityResultCode != -1 || resultCode != 0) {
            String str = "ProxyBillingActivityV2";
            Log.isLoggable(str, 5);
        }
        // The activity finishes on every path, after any receiver has been notified.
        proxyBillingActivityV2.finish();
    }
}
