/*
 * Sealed list entries whose constructors fix their ListItemType, so Item reports ITEM and Avatar
 * reports AVATAR.
 */
package unnamed

import java.util.ArrayList

sealed class ListItem(val type: ListItemType) {
    data class Item(
        val title: String,
        val description: String?,
        val mediaUrl: String?,
        val mediaType: String?,
        val actions: ArrayList<BoardAction>
    ) : ListItem(ListItemType.ITEM)

    data class Avatar(val avatarImageState: AvatarImageState?) : ListItem(ListItemType.AVATAR)
}
