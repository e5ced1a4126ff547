/*
 * Creates a new RenderNode with a fixed debug name on each call.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeFactory {
    public static RenderNode createRenderNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }
}
