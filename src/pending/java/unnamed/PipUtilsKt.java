/*
 * Updates an activity's picture-in-picture parameters from a composable's layout bounds. On API 26
 * and later it builds the params, adding the rounded-out bounds as the source rect hint when z is
 * true. On API 31 and later it also sets auto-enter to z. It then unwraps the context to find the
 * hosting ComponentActivity and applies the params there.
 */
package unnamed;

import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;

import androidx.activity.ComponentActivity;

import kotlin.Unit;

public final class PipUtilsKt {
    public static final Unit applyPipParams(boolean z, Context context, NodeCoordinates layoutCoordinates) {
        int sdk = Build.VERSION.SDK_INT;
        // Below API 26 nothing is done and Unit is returned.
        if (sdk >= 26) {
            PictureInPictureParams.Builder builder2 = new PictureInPictureParams.Builder();
            if (z) {
                RectF bounds = BoundsUtils.toRectF(CoordinateUtils.boundsOf(layoutCoordinates, true));
                Rect rect = new Rect();
                // roundOut grows fractional bounds to whole pixels; for example, left 10.4 and
                // right 50.2 become 10 and 51.
                bounds.roundOut(rect);
                builder2.setSourceRectHint(rect);
            }
            if (sdk >= 31) {
                builder2.setAutoEnterEnabled(z);
            }
            // Walk the wrapper chain until the hosting activity is found.
            while (true) {
                // A context that is not a ContextWrapper ends the search with a logged message and
                // a null result instead of Unit.
                if (!(context instanceof ContextWrapper)) {
                    CoroutineErrors.log("Picture in picture should be called in the context of an Activity");
                    return null;
                }
                if (context instanceof ComponentActivity) {
                    ((ComponentActivity) context).setPictureInPictureParams(builder2.build());
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        return Unit.INSTANCE;
    }
}
