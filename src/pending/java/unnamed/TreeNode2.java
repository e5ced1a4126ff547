/*
 * A node with an id and a list of nodes, plus four scroll fields that start null and are set from
 * outside.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.semantics.ScrollAxisRange;

public final class TreeNode2 implements WorkoutState2 {
    public final int id;
    public final List<TreeNode2> nodes;
    public Float horizontalScroll;
    public Float verticalScroll;
    public ScrollAxisRange horizontalRange;
    public ScrollAxisRange verticalRange;

    public TreeNode2(ArrayList nodes, int id) {
        this.id = id;
        // The list is stored as given, so later changes to it affect isInTree.
        this.nodes = nodes;
        this.horizontalScroll = null;
        this.verticalScroll = null;
        this.horizontalRange = null;
        this.verticalRange = null;
    }

    @Override
    public final boolean isInTree() {
        // True when this node is an element of its own nodes list, by the list's contains.
        return this.nodes.contains(this);
    }
}
