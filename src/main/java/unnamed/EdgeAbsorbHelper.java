/*
 * Decides whether a fling is absorbed by an edge effect. It estimates how far the fling would
 * travel from its velocity and the screen density. If that distance fits within the effect's
 * current stretch times edgeSize, the velocity goes to the effect and is reported consumed.
 */
package unnamed;

import android.os.Build;
import android.widget.EdgeEffect;

import androidx.core.widget.EdgeEffectCompat;
import kotlin.math.MathKt;

public final class EdgeAbsorbHelper {
    public static float absorbVelocity(EdgeEffect edgeEffect, float velocity, float edgeSize, DensityScope2 density) {
        float scrollFriction = ScrollConstants.scrollFriction;
        double ppi = density.getDensity() * 386.0878f * 160.0f * 0.84f;
        double scaledVelocity = Math.abs(velocity) * 0.35f;
        double frictionPpi = ScrollConstants.scrollFriction * ppi;
        double lFlingCurveDeceleration = Math.log(scaledVelocity / frictionPpi);
        float distance = (float) (Math.exp(ScrollConstants.flingDecelerationOffset / ScrollConstants.decelerationRate * lFlingCurveDeceleration) * frictionPpi);
        float size = edgeSize;
        int i = Build.VERSION.SDK_INT;
        // Below API 31 the stretch counts as 0, so only a non-positive estimate is absorbed.
        // Returning velocity means the fling was consumed; returning 0 means it was not.
        if (distance <= (i >= 31 ? EdgeEffectCompat.getDistance(edgeEffect) : 0.0f) * size) {
            int velocityInt = MathKt.roundToInt(velocity);
            if (i >= 31) {
                edgeEffect.onAbsorb(velocityInt);
            } else if (edgeEffect.isFinished()) {
                edgeEffect.onAbsorb(velocityInt);
            }
            return velocity;
        }
        return 0.0f;
    }
}
