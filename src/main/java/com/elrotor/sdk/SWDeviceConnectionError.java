package com.elrotor.sdk;

public enum SWDeviceConnectionError {
    /** The phone or tablet has no Bluetooth LE. */
    NotSupportBLE4
}
