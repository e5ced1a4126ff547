package unnamed

import androidx.room.RoomDatabase

/**
 * The DAO of the equipment saved per profile (table JalriliaEquipment); its queries come with
 * their callers.
 */
class JalriliaEquipmentDaoImpl(
  val __db: RoomDatabase,
) : EquipmentDao
