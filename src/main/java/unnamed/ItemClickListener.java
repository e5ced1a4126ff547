/*
 * Click listener bound to one ranking row that forwards the stored position and Participant2 to
 * the adapter's item listener.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final RankingAdapter viewHolder;
    public final int position;
    public final Participant2 item;

    public ItemClickListener(RankingAdapter viewHolder, int i, Participant2 participant2) {
        this.viewHolder = viewHolder;
        this.position = i;
        this.item = participant2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RankingAdapter.OnItemClickListener showMoreFooter = this.viewHolder.getPlaceholderPanel();
        // The adapter's listener is read at click time and may be null, in which case the click
        // does nothing.
        if (showMoreFooter != null) {
            showMoreFooter.onItemSelected(this.position, this.item);
        }
    }
}
