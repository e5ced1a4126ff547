package unnamed

import kotlinx.serialization.Serializable

/**
 * A profile's role tag as the database stores it (by constant name, in a JSON list column).
 */
@Serializable
enum class ProfileTagEntity { ADMIN }
