/*
 * A no-argument function that returns ParentComponent.i() on each call.
 */
package unnamed;

public final class ParentComponentProvider implements kotlin.jvm.functions.Function0 {
    @Override
    public final java.lang.Object invoke() {
        return io.fenteno.internal.presentation.models.ParentComponent.i();
    }
}
