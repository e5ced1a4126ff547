package unnamed;

import android.graphics.ImageDecoder;

/**
 * Has no state, so one instance can serve any number of decoders.
 */
public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
    @Override
    public final boolean onPartialImage(ImageDecoder.DecodeException e) {
        // Show the partly decoded image instead of failing.
        return true;
    }
}
