/*
 * Static wrappers that read and write the ambient and spot shadow colours of a RenderNode. Each
 * call passes straight through to the node.
 */
package unnamed;

import android.graphics.RenderNode;

public final class ShadowColors {
    public static int getAmbientShadowColor(RenderNode node) {
        return node.getAmbientShadowColor();
    }

    public static int getSpotShadowColor(RenderNode node) {
        return node.getSpotShadowColor();
    }

    public static void setAmbientShadowColor(RenderNode node, int color) {
        node.setAmbientShadowColor(color);
    }

    public static void setSpotShadowColor(RenderNode node, int color) {
        node.setSpotShadowColor(color);
    }
}
