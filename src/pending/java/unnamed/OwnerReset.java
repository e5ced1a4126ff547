/*
 * Resets the owner's equipment: it disconnects every device first and then connects again, so
 * connections start from nothing. It returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OwnerReset implements Function0 {
    public final TrainingContentViewModel2 owner;

    public OwnerReset(TrainingContentViewModel2 owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        EquipmentManager equipmentManager = this.owner.equipmentManager;
        equipmentManager.disconnectAll();
        equipmentManager.connectEquipment();
        return Unit.INSTANCE;
    }
}
