/*
 * Holds a list of pointer actions, backed by a 16-slot array, and a child list created with 10.
 * runActions passes one pointer change to every action and reports whether any action consumed it.
 * removeFinished then drops the actions whose state has a pending count of zero.
 */
package unnamed;

public class ActionNode {
    public final ChildList<PointerAction> actions;
    public final CallbackList<ActionNode> children;

    public ActionNode() {
        PointerAction[] initial = new PointerAction[0x10];
        this.actions = new ChildList<>(initial);
        this.children = new CallbackList<>(10);
    }

    public boolean runActions(ChangeBatch<PointerChangeEvent> $this$pointerChange, NodeCoordinates $this$tree, TrackVisibility $this$untilStillNow, boolean isTouchUp) {
        ChildList<PointerAction> actions = this.actions;
        Object[] items = actions.items;
        int count = actions.size;
        boolean alreadyConsumed = false;
        for(int index = 0; index < count; ++index) {
            // handle is evaluated before the OR, so every action still runs after an earlier one
            // has returned true.
            alreadyConsumed = ((PointerAction)items[index]).handle($this$pointerChange, $this$tree, $this$untilStillNow, isTouchUp) || alreadyConsumed;
        }
        return alreadyConsumed;
    }

    public void removeFinished(TrackVisibility $this$tree) {
        ChildList actions = this.actions;
        // Walking from the end keeps the indices of items not yet visited valid while removeAt
        // shifts the later items down.
        for(int i = actions.size - 1; -1 < i; --i) {
            if(((PointerAction)actions.items[i]).state.pendingCount == 0) {
                actions.removeAt(i);
            }
        }
    }
}
