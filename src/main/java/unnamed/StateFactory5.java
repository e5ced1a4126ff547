/*
 * Supplies one of two initial snapshot states, chosen by the kind given at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class StateFactory5 implements Function0 {
    public final /* synthetic */ int kind;

    public /* synthetic */ StateFactory5(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kind 0 yields a Boolean state starting at false, compared structurally; any other kind
        // yields a float state starting at 0.0.
        switch (this.kind) {
            case 0:
            	return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
            	return androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
        }
    }
}
