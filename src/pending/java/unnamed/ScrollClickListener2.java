/*
 * On each click, scrolls the controller's scroll host to its current vertical position plus the
 * controller's offset, so a negative offset moves up.
 */
package unnamed;

import android.view.View;

public final class ScrollClickListener2 implements View.OnClickListener {
    public final IndoorSelectorController controller;

    public ScrollClickListener2(IndoorSelectorController indoorSelectorController) {
        this.controller = indoorSelectorController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IndoorSelectorController indoorSelectorController = this.controller;
        IndoorSelectorController.ScrollHost scrollHost = indoorSelectorController.scrollHost;
        // Position and offset are read at click time, so repeated clicks keep stepping by the
        // offset.
        scrollHost.scrollTo(scrollHost.getScrollY() + indoorSelectorController.offset);
    }
}
