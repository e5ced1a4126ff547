/*
 * Drives discovery through callbacks from the SWBLEDeviceManager singleton. onReset() registers
 * this object and starts the service. stop() scans at once if the service is running; otherwise it
 * sets pendingStart, and onSWBLEServiceStart replays stop() once the service is up.
 * onSWDevicesListUpdate walks the manager's device list and reports each address once per scan.
 * start() stops the scan, unregisters this object and stops the service, so onReset() must run
 * again before the next scan.
 */
package com.jalrilia.trainingapps.equipment.helper.discovery;

import androidx.fragment.app.FragmentActivity;

import com.jalrilia.trainingapps.equipment.helper.FoundDevice;
import com.elrotor.sdk.ISWDeviceEvent;
import com.elrotor.sdk.SWBLEDeviceManager;
import com.elrotor.sdk.SWDevice;
import com.elrotor.sdk.SWDeviceConnectionError;

import java.util.ArrayList;

import unnamed.ConnectionSource;
import unnamed.DialogStrings;
import unnamed.Intrinsics;

/**
 * Discovers Valdavio equipment through the SWBLEDeviceManager singleton, whose service must be
 * running before a scan can start.
 */
public final class BLEValdavioDiscovery extends EquipmentDiscovery implements ISWDeviceEvent {
    /**
     * True while a stop() call waits for the service; cleared when the scan is started.
     */
    public boolean pendingStart;
    /**
     * Changed only by the service start and stop callbacks.
     */
    public boolean serviceRunning;

    public BLEValdavioDiscovery(FragmentActivity activity, EquipmentDiscovery.DiscoveryListener2 equipmentDiscoveryListener) {
        super(activity, equipmentDiscoveryListener);
        Intrinsics.g(equipmentDiscoveryListener, "equipmentDiscoveryListener");
    }

    @Override
    public final void beginScan() {
        this.listener.onTypeChanged(ConnectionSource.ConnectionType.BTLE);
        // Called on every invocation, whether or not a scan was started.
        SWBLEDeviceManager.getInstance().stopScanDevice();
    }

    @Override
    public final void onReset() {
        if (SWBLEDeviceManager.getInstance() != null) {
            // Registered before the service starts so that onSWBLEServiceStart reaches this
            // object.
            SWBLEDeviceManager.getInstance().addDeviceCallback(this);
            SWBLEDeviceManager.getInstance().startService(this.activity);
        }
    }

    @Override
    public final void onSWBLEServiceStart() {
        this.serviceRunning = true;
        if (this.pendingStart) {
            // Replays the deferred stop(), which now finds serviceRunning true and starts the
            // scan.
            stop();
        }
    }

    @Override
    public final void onSWBLEServiceStop() {
        // A later stop() defers again until the service restarts.
        this.serviceRunning = false;
    }

    @Override
    public final void onSWDeviceErrorOccurred(SWDeviceConnectionError swDeviceConnectionError) {
        Intrinsics.g(swDeviceConnectionError, "swDeviceConnectionError");
        swDeviceConnectionError.toString();
    }

    @Override
    public final void onSWDevicesConnected(SWDevice swDevice) {
        Intrinsics.g(swDevice, "swDevice");
        swDevice.getName();
        swDevice.getAddress();
    }

    @Override
    public final void onSWDevicesDisconnected(SWDevice swDevice) {
        Intrinsics.g(swDevice, "swDevice");
    }

    @Override
    public final void onSWDevicesListUpdate() {
        // The manager returns its whole device list on each update, so addresses already in
        // foundAddresses are skipped.
        for (SWDevice swDevice : SWBLEDeviceManager.getInstance().getDevices()) {
            swDevice.getName();
            swDevice.getAddress();
            String address = swDevice.getAddress();
            // Example: if device A appears in two updates, only the first one reports it; stop()
            // clears the list, so A is reported again in the next scan.
            if (!this.foundAddresses.contains(address)) {
                ArrayList<String> arrayList = this.foundAddresses;
                Intrinsics.f(address, "uniqueId");
                arrayList.add(address);
                String address2 = swDevice.getAddress();
                Intrinsics.f(address2, "swDevice.address");
                String name = swDevice.getName();
                Intrinsics.f(name, "swDevice.name");
                ConnectionSource.ConnectionType connectionType = ConnectionSource.ConnectionType.BTLE;
                int type = this.type;
                // The address serves both as the device address and as its unique id.
                this.listener.onDeviceFound(new FoundDevice(address2, name, connectionType, type, address));
            }
        }
    }

    @Override
    public final void start() {
        beginScan();
        if (SWBLEDeviceManager.getInstance() != null) {
            SWBLEDeviceManager.getInstance().removeDeviceCallback(this);
            SWBLEDeviceManager.getInstance().stopService();
        }
    }

    @Override
    public final void stop() {
        if (getBluetoothAdapter().isEnabled()) {
            // The scan is started once the Valdavio service is up
            if (!this.serviceRunning) {
                // No progress is shown and no scan starts until onSWBLEServiceStart calls stop()
                // again.
                this.pendingStart = true;
                return;
            }
            // Cleared so that a later service restart does not run stop() a second time.
            this.pendingStart = false;
            reportProgress(DialogStrings.dialog_gps_required_title, DialogStrings.dialog_gps_required_message);

            this.listener.onTypeSelected(ConnectionSource.ConnectionType.BTLE);
            this.foundAddresses.clear();
            SWBLEDeviceManager.getInstance().scanDevice();

            return;
        }
        // Bluetooth off: neither the scan nor the deferral happens.
        publishSupportedEquipment();
    }
}
