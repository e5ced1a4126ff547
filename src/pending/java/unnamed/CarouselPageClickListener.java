/*
 * Handles a carousel click by working out a target position from two positions read from the
 * host's layout manager. It stores the target in the host's scroller and hands the scroller to the
 * layout manager.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import zendesk.ui.android.conversation.carousel.CarouselLayoutManager;

public final class CarouselPageClickListener implements View.OnClickListener {
    public final CarouselHost viewHolder;

    public CarouselPageClickListener(CarouselHost carouselHost) {
        this.viewHolder = carouselHost;
    }

    @Override
    public final void onClick(View view) {
        CarouselHost carouselHost = this.viewHolder;
        CarouselLayoutManager carouselLayoutManager = carouselHost.layoutManager;
        RecyclerView.v scroller = carouselHost.scrollAction;
        int current = carouselLayoutManager.Z0();
        int target = carouselLayoutManager.c1();
        // When both positions match, the target steps one position lower.
        if (target == current) {
            target = current - 1;
        }
        scroller.a = target;
        // A negative target returns here, so no scroll is started.
        if (target < 0 && (!(CollectionUtils.lastItem(carouselHost.items.list) instanceof ListItem.Avatar) || target < 1)) {
            return;
        }
        carouselLayoutManager.P0(scroller);
    }
}
