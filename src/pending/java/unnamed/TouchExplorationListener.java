/*
 * Touch exploration listener that sets how important the helper's icon view is for accessibility,
 * acting only while the helper's edit text exists.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final TextFieldAccessibilityHelper owner;

    public TouchExplorationListener(TextFieldAccessibilityHelper helper) {
        this.owner = helper;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        TextFieldAccessibilityHelper helper = this.owner;
        TextView textView = helper.editText;
        // Input type 0 is InputType.TYPE_NULL, a field taking no text input; for any other field
        // the icon is left unchanged.
        if (textView != null && textView.getInputType() == 0) {
            // 2 = not important for accessibility, 1 = important
            helper.iconView.setImportantForAccessibility(enabled ? 2 : 1);
        }
    }
}
