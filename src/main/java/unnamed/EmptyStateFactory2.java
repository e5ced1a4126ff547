/*
 * Builds a new ArrayListSerializer over StringSerializer on each invoke, giving a serializer for
 * lists of strings.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.StringSerializer;

public final class EmptyStateFactory2 implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }
}
