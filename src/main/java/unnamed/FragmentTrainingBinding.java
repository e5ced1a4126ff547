package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jalrilia.training.R;

/**
 * Binding of the post-training overlay's layout (fragment_post_training): the comment section, the
 * stop, help and next buttons, favourite and like, and the share button; the clear button the TV
 * styling reads is the stop button, which dismisses the overlay.
 */
public final class FragmentTrainingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CommentSectionBinding commentSection;
    public final Button stopButton;
    public final ImageButton helpButton;
    public final Button nextButton;
    public final MaterialButton favoriteButton;
    public final MaterialButton likeButton;
    public final Button dismissButton;
    public final ImageButton shareButton;

    public FragmentTrainingBinding(ConstraintLayout root, CommentSectionBinding commentSection, Button stopButton,
            ImageButton helpButton, Button nextButton, MaterialButton favoriteButton, MaterialButton likeButton) {
        this.root = root;
        this.commentSection = commentSection;
        this.stopButton = stopButton;
        this.helpButton = helpButton;
        this.nextButton = nextButton;
        this.favoriteButton = favoriteButton;
        this.likeButton = likeButton;
        this.dismissButton = stopButton;
        this.shareButton = root.findViewById(R.id.share_button);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
