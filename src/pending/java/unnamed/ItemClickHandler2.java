/*
 * Turns a list click into a selection. The clicked position is looked up in the adapter's
 * visibleItems, and that option, the adapter and the stored item style are passed to
 * FocusHelper.selectOption.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickHandler2 implements AdapterView.OnItemClickListener {

    public final FilterableSelectAdapter dataSource;
    public final FocusHelper listener;
    public final ItemView.GraphView itemStyle;

    public ItemClickHandler2(FilterableSelectAdapter dataSource, ItemView.GraphView itemStyle, FocusHelper listener) {
        this.dataSource = dataSource;
        this.listener = listener;
        this.itemStyle = itemStyle;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        FilterableSelectAdapter adapter = this.dataSource;
        // Uses the position directly as the visibleItems index; a position outside that list
        // throws.
        SelectOption2 option = adapter.visibleItems.get(position);
        this.listener.selectOption(option, adapter, this.itemStyle);
    }
}
