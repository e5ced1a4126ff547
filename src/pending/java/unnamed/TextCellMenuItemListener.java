package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import zendesk.ui.android.conversation.textcell.TextCellView;

/**
 * Listens to menu item click events and notifies the textCellView's rendering callback
 * when the delete item is clicked.
 */
public final class TextCellMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final TextCellView textCellView;

    public TextCellMenuItemListener(TextCellView textCellView) {
        this.textCellView = textCellView;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int ignored = TextCellView.m;
        if (item.getItemId() == R.id.delete_message) {
            final TextCellRendering bindingRenderer = textCellView.b;
            bindingRenderer.onMenuItemClicked.invoke(bindingRenderer.state.content);
        }

        return true;
    }
}
