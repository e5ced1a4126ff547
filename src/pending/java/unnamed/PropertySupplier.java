/*
 * Zero-argument function whose stored index picks what it returns: 0 gives HeaderButton.b(), and
 * any other index gives PLYEventProperties.e(). The call is made again on every invoke.
 */
package unnamed;

import io.fenteno.models.HeaderButton;
import io.fenteno.models.PLYEventProperties;

import kotlin.jvm.functions.Function0;

public final class PropertySupplier implements Function0 {
    public final int index;

    public PropertySupplier(int index) {
        this.index = index;
    }

    public final Object invoke() {
        Object result;
        switch(this.index) {
        case 0:
            result = HeaderButton.b();
            break;
        default:
            result = PLYEventProperties.e();
        }

        return result;
    }
}
