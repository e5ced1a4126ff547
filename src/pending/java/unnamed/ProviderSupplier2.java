/*
 * Returns one of three values by variant: 0 gives the PLYUserSubscriptions.a() result, 1 gives a
 * new CacheKey(0), and any other value gives the Styled.a() result. Each call evaluates anew.
 */
package unnamed;

import io.fenteno.internal.presentation.models.Styled;
import io.fenteno.storage.userSubscriptions.PLYUserSubscriptions;

import kotlin.jvm.functions.Function0;

public final class ProviderSupplier2 implements Function0 {
    // Selects which value is supplied.
    public final int variant;

    public ProviderSupplier2(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return PLYUserSubscriptions.a();
            case 1:
                return new CacheKey(0);
            default:
                return Styled.a();
        }
    }
}
