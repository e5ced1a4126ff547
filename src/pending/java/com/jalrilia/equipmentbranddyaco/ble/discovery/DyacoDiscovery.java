/*
 * Runs Bluetooth LE discovery for Dyaco equipment through one BleProtocol object kept in the
 * static BleProtocol.instance. With Bluetooth on, stop() creates or reuses that object, attaches
 * this class's callback, reports a GPS-required step and clears earlier results, then resets,
 * stops and restarts scanning in either timer mode or scanner mode. beginScan() only halts
 * whichever scan mode is active. protocol is assigned only inside stop(), so beginScan() needs
 * stop() to have run with Bluetooth on first.
 */
package com.jalrilia.equipmentbranddyaco.ble.discovery;

import androidx.core.app.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.jalrilia.trainingapps.equipment.helper.discovery.EquipmentDiscovery;

import java.util.Objects;
import java.util.Timer;

import unnamed.BleProtocol;
import unnamed.BleScanTimerTask;
import unnamed.ConnectionSource;
import unnamed.DyacoBleCallback;
import unnamed.DyacoStrings;
import unnamed.ev1;

public final class DyacoDiscovery extends EquipmentDiscovery {
    public final DyacoBleCallback bleCallback;
    public BleProtocol protocol;

    public DyacoDiscovery(FragmentActivity activity, DiscoveryListener2 equipmentDiscoveryListener) {
        ev1.g(equipmentDiscoveryListener, "equipmentDiscoveryListener");
        super(activity, equipmentDiscoveryListener);
        this.bleCallback = new DyacoBleCallback(this, equipmentDiscoveryListener);
    }

    @Override
    public final void stop() {
        boolean bluetoothEnabled = false;
        if (!getBluetoothAdapter().isEnabled()) {
            publishSupportedEquipment();
        } else {
            bluetoothEnabled = true;
            // The instance is created once and shared, so later discovery objects reuse the same
            // protocol.
            if (BleProtocol.instance == null) {
                ComponentActivity componentActivity = this.activity;
                BleProtocol.instance = new BleProtocol(componentActivity, false);
            }
            BleProtocol bleInstance = BleProtocol.instance;
            ev1.f(bleInstance, "getBleInstance(activity, 1, false, false)");
            this.protocol = bleInstance;
            DyacoBleCallback callback = this.bleCallback;
            // Assigning the callback replaces any earlier one, so only the most recent discovery
            // object receives its events.
            bleInstance.callback = callback;
        }
        if (!bluetoothEnabled) {
            return;
        }
        reportProgress(DyacoStrings.dialog_gps_required_title, DyacoStrings.dialog_gps_required_message);
        this.listener.onTypeSelected(ConnectionSource.ConnectionType.BTLE);
        this.foundAddresses.clear();
        BleProtocol protocolForLog = this.protocol;
        if (protocolForLog == null) {
            ev1.m("soleProtocol");
            throw null;
        }
        Objects.toString(protocolForLog);
        BleProtocol protocolToReset = this.protocol;
        if (protocolToReset == null) {
            ev1.m("soleProtocol");
            throw null;
        }
        boolean timerMode = protocolToReset.timerScanMode;
        boolean scannerReady = true;
        // For scannerType, 0 makes throw null raise a NullPointerException, 1 uses scanner, and
        // any other value skips both.
        if (!timerMode) {
            int scannerType = protocolToReset.scannerType;
            if (scannerType == 0) {
                protocolToReset.getClass();
                throw null;
            }
            if (scannerType != 1 || protocolToReset.scanner.state != 17) {
                scannerReady = false;
            }
        }
        // The reset runs in timer mode, or in scanner mode when scannerType is 1 and scanner.state
        // is 17; in every other case the protocol is left as it is.
        if (timerMode || scannerReady) {
            protocolToReset.reset();
        }
        BleProtocol protocolToStop = this.protocol;
        if (protocolToStop == null) {
            ev1.m("soleProtocol");
            throw null;
        }
        if (protocolToStop.timerScanMode) {
            protocolToStop.stopTimerScan();
        } else {
            int scannerType = protocolToStop.scannerType;
            if (scannerType == 0) {
                protocolToStop.getClass();
                throw null;
            }
            if (scannerType == 1) {
                protocolToStop.scanner.stopScan();
            }
        }
        BleProtocol protocolToScan = this.protocol;
        if (protocolToScan == null) {
            ev1.m("soleProtocol");
            throw null;
        }
        if (protocolToScan.timerScanMode) {
            // Cancels any timer that is already running so that only one BleScanTimerTask schedule
            // is live, and scanTick starts again at 0.
            protocolToScan.stopTimerScan();
            protocolToScan.scanTick = 0;
            Timer timer = new Timer();
            protocolToScan.scanTimer = timer;
            // The first run comes after 1000 ms and then repeats every 500 ms, giving ticks at 1.0
            // s, 1.5 s, 2.0 s and so on.
            timer.schedule(new BleScanTimerTask(protocolToScan), 1000L, 500L);
            return;
        }
        int scannerType = protocolToScan.scannerType;
        if (scannerType == 0) {
            protocolToScan.getClass();
            throw null;
        }
        // In scanner mode only type 1 starts a scan, called with 1000 and false; other non-zero
        // types start nothing.
        if (scannerType == 1) {
            protocolToScan.scanner.startScan(1000, false);
        }
    }

    @Override
    public final void beginScan() {
        this.listener.onTypeChanged(ConnectionSource.ConnectionType.BTLE);
        BleProtocol bleProtocol = this.protocol;
        // This is null when stop() never reached its Bluetooth-on branch, and throw null then
        // raises a NullPointerException.
        if (bleProtocol == null) {
            ev1.m("soleProtocol");
            throw null;
        }
        // Timer mode stops through stopTimerScan and returns, so the scanner branch below is
        // skipped.
        if (bleProtocol.timerScanMode) {
            bleProtocol.stopTimerScan();
            return;
        }
        int scannerType = bleProtocol.scannerType;
        if (scannerType == 0) {
            bleProtocol.getClass();
            throw null;
        }
        if (scannerType == 1) {
            bleProtocol.scanner.stopScan();
        }
    }
}
