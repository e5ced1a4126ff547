package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {
    public final int kind;

    public ProviderFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 builds a value; any other kind, such as 1, returns Unit.
        switch (kind) {
            case 0:
                return new ValueHolder<>(SerializerDefaults.Defaults.INSTANCE);
            default:
                return Unit.INSTANCE;
        }
    }
}
