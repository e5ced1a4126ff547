package unnamed;

import android.view.RenderNode;

public final class RenderNodeUtils {
    /**
     * A null renderNode throws NullPointerException.
     */
    public static void destroyDisplayList(RenderNode renderNode) {
        renderNode.destroyDisplayListData();
    }
}
