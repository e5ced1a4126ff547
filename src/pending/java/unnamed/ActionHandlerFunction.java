/*
 * One Function1 class whose behaviour depends on kind. Kind 0 treats payload as a
 * MultiplayerPlanningViewModel and applies successful planning results to it. Any other kind
 * treats payload as a Context and shows a fixed toast about the minimum photo size. Both branches
 * return Unit.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.jalrilia.contentdetails.trainingConfiguration.multiplayer.MultiplayerPlanningState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionHandlerFunction implements Function1 {
    public final int kind;
    public final Object payload;

    public ActionHandlerFunction(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.payload;
        switch (i) {
            case 0:
                MultiplayerPlanningViewModel multiplayerPlanningViewModel = (MultiplayerPlanningViewModel) obj2;
                Result6 result6 = (Result6) obj;
                result6.getClass();
                // Only Result6.Value2 carries a planning state; every other result variant is
                // dropped without touching the view model.
                if (result6 instanceof Result6.Value2) {
                    multiplayerPlanningViewModel.setPlanningState((MultiplayerPlanningState) ((Result6.Value2) result6).value);
                }
                return Unit.INSTANCE;
            default:
                final Context context = (Context) obj2;
                Exception exception = (Exception) obj;
                final BannerStyle bannerStyle = BannerStyle.BANNER;
                // Duration 0 is Toast.LENGTH_SHORT; the exception argument is never inspected, so
                // every call shows the same message.
                Toast.makeText(context, "Photo must be at least 512 x 512", 0).show();
                return Unit.INSTANCE;
        }
    }
}
