package unnamed

import com.dalnoren.sdk.domain.model.ProfileField

class ProfileFieldHandler(private val receiver: GamificationViewModel2) : (ProfileField) -> Unit {
    override fun invoke(field: ProfileField) {
        // This returns at once; the check for the field runs in a coroutine on the view model's
        // scope.
        CoroutineLauncher3.launch(
            ViewModelScopes.getViewModelScope(receiver),
            null,
            null,
            ProfileFieldCheckLambda(receiver, field),
            3
        )
    }
}
