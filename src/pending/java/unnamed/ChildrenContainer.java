/*
 * Widget that owns a list of child widgets and passes calls on to them.
 */
package unnamed;

import java.util.ArrayList;

public class ChildrenContainer extends LayoutWidget {
    public ArrayList<LayoutWidget> children = new ArrayList<>();

    @Override
    public void C() {
        // The children are cleared before super.C runs.
        this.children.clear();
        super.C();
    }

    @Override
    public final void F(SolverCache cache) {
        // Runs the base call on this widget first, then passes the same cache to each child in
        // list order.
        super.F(cache);
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            this.children.get(i).F(cache);
        }
    }

    public void layoutChildren() {
        ArrayList<LayoutWidget> arrayList = this.children;
        if (arrayList == null) {
            return;
        }
        int size = arrayList.size();
        // Recurses only into children that are themselves containers; plain widgets are left
        // alone.
        for (int i = 0; i < size; i++) {
            LayoutWidget widget = this.children.get(i);
            if (widget instanceof ChildrenContainer) {
                ((ChildrenContainer) widget).layoutChildren();
            }
        }
    }
}
