/*
 * Accessibility delegate that lets the platform delegate fill in a view's node info, then marks
 * the node not focusable; this order lets the override win over the platform's value.
 */
package unnamed;

import android.view.View;

public final class kid extends AccessibilityDelegateBase {
    @Override
    public final void onInitializeNodeInfo(View v, NodeInfoWrapper nodeInfo) {
        platformDelegate.onInitializeAccessibilityNodeInfo(v,
            nodeInfo.info);
        nodeInfo.setFocusable(false);
    }
}
