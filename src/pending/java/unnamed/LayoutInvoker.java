/*
 * Holds every argument of one lqg.a call so that the call can be repeated. invoke takes the
 * composer and an Integer it checks but never uses. It then forwards the stored values in the
 * constructor's order, with the composer inserted just before enabled.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutInvoker implements Function2 {
    public final nrg colors;
    public final mae modifier;
    public final pog shape;
    public final bpg typography;
    public final float spacing;
    public final zp.c alignment;
    public final vcm title;
    public final boolean enabled;
    public final dze icon;
    public final ocl state;
    public final okg focus;
    public final lx3 content;
    public final int changedBits;
    public final int flags;

    public LayoutInvoker(float spacing, int changedBits, int flags, zp.c alignment, lx3 content, mae modifier, dze icon, okg focus, pog shape, bpg typography, nrg colors, ocl state, vcm title, boolean enabled) {
        this.colors = colors;
        this.modifier = modifier;
        this.shape = shape;
        this.typography = typography;
        this.spacing = spacing;
        this.alignment = alignment;
        this.title = title;
        this.enabled = enabled;
        this.icon = icon;
        this.state = state;
        this.focus = focus;
        this.content = content;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on in the stored changedBits before fo5.b, while flags goes through
        // unchanged.
        int changed = fo5.b(this.changedBits | 1);
        lqg.a(this.spacing, changed, this.flags, this.alignment, this.content, this.modifier, this.icon, this.focus, this.shape, this.typography, this.colors, this.state, this.title, composer, this.enabled);
        return Unit.INSTANCE;
    }
}
