/*
 * Feeds legacy LE scan results into a service's filtered device list, adding each device only when
 * it is not already present.
 */
package com.elrotor.sdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

class SWLeScanCallback implements BluetoothAdapter.LeScanCallback {
    final SWBLEService service;

    public SWLeScanCallback(SWBLEService service) {
        this.service = service;
    }

    @Override
    public void onLeScan(BluetoothDevice device, int i, byte[] bytes) {
        // 先前不存在
        if (service.mBluetoothDevices.indexOf(device) < 0) {
            service.mBluetoothDevices.add(device);
        }
    }
}
