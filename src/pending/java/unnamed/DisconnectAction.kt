/*
 * Callback that launches a DisconnectJob for the view model inside that view model's own scope.
 */
package unnamed

class DisconnectAction(private val receiver: DisconnectViewModel) : () -> Unit {
    override fun invoke() {
        CoroutineLauncher3.launch(
            ViewModelScopes.getViewModelScope(receiver),
            null,
            null,
            DisconnectJob(receiver, null),
            3
        )
    }
}
