/*
 * Supplies a lazy sharing policy: each command request wraps the subscription count in a
 * LazilyFlow, which emits START once and never emits STOP.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow

class LazilySharingStrategy : SharingStarted {
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> {
        return LazilyFlow(subscriptionCount)
    }
    
    override fun toString(): String = "SharingStarted.Lazily"
}
