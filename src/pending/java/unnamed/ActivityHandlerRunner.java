/*
 * Adapter that runs a given ActivityHandler by passing it to the static ActivityHandler.m.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.IRunActivityHandler;

public final class ActivityHandlerRunner implements IRunActivityHandler {
    @Override
    public final void run(ActivityHandler handler) {
        ActivityHandler.m(handler);
    }
}
