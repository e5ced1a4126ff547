/*
 * Creates one platform EdgeEffect per screen side on first request, caches it, tints it with a
 * fixed color and sizes it from a packed width and height. Each side getter builds its effect
 * through createEdgeEffect on the first call and returns the cached effect after that. An effect
 * therefore keeps the size that was set when it was created. Top and bottom use the vertical
 * orientation, and left and right use the horizontal one. The two static helpers accept null
 * effects and return false for them.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffectHolder {
    public final Context context;
    public final int color;
    /**
     * Holds the packed width and height. Zero means unset, and createEdgeEffect then leaves the
     * new effect's size untouched.
     */
    public long size;
    public EdgeEffect topEdgeEffect;
    public EdgeEffect bottomEdgeEffect;
    public EdgeEffect leftEdgeEffect;
    public EdgeEffect rightEdgeEffect;
    public EdgeEffect topPullEffect;
    public EdgeEffect bottomPullEffect;
    public EdgeEffect leftPullEffect;
    public EdgeEffect rightPullEffect;

    public EdgeEffectHolder(Context context, int i) {
        this.context = context;
        this.color = i;
        this.size = 0L;
    }

    public static boolean isActive(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        return !edgeEffect.isFinished();
    }

    public static boolean hasPullDistance(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        // Below API 31 the distance counts as 0, so the method returns false on those versions for
        // any effect.
        return !((Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.getDistance(edgeEffect) : 0.0f) == 0.0f);
    }

    public final EdgeEffect createEdgeEffect(Orientation orientation) {
        EdgeEffect edgeEffect;
        // API 31 and later get the effect from EdgeEffectApi31. Older versions get a
        // ScaledEdgeEffect.
        if (Build.VERSION.SDK_INT >= 31) {
            edgeEffect = EdgeEffectApi31.create(this.context);
        } else {
            edgeEffect = new ScaledEdgeEffect(this.context);
        }
        edgeEffect.setColor(this.color);
        if (!PackedSize.isSameValue(this.size, 0L)) {
            // The size packs width in the high and height in the low 32 bits
            if (orientation == Orientation.Vertical) {
                long packed = this.size;
                edgeEffect.setSize((int) (packed >> 32), (int) (packed & 4294967295L));
            } else {
                // Horizontal edges swap the two halves. With width 1080 and height 1920 packed,
                // vertical effects get setSize(1080, 1920) and horizontal ones get setSize(1920,
                // 1080).
                long packed = this.size;
                edgeEffect.setSize((int) (packed & 4294967295L), (int) (packed >> 32));
            }
        }
        return edgeEffect;
    }

    public final EdgeEffect getBottomEdgeEffect() {
        EdgeEffect edgeEffect = this.bottomEdgeEffect;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        EdgeEffect createEdgeEffect = createEdgeEffect(Orientation.Vertical);
        this.bottomEdgeEffect = createEdgeEffect;
        return createEdgeEffect;
    }

    public final EdgeEffect getLeftEdgeEffect() {
        EdgeEffect edgeEffect = this.leftEdgeEffect;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        EdgeEffect createEdgeEffect = createEdgeEffect(Orientation.Horizontal);
        this.leftEdgeEffect = createEdgeEffect;
        return createEdgeEffect;
    }

    public final EdgeEffect getRightEdgeEffect() {
        EdgeEffect edgeEffect = this.rightEdgeEffect;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        EdgeEffect createEdgeEffect = createEdgeEffect(Orientation.Horizontal);
        this.rightEdgeEffect = createEdgeEffect;
        return createEdgeEffect;
    }

    public final EdgeEffect getTopEdgeEffect() {
        EdgeEffect edgeEffect = this.topEdgeEffect;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        EdgeEffect createEdgeEffect = createEdgeEffect(Orientation.Vertical);
        this.topEdgeEffect = createEdgeEffect;
        return createEdgeEffect;
    }
}
