/*
 * Scores how well a source size fits a target box, returning 0 when either source dimension is not
 * positive, and always maps the source onto the whole target box at the origin.
 */
package unnamed;

import android.graphics.Rect;

public final class AspectRatioScaler extends ScalerBase {

    @Override
    public final float scaleFactor(AspectRatio size, AspectRatio constraints) {
        var width = size.width;
        var height = size.height;
        if (width > 0 && height > 0) {
            var tx = (width * 1.0f) / constraints.width;
            var ty = (height * 1.0f) / constraints.height;
            // penalty for scaling in either direction
            var tm = 1.f / (tx < 1.f ? 1.f / tx : tx) / (ty < 1.f ? 1.f / ty : ty);

            // penalty for differing aspect ratios
            var am = (width * 1.0f) / height / ((constraints.width * 1.0f) / constraints.height);
            if (am < 1.f) {
                am = 1.f / am;
            }
            // Scale change on each axis lowers the score, and so does the cubed aspect mismatch;
            // e.g. 200x100 into 100x100 gives tm 0.5 and am 2, so 0.5 / 8 = 0.0625, while an exact
            // fit scores 1.
            return 1.f / am / am / am * tm;
        } else {
            return 0.0f;
        }
    }

    @Override
    public final Rect destinationRect(AspectRatio size, AspectRatio constraints) {
        return new Rect(0, 0, constraints.width, constraints.height);
    }
}
