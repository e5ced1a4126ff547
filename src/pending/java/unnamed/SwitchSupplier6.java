/*
 * Supplier chosen by key. Key 0 returns Action.b(). Key 1 returns an ElementListSerializer over
 * ClientInfo's serializer. Any other value returns a ContextLookupSerializer for java.util.Date
 * with a null second argument and an empty serializer array.
 */
package unnamed;

import io.fenteno.internal.presentation.models.Action;

import java.util.Date;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

public final class SwitchSupplier6 implements Function0 {
    public final int getAssociatedKey;

    public SwitchSupplier6(int getAssociatedKey) {
        this.getAssociatedKey = getAssociatedKey;
    }

    @Override
    public final Object invoke() {
        if (this.getAssociatedKey == 0) {
            return Action.b();
        }

        if (this.getAssociatedKey == 1) {
            return new ElementListSerializer(ClientInfo.Serializer.INSTANCE);
        }

        // Every key other than 0 and 1 reaches this branch, including negative values.
        KClass dateClass = Reflection.getOrCreateKotlinClass(Date.class);
        return new ContextLookupSerializer(dateClass, null, new KSerializer[0]);
    }
}
