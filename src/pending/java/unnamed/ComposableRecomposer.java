/*
 * Restart callback for a composable. It re-runs the owner's Render for the stored model with the
 * supplied composer, so the same model is drawn again on each call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRecomposer implements Function2 {
    public final ModelRenderer owner;
    public final StateHolder10 model;
    public final int changedFlags;

    public ComposableRecomposer(ModelRenderer owner, StateHolder10 model, int changedFlags) {
        this.owner = owner;
        this.model = model;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is ORed into the saved flags before fo5.b. The integer argument is only
        // null-checked.
        int flags = fo5.b(this.changedFlags | 1);
        this.owner.Render(this.model, composer, flags);
        return Unit.a;
    }
}
