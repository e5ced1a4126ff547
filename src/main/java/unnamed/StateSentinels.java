/*
 * Three named Symbol objects, each a distinct instance that can be compared by reference.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class StateSentinels {
    public static final Symbol nullSentinel = new Symbol("NULL");
    public static final Symbol uninitializedSentinel = new Symbol("UNINITIALIZED");
    public static final Symbol doneSentinel = new Symbol("DONE");
}
