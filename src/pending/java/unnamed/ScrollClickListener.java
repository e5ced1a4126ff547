/*
 * Click handler that scrolls the owner's scroll view back by the owner's scrollOffset from its
 * current vertical position.
 */
package unnamed;

import android.view.View;

// Scroll the damn thing!
public final class ScrollClickListener implements View.OnClickListener {

    public final IndoorSelectorController owner;

    public ScrollClickListener(IndoorSelectorController owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // The target is scrollY minus scrollOffset. For example, scrollY 500 with offset 120 gives
        // 380.
        owner.scrollView.scrollToPosition(-1 * owner.scrollOffset + owner.scrollView.getScrollY());
    }
}
