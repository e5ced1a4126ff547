/*
 * Given a DbConnection, upserts the captured EquipmentRecord through the owner's recordAdapter and
 * returns the upsert's result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SelectionLambda implements Function1 {
    public final EquipmentStore owner;
    public final EquipmentRecord params;

    public SelectionLambda(EquipmentStore owner, EquipmentRecord params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public final Object invoke(Object event) {
        DbConnection connection = (DbConnection) event;

        return this.owner.recordAdapter.upsert(connection, this.params);
    }
}
