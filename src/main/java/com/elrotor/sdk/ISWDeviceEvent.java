package com.elrotor.sdk;

/**
 * Service and connection events the device manager passes on to the app.
 */
public interface ISWDeviceEvent {
    void onSWBLEServiceStart();

    void onSWBLEServiceStop();

    void onSWDeviceErrorOccurred(SWDeviceConnectionError error);

    void onSWDevicesConnected(SWDevice device);

    void onSWDevicesDisconnected(SWDevice device);

    void onSWDevicesListUpdate();
}
