package unnamed

public class PaginatedSyncFlow(private val source: FlowBuilder<ResourcePaginated<*>>, private val viewModel: SubscriptionViewModel): v89<Unit> {
    public class Collector(private val collector: w89<Unit>, private val viewModel: SubscriptionViewModel): w89<ResourcePaginated<*>> {
        override public suspend fun emit(value: ResourcePaginated<*>) {
            Launcher.launch(
                    value,
                   viewModel.userState2,
                   null
                )
            // One Unit goes downstream per upstream page, and only after launch has returned.
            collector.emit(Unit)
        }
    }

    override public suspend fun collect(collector: w89<Unit>) {
        // Each upstream value is passed through the wrapping collector in order.
        source.collect(Collector(collector, viewModel))
    }
}
