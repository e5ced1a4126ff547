/*
 * Combines the passport flows through FlowCombiner, using an array factory and a mapper that
 * writes view-model state.
 */
package unnamed

class PassportFlowCollector(
    val flows: Array<Flow4<Unit>>,
    val viewModel: SportRegionViewModel,
) : Flow4<Unit> {
    override suspend fun collect(collector: ValueEmitter<Unit>) {
        FlowCombiner.combine(
            collector,
            PassportArrayFactory(flows),
            PassportMapperSuspend(viewModel),
            flows,
        )
    }
}
