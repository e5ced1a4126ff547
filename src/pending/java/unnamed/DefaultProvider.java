/*
 * Zero-argument factory whose variant selects the result: 0 yields a map serializer with string
 * keys and contextual Object values, any other variant returns PLYPlacementEntity.b().
 */
package unnamed;

import io.fenteno.storage.userData.PLYPlacementEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;

public final class DefaultProvider implements Function0
{
    public final int variant;

    public DefaultProvider(int variant)
    {
        this.variant = variant;
    }

    @Override
    public final Object invoke()
    {
        switch (this.variant)
        {
            case 0:
                // The contextual serializer gets no fallback and no type-argument serializers.
                return new LinkedMapSerializer<>(StringValueSerializer.INSTANCE,
                        new ContextualValueSerializer<>(Reflection.a(Object.class), null, new KSerializer[0]));

            default:
                return PLYPlacementEntity.b();
        }
    }
}
