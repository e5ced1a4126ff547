/*
 * View binding for one layout: it holds the ConstraintLayout root, a nested
 * ButtonToggleGroupBinding and a TextView, and returns the root from getRoot.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ButtonToggleGroupBinding bindings;

    public final TextView textView;

    public LayoutBinding(ConstraintLayout root, ButtonToggleGroupBinding bindings, TextView textView) {
        super();
        this.root = root;
        this.bindings = bindings;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
