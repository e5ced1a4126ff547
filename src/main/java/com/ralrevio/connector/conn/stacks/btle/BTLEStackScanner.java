/*
 * Runs Bluetooth LE scans and turns each accepted advertisement into a discovery callback on a
 * Parent, which supplies the Context and receives the name, device, RSSI, sensor type and optional
 * advertising data. The create factory always builds the Sdk23 variant. Sdk21 and Sdk18 implement
 * the same startDiscovery/stopDiscovery pair, the first with the BluetoothLeScanner API and the
 * second with BluetoothAdapter.startLeScan. Each variant keeps its scan callback in a field, so
 * stopDiscovery can hand back the same instance that startDiscovery registered. When advertised
 * service UUIDs give no sensor type, the scanner falls back to onScanResultNameOnly, which
 * classifies the device by its name alone.
 */
package com.ralrevio.connector.conn.stacks.btle;

import android.Manifest;
import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Build;
import android.os.ParcelUuid;

import com.ralrevio.common.android.BTAdapter;
import com.ralrevio.common.android.PermissionChecker;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.HardwareConnectorTypes.SensorType;
import com.ralrevio.connector.conn.connections.params.ProductType;
import com.ralrevio.connector.conn.devices.btle.BTLEStrings;
import com.ralrevio.connector.listeners.discovery.DiscoveryResult.DiscoveryResultCode;
import com.ralrevio.connector.util.btle.BTLEChecker;

import java.util.ArrayList;
import java.util.List;

public abstract class BTLEStackScanner {

    /**
     * Receives discoveries; Sdk23 also reads getContext on each startDiscovery for its permission
     * and location checks.
     */
    public static interface Parent {

        public Context getContext();

        /**
         * Called once per accepted advertisement, so the same device is reported many times while
         * a scan runs; advData is null for name-only matches or when the record had no raw bytes.
         */
        public void onDiscoveryResult(String name, BluetoothDevice device, int rssi, SensorType sensorType,
                BTLEAdvData advData);

    }

    private final Parent parent;

    /**
     * Private, so instances come only from create or from the nested subclasses.
     */
    private BTLEStackScanner(Parent parent) {
        this.parent = parent;
    }

    /**
     * Returns the Sdk23 scanner whatever the running platform level is.
     */
    public static BTLEStackScanner create(Parent parent) {
        return new Sdk23(parent);
    }

    /**
     * Fallback when service UUIDs are absent or unrecognised: ProductType.fromName maps the name
     * to a product, and a result is reported only if that product has a non-null sensor type,
     * always with null advData. A name that matches nothing is dropped without a log entry.
     */
    public static void onScanResultNameOnly(Parent parent, BluetoothDevice device, String name, int rssi) {
        ProductType productType = ProductType.fromName(name);
        if (productType != null) {
            SensorType sensorType = productType.getSensorType();
            if (sensorType != null) {
                parent.onDiscoveryResult(name, device, rssi, sensorType, null);
            }
        }
    }

    /**
     * Returns SUCCESS when a scan request was accepted, otherwise a code giving the reason.
     */
    public abstract DiscoveryResultCode startDiscovery();

    public abstract void stopDiscovery();

