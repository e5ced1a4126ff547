package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class EmptyStateSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A new DraftUiState is constructed on every call.
        return SnapshotStateKt.mutableStateOf(new DraftUiState(7, null, 0L), SnapshotStateKt.structuralEqualityPolicy());
    }
}
