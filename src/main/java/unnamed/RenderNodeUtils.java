/*
 * Discards a RenderNode's recorded display list through one static helper.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeUtils {
    public static void destroyDisplayList(RenderNode renderNode) {
        renderNode.discardDisplayList();
    }
}
