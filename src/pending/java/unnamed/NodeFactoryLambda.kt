package unnamed

object NodeFactoryLambda : () -> Closeable2 {
    /**
     * Every call builds a new Closeable2 with argument 2. No instance is shared between calls.
     */
    override operator fun invoke(): Closeable2 = Closeable2(2)
}
