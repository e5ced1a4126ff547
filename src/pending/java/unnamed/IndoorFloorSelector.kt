/*
 * Forwards each floor ID it receives to the indoor manager's selectFloor.
 */
package unnamed

class IndoorFloorSelector(
    private val owner: IndoorSelectorState
) : StringCallback {
    override fun onResult(floorId: String) {
        owner.indoorManager.selectFloor(floorId)
    }
}
