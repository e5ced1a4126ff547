/*
 * Reports the host view to accessibility services as android.widget.Button, keeping every other
 * property the default delegate sets.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ButtonAccessibilityDelegate extends View.AccessibilityDelegate
{
    public final void onInitializeAccessibilityNodeInfo(final View view, final AccessibilityNodeInfo accessibilityNodeInfo) {
        view.getClass();
        accessibilityNodeInfo.getClass();
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        // Set after the super call so this name is the one left on the node.
        accessibilityNodeInfo.setClassName((CharSequence)"android.widget.Button");
    }
}
