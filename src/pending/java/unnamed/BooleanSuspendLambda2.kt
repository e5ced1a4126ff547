package unnamed

/**
 * Loads the value of [ResourceSource]; the boolean argument is ignored.
 */
class BooleanSuspendLambda2 {
    /**
     * The suppression keeps the ignored Boolean in the signature without a warning.
     */
    suspend operator fun invoke(source: ResourceSource<BooleanValue>, @Suppress("UNUSED_PARAMETER") unused: Boolean): BooleanValue = source.load()
}
