/*
 * Composable lambda that fills in change flags for its three arguments, then renders the screen
 * content or skips the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public final class ScaffoldContent5 implements Function5 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        Closeable3 closeable3 = (Closeable3) obj;
        DataSource6 dataSource6 = (DataSource6) obj2;
        Function0 function0 = (Function0) obj3;
        Composer composer = (Composer) obj4;
        int intValue = ((Integer) obj5).intValue();
        // Each argument owns a bit slot (mask 6, 48, 384); an empty slot is filled with changed
        // (4, 32, 256) or unchanged (2, 16, 128).
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? composer.changed(closeable3) : composer.changedInstance(closeable3)) ? 4 : 2;
        }
        if ((intValue & 48) == 0) {
            intValue |= ((intValue & 64) == 0 ? composer.changed(dataSource6) : composer.changedInstance(dataSource6)) ? 32 : 16;
        }
        if ((intValue & 384) == 0) {
            intValue |= composer.changedInstance(function0) ? 256 : 128;
        }
        // e.g. caller flags 1024 with nothing changed become 1170, and 1170&1171 equals 1170, so
        // the first argument is false.
        if (composer.shouldExecute((intValue & 1171) != 1170, intValue & 1)) {
            // Mask 1022 drops bit 0 and keeps the three argument slots.
            ComposeScreens.Content(closeable3, dataSource6, function0, composer, intValue & 1022);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
