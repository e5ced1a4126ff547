/*
 * Gives buttons focus-change handling. The image-button path restyles the button at once, setting
 * a focus background drawable and an icon tint from resources, and then attaches
 * ImageButtonFocusListener. The plain and Material paths change nothing at call time. They read
 * the button's current colours and tints and pass them into a new focus listener.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.widget.Button;
import android.widget.ImageButton;

import com.google.android.material.button.MaterialButton;
import com.jalrilia.training.R;

public final class ButtonFocusStyles {
    public static final void applyImageButtonFocus(ImageButton imageButton) {
        // Null check: a null button throws NullPointerException here, before any styling is
        // applied.
        imageButton.getClass();
        Resources resources = imageButton.getResources();
        imageButton.setBackground(resources.getDrawable(R.drawable.focus_button_background, null));
        imageButton.setImageTintList(ColorStateList.valueOf(imageButton.getResources().getColor(
                R.color.focus_icon, null)));
        imageButton.setOnFocusChangeListener(new ImageButtonFocusListener(imageButton));
    }

    public static final void applyButtonFocus(Button button) {
        // Read before the listener is attached, so the listener receives the colours the button
        // has at call time.
        int textColor = button.getCurrentTextColor();
        ColorStateList backgroundTintList = button.getBackgroundTintList();
        button.setOnFocusChangeListener(new ButtonFocusListener(button, backgroundTintList,
                textColor));
    }

    public static void applyMaterialButtonFocus(MaterialButton button) {
        // The background tint, text colours and icon tint are all read at call time and handed to
        // FocusTintListener2 together.
        ColorStateList originalBackgroundTint = button.getBackgroundTintList();
        ColorStateList originalTextColor = button.getTextColors();
        ColorStateList originalIconTint = button.getIconTint();
        button.setOnFocusChangeListener(new FocusTintListener2(button, originalBackgroundTint,
                originalTextColor, originalIconTint));
    }
}
