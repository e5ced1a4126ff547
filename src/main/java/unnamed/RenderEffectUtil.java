/*
 * Sets a RenderNode's render effect from a cached effect; a null cache passes null, which clears
 * the effect.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderEffectUtil {
    public static void applyRenderEffect(RenderNode node, CachedRenderEffect cachedEffect) {
        node.setRenderEffect(cachedEffect != null ? cachedEffect.getRenderEffect() : null);
    }
}
