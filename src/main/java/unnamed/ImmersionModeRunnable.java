/*
 * Switches the play screen controls between a locked and an unlocked look when run. It reads the
 * immersion-mode preference and the fragment's isControlsLocked flag. The locked path swaps the
 * lock icon, fades out the play_view_f frame and, outside immersion mode, dims the play_header.
 * The unlocked path swaps the icon, shows and fades in the frame and, outside immersion mode,
 * fades out the header. Each view is looked up again from the fragment's root view on every run.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrilia.training.R;
import com.jalrilia.trainingapps.helper.fragment.PlayFragment;

public final class ImmersionModeRunnable implements Runnable {
    public final View val$v;
    public final PlayFragment this$0;
    public final ImageButton val$imgLock;

    public ImmersionModeRunnable(View view, PlayFragment playFragment, ImageButton imageButton) {
        this.val$v = view;
        this.this$0 = playFragment;
        this.val$imgLock = imageButton;
    }

    @Override
    public final void run() {
        // Defaults to false when the preference was never stored, so the header steps run unless
        // immersion mode is turned on.
        boolean immersionMode = AppPreferences.getPreferences(this.val$v.getContext()).getBoolean("play_settings_mode_immersion", false);
        PlayFragment playFragment = this.this$0;
        boolean locked = playFragment.isControlsLocked;
        ViewAnimationsKt animations = playFragment.getViewAnimator();
        ImageView lockButton = this.val$imgLock;
        View view = null;
        if (locked) {
            lockButton.setImageResource(R.drawable.ic_controls_locked);
            View root = playFragment.getView();
            FrameLayout appBar;
            if (root != null) {
                appBar = (FrameLayout) root.findViewById(R.id.play_view_f);
            } else {
                appBar = null;
            }
            // The getClass calls act as null checks, so a run while the fragment has no view or
            // lacks this frame fails with a NullPointerException.
            appBar.getClass();
            animations.getClass();
            ViewAnimationsKt.fadeOut(appBar, 1000L, true);
            if (!immersionMode) {
                View root2 = playFragment.getView();
                if (root2 != null) {
                    view = (ConstraintLayout) root2.findViewById(R.id.play_header);
                }
                view.getClass();
                animations.getClass();
                // Dims the header to 70% opacity over one second; a ViewPropertyAnimator starts on
                // its own, so no start() call is needed.
                view.animate().setListener(new VisibilityAnimatorListener(view, false)).alpha(0.7f).setDuration(1000L);
            }
            return;
        }
        lockButton.setImageResource(R.drawable.ic_outdoor_cancel);
        View root = playFragment.getView();
        if (root != null) {
            View appBar = (FrameLayout) root.findViewById(R.id.play_view_f);
            if (appBar != null) {
                // 0 is View.VISIBLE, so the frame is visible before the fade-in below animates it.
                appBar.setVisibility(0);
            }
        }
        if (!immersionMode) {
            View root2 = playFragment.getView();
            ConstraintLayout informationBox;
            if (root2 != null) {
                informationBox = (ConstraintLayout) root2.findViewById(R.id.play_header);
            } else {
                informationBox = null;
            }
            informationBox.getClass();
            animations.getClass();
            ViewAnimationsKt.fadeOut(informationBox, 1000L, false);
        }
        View root3 = playFragment.getView();
        if (root3 != null) {
            view = (FrameLayout) root3.findViewById(R.id.play_view_f);
        }
        view.getClass();
        ViewAnimationsKt.fadeIn(animations, view, 1000L, 8);
    }
}
