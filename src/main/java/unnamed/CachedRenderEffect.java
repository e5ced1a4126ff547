/*
 * Lazily builds the RenderEffect through the subclass's createRenderEffect and returns that same
 * cached instance on later calls.
 */
package unnamed;

import android.graphics.RenderEffect;

public abstract class CachedRenderEffect {
    public RenderEffect cachedEffect;

    public abstract RenderEffect createRenderEffect();

    public final RenderEffect getRenderEffect() {
        RenderEffect renderEffect = this.cachedEffect;
        // A null from createRenderEffect leaves the cache empty, so the next call builds again.
        if (renderEffect == null) {
            RenderEffect renderEffect2 = createRenderEffect();
            this.cachedEffect = renderEffect2;
            return renderEffect2;
        }
        return renderEffect;
    }
}
