/*
 * Re-invokes the host's content function for a stored model when Compose recomposes this scope. It
 * takes the composer and a changed mask as a Function2.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Lambda for Compose recomposition.
 */
public final class ComposeRecomposeLambda implements Function2 {
    
    public final ContentModel arg;
    public final int flags;
    public final ComposableHost owner;
    
    public ComposeRecomposeLambda(ComposableHost owner, ContentModel arg, int flags) {
        this.owner = owner;
        this.arg = arg;
        this.flags = flags;
    }
    
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Integer) changed).getClass();
        // The stored flags are rebuilt through updateChangedFlags with bit 1 forced on; the
        // incoming changed value is only cast and not otherwise used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        this.owner.content(this.arg, c, flags);
        return Unit.INSTANCE;
    }
}
