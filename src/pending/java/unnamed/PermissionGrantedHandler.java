/*
 * Reacts to a flow item. On GRANTED it starts mock equipment for the training's sport, opens
 * TrainingActivity in discovery demo mode for that content, and then clears the demo-playing flag.
 * Any other item does nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.screen.TrainingActivity;
import com.jalrilia.trainingapps.helper.activity.play.PlaySession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionGrantedHandler implements Function1 {
    public final TrainingState trainingState;
    public final Context context;
    public final StateHolder demoPlaying;

    public PermissionGrantedHandler(TrainingState trainingState, Context context, StateHolder demoPlaying) {
        this.trainingState = trainingState;
        this.context = context;
        this.demoPlaying = demoPlaying;
    }

    @Override
    public final Object invoke(Object p1) {
        FlowItem flowItem = (FlowItem) p1;
        // getClass() is a null check, so a null item throws instead of being treated as not
        // granted.
        flowItem.getClass();

        if (flowItem != FlowItem.GRANTED) {
            return Unit.INSTANCE;
        }

        TrainingState trainingContentItem = this.trainingState;
        Context context = this.context;
        StateHolder demoPlaying = this.demoPlaying;

        // Mock equipment is started before the activity launch, so it is already running when the
        // training screen opens.
        EquipmentManager.getInstance().startMockEquipment(trainingContentItem.sport);

        Intent intentZ = new Intent(context, TrainingActivity.class);
        PlaySession.PlayMode playMode = PlaySession.PlayMode.DISCOVERY;
        // These extras select discovery mode, name the content by id, and mark the run as a demo
        // for TrainingActivity.
        intentZ.putExtra("com.jalrilia.training.screen.TrainingActivity.EXTRA_MODE", "discovery");
        intentZ.putExtra("com.jalrilia.training.screen.TrainingActivity.EXTRA_CONTENT_ID", trainingContentItem.id);
        intentZ.putExtra("isDemoMode", true);
        context.startActivity(intentZ);

        // The flag is cleared only after startActivity returns; if the launch throws, it stays as
        // it was.
        demoPlaying.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
