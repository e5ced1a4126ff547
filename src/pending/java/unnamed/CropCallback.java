/*
 * One class serves two roles, and which one depends on the interface method called. As a result
 * callback it casts the target to the crop activity and loads the picked image URI; as a
 * value-change listener it casts the target to the player and passes on the new integer. A target
 * of the other type makes the cast throw ClassCastException.
 */
package unnamed;

import android.net.Uri;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;

/**
 * Callback bound either to a [CropImageActivity] picking an image or to a player receiving a new value.
 */
public final class CropCallback implements ResultCallback, ObservableValue.ValueChangeListener {
    public final Object target;

    public CropCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onResult(Object result) {
        CropImageActivity activity = (CropImageActivity) target;
        Uri uri = (Uri) result;
        // A null result means no image came back, so nothing is stored or loaded.
        if (uri == null) {
            activity.Z();
            return;
        }
        activity.h = uri;
        CropImageView cropImageView = activity.j_3;
        // The image view may not exist yet, in which case only the URI is kept.
        if (cropImageView != null) {
            cropImageView.setImageUriAsync(uri);
        }
    }

    @Override
    public void onValueChanged(Object oldValue, Object newValue) {
        androidx.media3.exoplayer.d player = (androidx.media3.exoplayer.d) target;
        Integer value = (Integer) newValue;
        // Unboxing throws NullPointerException if the new value is null.
        int intValue = value;
        player.C0();
        player.q0(1, 10, value);
        player.q0(2, 10, value);
        player.m.e(21, new IntValueEvent(intValue));
    }
}
