package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public final class HideOnTouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final HideBottomViewOnScrollBehavior behavior;
    public final View view;

    public HideOnTouchExplorationListener(HideBottomViewOnScrollBehavior behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }

    /**
     * Acts only when touch exploration turns on while behavior is scrolled down. Turning exploration
     * off, or any other state, does nothing.
     */
    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean isTouchExplorationEnabled) {
        if (isTouchExplorationEnabled && this.behavior.isScrolledDown()) {
            this.behavior.slideUp(this.view);
        }
    }
}
