package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.jalrilia.training.R;

/**
 * Marks a settings switch that has the remote control's focus (the TV flavor's play settings): while
 * focused the view is drawn over the focus colour, and it gets back the background it had before.
 */
public final class FocusListener implements View.OnFocusChangeListener {
    private Drawable unfocusedBackground;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.unfocusedBackground = view.getBackground();
            view.setBackground(ResourcesCompat.getDrawable(view.getResources(), R.drawable.focus_highlight, null));
        } else {
            view.setBackground(this.unfocusedBackground);
        }
    }
}
