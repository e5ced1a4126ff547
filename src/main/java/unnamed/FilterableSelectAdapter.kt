/*
 * Backs a dropdown of SelectOption2 entries that the user narrows by typing. The filter builds a
 * new list from the full option list, and publishResults installs it as the visible list and
 * notifies the view; getCount, getItem and getView all read only that visible list. When a
 * non-empty query matches no label, the list holds just a placeholder entry with the "no match"
 * text, shown disabled, and the query is kept in lastQuery. Each row gets an accessibility
 * delegate that outlines it with one shared stroke drawable while it holds accessibility focus.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import android.widget.Filter
import android.widget.Filterable
import com.google.android.material.shape.MaterialShapeDrawable
import com.jalrilia.training.R
import java.util.Locale

class FilterableSelectAdapter(
    context: Context,
    options2: List<SelectOption2>,
    highlightColor: Int,
) : ArrayAdapter<SelectOption2>(context, R.layout.filterable_select_item, options2), Filterable {

    private val layoutResId = R.layout.filterable_select_item
    /**
     * The unfiltered source every query is matched against; visibleItems starts as this list and
     * is replaced by each filter result.
     */
    private val allItems = options2

    private var visibleItems = options2

    var selected: SelectOption2? = null
    /**
     * Set only when a non-empty query matches nothing, and never cleared here, so it keeps the
     * last query that found no match.
     */
    @JvmField var lastQuery: String? = null

    /**
     * The placeholder for an empty result; getView recognises it by its label, not by identity.
     */
    private val allItem = SelectOption2("", context.getString(R.string.select_no_match), 0)

    /**
     * A single zero-elevation drawable shared by every row, so at most one row should show it at a
     * time.
     */
    private val highlightDrawable = MaterialShapeDrawable.createWithElevationOverlay(context, 0.0F, null)
        .apply {
            val strokeWidth: Float = context.getResources().getDimension(R.dimen.filterable_select_highlight_stroke)

            this.setStrokeWidth(strokeWidth)
            this.setStrokeColor(ColorStateList.valueOf(highlightColor))
        }

    override fun getCount(): Int {
        return visibleItems.size
    }

    override fun getFilter(): Filter {
        return ItemFilter()
    }

    override fun getItem(position: Int): SelectOption2 {
        return visibleItems[position]
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val check: CheckedTextView
        // A recycled row is reused as is; otherwise the inflated layout's root must be a
        // CheckedTextView or the cast fails.
        if (convertView is CheckedTextView) {
            check = convertView
        } else {
            val view: View = LayoutInflater.from(this.getContext()).inflate(this.layoutResId, parent, false)
            check = view as CheckedTextView
        }

        val item = this.visibleItems[position]
        check.setText(item.label)
        check.setTextColor(item.textColor)
        // The placeholder entry is shown disabled and consumes its own clicks
        check.setClickable(visibleItems[position].label == allItem.label)
        check.setEnabled(visibleItems[position].label != allItem.label)
        // A fresh delegate is attached on every bind, replacing whatever the recycled row carried.
        check.setAccessibilityDelegate(FilterableSelectAdapter.FocusHighlightDelegate(check, this))
        return check as View
    }

    inner class ItemFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
            // Both the query and each label are lowercased with the default locale, so "Fr"
            // matches "France" and "Africa".
            val query: String? = constraint?.toString()?.lowercase(Locale.getDefault())
            val results = Filter.FilterResults()

            var sourceItem = allItems
            // A null or empty query leaves the full list, undoing any earlier narrowing.
            if (query != null && query.isNotEmpty()) {
                val filteredItems: MutableList<SelectOption2> = mutableListOf()
                for (item in sourceItem) {
                    if (item.label.lowercase(Locale.getDefault()).contains(query, false)) {
                        filteredItems.add(item)
                    }
                }

                sourceItem = filteredItems
                // Nothing matched: remember the query and show only the placeholder entry
                if (filteredItems.isEmpty()) {
                    lastQuery = query
                    sourceItem = listOf(this@FilterableSelectAdapter.allItem)
                }
            }

            results.values = sourceItem
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: Filter.FilterResults) {
            val value = results.values
            // Holds the list that performFiltering stored, either allItems, the matches, or the
            // one-entry placeholder list.
            visibleItems = value as List<SelectOption2>
            this@FilterableSelectAdapter.notifyDataSetChanged()
        }
    }

    // Shows the outline drawable as background while the item has accessibility focus
    private class FocusHighlightDelegate(
        private val checkedText: CheckedTextView,
        private val adapter: FilterableSelectAdapter
    ) : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            val highlightDrawable: MaterialShapeDrawable = adapter.highlightDrawable
            super.onInitializeAccessibilityNodeInfo(host, info)

            // Runs whenever node info is built; the background changes only when focus and the
            // current background disagree, and leaving focus clears it to null.
            if (info.isAccessibilityFocused && checkedText.background != highlightDrawable) {
                checkedText.background = highlightDrawable
            } else if (!info.isAccessibilityFocused && checkedText.background == highlightDrawable) {
                checkedText.background = null
            }
        }
    }
}
