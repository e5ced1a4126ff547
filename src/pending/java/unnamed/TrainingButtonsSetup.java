/*
 * Runnable that prepares the training screen's controls. It wires the speed-up button to a click
 * listener and gives it focus. It hides the fast-start button or wires and shows it, depending on
 * the play manager. When focusStyle is set, it adds focus styling to both buttons. Finally it
 * makes sure the main layout is shown. Each view lookup may return null, and a missing view is
 * skipped.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrilia.trainingapps.helper.activity.play.PlayManager;
import com.jalrilia.trainingapps.helper.activity.play.PlayMessageHelper;
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity;

public final class TrainingButtonsSetup implements Runnable {
    public final PlayMessageHelper helper;
    public final TrainingActivity activity;
    public final boolean focusStyle;

    public TrainingButtonsSetup(PlayMessageHelper playMessageHelper, TrainingActivity trainingActivity, boolean z) {
        this.helper = playMessageHelper;
        this.activity = trainingActivity;
        this.focusStyle = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final PlayMessageHelper playMessageHelper = this.helper;
        playMessageHelper.getClass();
        TrainingActivity trainingActivity = this.activity;
        Button button = (Button) trainingActivity.findViewById(R.id.speedup);
        boolean z = this.focusStyle;
        if (button != null) {
            button.setOnClickListener(new SpeedupClickListener(playMessageHelper, trainingActivity));
            if (z) {
                ButtonFocusStyles.applyButtonFocus(button);
            }
            // 0 is View.VISIBLE. The button is shown and focused only after its listener and style
            // are set.
            button.setVisibility(0);
            button.requestFocus();
        }
        ImageButton imageButton = (ImageButton) trainingActivity.findViewById(R.id.fast_start);
        if (imageButton != null) {
            final PlayManager playManager = trainingActivity.getPlayManager();
            if (playManager.fastStartHidden) {
                // 8 is View.GONE, so a hidden fast-start button takes no layout space and gets no
                // click listener.
                imageButton.setVisibility(8);
            } else {
                imageButton.setOnClickListener(new FastStartClickListener(z, playMessageHelper, playManager));
                if (z) {
                    // The current tints are read before the focus listener is attached and are
                    // handed to it as they stand at this point.
                    ColorStateList imageTintList = imageButton.getImageTintList();
                    ColorStateList backgroundTintList = imageButton.getBackgroundTintList();
                    imageButton.setOnFocusChangeListener(new FocusTintListener(imageButton, backgroundTintList, imageTintList));
                }
                imageButton.setVisibility(0);
            }
        }
        View findViewById = (ConstraintLayout) trainingActivity.findViewById(R.id.mainlayout);
        // The message state is reset to NONE only when the main layout is missing or not visible.
        // If the layout is already visible, the state is left alone.
        if (findViewById == null || findViewById.getVisibility() != 0) {
            // The layout is looked up a second time. If it was missing, it is still null, and only
            // the state reset happens.
            View findViewById2 = (ConstraintLayout) trainingActivity.findViewById(R.id.mainlayout);
            if (findViewById2 != null) {
                findViewById2.setVisibility(0);
            }
            playMessageHelper.state = PlayMessageHelper.PlayMessage.NONE;
        }
    }
}
