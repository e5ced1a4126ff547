/*
 * An IRunActivityHandler adapter that captures a boolean. When run, it passes the given
 * ActivityHandler and that flag to the static method ActivityHandler.L.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.IRunActivityHandler;

public final class BooleanActivityRunner implements IRunActivityHandler {
    public final boolean flag;

    public BooleanActivityRunner(boolean z) {
        this.flag = z;
    }

    @Override // com.adjust.sdk.IRunActivityHandler
    public final void run(ActivityHandler activityHandler) {
        ActivityHandler.L(activityHandler, this.flag);
    }
}
