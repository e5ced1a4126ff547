package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/**
 * The stretch overscroll calls of EdgeEffect that API 31 added.
 */
public final class EdgeEffectApi31 {
    private EdgeEffectApi31() {
    }

    public static EdgeEffect create(Context context) {
        return new EdgeEffect(context, null);
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        return edgeEffect.getDistance();
    }
}
