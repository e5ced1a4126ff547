/*
 * Activity result contract that asks a camera app to capture a photo into the Uri given as input,
 * and reports whether the capture succeeded.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

public final class ImageCaptureContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context context, Object input) {
        Uri uri = (Uri) input;
        // The "output" extra tells the camera app to write the full image to the given Uri instead
        // of returning a thumbnail.
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", uri);
        return intent;
    }

    @Override
    public final ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object input) {
        // Returning null means there is never a shortcut result, so the camera activity is always
        // launched.
        return null;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK, so the result is Boolean true only on success; a cancel or any
        // other code gives false.
        return resultCode == -1;
    }
}
