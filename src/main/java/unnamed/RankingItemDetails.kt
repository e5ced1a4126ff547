/*
 * Pairs an item's packed offset inside its container with optional place info, and compares equal
 * only when both fields match.
 */
package unnamed

public class RankingItemDetails(
    val offsetInContainer: PackedOffset,
    val itemDetailsUser: PlaceInfo?,
) {

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other is RankingItemDetails) {
            if (offsetInContainer != other.offsetInContainer) return false
            if (itemDetailsUser != other.itemDetailsUser) return false

            return true
        }
        return false
    }

    /**
     * Multiplies the offset hash, computed from its packed value, by 31 and adds the place info
     * hash, or 0 when itemDetailsUser is null.
     */
    override fun hashCode(): kotlin.Int = 31 * PackedOffset.hashCodeImpl(offsetInContainer.packedValue) + (itemDetailsUser?.hashCode() ?: 0)

    public override fun toString(): kotlin.String = "RankingItemDetails(offsetInContainer=$offsetInContainer, itemDetailsUser=$itemDetailsUser)"
}
