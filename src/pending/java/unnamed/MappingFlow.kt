package unnamed

// 1. Анонимный класс для .map {} оператора
class MappingFlow(
    val flow: UserInfoFlow,
    val tor: TrainingDetailsViewModel
) : Flow6<Unit> {

    override suspend fun collect(collector: FlowCollector3<Unit>) {
        // Each upstream value is stored on tor, then passed down as Unit.
        flow.collect(MappingCollector(collector, tor))
    }

}
