/*
 * Invoking it publishes ErrorState with the given throwable to the owner's settingsFlow.
 */
package unnamed

import com.jalrilia.RequestState.ErrorState

@JvmInline
internal value class SetStateOnError(val owner: UserRoleViewModel) {
    suspend operator fun invoke(throwable: Throwable) =
        owner.updateState(owner.settingsFlow, ErrorState(throwable))
}
