/*
 * Tree-node contract on top of ToggleState2: a node reports its layer data and whether it is
 * attached, and exposes further TreeNode3 nodes as its drawing content.
 */
package unnamed;

import java.util.List;

public interface TreeNode3 extends ToggleState2 {
    LayerModel getLayerModel();

    LottieCompositionLayer getCompositionLayer();

    List<TreeNode3> getDrawingContent();

    boolean isAttached();
}
