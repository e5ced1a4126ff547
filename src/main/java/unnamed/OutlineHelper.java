/*
 * Static forwarders to the View methods that reset the pivot and set the outline ambient and spot
 * shadow colors, all added in API level 28.
 */
package unnamed;

import android.view.View;

public final class OutlineHelper {
    public static void resetPivot(View view) {
        view.resetPivot();
    }

    public static void setAmbientShadowColor(int i, View view) {
        view.setOutlineAmbientShadowColor(i);
    }

    public static void setSpotShadowColor(int i, View view) {
        view.setOutlineSpotShadowColor(i);
    }
}
