/*
 * Composable slot lambda that passes the current AsyncState from overlayState to three methods of
 * AsyncState.LoadingState.INSTANCE: e, h and i. e gets a keyed lambda over the camera state and
 * map controller, h gets z94.a, and i gets a keyed lambda over the style, camera, context, layer
 * and source state. Each call reads overlayState during composition, so a change to that state
 * recomposes this lambda. All seven captured values come from the constructor and are never
 * replaced.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import android.content.Context;

import com.jalrilia.AsyncState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class OverlayContent implements Function3 {
    public final State overlayState;
    public final caf cameraState;
    public final Navigator mapController;
    public final State styleState;
    public final Context context;
    public final MutableState layerState;
    public final MutableState sourceState;

    public OverlayContent(MutableState overlayState, caf cameraState, Navigator mapController, MutableState styleState, Context context,
            MutableState layerState, MutableState sourceState) {
        this.overlayState = overlayState;
        this.cameraState = cameraState;
        this.mapController = mapController;
        this.styleState = styleState;
        this.context = context;
        this.layerState = layerState;
        this.sourceState = sourceState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // Masked bits 0x11 equal to 16 mean not forced and nothing changed, and only then may
        // shouldExecute decide to skip.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            AsyncState state = AsyncState.LoadingState.INSTANCE;
            // Each content lambda is wrapped by mx3.d under its own fixed key, and the two keys
            // differ.
            state.e((AsyncState) overlayState.getValue(),
                    mx3.d(-1305012542, new qbf(cameraState, mapController), composer), composer, 440);
            state.h((AsyncState) overlayState.getValue(), z94.a, composer, 440);
            state.i((AsyncState) overlayState.getValue(),
                    mx3.d(1285748813, new rbf(styleState, cameraState, context, layerState, sourceState), composer),
                    composer, 440);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
