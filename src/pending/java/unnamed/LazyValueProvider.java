/*
 * Supplier that reads the current value of an observable state and returns one of two things by
 * kind: for 0 the NodeCoordinates value itself, which must be non-null, otherwise the
 * selectedMachineType of an EquipmentState2 value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValueProvider implements Function0 {
    public final int kind;
    public final ObservableState stateHolder;

    public LazyValueProvider(int i, ObservableState observableState) {
        this.kind = i;
        this.stateHolder = observableState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // Assigning to ValueHolder compiles only because ObservableState is a ValueHolder.
        ValueHolder valueHolder = this.stateHolder;
        switch (i) {
            case 0:
                NodeCoordinates nodeCoordinates = (NodeCoordinates) valueHolder.getValue();
                if (nodeCoordinates == null) {
                    // A null value goes through the illegal-state and abort calls before null is
                    // returned.
                    Preconditions4.illegalState("Required value was null.");
                    NavLogger.abort();
                    nodeCoordinates = null;
                }
                return nodeCoordinates;
            default:
                return ((EquipmentState2) valueHolder.getValue()).selectedMachineType;
        }
    }
}
