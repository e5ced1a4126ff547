/*
 * Immutable value model that holds app, OS and device data. It exposes them through the
 * ConfigModel accessors and compares equal to any ConfigModel whose accessors return equal parts.
 */
package unnamed;

public final class StaticSessionData extends ConfigModel {
    public final AppDataInfo appData;
    public final OsDataInfo osData;
    public final DeviceDataInfo deviceData;

    public StaticSessionData(AppDataInfo appDataInfo, OsDataInfo osDataInfo, DeviceDataInfo deviceDataInfo) {
        this.appData = appDataInfo;
        this.osData = osDataInfo;
        this.deviceData = deviceDataInfo;
    }

    @Override // unnamed.ConfigModel
    public final Item item() {
        return this.appData;
    }

    @Override // unnamed.ConfigModel
    public final Stats flag() {
        return this.deviceData;
    }

    @Override // unnamed.ConfigModel
    public final Flag stats() {
        return this.osData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ConfigModel) {
            ConfigModel other = (ConfigModel) obj;
            // Each field is paired with the accessor that returns it in this class: appData with
            // item(), osData with stats() and deviceData with flag(). Another ConfigModel
            // implementation is equal when its accessors match in the same way.
            if (this.appData.equals(other.item()) && this.osData.equals(other.stats()) && this.deviceData.equals(other.flag())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes combine in the order appData, osData, deviceData, with an XOR and a multiply by
        // 1000003 at each step. Int overflow wraps silently. Changing the order changes every
        // hash.
        return ((((this.appData.hashCode() ^ 1000003) * 1000003) ^ this.osData.hashCode()) * 1000003) ^ this.deviceData.hashCode();
    }

    @Override
    public final String toString() {
        return "StaticSessionData{appData=" + this.appData + ", osData=" + this.osData + ", deviceData=" + this.deviceData + "}";
    }
}
