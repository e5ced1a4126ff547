/*
 * Holds the ten arguments of one render call so the composer can run that call again when its
 * scope is invalidated. invoke gets the composer and an Integer, and calls render with the stored
 * values.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Restart lambda that re-runs render with the arguments captured at creation.
 */
public final class RecomposeAction3 implements Function2 {
    public final ScaffoldRenderer renderer;
    public final int index;
    public final BackStackEntry entry;
    public final CoroutineScope scope;
    public final int count;
    public final boolean enabled;
    public final FlowEmitter emitter;
    public final ConnexionVariant[] variants;
    /**
     * The changed bitmask from the original render call. For example, 0x10 is passed as
     * updateChangedFlags(0x11).
     */
    public final int changedFlags;
    /**
     * Passed to render unchanged on every restart, so defaulted parameters stay defaulted.
     */
    public final int defaultFlags;

    public RecomposeAction3(ScaffoldRenderer renderer, int index, BackStackEntry entry, CoroutineScope scope, int count, boolean enabled, FlowEmitter emitter, ConnexionVariant[] variants, int changedFlags, int defaultFlags) {
        this.renderer = renderer;
        this.index = index;
        this.entry = entry;
        this.scope = scope;
        this.count = count;
        this.enabled = enabled;
        this.emitter = emitter;
        this.variants = variants;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override  // kotlin.jvm.functions.Function2
    public Object invoke(Object object0, Object object1) {
        // The second argument is only null-checked through getClass. Its int value is never used.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object0;
        ((Integer)object1).getClass();
        // Bit 0 is OR-ed into the captured changed flags before they are updated. defaultFlags are
        // passed through as captured.
        this.renderer.render(this.index, this.entry, this.scope, this.count, this.enabled, this.emitter, this.variants, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
