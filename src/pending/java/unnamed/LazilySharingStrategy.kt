package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand

class LazilySharingStrategy : SharingPolicies {
    override fun command(subscriptionCount: ReadableValue<Int>): Flow<SharingCommand> {
        // Only START is ever emitted, once the first subscriber appears.
        return LazilyFlow(subscriptionCount)
    }
    
    override fun toString(): String = "SharingStarted.Lazily"
}
