/*
 * Zero-argument function whose result depends on variant. Variant 0 looks up evi.class through
 * AppInfoProvider.c().b and returns that lookup's b() result. Every other value builds an ldf for
 * the ClientObjectOpened tracker event from its fully qualified name, its singleton INSTANCE and
 * an empty annotation array.
 */
package unnamed;

import com.dalnoren.sdk.data.local.entity.TrackerEventEntity;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

public final class LazyInstanceProvider implements Function0 {
    public final int variant;

    public LazyInstanceProvider(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return AppInfoProvider.c().b(evi.class).b();
            // Every variant other than 0 falls here, not just 1.
            default:
                return new ldf<>("com.dalnoren.sdk.data.local.entity.TrackerEventEntity.Data.ClientObjectOpened", TrackerEventEntity.Data.ClientObjectOpened.INSTANCE, new Annotation[0]);
        }
    }
}
