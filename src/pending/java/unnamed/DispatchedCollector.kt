package unnamed

/**
 * Starts collecting [flow] into [sharedFlow] according to [dispatchMode]:
 * immediately, after the first subscriber, or driven by the policy's commands.
 */
class DispatchedCollector(
    private val dispatchMode: SharingStartedPolicy,
    private val flow: Flow4<Any?>,
    private val sharedFlow: FlowEmitter<Any?>,
    private val newValue: Any?
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        if (dispatchMode === SharingStartedPolicy.EAGERLY) {
            this.flow.collect(this.sharedFlow)
        } else if (dispatchMode !== SharingStartedPolicy.LAZILY) {
            val v = FlowUtils.distinctUntilChanged(this.dispatchMode.dispatch(
                this.sharedFlow.subscriptionCount()
            ))
            FlowUtils.collectLatest(
                CollectorBranch(this.flow, this.sharedFlow, this.newValue),
                v
            )
        } else {
            // wait until there is at least one subscriber
            FlowUtils.firstMatching(PositiveCheck(), this.sharedFlow.subscriptionCount())
            this.flow.collect(this.sharedFlow)
        }
    }
}
