package unnamed

/**
 * Adapts the paginated upstream into a Unit flow; each upstream item becomes one Unit.
 */
class CollectingFlow2(
    private val upstream: PaginatedFlow,
    private val target: SubscriptionViewModel
) : Flow6<Unit> {
    /**
     * Suspends until the upstream finishes collecting.
     */
    override suspend fun collect(collector: FlowCollector3<Unit>) {
        upstream.collect(
            ForwardingCollector(collector, target)
        )
    }
}
