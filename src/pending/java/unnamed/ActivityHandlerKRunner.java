/*
 * An IRunActivityHandler adapter that, when run, passes the given ActivityHandler to the static
 * method ActivityHandler.K.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.IRunActivityHandler;

public final class ActivityHandlerKRunner implements IRunActivityHandler {
    @Override // com.adjust.sdk.IRunActivityHandler
    public final void run(ActivityHandler activityHandler) {
        ActivityHandler.K(activityHandler);
    }
}
