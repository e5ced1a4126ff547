package com.elrotor.sdk;

/**
 * Connection events passed from the BLE service to the device manager.
 */
public interface ISWInternalDeviceEvent {
    void onSWDeviceErrorOccurred(SWDeviceConnectionError error);

    void onSWDevicesConnected(String name, String address);

    void onSWDevicesDisconnected(String name, String address);

    void onSWDevicesListUpdate();
}
