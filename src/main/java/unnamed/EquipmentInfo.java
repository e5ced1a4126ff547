/*
 * Value holder for an equipment id, a legacy type string and a sport key, with equality and
 * hashing over all three.
 */
package unnamed;

public final class EquipmentInfo {
    public final int equipmentId;
    public final String equipmentTypeLegacy;
    public final String sportKey;

    public EquipmentInfo(int equipmentId, String equipmentTypeLegacy, String sportKey) {
        this.equipmentId = equipmentId;
        this.equipmentTypeLegacy = equipmentTypeLegacy;
        this.sportKey = sportKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof EquipmentInfo)) {
                return false;
            }
            EquipmentInfo equipmentInfo = (EquipmentInfo) o;
            // Both strings are dereferenced directly, so equals expects non-null values in this
            // instance.
            if (this.equipmentId != equipmentInfo.equipmentId || !this.equipmentTypeLegacy.equals(equipmentInfo.equipmentTypeLegacy) || !this.sportKey.equals(equipmentInfo.sportKey)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The scaled id and the legacy type go through HashUtils.mix, and the sport key's hash is
        // added on top, so the hash draws on the same three fields that equals compares.
        int hash = HashUtils.mix(this.equipmentId * 31, 31, this.equipmentTypeLegacy);
        return this.sportKey.hashCode() + hash;
    }

    @Override
    public String toString() {
        return "EquipmentInfo(equipmentId=" + this.equipmentId + ", equipmentTypeLegacy=" + this.equipmentTypeLegacy + ", sportKey=" + this.sportKey + ")";
    }
}
