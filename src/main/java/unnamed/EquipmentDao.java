package unnamed;

import java.util.List;

/**
 * The database's getRemoteDeviceDao type: the DAO of the equipment saved per profile (table
 * JalriliaEquipment).
 */
public interface EquipmentDao {
    /** Every equipment saved for the profile; empty when it has none. */
    List<EquipmentRecord> getEquipmentsForProfile(long profileId);

    /** The equipment flagged primary for the profile, or null. */
    EquipmentRecord findById(long profileId);

    /** Writes the saved equipment's row (by its id) back with the record's values. */
    void save(EquipmentRecord record);

    /** Saves a new equipment row (the add-equipment screen's pick, as EquipmentRegistrar inserts it). */
    void insert(EquipmentRecord record);

    /** Deletes the equipment saved for the profile (DeleteItemLambda's delete, ClearSessionLambda's clear). */
    void delete(long profileId);
}
