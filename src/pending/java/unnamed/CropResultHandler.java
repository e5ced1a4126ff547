/*
 * Handles a Boolean result for a CropImageActivity that is held as a plain Object. On true it
 * copies the activity's pending Uri from l into h and loads that Uri into the crop view
 * asynchronously. On false, or when no Uri is pending, it calls Z on the activity.
 */
package unnamed;

import android.net.Uri;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;

public final class CropResultHandler implements ResultCallback {
    public final Object activity;

    public CropResultHandler(Object obj) {
        this.activity = obj;
    }

    @Override
    public void onResult(Object obj) {
        // The cast throws ClassCastException if the stored object is not a CropImageActivity, and
        // unboxing requires obj to be a non-null Boolean.
        CropImageActivity cropImageActivity = (CropImageActivity) this.activity;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int i = CropImageActivity.o;
        if (booleanValue) {
            Uri uri = cropImageActivity.l;
            if (uri == null) {
                cropImageActivity.Z();
                return;
            }
            cropImageActivity.h = uri;
            CropImageView cropImageView = cropImageActivity.j_3;
            // When the crop view is still null, the Uri stays recorded in h but nothing is loaded.
            if (cropImageView != null) {
                cropImageView.setImageUriAsync(uri);
                return;
            }
            return;
        }
        cropImageActivity.Z();
    }
}
