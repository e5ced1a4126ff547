package unnamed

/**
 * Returns the given [value] cast to [b7h].
 */
object ResultCaster : (Any?) -> Any? {
    /**
     * Fails with a cast exception when value is not b7h.
     */
    override fun invoke(value: Any?): Any? = value as b7h
}
