package unnamed;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final ViewHolder5 viewHolder;
    public final int position;
    public final Participant2 item;

    public ItemClickListener(ViewHolder5 viewHolder, int i, Participant2 participant2) {
        this.viewHolder = viewHolder;
        this.position = i;
        this.item = participant2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ViewHolder5.ShowMoreFooter showMoreFooter = this.viewHolder.placeholderPanel;
        if (showMoreFooter != null) {
            showMoreFooter.onItemSelected(this.position, this.item);
        }
    }
}