    public Parent getParent() {
        return parent;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static class Sdk23 extends BTLEStackScanner {

        private static final Logger L = new Logger("BTLEStackScanner.Sdk23");

        private Sdk23(Parent parent) {
            super(parent);
        }

        @Override
        public DiscoveryResultCode startDiscovery() {
            L.i("startDiscovery");

            // A missing adapter and a switched-off adapter both give HARDWARE_NOT_ENABLED, so the
            // caller can't tell them apart from the code alone.
            final BTAdapter adapter = BTAdapter.getDefaultAdapter();
            if (adapter == null) {
                L.e("startDiscovery no adapter");
                return DiscoveryResultCode.HARDWARE_NOT_ENABLED;
            }
            if (!adapter.isEnabled()) {
                L.w("startDiscovery not enabled");
                return DiscoveryResultCode.HARDWARE_NOT_ENABLED;
            }
            final Context context = getParent().getContext();
            // Either location permission is enough; without one, LE scans on this platform level
            // deliver no results, so the scan is refused up front.
            if (!PermissionChecker.hasAny(context, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION)) {
                L.e("startDiscovery insufficient permissions");
                return DiscoveryResultCode.INSUFFICIENT_PERMISSIONS;
            }

            // Checked after the permission, so a missing permission is the reason reported first.
            if (!BTLEChecker.isLocationServiceForBtleOk(context)) {
                L.e("startDiscovery location services disabled");
                return DiscoveryResultCode.LOCATION_SERVICES_DISABLED;
            }

            // Balanced mode is the only setting changed from the builder defaults, so callbackType
            // stays CALLBACK_TYPE_ALL_MATCHES, which onScanResult relies on.
            final ScanSettings.Builder builder = new ScanSettings.Builder();
            builder.setScanMode(ScanSettings.SCAN_MODE_BALANCED);
            final ScanSettings settings = builder.build();

            // An empty filter list means no filtering: every advertisement reaches mScanCallback,
            // and classification happens in onScanResult.
            final List<ScanFilter> filters = new ArrayList<>();

            // getBluetoothLeScanner returns null when the adapter is not on, for example if
            // Bluetooth was switched off after the isEnabled check.
            final BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
            if (scanner == null) {
                L.e("startDiscovery no scanner");
                return DiscoveryResultCode.FAILED;
            }

            // Any exception from startScan becomes FAILED and does not reach the caller.
            try {
                // SUCCESS only means the request was accepted; later failures arrive
                // asynchronously through onScanFailed.
                scanner.startScan(filters, settings, mScanCallback);
                return DiscoveryResultCode.SUCCESS;
            } catch (Exception e) {
                L.e("startDiscovery Exception", e);
                e.printStackTrace();
                return DiscoveryResultCode.FAILED;
            }
        }

        /**
         * A missing adapter or scanner ends the call after logging. stopScan must receive the same
         * mScanCallback instance that startScan registered, or the scan keeps running.
         */
        @Override
        public void stopDiscovery() {
            final BTAdapter adapter = BTAdapter.getDefaultAdapter();
            if (adapter == null) {
                L.e("stopDiscovery no adapter");
                return;
            }

            L.i("stopDiscovery");
            final BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
            if (scanner == null) {
                L.e("stopDiscovery no scanner");
                return;
            }
            try {
                scanner.stopScan(mScanCallback);
            } catch (Exception e) {
                L.e("stopDiscovery Exception", e);
                e.printStackTrace();
                return;
            }
        }

        /**
         * One callback instance for the life of this object, shared by startScan and stopScan so
         * that stopDiscovery stops the scan it started.
         */
        private final ScanCallback mScanCallback = new ScanCallback() {

            @Override
            public void onScanFailed(int errorCode) {
                // ALREADY_STARTED is handled by a stop followed by a fresh start with the same
                // callback, and the result code of that restart is ignored. Any other error is
                // only logged, and the scan stays stopped.
                if (errorCode == SCAN_FAILED_ALREADY_STARTED) {
                    L.i("onScanFailed", BTLEStrings.scanCallbackErrorCode(errorCode), "restarting");
                    stopDiscovery();
                    startDiscovery();
                } else {
                    L.e("onScanFailed", BTLEStrings.scanCallbackErrorCode(errorCode));
                }
            }

            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                // Each missing piece drops the advertisement; a missing name is dropped silently,
                // because both classification paths need it.
                if (result == null) {
                    L.e("onScanResult result null");
                    return;
                }

                final ScanRecord scanRecord = result.getScanRecord();
                if (scanRecord == null) {
                    L.e("onScanResult scanRecord null", result);
                    return;
                }

                final String name = scanRecord.getDeviceName();
                if (name == null) {
                    return;
                }
                
                final BluetoothDevice device = result.getDevice();
                if (device == null) {
                    L.e("onScanResult Device null", result);
                    return;
                }
                final int rssi = result.getRssi();

                // A sensor type comes first from the advertised service UUIDs. If they are missing
                // or map to nothing, the name-based fallback runs instead, and it never passes
                // advData.
                final List<ParcelUuid> serviceUuids = scanRecord.getServiceUuids();
                if (serviceUuids == null) {
                    L.v("onScanResult ServiceUuids null", result);
                    onScanResultNameOnly(getParent(), device, name, rssi);
                    return;
                }

                final SensorType sensorType = BTLEScanRecord.getSensorTypeFromServiceUuids(serviceUuids);
                if (sensorType == null) {
                    onScanResultNameOnly(getParent(), device, name, rssi);
                    return;
                }

                // Advertising data is decoded only after a sensor type is known, because the
                // decoder takes that type; a record without raw bytes is still reported, with null
                // advData.
                final byte[] scanRecordBytes = scanRecord.getBytes();
                final BTLEAdvData advData = scanRecordBytes != null ?
                        BTLEScanRecord.getAdvDataFromScanRecord(sensorType, scanRecordBytes) : null;
                
                // With the default settings only ALL_MATCHES arrives; any other callback type is
                // logged and the result is dropped.
                if (callbackType == ScanSettings.CALLBACK_TYPE_ALL_MATCHES) {
                    L.v("onScanResult ALL_MATCHES", name, rssi);
                    getParent().onDiscoveryResult(name, device, rssi, sensorType, advData);
                } else {
                    L.e("onScanResult unexpected callbackType", callbackType);
                }
            }

        };
    }

