package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of the comment input bar (comment_input_layout): the text field. */
public final class CommentInputBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText commentInput;

    public CommentInputBinding(ConstraintLayout root, EditText commentInput) {
        this.root = root;
        this.commentInput = commentInput;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
