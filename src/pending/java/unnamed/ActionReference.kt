/*
 * A no-argument action chosen by kind: 0 refreshes a ContextHolder4, and any other kind launches a
 * notifications fetch in the view model's scope.
 */
package unnamed

class ActionReference(
    private val kind: Int,
    private val receiver: Any,
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> (receiver as ContextHolder4).refresh()
            else -> {
                val viewModel = receiver as NotificationsViewModel
                CoroutineLauncher.launchWithDefaults(ViewModelScopes.getViewModelScope(viewModel),
                    null, null, FetchNotificationsLambda(viewModel, true, null), 3)
            }
        }
    }
}
