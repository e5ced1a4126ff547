/*
 * Adapts a ready-made RenderEffect to CachedRenderEffect by returning the stored instance from
 * createRenderEffect.
 */
package unnamed;

import android.graphics.RenderEffect;

public final class RenderEffectWrapper extends CachedRenderEffect {
    public final RenderEffect renderEffect;

    public RenderEffectWrapper(RenderEffect effect) {
        this.renderEffect = effect;
    }

    @Override
    public final RenderEffect createRenderEffect() {
        return this.renderEffect;
    }
}
