package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.input.TextFieldValue;

public final class EmptyStateSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A new TextFieldValue is constructed on every call.
        return SnapshotStateKt.mutableStateOf(TextFieldValues.of(null, 0L), SnapshotStateKt.structuralEqualityPolicy());
    }
}
