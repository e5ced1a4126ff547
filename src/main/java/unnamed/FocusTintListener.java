/*
 * Restyles a view and its ImageButton when the view's focus changes. On focus it applies the
 * overflow-button background tint, the green icon tint and the counter-clockwise animation. On
 * losing focus it puts back the constructor's first tint list as the background tint and its
 * second as the icon tint, then plays the clockwise animation.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;

import androidx.core.content.res.ResourcesCompat;

import com.jalrilia.training.R;

public final class FocusTintListener implements View.OnFocusChangeListener {

    public final ImageButton button;

    public final ColorStateList focusedTint;

    public final ColorStateList unfocusedTint;

    public FocusTintListener(ImageButton imageButton,
                      ColorStateList colorStateList,
                      ColorStateList colorStateList2) {
        button = imageButton;
        focusedTint = colorStateList;
        unfocusedTint = colorStateList2;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        if (z) {

            ColorStateList background = ResourcesCompat.getColorStateList(view.getResources(), R.color.action_menu_overflow_button_background, null);
            view.setBackgroundTintList(background);
            button.setImageTintList(ResourcesCompat.getColorStateList(view.getResources(), R.color.jalrilia_green,
                    null));
            // The animation and the tint lists are loaded from resources on every focus change;
            // nothing is cached between calls.
            Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), R.anim.animation_counter_clockwise_90);

            // getClass() only forces a NullPointerException if loadAnimation returned null; its
            // result is unused.
            loadAnimation.getClass();
            button.startAnimation(loadAnimation);
            // Keeps the button in the animation's end state after it finishes instead of snapping
            // back. The animation has not yet run when this is set, so it still takes effect.
            loadAnimation.setFillAfter(true);
            return;
        }
        view.setBackgroundTintList(focusedTint);
        button.setImageTintList(unfocusedTint);
        Animation loadAnimation2 = AnimationUtils.loadAnimation(view.getContext(), R.anim.animation_clockwise_90);
        loadAnimation2.getClass();
        button.startAnimation(loadAnimation2);
        loadAnimation2.setFillAfter(true);
    }
}
