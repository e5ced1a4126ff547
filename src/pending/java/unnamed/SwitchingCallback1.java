/*
 * One-argument callback whose kind picks what it does with the captured object. Kind 0 stores a
 * PlaylistFormData in a state. Kind 1 runs a transaction block on an AppDatabase and returns its
 * result. Any other kind passes a Boolean to the settings handler for the resistance animation.
 * Kinds other than 1 return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchingCallback1 implements Function1 {
    public final int kind;
    public final Object captured;

    public SwitchingCallback1(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = this.captured;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                MutableState mutableState = (MutableState) obj2;
                PlaylistFormData playlistFormData = (PlaylistFormData) obj;
                playlistFormData.getClass();
                mutableState.setValue(playlistFormData);
                break;
            case 1:
                AppDatabase appDatabase = (AppDatabase) obj2;
                TransactionBlock transaction = (TransactionBlock) obj;
                transaction.getClass();
                return appDatabase.runTransaction(transaction);
            default:
                SimulationSettings2 simulationSettings2 = (SimulationSettings2) obj2;
                Boolean bool = (Boolean) obj;
                bool.getClass();
                simulationSettings2.onShowAnimationForResistanceChanged.invoke(bool);
                break;
        }
        return unit;
    }
}
