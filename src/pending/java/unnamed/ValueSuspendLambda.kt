package unnamed

/**
 * Reads source.languageTag at each call, not once when built.
 */
class ValueSuspendLambda(val source: LocaleConfig) : suspend () -> Any? {

    /**
     * Returns the value currently held by [source]
     */
    override suspend fun invoke(): Any? = source.languageTag
}
