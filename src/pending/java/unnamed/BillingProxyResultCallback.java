/*
 * Handles the result returned to the proxy billing activity. It extracts a billing response code
 * from the result intent and forwards it, with the intent's extras, to the ResultReceiver in the
 * activity's field m when one is set. It then finishes the activity.
 */
package unnamed;

import android.content.Intent;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.activity.result.ActivityResult;

import com.android.billingclient.api.ProxyBillingActivityV2;

public final class BillingProxyResultCallback implements ActivityResultListener {
    public final ProxyBillingActivityV2 proxyActivity;

    public BillingProxyResultCallback(ProxyBillingActivityV2 proxyActivity) {
        this.proxyActivity = proxyActivity;
    }

    @Override
    public final void onResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        Intent data = activityResult.c;
        int responseCode = BillingResults.fromIntent(data, "ProxyBillingActivityV2").responseCode;
        ProxyBillingActivityV2 proxyBillingActivityV2 = this.proxyActivity;
        ResultReceiver resultReceiver = proxyBillingActivityV2.m;
        if (resultReceiver != null) {
            // A missing result intent sends null extras.
            resultReceiver.send(responseCode, data == null ? null : data.getExtras());
        }
        if (activityResult.b != -1 || responseCode != 0) {
            Log.isLoggable("ProxyBillingActivityV2", 5);
        }
        // Finishing happens on every result, successful or not.
        proxyBillingActivityV2.finish();
    }
}
