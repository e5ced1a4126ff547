/*
 * Gets its progress on demand by invoking the current Function0 held in progressProvider. The
 * static block builds LAYOUT_FACTORY once, when the class loads.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AnimatedProgressBar extends nrg {
    public static final onj LAYOUT_FACTORY;
    public final upe<Function0<Integer>> progressProvider;

    static {
        nk4 factory = new nk4(1);
        hp6 base = new hp6();
        LAYOUT_FACTORY = wjc.a(base, factory);
    }

    public AnimatedProgressBar(int i, float duration, Function0<Integer> initialProgress) {
        super(i, duration);
        this.progressProvider = androidx.compose.runtime.i.g(initialProgress);
    }

    @Override
    public final int o() {
        // Reads whichever supplier is held now and calls it, so every call recomputes progress and
        // nothing is cached.
        return ((Number) ((Function0) ((tdl) this.progressProvider).getValue()).invoke()).intValue();
    }
}
