/*
 * Stores each profile emitted by the save flow as the owner's profile state, then switches to
 * SUCCESS.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SaveResultCollector(
    private val owner: ProfileViewModel5
) : FlowCollector<Profile2> {
    override suspend fun emit(value: Profile2) {
        Logger3.instance.info("...Profile has been successfully saved!")

        owner.profileState.value = value

        owner.setState(DisplayMode.SUCCESS)
    }
}
