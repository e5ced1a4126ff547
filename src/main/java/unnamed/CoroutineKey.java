/*
 * Serves as the CoroutineContext key type under which CoroutineElement instances are looked up.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineKey implements CoroutineContext.Key<CoroutineElement> {
}
