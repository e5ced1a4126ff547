/*
 * Click action that launches a rectangular image crop through the permission callback, using the
 * aspect's X and Y ratios and the image URI held in state. Any exception raised while launching
 * goes to the error callback instead of propagating.
 */
package unnamed;

import android.net.Uri;

import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ImageCropTask implements Function0 {
    public final PermissionCallback callback;
    public final CropAspect aspect;
    public final Function1 onError;
    public final MutableState imageUri;

    public ImageCropTask(PermissionCallback callback, CropAspect aspect, Function1 onError, MutableState imageUri) {
        this.callback = callback;
        this.aspect = aspect;
        this.onError = onError;
        this.imageUri = imageUri;
    }

    @Override
    public final Object invoke() {
        try {
            // The URI is read from state each time this runs, so a value set after construction is
            // used.
            this.callback.launch(new CropRequest(new CropImageOptions(CropImageView.c.RECTANGLE, null, 0.0f, 0.0f, 0.0f, CropImageView.d.ON, null, false, false, false, false, false, false, 0, 0.0f, true, this.aspect.ratioX, this.aspect.ratioY, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0, 0, 0.0f, 0, 0, 0, 0, 0, 0, 0, 0, (Uri) this.imageUri.getValue(), false, false, 0.0f, 0, null, -1835144, -257)), null);
        } catch (Exception e) {
            // Only Exception is caught, so Errors still propagate to the caller.
            this.onError.invoke(e);
        }
        return Unit.INSTANCE;
    }
}
