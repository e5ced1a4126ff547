package unnamed

import com.jalrilia.common.HasAvatar

/**
 * The name shown for a user: the full name when there is one, else the username.
 */
object DisplayNameFormatter {
    @JvmStatic
    fun format(user: HasAvatar): String = user.fullname?.takeIf { it.isNotBlank() } ?: user.username
}
