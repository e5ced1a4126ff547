/*
 * Focus listener for a MaterialButton. While the view has focus, it sets the background tint, text
 * color and icon tint to focus colors from resources. When focus leaves, it restores the three
 * lists captured at construction.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.button.MaterialButton;
import com.jalrilia.training.R;

public final class FocusTintListener2 implements View.OnFocusChangeListener {
    public final MaterialButton button;
    public final ColorStateList unfocusedBackgroundTint;
    public final ColorStateList unfocusedIconTint;
    public final ColorStateList unfocusedTextColor;

    /**
     * The arguments are the colors to restore, in this order: background tint, text color, icon
     * tint. Whatever is passed here is exactly what the button shows after it loses focus.
     */
    public FocusTintListener2(MaterialButton materialButton, ColorStateList colorStateList, ColorStateList colorStateList2, ColorStateList colorStateList3) {
        this.button = materialButton;
        this.unfocusedBackgroundTint = colorStateList;
        this.unfocusedTextColor = colorStateList2;
        this.unfocusedIconTint = colorStateList3;
    }

    // Highlight colors while focused, restore the original ones otherwise.
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        MaterialButton button = this.button;
        if (hasFocus) {
            // The background tint goes on the view that changed focus, while the text and icon
            // colors go on the stored button; these are the same object only when the listener is
            // attached to that button.
            view.setBackgroundTintList(ResourcesCompat.getColorStateList(view.getResources(), R.color.focus_background, null));
            button.setTextColor(ResourcesCompat.getColorStateList(view.getResources(), R.color.focus_content, null));
            // Text and icon share the same focus_content color list, so both change together while
            // focused.
            button.setIconTint(ResourcesCompat.getColorStateList(view.getResources(), R.color.focus_content, null));
            return;
        }
        view.setBackgroundTintList(this.unfocusedBackgroundTint);
        button.setTextColor(this.unfocusedTextColor);
        button.setIconTint(this.unfocusedIconTint);
    }
}
