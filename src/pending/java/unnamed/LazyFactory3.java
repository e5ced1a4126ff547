/*
 * Function0 that picks what to build by kind: 0 returns Carousel.s(), and every other value builds
 * a serializer for maps with String keys and contextual Object values.
 */
package unnamed;

import io.fenteno.internal.presentation.models.Carousel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;

public final class LazyFactory3 implements Function0 {
    public final int kind;

    public LazyFactory3(int i11) {
        this.kind = i11;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Carousel.s();
            default:
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // A new serializer is built on each call, with no caching.
                return new LinkedHashMapSerializer(stringSerializer, new ContextualSerializer(Reflection.a(Object.class), null, new KSerializer[0]));
        }
    }
}
