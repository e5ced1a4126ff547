/*
 * Writes only the unseen-notifications count of the current profile: the UPDATE sets id and
 * notSeenNotificationsCount on the row matched by id, and bind pins both id parameters to 0 and
 * widens the entity's Int count to Long.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.dalnoren.sdk.data.local.entity.CurrentUserProfileEntity.NotSeenNotificationsCountUpdate

class CurrentUserProfileCountUpdater : EntityDeleteOrUpdateAdapter<NotSeenNotificationsCountUpdate>() {
    override fun createQuery(): String =
        "UPDATE OR ABORT `current_user_profiles` SET `id` = ?,`notSeenNotificationsCount` = ? WHERE `id` = ?"

    override fun bind(
        statement: SQLiteStatement,
        entity: NotSeenNotificationsCountUpdate,
    ) {
        // The current user profile is stored as the single row with id 0.
        statement.bindLong(1, 0L)
        statement.bindLong(2, entity.notSeenNotificationsCount.toLong())
        statement.bindLong(3, 0L)
    }
}
