package unnamed

class LazilySharingStrategy : SharingPolicies {
    override fun command(subscriptionCount: ReadableValue<Int>): Flow4<SharingCommand> {
        // Only START is ever emitted, once the first subscriber appears.
        return LazilyFlow(subscriptionCount)
    }
    
    override fun toString(): String = "SharingStarted.Lazily"
}
