/*
 * Renders an error slot: invoke casts its three arguments to a Throwable, a Composer and Integer
 * flags, then calls ErrorComposables.errorContent with the captured BaseContext, the remapped
 * flags and a final argument of 4.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ThrowableDialogLambda implements kotlin.jvm.functions.Function3 {
    public final BaseContext playlistController;

    public ThrowableDialogLambda(BaseContext playlistController) {
        this.playlistController = playlistController;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Throwable error = (Throwable) p0;
        Composer composer = (Composer) p1;
        // Null flags throw on unboxing before anything is drawn.
        int intValue = ((Integer) p2).intValue();
        // Flags shift up three bits and keep bits 4–6 through mask 112; for example 15 becomes
        // 120, then 112.
        ErrorComposables.errorContent(this.playlistController, error, null, composer, (intValue << 3) & 112, 4);
        return kotlin.Unit.INSTANCE;
    }
}
