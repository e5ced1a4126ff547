package unnamed

/**
 * A [TypedMap] whose entries are kept in insertion order; a new one starts empty.
 */
public class ExtraStore : TypedMap() {
    override val map: LinkedHashMap<Key<*>, Any?> = LinkedHashMap()
}
