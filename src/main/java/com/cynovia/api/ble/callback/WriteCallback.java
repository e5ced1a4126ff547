package com.cynovia.api.ble.callback;

/**
 * Told when a queued write has been handed to the Bluetooth stack.
 */
public interface WriteCallback {
    void onWriteSent();
}
