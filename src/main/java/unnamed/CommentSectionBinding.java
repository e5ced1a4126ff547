package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of the post-training overlay's comment section (background_btn): its input bar. */
public final class CommentSectionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CommentInputBinding inputBar;

    public CommentSectionBinding(ConstraintLayout root, CommentInputBinding inputBar) {
        this.root = root;
        this.inputBar = inputBar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
