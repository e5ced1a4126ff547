/*
 * Runs equipment discovery through a QZ device. stop() starts the scan: if the Bluetooth adapter
 * is enabled, it creates and initialises a QZ instance, reports progress, selects BTLE, clears the
 * found addresses and schedules a DiscoveryRunnable every second on a one-thread scheduler.
 * beginScan() cancels that scheduled task. The two methods share discoveryTask, so beginScan()
 * cancels the task that stop() last stored.
 */
package com.jalrilia.equipmentbrandqz.discovery;

import androidx.fragment.app.FragmentActivity;

import com.jalrilia.trainingapps.equipment.helper.discovery.EquipmentDiscovery;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.cagnulein.qzlib_testapp.QZ;

import unnamed.ConnectionSource;
import unnamed.DiscoveryRunnable;
import unnamed.Intrinsics;
import unnamed.ResStrings;

public final class QZDiscovery extends EquipmentDiscovery {
    public QZDiscovery(FragmentActivity activity, EquipmentDiscovery.DiscoveryListener2 equipmentDiscoveryListener) {
        super(activity, equipmentDiscoveryListener);

        Intrinsics.g(equipmentDiscoveryListener, "equipmentDiscoveryListener");
    }

    @Override
    public final void stop() {
        // Starts true and is cleared only when Bluetooth is disabled; it decides whether the scan
        // setup below runs.
        boolean isConnected = true;

        // With the adapter disabled, the supported equipment list is published instead and no QZ
        // instance is created, so qzDevice keeps its earlier value.
        if (this.getBluetoothAdapter().isEnabled() == false) {
            this.publishSupportedEquipment();
            isConnected = false;
        } else {
            // A new QZ is created and initialised on every call made while Bluetooth is enabled,
            // replacing any earlier instance.
            this.qzDevice = new QZ();
            this.qzDevice.initQZ();
        }

        if (isConnected == false) {
            return;
        }

        this.reportProgress(ResStrings.dialog_gps_required_title, ResStrings.dialog_gps_required_message);
        this.listener.onTypeSelected(ConnectionSource.ConnectionType.BTLE);
        // The found addresses are cleared before the task is scheduled, so each scan starts from
        // an empty collection.
        this.foundAddresses.clear();
        // The first run has no delay and later runs follow every second; the future is kept so
        // beginScan() can cancel it.
        this.discoveryTask = this.scheduler.scheduleAtFixedRate(new DiscoveryRunnable(17, this), 0L, 1L, TimeUnit.SECONDS);
    }

    @Override
    public final void beginScan() {

        // The null check makes repeated calls harmless. cancel(true) may interrupt a run in
        // progress, and clearing the field records that no task is scheduled.
        if (this.discoveryTask != null) {
            this.discoveryTask.cancel(true);
            this.discoveryTask = null;
        }
    }

    public ScheduledFuture<?> discoveryTask;

    public QZ qzDevice;

    /**
     * Single worker thread, created with each instance, that executes the periodic discovery task.
     */
    public final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
}
