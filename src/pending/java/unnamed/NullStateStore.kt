package unnamed

/**
 * Holds a [DefaultValueHolder] whose default value is null.
 */
object NullStateStore {
    val emptyState = DefaultValueHolder(NullStateProvider)

    /**
     * A singleton object, so the same provider instance is always reused.
     */
    private object NullStateProvider: () -> Nothing? {
        override fun invoke(): Nothing? = null
    }
}
