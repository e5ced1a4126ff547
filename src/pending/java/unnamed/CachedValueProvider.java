/*
 * Zero-argument function whose kind picks how target is used: 0 builds a Coil MemoryCache from a
 * Context, 1 invokes a Function0 and returns Unit, and any other kind sets a MutableState to
 * MediaKind.AUDIO.
 */
package unnamed;

import android.content.Context;

import coil.memory.MemoryCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CachedValueProvider implements Function0 {
    public final int kind;
    public final Object target;

    public CachedValueProvider(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Each call with kind 0 builds a new cache, and nothing here keeps a reference to
                // it.
                return new MemoryCache.Builder((Context) obj).build();
            case 1:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            default:
                ((MutableState) obj).setValue(MediaKind.AUDIO);
                return Unit.INSTANCE;
        }
    }
}
