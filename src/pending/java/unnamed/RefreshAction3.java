/*
 * A no-argument callback that calls startDiscovery2 on its AdditionalSensorHelperViewModel and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshAction3 implements Function0 {
    public final AdditionalSensorHelperViewModel owner;

    public RefreshAction3(AdditionalSensorHelperViewModel additionalSensorHelperViewModel) {
        this.owner = additionalSensorHelperViewModel;
    }

    @Override
    public final Object invoke() {
        this.owner.startDiscovery2();
        return Unit.INSTANCE;
    }
}
