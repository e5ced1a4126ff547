package unnamed

class SendItemsSuspendLambda(
    val syncer: SessionSyncer,
    val items: List<OptionItem>,
    val list: ArrayList<Any?>,
) : suspend (jl5) -> Unit {
    override suspend fun invoke(scope: jl5) {
        // scope is unused. Each call hands a new OptionItemsLambda to the syncer.
        syncer.runWithContext(OptionItemsLambda(1, items, list))
    }
}
