/*
 * Crop result subclass of CropImageView.b, with a shared CANCELLED constant.
 */
package unnamed;

import android.graphics.Rect;
import android.net.Uri;

import com.canhub.cropper.CropException;
import com.canhub.cropper.CropImageView;

public final class CropCancelResult extends CropImageView.b {
    /**
     * CANCELLED has no URIs, no rectangles, an empty crop-point array, rotation and sample size of
     * 0, and a CropException.Cancellation as its error.
     */
    public static final CropCancelResult CANCELLED = new CropCancelResult(
            null,
            null,
            new CropException.Cancellation(),
            new float[0],
            null,
            null,
            0,
            0
    );

    public CropCancelResult(Uri originalUri, Uri uri, Exception error, float[] cropPoints, Rect cropRect, Rect wholeImageRect, int rotation, int sampleSize) {
        super(originalUri, uri, error, cropPoints, cropRect, wholeImageRect, rotation, sampleSize);
    }
}
