/*
 * Runs Bluetooth LE equipment discovery through the shared DCEquipmentManager instance. stop()
 * does the main work: with Bluetooth off it only publishes supported equipment, and with Bluetooth
 * on it registers the callback, initializes the manager, reports a GPS-required progress step and
 * then calls stopScanning(). beginScan() only switches the listener to BTLE and halts the
 * manager's scan.
 */
package com.jalrilia.equipmentbranddomyos.ble.discovery;

import android.os.Handler;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.cynovia.domyos.DCEquipmentManager;
import com.jalrilia.trainingapps.equipment.helper.discovery.EquipmentDiscovery;

import unnamed.ConnectionSource;
import unnamed.DomyosEquipmentCallback;
import unnamed.DomyosStrings;
import unnamed.PlaylistTypeResolver;
import unnamed.ay;
import unnamed.ev1;

public final class DomyosDiscovery extends EquipmentDiscovery {
    public final DomyosEquipmentCallback callback;

    public DomyosDiscovery(FragmentActivity activity, DiscoveryListener2 equipmentDiscoveryListener) {
        ev1.g(equipmentDiscoveryListener, "equipmentDiscoveryListener");
        super(activity, equipmentDiscoveryListener);
        this.callback = new DomyosEquipmentCallback(this, equipmentDiscoveryListener);
    }

    @Override
    public final void stop() {
        boolean bluetoothEnabled = false;
        if (!getBluetoothAdapter().isEnabled()) {
            publishSupportedEquipment();
        } else {
            bluetoothEnabled = true;
            try {
                // The callback is set before initialize so that it is already in place for
                // anything the manager reports while initializing.
                DCEquipmentManager.getInstance().setCallBack(this.callback);
                DCEquipmentManager.getInstance().initialize(this.activity);
            } catch (Exception e) {
                String message = e.getMessage();
                ev1.d(message);
                Log.e("Error", message);
            }
            Log.e("KEVDOMYOS", PlaylistTypeResolver.t("Init is ").append(DCEquipmentManager.getInstance().getInitializationState()).toString());
        }
        if (!bluetoothEnabled) {
            return;
        }
        reportProgress(DomyosStrings.dialog_gps_required_title, DomyosStrings.dialog_gps_required_message);
        stopScanning();
    }

    @Override
    public final void beginScan() {
        this.listener.onTypeChanged(ConnectionSource.ConnectionType.BTLE);
        DCEquipmentManager.getInstance().stopScanEquipments();
    }

    public final void stopScanning() {
        this.listener.onTypeSelected(ConnectionSource.ConnectionType.BTLE);
        this.foundAddresses.clear();
        DCEquipmentManager.getInstance().stopScanEquipments();
        // The running scan is stopped and old addresses are cleared first, then the posted task
        // runs 1000 ms later on the current thread's looper.
        new Handler().postDelayed(new ay(14, this), 1000L);
    }
}
