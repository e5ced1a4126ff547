package unnamed

/**
 * A sequence that asks provider for a new iterator each time it is iterated.
 */
class ProviderSequence<T>(private val provider: () -> Iterator<T>) : Sequence<T> {
    override fun iterator(): Iterator<T> = provider()
}
