/*
 * Accessibility delegate that copies the host's enabled state into its node info and restyles a
 * header button to show accessibility focus. A focused node gives the button an oval stroke ring,
 * otherwise the button goes back to a plain color background; both colors come from the header
 * view.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageButton;

import zendesk.ui.android.conversation.header.ConversationHeaderView;

public final class HeaderAccessibilityDelegate extends View.AccessibilityDelegate {

    public final ImageButton button;
    public final ConversationHeaderView headerView;

    public HeaderAccessibilityDelegate(final ConversationHeaderView headerView, final ImageButton button) {
        super();
        this.headerView = headerView;
        this.button = button;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setEnabled(host.isEnabled());
        // The background is reset on every call, so it follows whichever focus state the node info
        // reports.
        if (info.isAccessibilityFocused()) {
            ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
            shapeDrawable.getPaint().setStyle(Paint.Style.STROKE);
            // The ring's stroke width reuses the button icon padding dimension in pixels.
            shapeDrawable.getPaint().setStrokeWidth(headerView.getResources().getDimensionPixelSize(R.dimen.zuia_button_icon_padding));
            Integer focusedColor = headerView.d.b.g;
            // Without a focus color, the ring keeps the default Paint color.
            if (focusedColor != null) {
                final int color = focusedColor;
                shapeDrawable.getPaint().setColor(color);
            }
            button.setBackground(shapeDrawable);
        } else {
            Integer normalBackgroundColor = headerView.d.b.e;
            // A null color gives a null drawable, which removes the button background.
            Drawable drawable = normalBackgroundColor != null ? new ColorDrawable(normalBackgroundColor) : null;
            button.setBackground(drawable);
        }
    }
}
