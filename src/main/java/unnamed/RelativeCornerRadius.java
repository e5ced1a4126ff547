/*
 * A fixed corner size for Material shapes that is clamped to each rectangle it is applied to;
 * equality and hashing depend only on the stored radius.
 */
package unnamed;

import android.graphics.RectF;

import androidx.core.math.MathUtils;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class RelativeCornerRadius implements CornerSize {

    public final float radius;

    public RelativeCornerRadius(float f) {
        this.radius = f;
    }

    // the radius never exceeds half of the smaller side
    @Override
    public final float getCornerSize(RectF rectF) {
        float min = Math.min(rectF.width() / 2.0F, rectF.height() / 2.0F);
        // Example: a 100 by 40 rectangle gives min 20, so radius 30 yields 20, radius 12 stays 12,
        // and radius -5 yields 0.
        return MathUtils.clamp(this.radius, 0.0F, min);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeCornerRadius)) {
            return false;
        }
        return this.radius == ((RelativeCornerRadius) obj).radius;
    }

    @Override
    public final int hashCode() {
        // Hashes the boxed radius, the same single field that equals compares.
        return Arrays.hashCode(new Object[]{Float.valueOf(this.radius)});
    }
}
