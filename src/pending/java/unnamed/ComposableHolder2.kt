package unnamed

/**
 * Holds a cached composable lambda that does nothing.
 */
object ComposableHolder2 {
    /**
     * Built once at initialisation, so every caller shares one instance.
     */
    val cachedLambda = ComposableContent4(NoOpLambda, false, -819710375)
}
