package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageButton;
import com.jalrilia.training.R;

/**
 * Tints an image button's icon with the focus colour while it has focus, and back to the icon
 * colour that ButtonFocusStyles gave it when focus leaves.
 */
public final class ImageButtonFocusListener implements View.OnFocusChangeListener {
    public final ImageButton button;

    public ImageButtonFocusListener(ImageButton button) {
        this.button = button;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int color = view.getResources().getColor(hasFocus ? R.color.focus_content : R.color.focus_icon, null);
        this.button.setImageTintList(ColorStateList.valueOf(color));
    }
}
