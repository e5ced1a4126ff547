package unnamed;

/**
 * The database's getRemoteDeviceDao type: the DAO of the equipment saved per profile (table
 * JalriliaEquipment). No built code calls a member of it yet.
 */
public interface EquipmentDao {
}
