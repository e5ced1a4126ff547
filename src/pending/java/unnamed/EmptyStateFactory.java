package unnamed;

import kotlin.jvm.functions.Function0;

public final class EmptyStateFactory implements Function0 {

    @Override
    public final Object invoke() {
        // Each call builds a new list serializer for BrandDto2 items.
        return new ItemListSerializer<>(BrandDto2.Serializer.INSTANCE);
    }
}
