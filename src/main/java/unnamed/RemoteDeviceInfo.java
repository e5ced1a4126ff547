/*
 * Copies selected values from a JalriliaRemoteDevice into final fields at construction, so later
 * changes to the source device are not reflected here.
 */
package unnamed;

import com.jalrilia.api.helper.model.JalriliaRemoteDevice;

public final class RemoteDeviceInfo {
    public final Long deviceId;
    public final String browser;
    public final String address;
    public final String deviceName;
    public final String vendorCode;

    public RemoteDeviceInfo(JalriliaRemoteDevice jalriliaRemoteDevice, String tag) {
        this.deviceId = jalriliaRemoteDevice.getId();
        this.browser = jalriliaRemoteDevice.getBrowser();
        // Going by the getters used, address holds the display name, deviceName holds the browser
        // id and vendorCode holds the IP.
        this.address = jalriliaRemoteDevice.getDisplayName();
        this.deviceName = jalriliaRemoteDevice.getBrowserId();
        this.vendorCode = jalriliaRemoteDevice.getIp();
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getVendorCode() {
        return this.vendorCode;
    }
}
