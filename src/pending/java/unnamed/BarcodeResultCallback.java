/*
 * Handles the result of the barcode scanning activity. It delivers either a decoded barcode with
 * code 0, or null with an error code. The delegate activity is finished in both cases.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.internal.mlkit_code_scanner.zzoz;
import com.google.mlkit.vision.codescanner.internal.GmsBarcodeScanningDelegateActivity;

public final class BarcodeResultCallback implements ResultCallback {
    public final GmsBarcodeScanningDelegateActivity activity;

    public BarcodeResultCallback(GmsBarcodeScanningDelegateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult)result;
        Intent intent = activityResult.c;
        // Success requires field b to equal -1, a non-null Intent and the extra_barcode_result
        // extra; any other combination takes the error branch.
        if(activityResult.b == -1 && intent != null && intent.hasExtra("extra_barcode_result")) {
            byte[] bytes = intent.getByteArrayExtra("extra_barcode_result");
            Preconditions2.checkNotNull(bytes);
            zzoz barcode = ParcelBytes.decode(bytes, zzoz.CREATOR);
            ScanResultDispatcher.deliverResult(new BarcodeResult(barcode), 0);
        }
        else {
            // With no Intent the code is 13; otherwise extra_error_code is read, which also falls
            // back to 13 when the extra is absent.
            ScanResultDispatcher.deliverResult(null, intent == null ? 13 : intent.getIntExtra("extra_error_code", 13));
        }
        this.activity.finish();
    }
}
