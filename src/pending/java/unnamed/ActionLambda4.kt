/*
 * Dispatches on kind. Kind 0 writes a new nickname into the profile held in the observable UI
 * state. Kind 1 hands a key and its flag to a callback. Any other kind navigates to a TV details
 * URL built from the training state.
 */
package unnamed

import com.jalrilia.common.ui.TrainingState

class ActionLambda4(
    private val kind: Int,
    private val owner: Any,
    private val argument: Any,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val viewModel = owner as ProfileEditViewModel
                val state = argument as MutableObservableValue<*>
                val nickname = value as String
                // Copies the current profile with only the nickname replaced; all other profile
                // fields keep their current values.
                viewModel.updateProfile(
                    (state.value as ProfileEditViewModel.UiState).profile.copy(nickname = nickname)
                )
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = owner as Function1<Pair<String, Boolean>, Unit>
                @Suppress("UNCHECKED_CAST")
                val map = argument as Map<String, Boolean>
                val key = value as String
                // A key missing from the map is reported as false rather than failing.
                callback(key to (map[key] ?: false))
            }

            else -> {
                val navigator = owner as Navigator
                val mainNavController = argument as TrainingContentViewModel
                val model = value as TrainingState
                // The showNewInterface flag falls back to true when the preferences hold no value
                // for it.
                navigator.navigate(
                    TvDetailsUrlFactory.buildTvDetailsUrl(model.withDefaults(), mainNavController.preferences.getBoolean("showNewInterface", true))
                )
            }
        }
    }
}
