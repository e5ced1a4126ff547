/*
 * Immutable settings category entry holding a title resource, a category type, a selection flag
 * and a data payload. Equality, hashing and the text form use all four fields.
 */
package unnamed;

public final class SettingsCategory {
    public final bg2 data;
    public final boolean isSelected;
    public final int titleRes;
    public final CategoryType type;

    public SettingsCategory(int i, CategoryType categoryType, boolean z, bg2 data) {
        titleRes = i;
        type = categoryType;
        isSelected = z;
        this.data = data;
    }

    /**
     * The bits of i decide which arguments are ignored: bit 4 keeps the old isSelected, and bit 8
     * keeps the old data. titleRes and type are always copied. For example, copy(c, true, null, 8)
     * yields isSelected true with c's data, while mask 12 returns an exact duplicate.
     */
    public static SettingsCategory copy(SettingsCategory settingsCategory, boolean z, bg2 data, int i) {
        int i2 = settingsCategory.titleRes;
        CategoryType categoryType = settingsCategory.type;
        if ((i & 4) != 0) {
            z = settingsCategory.isSelected;
        }
        if ((i & 8) != 0) {
            data = settingsCategory.data;
        }
        return new SettingsCategory(i2, categoryType, z, data);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsCategory)) {
            return false;
        }
        SettingsCategory settingsCategory = (SettingsCategory) obj;
        // data.equals is called on this instance, so a null data field throws NullPointerException
        // once the other three fields match.
        if (titleRes != settingsCategory.titleRes || type != settingsCategory.type || isSelected != settingsCategory.isSelected || !data.equals(settingsCategory.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = type.hashCode();
        int i = isSelected ? 1231 : 1237;
        // Computes ((type hash + titleRes * 31) * 31 + boolean hash) * 31 + data hash. A null type
        // or null data throws NullPointerException.
        return data.hashCode() + ((((hashCode + (titleRes * 31)) * 31) + i) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("SettingsCategory(titleRes=");
        stringBuilder.append(titleRes);
        stringBuilder.append(", type=");
        stringBuilder.append(type);
        stringBuilder.append(", isSelected=");
        stringBuilder.append(isSelected);
        stringBuilder.append(", data=");
        stringBuilder.append(data);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
