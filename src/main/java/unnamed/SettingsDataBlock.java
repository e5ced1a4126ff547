/*
 * Immutable pairing of a DataBlockItem with an IconSize. equals compares both fields by reference
 * identity. hashCode computes 31 times the type's hash plus the size's hash, counting null as 0,
 * so equal instances hash alike.
 */
package unnamed;

public final class SettingsDataBlock {
    public final DataBlockItem type;
    public final IconSize size;

    public SettingsDataBlock(DataBlockItem dataBlockItem, IconSize iconSize) {
        this.type = dataBlockItem;
        this.size = iconSize;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsDataBlock)) {
            return false;
        }
        SettingsDataBlock settingsDataBlock = (SettingsDataBlock) obj;
        return this.type == settingsDataBlock.type && this.size == settingsDataBlock.size;
    }

    public final int hashCode() {
        DataBlockItem dataBlockItem = this.type;
        int iHashCode = (dataBlockItem == null ? 0 : dataBlockItem.hashCode()) * 31;
        IconSize iconSize = this.size;
        return iHashCode + (iconSize != null ? iconSize.hashCode() : 0);
    }

    public final String toString() {
        return "SettingsDataBlock(type=" + this.type + ", size=" + this.size + ")";
    }
}
