package com.cynovia.domyos;

import com.cynovia.api.ble.callback.WriteCallback;

/**
 * Told when a write of a Domyos command packet has been handed to the Bluetooth stack.
 */
public interface DomyosWriteCallback extends WriteCallback {
}
