/*
 * Coroutine host that starts effect blocks in two ways, launch or observe, each returning a
 * handle.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface EffectScope extends CoroutineHost {
    EffectHandle launchEffect(Function2 block);

    EffectHandle observeEffect(Function2 block);
}
