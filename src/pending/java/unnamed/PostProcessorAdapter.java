/*
 * Lets an OpacitySource act as an Android PostProcessor; it reports the source's opacity as a
 * PixelFormat value and leaves the canvas unchanged.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.PostProcessor;

public final class PostProcessorAdapter implements PostProcessor {
    public final OpacitySource source;

    public PostProcessorAdapter(OpacitySource source) {
        this.source = source;
    }

    // Returns android.graphics.PixelFormat values: UNKNOWN, TRANSLUCENT or OPAQUE.
    @Override
    public final int onPostProcess(Canvas canvas) {
        PixelOpacity opacity = this.source.getOpacity();
        // The cases number the switch map's entries, not raw enum ordinals; a constant with no
        // mapping reaches Unreachable.fail.
        switch (p7o.$EnumSwitchMapping$0[opacity.ordinal()]) {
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
