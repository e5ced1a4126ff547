package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking

/**
 * The DAO of the equipment saved per profile (table JalriliaEquipment); its queries come with
 * their callers (so far the equipment manager's).
 */
class JalriliaEquipmentDaoImpl(
  val __db: RoomDatabase,
) : EquipmentDao {
  @Suppress("UNCHECKED_CAST")
  override fun getEquipmentsForProfile(profileId: Long): List<EquipmentRecord> =
    performBlocking(__db, true, false) { EquipmentByProfileQuery(profileId).invoke(it) } as List<EquipmentRecord>

  override fun findById(profileId: Long): EquipmentRecord? =
    performBlocking(__db, true, false) { PrimaryEquipmentQuery(profileId).invoke(it) } as EquipmentRecord?
}
