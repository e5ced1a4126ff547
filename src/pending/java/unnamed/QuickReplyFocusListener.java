/*
 * Focus listener that switches the border style of a quick-reply option. On gaining focus it loads
 * a drawable, gives it a stroke in the focused color and sets it as the background of the option's
 * inner view. On losing focus it passes both colors to the option view's b method instead.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import zendesk.ui.android.conversation.quickreply.QuickReplyOptionView;

public final class QuickReplyFocusListener implements View.OnFocusChangeListener {
    public final QuickReplyOptionView optionView;
    public final int unfocusedBorderColor;
    public final int focusedBorderColor;

    public QuickReplyFocusListener(QuickReplyOptionView optionView, int focusedBorderColor, int unfocusedBorderColor) {
        this.optionView = optionView;
        this.focusedBorderColor = focusedBorderColor;
        this.unfocusedBorderColor = unfocusedBorderColor;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        QuickReplyOptionView quickReplyOptionView = this.optionView;
        int borderColor = this.focusedBorderColor;
        if (hasFocus) {
            // The resource must be a GradientDrawable, or the cast throws ClassCastException.
            Drawable drawable = quickReplyOptionView.getContext().getDrawable(2131232780);
            GradientDrawable background = (GradientDrawable) drawable;
            // mutate gives this drawable its own state, so setting its stroke does not change
            // other drawables loaded from the same resource.
            background.mutate();
            // The stroke width comes from a dimension resource, in pixels.
            background.setStroke(quickReplyOptionView.getResources().getDimensionPixelSize(2131166792), borderColor);
            quickReplyOptionView.c.setBackground(background);
            return;
        }
        quickReplyOptionView.b(borderColor, this.unfocusedBorderColor);
    }
}
