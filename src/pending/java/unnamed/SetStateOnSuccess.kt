/*
 * Invoking it sets the owner's settingsFlow to LoadingState, ignoring the Unit argument.
 */
package unnamed

import com.jalrilia.RequestState.LoadingState

@JvmInline
internal value class SetStateOnSuccess(val owner: UserRoleViewModel) {
    suspend operator fun invoke(it: Unit) =
        owner.updateState(owner.settingsFlow, LoadingState)
}
