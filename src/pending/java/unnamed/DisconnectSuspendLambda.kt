/*
 * Suspend handler that detaches, disconnects and forgets the profile manager's secondary
 * equipment, then removes it from the view model's status.
 */
package unnamed

class DisconnectSuspendLambda(val viewModel: EquipmentConnectionViewModel2) : suspend (jl5) -> Unit {
    override suspend fun invoke(p0: jl5) {
        val profileManager = viewModel.profileManager
        val profileEntry = profileManager.secondaryEntry

        // Does nothing when no secondary entry is set.
        if (profileEntry != null) {
            profileManager.profileEntryDao
                .detach(profileManager.currentProfileId, profileEntry.id)

            // secondaryEquipment must be non-null whenever secondaryEntry is set, or this line
            // throws after the detach has already run.
            profileManager.secondaryEquipment!!.disconnect()
            // Clearing both fields makes a repeat call do nothing.
            profileManager.secondaryEquipment = null
            profileManager.secondaryEntry = null
            ConnectionFlags.obtain().shouldPulseOverride = false
            // clear the secondary equipment from the shown status
            viewModel.setStatus(
                viewModel.statusState.value.copy(
                    secondaryEquipment = null,
                    isSecondaryConnected = false,
                    secondaryEntry = null
                )
            )
        }
    }
}
