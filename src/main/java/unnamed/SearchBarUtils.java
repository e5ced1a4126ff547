/*
 * Locates direct child views of Material search bars and toolbars by scanning their children in
 * order, and also provides a comparator that sorts views by their top edge.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.search.SearchBar;

import java.util.ArrayList;
import java.util.Comparator;

public final class SearchBarUtils {
    // Orders views by their top edge.
    public static final Comparator TOP_COMPARATOR = new Comparator() {
        @Override
        public final int compare(Object first, Object second) {
            View firstView = (View) first;
            View secondView = (View) second;
            // The result is negative when the first view's top is higher; for tops 10 and 40 it is
            // -30.
            return firstView.getTop() - secondView.getTop();
        }
    };

    /**
     * Returns null when the bar has no navigation icon or when no direct ImageButton child shows
     * that exact drawable; the first matching child wins.
     */
    public static ImageButton findNavigationButton(SearchBar searchBar) {
        Drawable navigationIcon = searchBar.getNavigationIcon();
        if (navigationIcon != null) {
            for (int i = 0; i < searchBar.getChildCount(); i++) {
                View childAt = searchBar.getChildAt(i);
                if (childAt instanceof ImageButton) {
                    ImageButton imageButton = (ImageButton) childAt;
                    // The drawable is matched by object identity, not by comparing its content.
                    if (imageButton.getDrawable() == navigationIcon) {
                        return imageButton;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Collects, in child order, every direct TextView child whose text matches the given sequence,
     * and returns an empty list when none match.
     */
    public static ArrayList findTextViewsWithText(MaterialToolbar materialToolbar, CharSequence charSequence) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < materialToolbar.getChildCount(); i++) {
            View childAt = materialToolbar.getChildAt(i);
            if (childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
                // TextUtils.equals compares character content, so a different CharSequence type
                // holding the same characters still matches.
                if (TextUtils.equals(textView.getText(), charSequence)) {
                    arrayList.add(textView);
                }
            }
        }
        return arrayList;
    }
}