    /**
     * Same flow as Sdk23, except that no location permission or location service check runs before
     * scanning, and a missing device name is logged instead of ignored.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static class Sdk21 extends BTLEStackScanner {

        private static final Logger L = new Logger("BTLEStackScanner.Sdk21");

        private Sdk21(Parent parent) {
            super(parent);
        }

        @Override
        public DiscoveryResultCode startDiscovery() {
            L.i("startDiscovery");

            final BTAdapter adapter = BTAdapter.getDefaultAdapter();
            if (adapter == null) {
                L.e("startDiscovery no adapter");
                return DiscoveryResultCode.HARDWARE_NOT_ENABLED;
            }
            if (!adapter.isEnabled()) {
                L.w("startDiscovery not enabled");
                return DiscoveryResultCode.HARDWARE_NOT_ENABLED;
            }

            final ScanSettings.Builder builder = new ScanSettings.Builder();
            builder.setScanMode(ScanSettings.SCAN_MODE_BALANCED);
            final ScanSettings settings = builder.build();

            final List<ScanFilter> filters = new ArrayList<>();

            final BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
            if (scanner == null) {
                L.e("startDiscovery no scanner");
                return DiscoveryResultCode.FAILED;
            }

            try {
                scanner.startScan(filters, settings, mScanCallback);
                return DiscoveryResultCode.SUCCESS;
            } catch (Exception e) {
                L.e("startDiscovery Exception", e);
                e.printStackTrace();
                return DiscoveryResultCode.FAILED;
            }
        }

        @Override
        public void stopDiscovery() {
            final BTAdapter adapter = BTAdapter.getDefaultAdapter();
            if (adapter == null) {
                L.e("stopDiscovery no adapter");
                return;
            }

            L.i("stopDiscovery");
            final BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
            if (scanner == null) {
                L.e("stopDiscovery no scanner");
                return;
            }
            try {
                scanner.stopScan(mScanCallback);
            } catch (Exception e) {
                L.e("stopDiscovery Exception", e);
                e.printStackTrace();
                return;
            }
        }

        private final ScanCallback mScanCallback = new ScanCallback() {

            @Override
            public void onScanFailed(int errorCode) {
                if (errorCode == SCAN_FAILED_ALREADY_STARTED) {
                    L.i("onScanFailed", BTLEStrings.scanCallbackErrorCode(errorCode), "restarting");
                    stopDiscovery();
                    startDiscovery();
                } else {
                    L.e("onScanFailed", BTLEStrings.scanCallbackErrorCode(errorCode));
                }
            }

            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                if (result == null) {
                    L.e("onScanResult result null");
                    return;
                }

                final ScanRecord scanRecord = result.getScanRecord();
                if (scanRecord == null) {
                    L.e("onScanResult scanRecord null", result);
                    return;
                }

                final String name = scanRecord.getDeviceName();
                if (name == null) {
                    L.e("onScanResult Name null", result);
                    return;
                }

                final BluetoothDevice device = result.getDevice();
                if (device == null) {
                    L.e("onScanResult Device null", result);
                    return;
                }
                final int rssi = result.getRssi();

                final List<ParcelUuid> serviceUuids = scanRecord.getServiceUuids();
                if (serviceUuids == null) {
                    L.v("onScanResult ServiceUuids null", result);
                    onScanResultNameOnly(getParent(), device, name, rssi);
                    return;
                }

                final SensorType sensorType = BTLEScanRecord.getSensorTypeFromServiceUuids(serviceUuids);
                if (sensorType == null) {
                    onScanResultNameOnly(getParent(), device, name, rssi);
                    return;
                }

                final byte[] scanRecordBytes = scanRecord.getBytes();
                final BTLEAdvData advData = scanRecordBytes != null ?
                        BTLEScanRecord.getAdvDataFromScanRecord(sensorType, scanRecordBytes) : null;

                if (callbackType == ScanSettings.CALLBACK_TYPE_ALL_MATCHES) {
                    L.v("onScanResult ALL_MATCHES", name, rssi);
                    getParent().onDiscoveryResult(name, device, rssi, sensorType, advData);
                } else {
                    L.e("onScanResult unexpected callbackType", callbackType);
                }
            }

        };
    }

    /**
     * Uses the BluetoothAdapter.startLeScan callback API. The raw record bytes are classified
     * directly, there is no name-only fallback, and the name comes from the BluetoothDevice rather
     * than the advertisement.
     */
    public static class Sdk18 extends BTLEStackScanner {

