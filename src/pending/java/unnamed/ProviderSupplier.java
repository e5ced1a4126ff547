/*
 * Supplies one of four values chosen by kind. Kind 0 returns the result of a Compose runtime
 * helper, 1 returns a contextual serializer for Date, 2 returns a new DefaultInstance, and any
 * other kind returns a disk cache built from a builder.
 */
package unnamed;

import java.util.Date;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;

public final class ProviderSupplier implements Function0 {
    public final int kind;

    public ProviderSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return androidx.compose.runtime.i.g("");
            case 1:
                // No fallback serializer and no type-argument serializers are given.
                return new ContextualKSerializer<>(Reflection.getOrCreateKotlinClass(Date.class), null, new KSerializer[0]);
            case 2:
                return new DefaultInstance();
            default:
                ImageDiskCache.Builder builder = new ImageDiskCache.Builder();
                // The cache directory is the "coil3_disk_cache" child of
                // ConfigSourceStore.baseDirectory, resolved on each call.
                builder.directory = ConfigSourceStore.baseDirectory.resolve("coil3_disk_cache");
                return builder.build();
        }
    }
}
