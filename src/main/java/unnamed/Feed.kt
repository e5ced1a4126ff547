package unnamed

import com.jalrilia.training.user.UserObject

/**
 * An entry of the social feed as the backend sends it: who it is about and when it was posted.
 * The REST client reads each entry into its subtype by the entry's "type" label.
 */
interface Feed {
    val user: UserObject
    val createdAt: Long
}
