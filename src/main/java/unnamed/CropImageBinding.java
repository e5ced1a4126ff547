/*
 * View binding that holds two CropImageView references; the first one also serves as the root view
 * that getRoot returns.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import com.canhub.cropper.CropImageView;

public final class CropImageBinding implements ViewBinding {
    public final CropImageView cropView;
    public final CropImageView secondCropView;

    public CropImageBinding(CropImageView cropImageView, CropImageView cropImageView2) {
        cropView = cropImageView;
        secondCropView = cropImageView2;
    }

    @Override
    public final View getRoot() {
        return cropView;
    }
}
