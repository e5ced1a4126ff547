package unnamed;

/**
 * One equipment saved for a profile: a row of the JalriliaEquipment table (the columns the
 * database's open delegate creates, read by the equipment queries).
 */
public final class EquipmentRecord {
    public Long id;
    public String name;
    /** How to reach the equipment: an address or serialized connection parameters. */
    public String connectionString;
    public int jalriliaEquipmentId;
    public String uniqueId;
    public Long profileId;
    public boolean isPrimaryForAProfile;
    public int activityType;
    public boolean isRegistered;
    public boolean isRegisteredV3;
    public String equipmentType;
    /** "interactive", "smart" or "classic". */
    public String interactivity;
}
