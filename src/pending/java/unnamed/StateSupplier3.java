/*
 * Supplier that creates a new snapshot mutable state seeded with the view model's current state,
 * using structural equality so equal values don't count as changes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateSupplier3 implements Function0 {
    public final SettingsViewModel2 source;

    public StateSupplier3(SettingsViewModel2 settingsViewModel2) {
        this.source = settingsViewModel2;
    }

    @Override
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(source.currentState(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
