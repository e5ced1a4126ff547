package unnamed

object ComposableLambdas2 {
    /**
     * Built once and shared, since EmptyContent holds no state; every caller gets this same block.
     */
    @JvmField
    val emptyContent = ComposableBlock(EmptyContent.INSTANCE, false, -1131826196)

    // Content that renders nothing; only skips its group when the composer allows it.
    class EmptyContent : (androidx.compose.runtime.Composer, Int) -> Unit {
        override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
            if (!composer.r(changed and 1, (changed and 3) != 2)) {
                composer.G()
            }
        }

        companion object {
            @JvmField
            val INSTANCE = EmptyContent()
        }
    }
}
