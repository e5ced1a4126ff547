/*
 * Supplies one value per kind on each call: kind 0 gives the SerializableModel serializer, and
 * kind 1 gives a new snapshot mutable state holding CYCLING with structural equality. Kind 2 gives
 * the result of PaywallCustomAttributes.c(), and any other kind gives Unit.
 */
package unnamed;

import com.jalrilia.training.JalriliaSport;

import io.fenteno.network.PLYPaywallRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConstantSupplier implements Function0 {
    public final int kind;

    public ConstantSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SerializableModel.Companion.serializer();
            case 1:
                // Each call creates a separate state object, so callers that need shared state
                // must keep the first one.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(JalriliaSport.CYCLING, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return PLYPaywallRepository.PaywallCustomAttributes.c();
            default:
                return Unit.INSTANCE;
        }
    }
}
