/*
 * Forwards each offset to the owner's predicate, rewrapped as a new PackedOffset with the same
 * packed value.
 */
package unnamed

internal class SessionsPredicateLambda(private val owner: SessionsOwner)
    : (PackedOffset) -> Boolean {
    override fun invoke(packedOffset: PackedOffset): Boolean =
        owner.predicate(PackedOffset(packedOffset.packedValue))
}
