/*
 * Abstract subtype of ImmutableBase that declares no members of its own.
 */
package unnamed;

public abstract class AbstractCacheEntry extends ImmutableBase {
}
