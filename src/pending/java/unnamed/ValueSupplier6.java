/*
 * Supplies one value chosen by kind: kind 0 gives 1.0f, kind 1 gives the lazily loaded default
 * config, and any other kind gives the result of PreviewInfo.b().
 */
package unnamed;

import io.fenteno.models.PreviewInfo;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier6 implements Function0 {
    public final int kind;

    public ValueSupplier6(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ValueKey key = SharedDefaults.key;
                return Float.valueOf(1.0f);
            }
            case 1:
                // The lazy config is created on its first read and returned from then on.
                return (DefaultConfig) ConfigDefaults.lazyConfig.getValue();
            default:
                return PreviewInfo.b();
        }
    }
}
