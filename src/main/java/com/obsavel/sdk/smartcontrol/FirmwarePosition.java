package com.obsavel.sdk.smartcontrol;

/**
 * How far a firmware upload has got, in bytes of the firmware binary.
 */
public class FirmwarePosition {
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
