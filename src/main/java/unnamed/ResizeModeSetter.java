/*
 * Sets the resize mode of the PlayerView it is given to 4 and returns Unit; a null argument throws
 * NullPointerException and any other type throws ClassCastException.
 */
package unnamed;

import androidx.media3.ui.PlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResizeModeSetter implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PlayerView playerView = (PlayerView) obj;
        playerView.getClass();
        playerView.setResizeMode(4);
        return Unit.INSTANCE;
    }
}
