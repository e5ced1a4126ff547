/*
 * Runs as a no-argument callback that starts a play session for the given training content. invoke
 * reads the permission state, then either marks the session running and asks the controller to
 * load the content, or marks it not running. Both MutableState objects are held by reference, so
 * the caller observes the isRunning writes.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.jalrilia.AsyncState;
import com.jalrilia.ContentType;
import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.trainingapps.helper.activity.play.PlaySession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartSessionAction implements Function0 {

       public StartSessionAction(final MutableState isPlaying, final ContentViewModel controller, final TrainingState state, final PlaySession.PlayMode options, final MutableState permission) {

           isRunning = isPlaying;
           this.controller = controller;
           this.state = state;
           this.options = options;
           this.permission = permission;
       }
    public final MutableState isRunning;
    public final MutableState permission;
    public final PlaySession.PlayMode options;
    public final ContentViewModel controller;
    public final TrainingState state;

    @Override
    public final Object invoke() {


        // Content loads only when the permission state reports isPagedOut; otherwise isRunning is
        // set to false and nothing loads.
        if (((AsyncState) permission.getValue()).isPagedOut()){

            // isRunning becomes true before loadContent is called.
            isRunning.setValue(true);


            int contentId = state.getId();

            ContentType contentType = state.getContentType();

            PlaySession.PlayMode playMode = options;

            // Without a play mode, the content loads with no plan id.
            String  planId = playMode !=null ? playMode.planId : null;

            // The content id and type come from the TrainingState captured at construction, and
            // the third argument is always true here.
            controller.loadContent(contentId,contentType,true,planId);




        } else {

            // A true value left by an earlier call is reset here.
            isRunning.setValue(false);


        }




        return Unit.INSTANCE;
    }
}
