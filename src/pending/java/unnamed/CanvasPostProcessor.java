/*
 * Chooses how the decoder treats the decoded image's transparency from the provider's current
 * mode; the three mapped modes return the PixelFormat values UNKNOWN (0), TRANSLUCENT (-3) and
 * OPAQUE (-1).
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.PostProcessor;

public final class CanvasPostProcessor implements PostProcessor {
    public final StateProvider stateProvider;

    public CanvasPostProcessor(StateProvider stateProvider) {
        this.stateProvider = stateProvider;
    }

    @Override // android.graphics.PostProcessor
    public final int onPostProcess(Canvas canvas) {
        PostProcessMode state = this.stateProvider.getState();
        // Case numbers follow the mapping table, not the enum's declared order.
        switch (BitmapConfigUtils.SwitchMappings.$EnumSwitchMapping$0[state.ordinal()]) {
            case 1:
                return 0;
            case 2:
                return -3;
            case 3:
                return -1;
            default:
                Unreachable.fail();
                return 0;
        }
    }
}
