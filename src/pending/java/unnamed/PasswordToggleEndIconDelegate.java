/*
 * End-icon handler for a password field. It supplies a default or caller-given icon, a fixed
 * content description, and a click listener bound to itself. It also decides when the attached
 * EditText gets a password mask. The icon is refreshed on initialize and whenever an EditText is
 * attached. Both mask methods do nothing until an EditText is set.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public final class PasswordToggleEndIconDelegate extends EndIconHandler {

    public EditText editText;
    public int iconRes;
    public final PasswordToggleClickListener clickListener;

    public PasswordToggleEndIconDelegate(com.google.android.material.textfield.a aVar, int i) {
        super(aVar);
        // Default icon resource; a non-zero i replaces it, while 0 keeps the default.
        this.iconRes = 2131231098;
        this.clickListener = new PasswordToggleClickListener(this);
        if (i != 0) {
            this.iconRes = i;
        }
    }

    @Override
    public final void initialize() {
        refreshIcon();
    }

    @Override
    public final int getContentDescriptionRes() {
        return 2132019403;
    }

    @Override
    public final int getIconRes() {
        return this.iconRes;
    }

    @Override
    public final View.OnClickListener getOnClickListener() {
        return this.clickListener;
    }

    @Override
    public final boolean isIconEnabled() {
        return true;
    }

    @Override
    public final boolean shouldShowIcon() {
        // Shows the icon unless the attached text is currently masked by a
        // PasswordTransformationMethod. With no EditText yet, it returns true.
        return !(this.editText != null && (this.editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
        refreshIcon();
    }

    @Override
    public final void applyPasswordMask() {
        // Only these four input type values get the mask here; any other value, e.g. 1, leaves the
        // field as it is.
        if (this.editText != null && (
                this.editText.getInputType() == 16 ||
                        this.editText.getInputType() == 128 ||
                        this.editText.getInputType() == 144 ||
                        this.editText.getInputType() == 224
        )) {
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void resetMask() {
        if (this.editText != null) {
            // Masks any attached EditText, whatever its input type.
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
