/*
 * Runs Bluetooth LE discovery for equipment that advertises one fixed service UUID. beginScan
 * stops a scan still running on the previous FtmsClient and creates a new client wired to a
 * BluetoothDiscoveryCallback. If the adapter is enabled, it then notifies the listener, clears the
 * found addresses and starts a filtered scan. cancelScan reports the stop and halts the current
 * client's scan. The scanning flag and the scanner field link the two methods and decide which
 * stop calls take place.
 */
package unnamed;

import android.app.Activity;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.ParcelUuid;
import android.widget.Toast;

import com.jalrilia.equipment.Equipment2;
import com.jalrilia.equipment.EquipmentDiscovery;

import java.util.ArrayList;

public final class PafersBleDiscovery extends EquipmentDiscovery {
    /**
     * beginScan sets this when it starts a scan and clears it after stopping a previous one.
     */
    public boolean scanning;
    public FtmsClient scanner;

    @Override
    public final void beginScan() {
        AppLogger.Logger3 logger3 = AppLogger.logger;
        logger3.tag("PafersDiscovery");
        logger3.debug("PAFERS.initForDiscovery");
        Context context = this.context;
        // Null check on the context; the cast to Activity below throws ClassCastException unless
        // the context is an Activity.
        context.getClass();
        FtmsClient previous = this.scanner;
        // The old client's scan is stopped before that client is replaced, so its callback stops
        // getting results.
        if (previous != null && this.scanning) {
            BluetoothLeScanner previousScanner = previous.adapter.getBluetoothLeScanner();
            if (previousScanner != null) {
                previousScanner.stopScan(previous.scanCallback);
            }
            this.scanning = false;
        }
        FtmsClient locator = new FtmsClient((Activity) context, new BluetoothDiscoveryCallback(this));
        this.scanner = locator;
        locator.initialize();
        // With Bluetooth off, permissions are requested and no scan starts; the new client is
        // still kept in scanner.
        if (!this.getBluetoothAdapter().isEnabled()) {
            requestPermissions();
            logger3.tag("PafersDiscovery");
            logger3.debug("!init");
            return;
        }
        this.stopScan3();
        logger3.tag("PafersDiscovery");
        logger3.debug("PAFERS.doDiscovery");
        if (this.scanner == null) {
            Toast.makeText(context, "Error: could not discover Bluetooth Smart devices", 0).show();
            return;
        }
        // The listener is told first and the address set is emptied, so the new scan begins with
        // no recorded devices.
        this.listener.onDiscoveryStarted();
        this.foundAddresses.clear();
        this.scanning = true;
        FtmsClient deviceCharacteristics = this.scanner;
        deviceCharacteristics.getClass();
        ScanSettings scanSettingsBuild = new ScanSettings.Builder().build();
        // This filter limits results to devices that advertise this service UUID.
        ScanFilter serviceFilter = new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString("72d70001-501f-46f7-95f9-23846ee1aba3")).build();
        // The filter goes into the client's own list, and that list is what startScan receives.
        ArrayList serviceUuids = deviceCharacteristics.scanFilters;
        serviceUuids.add(serviceFilter);
        BluetoothLeScanner leScanner = deviceCharacteristics.adapter.getBluetoothLeScanner();
        ScanCallback callback = deviceCharacteristics.scanCallback;
        leScanner.startScan(serviceUuids, scanSettingsBuild, callback);
    }

    @Override
    public final void cancelScan() {
        AppLogger.Logger3 logger3 = AppLogger.logger;
        logger3.tag("PafersDiscovery");
        logger3.info("PAFERS.stopDiscovery");
        // The listener is notified even when no scan is running.
        this.listener.onDiscoveryStopped(Equipment2.Manufacturer2.BTLE);
        FtmsClient fitboltCharacteristicUUIDs = this.scanner;
        // Only a client that is actually scanning gets a stopScan call; the scanning flag is not
        // reset here.
        if (fitboltCharacteristicUUIDs != null && this.scanning) {
            BluetoothLeScanner leScanner = fitboltCharacteristicUUIDs.adapter.getBluetoothLeScanner();
            ScanCallback callback = fitboltCharacteristicUUIDs.scanCallback;
            leScanner.stopScan(callback);
        }
    }

    public PafersBleDiscovery(Context context, EquipmentDiscovery.DiscoveryListener2 discoveryListener2) {
        super(context, discoveryListener2);
    }
}
