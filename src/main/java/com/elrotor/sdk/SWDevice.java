package com.elrotor.sdk;

/**
 * A treadmill found by the BLE scan: its address, its name and whether it is connected.
 */
public class SWDevice {
    private final String address;
    private final String name;
    private boolean isConnected;

    public SWDevice(String address, String name) {
        this.address = address;
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public boolean isConnected() {
        return isConnected;
    }

    public void setIsConnected(boolean isConnected) {
        this.isConnected = isConnected;
    }
}
