/*
 * A composable body that takes a logo value and emits nothing. It null-checks the logo, and when
 * shouldExecute declines it skips to the end of its group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableGuard3 implements Function3 {
        @Override // kotlin.jvm.functions.Function3
        public final Object invoke(Object obj, Object obj2, Object obj3) {
        MapboxLogo logo = (MapboxLogo) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        logo.getClass();
        // The changed test uses mask 17: flags 16 give false, while 0 or 17 give true.
        if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
        }
}
