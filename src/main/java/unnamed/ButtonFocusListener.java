/*
 * Animates and recolors a button as it gains or loses focus. On focus it applies the primary tint,
 * the focus text color and a scale-up animation. On loss it restores the tint and text color given
 * to the constructor and plays a scale-down animation.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import androidx.core.content.res.ResourcesCompat;
import com.jalrilia.training.R;

/**
 * The view passed to onFocusChange receives the background tint, while the stored button receives
 * the text color and the animation.
 */
public final class ButtonFocusListener implements View.OnFocusChangeListener {
    public final Button button;
    public final int unfocusedTextColor;
    public final ColorStateList unfocusedTint;

    public ButtonFocusListener(Button button, ColorStateList unfocusedTint, int unfocusedTextColor) {
        this.button = button;
        this.unfocusedTint = unfocusedTint;
        this.unfocusedTextColor = unfocusedTextColor;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            v.setBackgroundTintList(ResourcesCompat.getColorStateList(v.getResources(), R.color.colorPrimary, null));
            this.button.setTextColor(v.getResources().getColor(R.color.focus_button_text, null));
            Animation scaleUp = AnimationUtils.loadAnimation(v.getContext(), com.jalrilia.training.R.anim.button_focus_scale_up);
            this.button.startAnimation(scaleUp);
            // Fill-after keeps the button at the animation's final scale instead of letting it
            // snap back to its original size.
            scaleUp.setFillAfter(true);
            return;
        }
        v.setBackgroundTintList(this.unfocusedTint);
        this.button.setTextColor(this.unfocusedTextColor);
        Animation scaleDown = AnimationUtils.loadAnimation(v.getContext(), com.jalrilia.training.R.anim.button_focus_scale_down);
        this.button.startAnimation(scaleDown);
        scaleDown.setFillAfter(true);
    }
}
