package unnamed;

import android.app.Activity;
import android.view.View;

import com.jalrilia.training.R;
import com.jalrilia.trainingapps.helper.activity.play.PlayMessageHelper;
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity;

/**
 * PlayMessageHelper.showMessage on the UI thread: the helper keeps the message as its state and the
 * pause screen (its title, description and button, which the caller filled) is shown, or hidden for
 * NONE. Written from that call (no file holds it).
 */
public final class ShowMessageTask implements Runnable {
    public final Activity activity;
    public final PlayMessageHelper.PlayMessage message;
    public final PlayMessageHelper helper;
    public final TrainingActivity trainingActivity;

    public ShowMessageTask(Activity activity, PlayMessageHelper.PlayMessage message, PlayMessageHelper helper, TrainingActivity trainingActivity) {
        this.activity = activity;
        this.message = message;
        this.helper = helper;
        this.trainingActivity = trainingActivity;
    }

    @Override
    public final void run() {
        this.helper.state = this.message;
        int visibility = this.message == PlayMessageHelper.PlayMessage.NONE ? View.GONE : View.VISIBLE;
        // A view the activity's layout lacks is skipped.
        for (int id : new int[]{R.id.pause_screen_title, R.id.pause_screen_description}) {
            View view = this.trainingActivity.findViewById(id);
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
        if (visibility == View.GONE) {
            View button = this.activity.findViewById(R.id.pause_screen_button);
            if (button != null) {
                button.setVisibility(View.GONE);
            }
        }
    }
}
