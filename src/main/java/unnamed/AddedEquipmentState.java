/*
 * Immutable value holder for one piece of equipment: a numeric id, three display strings, an icon
 * resource id and two flags. Equality, hashing and the text form each use all seven fields. Two
 * instances are equal only when every field matches.
 */
package unnamed;

public final class AddedEquipmentState {
    public final boolean hasOneEquipmentUnsupported;
    public final long equipmentId;
    public final boolean isPrimaryProfile;
    public final String manufacturerName;
    public final String modelName;
    public final String name;
    public final int equipmentTypeIconRes;

    /**
     * The arguments are, in order: id, name, manufacturer, model, icon resource, primary-profile
     * flag and unsupported flag. equals calls name.equals, manufacturerName.equals and
     * modelName.equals on this instance, so a null name makes equals throw NullPointerException
     * whenever the ids match.
     */
    public AddedEquipmentState(long j, String str, String str2, String str3, int i, boolean z, boolean z2) {
        equipmentId = j;
        name = str;
        manufacturerName = str2;
        modelName = str3;
        equipmentTypeIconRes = i;
        isPrimaryProfile = z;
        hasOneEquipmentUnsupported = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddedEquipmentState)) {
            return false;
        }
        AddedEquipmentState addedEquipmentState = (AddedEquipmentState) obj;
        // The id is compared first, so a mismatch fails fast before any string comparison. The two
        // boolean flags are checked only after all the strings and the icon match.
        if (equipmentId == addedEquipmentState.equipmentId && name.equals(addedEquipmentState.name) && manufacturerName.equals(addedEquipmentState.manufacturerName) && modelName.equals(addedEquipmentState.modelName)) {
            if (equipmentTypeIconRes == addedEquipmentState.equipmentTypeIconRes && isPrimaryProfile == addedEquipmentState.isPrimaryProfile) {
                if (hasOneEquipmentUnsupported == addedEquipmentState.hasOneEquipmentUnsupported) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = equipmentId;
        // The 64-bit id is folded into 32 bits by XOR-ing its high and low halves, as
        // Long.hashCode does, then multiplied by 31. For example, id 1 gives (1 ^ 0) * 31 = 31.
        // That seed is then combined with name, manufacturerName and modelName in turn through
        // HashUtils.a, using multiplier 31.
        int a = HashUtils.a(HashUtils.a(HashUtils.a(((int) (j ^ (j >>> 32))) * 31, 31, name), 31, manufacturerName), 31, modelName);
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so the result
        // matches the standard boolean hash.
        int i = isPrimaryProfile ? 1231 : 1237;
        int i2 = hasOneEquipmentUnsupported ? 1231 : 1237;
        return (((a + equipmentTypeIconRes) * 31) + i) * 31 + i2;
    }

    @Override
    public final String toString() {
        StringBuilder n = new StringBuilder("AddedEquipmentState(id=");
        n.append(equipmentId);
        n.append(", name=");
        n.append(name);
        n.append(", manufacturerName=");
        n.append(manufacturerName);
        n.append(", modelName=");
        n.append(modelName);
        n.append(", equipmentTypeIconRes=");
        n.append(equipmentTypeIconRes);
        n.append(", isPrimaryProfile=");
        n.append(isPrimaryProfile);
        n.append(", hasOneEquipmentUnsupported=");
        n.append(hasOneEquipmentUnsupported);
        n.append(")");
        return n.toString();
    }
}
