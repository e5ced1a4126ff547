package unnamed

class IdentityMatcher(
    private val target: TimelineFactory
) : ActionEvent {
    @JvmField
    var found: Boolean = false
    override fun <T> put(key: PropertyKey<T>, value: T) {
        // Reference identity, not equals: only the exact target sets found, and it never resets.
        if (value === target) found = true
    }
}
