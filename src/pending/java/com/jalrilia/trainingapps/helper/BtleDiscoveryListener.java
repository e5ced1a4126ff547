/*
 * Filters Bluetooth LE devices found by the hardware connector and reports those whose product id
 * is among the discovery's searched equipment types. onDeviceDiscovered skips two name prefixes,
 * then walks the ProductMapping entries to pick a product id. It takes the Bluetooth address from
 * the serialized connection parameters and checks the id against equipmentTypes. It then builds a
 * FoundDevice with a sensor kind and passes it to the listener. The shared foundAddresses2 list
 * stops an address being reported twice in one scan.
 */
package com.jalrilia.trainingapps.helper;

import com.jalrilia.trainingapps.equipment.helper.FoundDevice;
import com.jalrilia.trainingapps.equipment.helper.discovery.EquipmentDiscovery;
import com.ralrevio.connector.conn.connections.params.ConnectionParams;
import com.ralrevio.connector.conn.connections.params.ProductType;
import com.ralrevio.connector.listeners.discovery.DiscoveryListener;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ConnectionSource;
import unnamed.Intrinsics;
import unnamed.ProductMapping;
import unnamed.SensorCatalog;
import unnamed.StringMatcher;
import unnamed.StringUtils;

public final class BtleDiscoveryListener implements DiscoveryListener {
    public final AdditionalsSensorDiscovery discovery;
    public final EquipmentDiscovery.DiscoveryListener2 listener;

    @Override
    public void onDeviceDiscovered(ConnectionParams conParams) {
        Intrinsics.g(conParams, "conParams");
        conParams.getName();
        String name = conParams.getName();
        Intrinsics.f(name, "conParams.name");
        // Names for which e0 returns true with either prefix are dropped here and never reported.
        if (!StringUtils.e0(name, "TMS10-", false) && !StringUtils.e0(name, "BTWIN SPD-", false)) {
            int productId = -1;
            // The address stays empty when the JSON lacks a bluetoothDevice key, so all such
            // devices share the empty address and only the first one that passes is reported in a
            // scan.
            String bluetoothDevice = "";
            ProductMapping.ProductEntry[] entries = ProductMapping.ProductEntry.values();
            boolean matched = false;
            boolean searched = false;

            // An entry matches when g0 finds "KICKR" and the entry is WAHOO_KICKR, or when the
            // sensor types are equal. matched is overwritten each pass; searched is set only
            // when a matching entry's id is one of the searched equipment types.
            for (ProductMapping.ProductEntry entry : entries) {
                String currentName = conParams.getName();
                Intrinsics.f(currentName, "conParams.name");
                if (!(StringMatcher.g0(currentName, "KICKR", false) && entry.productType == ProductType.WAHOO_KICKR || entry.sensorType == conParams.getSensorType())) {
                    matched = false;
                } else {
                    matched = true;
                }
                if (matched) {
                    productId = entry.id;
                    JSONObject jsonObject;
                    try {
                        // A parse failure is only printed; bluetoothDevice keeps its earlier value
                        // and the loop continues with this entry's productId.
                        String param = conParams.serialize();
                        jsonObject = new JSONObject(param);
                        if (jsonObject.has("bluetoothDevice")) {
                            String address = jsonObject.getString("bluetoothDevice");
                            Intrinsics.f(address, "jSONObject.getString(\"bluetoothDevice\")");
                            bluetoothDevice = address;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Stop at the first matching entry whose id is one of the searched equipment types
                    Arrays.sort(this.discovery.equipmentTypes);
                    if (Arrays.binarySearch(this.discovery.equipmentTypes, productId) >= 0) {
                        searched = true;
                        break;
                    }
                }
            }
            // Reporting needs a searched match, an address new for this scan and a BLE network
            // type; the address is recorded only when all three hold, so a non-BLE device is
            // re-examined each time it is discovered.
            if (searched && !this.discovery.foundAddresses2.contains(bluetoothDevice)) {
                if (conParams.getNetworkType().isBtle()) {
                    this.discovery.foundAddresses2.add(bluetoothDevice);
                    String params = conParams.serialize();
                    // A null serialization becomes an empty string so FoundDevice gets a non-null
                    // parameter string on this path.
                    if (params == null) {
                        params = "";
                    }
                    String deviceName = conParams.getName();
                    Intrinsics.f(deviceName, "conParams.name");
                    ConnectionSource.ConnectionType connectionType = ConnectionSource.ConnectionType.BTLE;
                    FoundDevice foundDevice = new FoundDevice(params, deviceName, connectionType, productId, bluetoothDevice);
                    // Heart rate, power and footpod each map to their own kind; speed, cadence,
                    // speed-cadence and any other sensor type all become CADENCE.
                    switch (conParams.getSensorType()) {
                        case HEARTRATE:
                            foundDevice.sensorType = SensorCatalog.SensorKind.HEARTRATE;
                            break;
                        case BIKE_POWER:
                            foundDevice.sensorType = SensorCatalog.SensorKind.POWER;
                            break;
                        case BIKE_SPEED:
                            foundDevice.sensorType = SensorCatalog.SensorKind.CADENCE;
                            break;
                        case BIKE_CADENCE:
                            foundDevice.sensorType = SensorCatalog.SensorKind.CADENCE;
                            break;
                        case BIKE_SPEED_CADENCE:
                            foundDevice.sensorType = SensorCatalog.SensorKind.CADENCE;
                            break;
                        case FOOTPOD:
                            foundDevice.sensorType = SensorCatalog.SensorKind.FOOTPOD;
                            break;
                        default:
                            foundDevice.sensorType = SensorCatalog.SensorKind.CADENCE;
                            break;
                    }
                    this.listener.onDeviceFound(foundDevice);
                }
            }
        }
    }

    @Override
    public void onDiscoveredDeviceRssiChanged(ConnectionParams arg0, int arg1) {
        Intrinsics.g(arg0, "arg0");
    }

    @Override
    public void onDiscoveredDeviceLost(ConnectionParams arg0) {
        Intrinsics.g(arg0, "arg0");
    }

    public BtleDiscoveryListener(EquipmentDiscovery.DiscoveryListener2 listener, AdditionalsSensorDiscovery discovery) {
        this.discovery = discovery;
        this.listener = listener;
    }
}
