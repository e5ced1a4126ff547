package unnamed

import androidx.room.RoomDatabase

/**
 * The DAO of the downloaded videos (table JalriliaVideo); its queries come with their callers.
 */
class JalriliaVideoDaoImpl(
  val __db: RoomDatabase,
) : ProfileRecordDao
