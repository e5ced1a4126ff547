/*
 * Handles a click by asking PlayMessageHelper to update the play state for the training play
 * manager, using the context of the view captured at construction.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.jalrilia.trainingapps.helper.activity.play.PlayMessageHelper;
import com.jalrilia.trainingapps.helper.activity.play.TrainingPlayManager;

public final class PlayButtonClickListener2 implements View.OnClickListener {
    public final PlayMessageHelper helper;
    public final View anchorView;
    public final TrainingPlayManager manager;

    public PlayButtonClickListener2(PlayMessageHelper playMessageHelper, View view, TrainingPlayManager trainingPlayManager) {
        this.helper = playMessageHelper;
        this.anchorView = view;
        this.manager = trainingPlayManager;
    }

    @Override
    public final void onClick(View view) {
        // The context comes from the stored view, not from the clicked view passed to onClick.
        Context context = this.anchorView.getContext();
        Boolean bool = Boolean.FALSE;
        // Calling getClass makes a null helper fail here with a NullPointerException, even though
        // the update below is a static call.
        this.helper.getClass();
        PlayMessageHelper.updateOnResume(context, this.manager, bool);
    }
}
