/*
 * Applies window insets to a bottom sheet view and stores some inset values on its
 * BottomSheetBehavior. Top, left and right come from one insets mask and the bottom gesture value
 * from another. Boolean fields on the behavior decide which paddings and margins are applied, and
 * the initial paddings are added to the insets. Layout params are set only when a margin changed,
 * P() is called when bottom or gesture insets were stored, and the insets are returned unchanged.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetInsetsListener implements WindowInsetsListener {
    public final SheetInsetsConfig sheet;
    public final TintModeUtils.Padding paddings;

    public BottomSheetInsetsListener(SheetInsetsConfig sheetConfig, TintModeUtils.Padding padding) {
        this.sheet = sheetConfig;
        this.paddings = padding;
    }

    @Override
    public final InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot hto) {
        TintModeUtils.Padding initialPadding = this.paddings;
        int startPadding = initialPadding.start;
        int endPadding = initialPadding.end;
        int bottomPadding = initialPadding.bottom;
        InsetsSnapshot.Impl impl = hto.impl;
        // Two insets are queried by type mask: the first gives top, left and right, the second
        // only its bottom.
        EdgeInsets systemInsets = impl.getInsets(519);
        EdgeInsets gestureInsets = impl.getInsets(32);
        SheetInsetsConfig sheetConfig = this.sheet;
        BottomSheetBehavior bottomSheetBehavior = sheetConfig.behavior;
        int top = systemInsets.top;
        int right = systemInsets.right;
        int left = systemInsets.left;
        // The top inset is stored on every pass, whatever the other settings.
        bottomSheetBehavior.x = top;
        boolean isRtl = view.getLayoutDirection() == 1;
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        boolean applyBottom = bottomSheetBehavior.p;
        if (applyBottom) {
            // The bottom inset is both stored on the behavior and added to the initial bottom
            // padding, so an inset of 48 with padding 16 gives 64.
            paddingBottom = (bottomSheetBehavior.w = hto.bottomInset()) + bottomPadding;
        }
        if (bottomSheetBehavior.q) {
            // Right-to-left layouts swap start and end: with start 8, end 4 and left inset 10, an
            // RTL view gets left padding 14.
            paddingLeft = (isRtl ? endPadding : startPadding) + left;
        }
        if (bottomSheetBehavior.r) {
            paddingRight = (isRtl ? startPadding : endPadding) + right;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Margins are compared first, so setLayoutParams, which requests a new layout, runs only
        // on a real change.
        boolean changed = false;
        if (bottomSheetBehavior.t && marginLayoutParams.leftMargin != left) {
            marginLayoutParams.leftMargin = left;
            changed = true;
        }
        if (bottomSheetBehavior.u && marginLayoutParams.rightMargin != right) {
            marginLayoutParams.rightMargin = right;
            changed = true;
        }
        if (bottomSheetBehavior.v && marginLayoutParams.topMargin != systemInsets.top) {
            marginLayoutParams.topMargin = systemInsets.top;
            changed = true;
        }
        if (changed) {
            view.setLayoutParams(marginLayoutParams);
        }
        // Top padding is kept, and sides that were not selected keep the view's current padding.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean applyGesture = sheetConfig.useGestureInsets;
        if (applyGesture) {
            bottomSheetBehavior.n = gestureInsets.bottom;
        }
        // P() runs only when bottom or gesture insets were stored on this pass.
        if (!applyBottom && !applyGesture) {
            return hto;
        }
        bottomSheetBehavior.P();
        return hto;
    }
}
