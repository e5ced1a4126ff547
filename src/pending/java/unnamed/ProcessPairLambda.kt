package unnamed

// Takes the current pair from the holder and passes it to the pair handler, if one is set.
internal class ProcessPairLambda(
    private val viewModel: Animatable4
) : suspend (PackedOffset) -> Unit {
    /**
     * Nothing is handled when currentPair() returns null or pairHandler is unset; the offset
     * argument is not read.
     */
    override suspend fun invoke(offset: PackedOffset) {
        val pair = viewModel.currentPair()
        if (pair != null) {
            val first = pair.first
            val second = pair.second
            val handler = viewModel.pairHandler
            if (handler != null) {
                handler.handle(first, second)
            }
        }
    }
}
