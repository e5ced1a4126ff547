/*
 * Kotlin no-argument callback that tells the held navigator to navigate back and then returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissCallback implements Function0 {
    public final Navigator navigator;

    public DismissCallback(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        navigator.navigateBack();
        return Unit.INSTANCE;
    }
}
