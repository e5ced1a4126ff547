/*
 * Collects session settings and copies the desire and profile completion flags into states, and
 * sets completeFlag to true once any item arrives.
 */
package unnamed

suspend fun StatusSyncLambda(
    viewModel: SessionViewModel2,
    statusFlag: MutableValueState<Boolean?>,
    idleFlag: MutableValueState<Boolean?>,
    completeFlag: MutableValueState<Boolean?>
) {
    val dataFlow = viewModel.sessionsProvider.getData()
    FlowUtils.collect(
        { item: OnboardingSettings ->
            statusFlag.value = item.desireIsCompleted
            idleFlag.value = item.profileIsCompleted
            completeFlag.value = true
            true
        },
        dataFlow
    )
}
