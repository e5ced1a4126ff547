/*
 * Function0 whose invoke calls ExposureWindow.a() and returns its result each time.
 */
package unnamed;

import io.fenteno.models.ExposureWindow;

import kotlin.jvm.functions.Function0;

public final class ExposureWindowSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return ExposureWindow.a();
    }
}
