/*
 * Suspend lambda that disconnects the current equipment: it saves the primary record's key for the
 * current profile, clears the connection flag and equipment references, then publishes a status
 * with no pending equipment and not connected.
 */
package unnamed

class DisconnectSessionLambda(private val owner: EquipmentDetailsViewModel) : suspend (jl5) -> Unit {

  override suspend operator fun invoke(scope: jl5) {
    val baseVal = owner
    val fsm = baseVal.profileManager
    val record = fsm.primaryRecord ?: return // Exit early if null
    
    fsm.profileEntryDao.updateEntry(fsm.currentProfileId, record.key)
    ConnectionFlags.getInstance().enabled = false
    fsm.tertiaryEquipment!!.disconnect()
    fsm.tertiaryEquipment = null
    fsm.primaryRecord = null
    
    baseVal.setStatus(
      baseVal.statusState.flow.value.copy(
        pendingEquipment = null,
        isConnected = false
      )
    )
  }
}
