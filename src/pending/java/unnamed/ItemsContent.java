/*
 * Compose content lambda that renders an ItemsList with padding built from 8 and 0, using a click
 * handler made from the captured items and navigator. The handler is kept through the composer and
 * rebuilt only when an input is reported changed; when the composer declines the group, nothing
 * renders.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemsContent implements Function2 {
    public final List items;
    public final Navigator callback;

    public ItemsContent(List items, Navigator callback) {
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        Composer composer = (Composer)var1;
        int p = (Integer)var2;
        // The low bit of p, and whether its two low bits differ from 2, go to composer.r; a false
        // result skips rendering and calls composer.G instead.
        if (composer.r(p & 1, (p & 3) != 2)) {
            ContentPadding padding = ModifiersKt.symmetricPaddingDefault(8.0F, 0.0F, 2);
            List items = this.items;
            boolean changed = composer.z(items);
            Navigator callback = this.callback;
            changed |= composer.M(callback);
            Object itemClickHandler = composer.y();
            // A fresh ItemClickHandler is made when either check flagged a change or y returned
            // the Companion.a marker; otherwise the object from y is reused as is.
            if (changed || itemClickHandler == Composer.Companion.a) {
                itemClickHandler = new ItemClickHandler(1, items, callback);
                composer.s(itemClickHandler);
            }

            ItemsList.render(null, null, padding, null, null, null, false, null, (Function1) itemClickHandler, composer, 384, 507);
        } else {
            composer.G();
        }

        return Unit.INSTANCE;
    }
}
