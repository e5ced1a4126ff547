package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws nothing itself; it only calls composer.G() when composer.r returns false.
 */
public final class ContentGuard implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        if (!composer.r(intValue & 1, (intValue & 3) != 2)) {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
