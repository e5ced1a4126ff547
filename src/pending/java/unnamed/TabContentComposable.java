/*
 * Composable body for one lazily rendered item that stays correct when items move, by keeping a
 * cached index alongside the item key. It fetches the current item provider, checks the entry's
 * index against its key, and renders the item when found. Then it runs a side effect keyed on the
 * item key with a remembered callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TabContentComposable implements Function2 {
    public final ComposableLambdaCache holder;
    public final ComposableLambdaCache.Entry item;

    public TabContentComposable(ComposableLambdaCache h, ComposableLambdaCache.Entry e) {
        this.holder = h;
        this.item = e;
    }
    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        int flags = ((Integer) b).intValue();
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            ComposableLambdaCache h = this.holder;
            Object provider = h.registry.invoke();
            ScrollItemProvider cached = (ScrollItemProvider) provider;

            ComposableLambdaCache.Entry e = this.item;
            int index = e.code;
            Object key = e.key;
            // look the key up again when the stored index is out of range or stale
            boolean inBounds = index < cached.getItemCount();
            // The short-circuit && means getKey is only called for an index within range. For
            // example, stored index 5 with 4 items triggers a lookup; if the key is now at 2,
            // e.code becomes 2.
            boolean matchesKey = inBounds && cached.getKey(index).equals(key);
            if (!inBounds || !matchesKey) {
                index = cached.getIndex(key);
                // A missing key leaves e.code at its old value, and nothing is rendered.
                if (index != -1) {
                    e.code = index;
                }
            }
            if (index != -1) {
                // The rendered and empty cases use distinct replace-group keys, so the composer
                // does not treat one as the other.
                composer.startReplaceGroup(-1664741271);
                LazyItemRenderer.render(cached, h.provider, index, e.key, composer, 0);
            } else {
                composer.startReplaceGroup(-1668376610);
            }
            composer.endReplaceGroup();
            boolean changed = composer.changedInstance(e);
            Object rem = composer.rememberedValue();
            // The callback is recreated when the entry instance changes or the slot is still
            // empty.
            if (changed || rem == Composer.Companion.getEmpty()) {
                rem = new ConfigCallback(e, 1);
                composer.updateRememberedValue(rem);
            }
            // Keyed on the item key, so a different key restarts the side effect.
            SideEffectRunner.run(key, (Function1) rem, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
