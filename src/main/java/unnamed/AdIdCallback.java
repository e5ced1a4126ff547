/*
 * Adapts a one-argument callback into a no-argument function: each invocation converts the stored
 * advertisement item's id to a string, passes it to the callback and returns Unit.
 */
package unnamed;

import com.jalrilia.advertisement.AdvertisementItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AdIdCallback implements Function0 {
    public final Function1 callback;
    public final AdvertisementItem item;

    public AdIdCallback(Function1 callback, AdvertisementItem item) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        String id = String.valueOf(this.item.getId());
        this.callback.invoke((Object)id);
        return Unit.INSTANCE;
    }
}
