/*
 * Sets or clears a view's tooltip. API 26 and above use the platform call. Older devices go
 * through TooltipPopupHandler and its static pending and active handlers.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

public final class TooltipCompat {

    public static void setTooltipText(View view, CharSequence charSequence) {
        if (Build.VERSION.SDK_INT >= 26) {
            Api26Impl.setTooltipText(view, charSequence);
            return;
        }
        TooltipPopupHandler pendingHandler = TooltipPopupHandler.pendingHandler;
        // A pending handler for this same view is dropped first, whether the text is being set or
        // cleared.
        if (pendingHandler != null && pendingHandler.anchor == view) {
            TooltipPopupHandler.setPendingHandler(null);
        }
        // Null or empty text clears the tooltip: an active popup on this view is hidden, and the
        // long-click and hover listeners are removed.
        if (TextUtils.isEmpty(charSequence)) {
            TooltipPopupHandler activeHandler = TooltipPopupHandler.activeHandler;
            if (activeHandler != null && activeHandler.anchor == view) {
                activeHandler.hide();
            }
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
        } else {
            // The new handler is built with the view and text and is not stored here.
            new TooltipPopupHandler(view, charSequence);
        }
    }

    public static final class Api26Impl {
        public static void setTooltipText(View view, CharSequence charSequence) {
            view.setTooltipText(charSequence);
        }
    }

}
