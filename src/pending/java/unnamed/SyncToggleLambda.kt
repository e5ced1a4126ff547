/*
 * Copies each event's synced flag into the owner's boolean toggle state.
 */
package unnamed

class SyncToggleLambda(val owner: SyncOwner) : (StateEvent) -> Unit {
    override fun invoke(event: StateEvent) {
        val synced = event.isSynced()
        (this.owner.toggleState as BooleanState).value = synced
    }
}
