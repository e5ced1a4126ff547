package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * When invoked, creates a Compose snapshot state holding whether the two strings differ, using
 * structural equality for later writes.
 */
public final class NotEqualsCheck implements Function0 {
    public final String first;
    public final String second;

    public NotEqualsCheck(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // first must be non-null; a null second just counts as different.
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(!this.first.equals(this.second), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
