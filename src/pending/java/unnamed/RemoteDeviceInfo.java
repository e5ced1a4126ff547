package unnamed;

import com.jalrilia.api.helper.model.JalriliaRemoteDevice;

public final class RemoteDeviceInfo {
    public final Long deviceId;
    public final String browser;
    public final String address;
    public final String deviceName;
    public final String vendorCode;

    public RemoteDeviceInfo(JalriliaRemoteDevice jalriliaRemoteDevice, String tag) {
        this.deviceId = jalriliaRemoteDevice.id;
        this.browser = jalriliaRemoteDevice.browser;
        this.address = jalriliaRemoteDevice.displayName;
        this.deviceName = jalriliaRemoteDevice.browserId;
        this.vendorCode = jalriliaRemoteDevice.ip;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getVendorCode() {
        return this.vendorCode;
    }
}
