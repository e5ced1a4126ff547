/*
 * View binding of the demo's post-training overlay that holds only its root ConstraintLayout, and
 * getRoot returns that root as the binding's view.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of the demo's post-training overlay (fragment_demo_post_training). */
public final class FragmentDemoPostTrainingBinding implements ViewBinding {
    public final ConstraintLayout root;

    public FragmentDemoPostTrainingBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
