package unnamed;

import kotlin.jvm.functions.Function0;

public final class EmptyStateSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A new DraftUiState is constructed on every call.
        return androidx.compose.runtime.i.g(new DraftUiState(7, null, 0L));
    }
}
