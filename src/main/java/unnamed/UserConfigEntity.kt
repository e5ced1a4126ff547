/*
 * Value holder for a config id, an optional access-denied message and a community-access flag,
 * with field-by-field equality, a 31-multiplier hash and a readable toString.
 */
package unnamed

class UserConfigEntity (@JvmField val id: Int, @JvmField val accessDeniedMessage: String?, @JvmField val canAccessCommunity: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserConfigEntity) return false

        if (id != other.id) return false
        if (canAccessCommunity != other.canAccessCommunity) return false
        if (accessDeniedMessage != other.accessDeniedMessage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        // Example: id 2, flag true and null message give (2*31+1231)*31+0 = 40083.
        result = 31 * result + canAccessCommunity.hashCode()
        result = 31 * result + (accessDeniedMessage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserConfigEntity(id=$id, canAccessCommunity=$canAccessCommunity, accessDeniedMessage=$accessDeniedMessage)"
    }
}
