/*
 * Registers an observer with the owner. The owner holds a lone watched object until a second one
 * arrives, at which point both move into an ObjectMap. workingSoleWatchedObject must stay null
 * whenever workingWatchSet is non-null.
 */
package unnamed

class SingleSubscriptionAddLambda constructor(
    private val owner: SubscriptionOwner,
) : (Any?) -> Unit {

    override fun invoke(observer: Any?) {
        // Throws NullPointerException when the owner has no subscription.
        val set = owner.subscription!!
        if (owner.subscription != set) {
            Preconditions3.invalidState(
                "Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions"
            )
        }
        val mSingleObject = owner.workingWatchSet
        val current = owner.workingSoleWatchedObject

        when {
            mSingleObject == null -> when (current) {
                null -> owner.workingSoleWatchedObject = observer
                else -> {
                    // Second observer: the current and new objects both go into a fresh map, and
                    // the sole slot is cleared.
                    val updatedSet: ObjectMap<Any?> = ObjectMapFactory.create()
                    updatedSet.add(current)
                    updatedSet.add(observer)
                    owner.workingWatchSet = updatedSet
                    owner.workingSoleWatchedObject = null
                }
            }

            else -> {
                if (current != null) {
                    Preconditions3.invalidState(
                        "workingSoleWatchedObject must be null when workingWatchSet is non-null"
                    )
                }
                mSingleObject.add(observer)
            }
        }
    }
}
