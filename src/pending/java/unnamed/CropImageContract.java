/*
 * Activity result contract for the cropper library. It starts CropImageActivity with the options
 * from a CropImageInput, then turns the returned intent into a CropImage$ActivityResult or
 * CropCancelResult.CANCELLED.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.canhub.cropper.CropImage$ActivityResult;
import com.canhub.cropper.CropImageActivity;

import kotlin.Unit;

public final class CropImageContract extends ResultContract {
    @Override
    public final Intent createIntent(Context context, Object obj) {
        CropImageInput input = (CropImageInput) obj;
        input.getClass();
        Intent intent = new Intent(context, CropImageActivity.class);
        Bundle bundle = new Bundle(2);
        // The source entry is always null; only the options come from the input.
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", null);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", input.options);
        Unit unit = Unit.a;
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        return intent;
    }

    @Override
    public final Object parseResult(Intent intent, int i) {
        CropImage$ActivityResult result;
        if (intent != null) {
            Parcelable parcelableExtra = intent.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
            // A missing extra or one of another type becomes null here.
            if (!(parcelableExtra instanceof CropImage$ActivityResult)) {
                parcelableExtra = null;
            }
            result = (CropImage$ActivityResult) parcelableExtra;
        } else {
            result = null;
        }
        // Result code 0 (Activity.RESULT_CANCELED) counts as a cancel even when a result is
        // attached. Any other code with a result, such as -1 (RESULT_OK), returns that result.
        return (result != null && i != 0) ? result : CropCancelResult.CANCELLED;
    }
}
