/*
 * No-argument callback that shows a long toast with the comment-sent message. The play manager's
 * activity is the context, and the overlay fragment resolves the string.
 */
package unnamed;

import android.widget.Toast;

import com.jalrilia.training.R;
import com.jalrilia.trainingapps.helper.activity.play.TrainingPlayManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowToastAction implements Function0 {
    public final TrainingPlayManager activity;
    public final TrainingOverlayFragment messages;

    public ShowToastAction(TrainingPlayManager trainingPlayManager, TrainingOverlayFragment trainingOverlayFragment) {
        this.activity = trainingPlayManager;
        this.messages = trainingOverlayFragment;
    }

    @Override
    public final Object invoke() {
        Toast.makeText(this.activity.activity, this.messages.getString(R.string.comment_sent), Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
