/*
 * Callback whose work is picked by the kind fixed at construction. Kind 0 handles a loading
 * failure by showing a toast on the play manager's activity. Every other kind does nothing and
 * returns Unit.
 */
package unnamed;

import android.widget.Toast;

import com.jalrilia.training.R;
import com.jalrilia.trainingapps.helper.activity.play.TrainingPlayManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultHandler2 implements Function1 {
    public final int kind;
    public final Object target;
    public final Object params;

    public ResultHandler2(int kind, Object target, Object params) {
        this.kind = kind;
        this.target = target;
        this.params = params;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object receiver = this.params;
        Object receiver2 = this.target;
        switch (i) {
            case 0:
                ((Throwable) obj).getClass();
                // A duration of 1 is Toast.LENGTH_LONG. The message comes from the overlay
                // fragment held in params, while the toast is shown on the activity held by
                // target.
                Toast.makeText(((TrainingPlayManager) receiver2).activity, ((TrainingOverlayFragment) receiver).getString(R.string.training_loading_error), 1).show();
                return Unit.INSTANCE;
            default:
                // Kind 1 (the settings screen's training update) is split out to the pending
                // TrainingParametersUpdate, with SettingsViewModel.
                return Unit.INSTANCE;
        }
    }
}