        private static final Logger L = new Logger("BTLEStackScanner.Sdk18");

        private Sdk18(Parent parent) {
            super(parent);
        }

        @Override
        public DiscoveryResultCode startDiscovery() {
            final BTAdapter adapter = BTAdapter.getDefaultAdapter();
            if (adapter == null) {
                L.e("startDiscovery no adapter");
                return DiscoveryResultCode.HARDWARE_NOT_ENABLED;
            }
            if (!adapter.isEnabled()) {
                L.w("startDiscovery not enabled");
                return DiscoveryResultCode.HARDWARE_NOT_ENABLED;
            }

            // startLeScan reports failure as a false return, not as an exception or a later
            // callback.
            if (adapter.startLeScan(mLeScanCallback)) {
                L.i("startDiscovery startLeScan OK");
                return DiscoveryResultCode.SUCCESS;
            } else {
                L.e("startDiscovery startLeScan FAILED");
                return DiscoveryResultCode.FAILED;
            }
        }

        @Override
        public void stopDiscovery() {
            final BTAdapter adapter = BTAdapter.getDefaultAdapter();
            if (adapter == null) {
                L.e("stopDiscovery no adapter");
                return;
            }

            L.i("stopDiscovery");
            // Must be passed the same mLeScanCallback instance that was given to startLeScan.
            adapter.stopLeScan(mLeScanCallback);
        }

        private final BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {

            @Override
            public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                // An advertisement that yields no sensor type is dropped without logging; advData
                // is decoded before the name check, so an unnamed device is decoded and then
                // discarded.
                final SensorType sensorType = BTLEScanRecord.getSensorTypeFromScanRecord(scanRecord);

                if (sensorType != null) {
                    final BTLEAdvData advData = BTLEScanRecord.getAdvDataFromScanRecord(sensorType, scanRecord);

                    final String name = device.getName();
                    if (name == null) {
                        L.e("onLeScan no name");
                    } else {
                        L.v("onLeScan", name, rssi);
                        getParent().onDiscoveryResult(name, device, rssi, sensorType, advData);
                    }
                }
            }
        };
    }

}
