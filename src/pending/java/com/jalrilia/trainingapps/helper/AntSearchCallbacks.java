/*
 * Receives ANT+ multi-device search events and turns each found device into a FoundDevice for the
 * discovery listener. onDeviceFound records the ANT device number in the shared
 * AdditionalsSensorDiscovery list. It looks up the ANT device type in the AntDeviceMapping entries
 * to get a product id and sensor kind, then forwards the result. onSearchStopped handles two
 * failure codes by notifying the listener and closing the ANT+ search through the same discovery
 * object.
 */
package com.jalrilia.trainingapps.helper;

import android.util.Log;

import com.dsi.ant.plugins.antplus.pcc.MultiDeviceSearch;
import com.dsi.ant.plugins.antplus.pcc.defines.DeviceType;
import com.dsi.ant.plugins.antplus.pcc.defines.RequestAccessResult;
import com.dsi.ant.plugins.antplus.pccbase.AntPluginPcc;
import com.jalrilia.trainingapps.equipment.helper.FoundDevice;
import com.jalrilia.trainingapps.equipment.helper.discovery.EquipmentDiscovery;

import java.util.Objects;

import unnamed.AntDeviceMapping;
import unnamed.ConnectionSource;
import unnamed.Intrinsics;
import unnamed.SensorCatalog;

public final class AntSearchCallbacks implements MultiDeviceSearch.SearchCallbacks {
    public final AdditionalsSensorDiscovery discovery;
    public final EquipmentDiscovery.DiscoveryListener2 listener;

    @Override
    public void onSearchStarted(MultiDeviceSearch.RssiSupport arg0) {
    }

    @Override
    public void onDeviceFound(com.dsi.ant.plugins.antplus.pccbase.MultiDeviceSearch.MultiDeviceSearchResult deviceFound) {
        Intrinsics.d(deviceFound);
        deviceFound.getDeviceDisplayName();
        Objects.toString(deviceFound.getAntDeviceType());
        deviceFound.getAntDeviceNumber();
        this.discovery.foundAntNumbers.add(deviceFound.getAntDeviceNumber());
        // These defaults remain when no mapping entry has this ANT type: the id passed on is -1
        // and sensorType is left as FoundDevice sets it.
        SensorCatalog.SensorKind sensorKind = null;
        int deviceId = -1;
        AntDeviceMapping.AntDeviceEntry[] entries = AntDeviceMapping.AntDeviceEntry.values();
        int count = entries.length;

        // Entries are scanned in enum order and the first one with an equal ANT type wins, so if
        // two entries share a type the earlier one decides the id and kind.
        for (int index = 0; index < count; ++index) {
            AntDeviceMapping.AntDeviceEntry entry = entries[index];
            if (deviceFound.getAntDeviceType() == entry.antDeviceType) {
                deviceId = entry.id;
                sensorKind = entry.sensorKind;
                break;
            }
        }

        // The ANT device number fills both the first FoundDevice argument and the address, so
        // device number 12345 appears as "12345" in both.
        String valueOf = String.valueOf(deviceFound.getAntDeviceNumber());
        String typeName = deviceFound.getAntDeviceType().toString();
        Intrinsics.f(typeName, "deviceFound.antDeviceType.toString()");
        ConnectionSource.ConnectionType connectionType = ConnectionSource.ConnectionType.ANTPLUS;
        String address = String.valueOf(deviceFound.getAntDeviceNumber());
        FoundDevice foundDevice = new FoundDevice(valueOf, typeName, connectionType, deviceId, address);
        if (sensorKind != null) {
            // A bike-cadence device is always labelled CADENCE, overriding its mapping entry's
            // kind, but only when some entry matched at all.
            if (deviceFound.getAntDeviceType() == DeviceType.BIKE_CADENCE) {
                sensorKind = SensorCatalog.SensorKind.CADENCE;
            }

            foundDevice.sensorType = sensorKind;
        }

        this.listener.onDeviceFound(foundDevice);
    }

    @Override
    public void onSearchStopped(RequestAccessResult resultCode) {
        Objects.toString(resultCode);
        if (resultCode != null) {
            // A null code and every code other than the two handled below are ignored, with no
            // finished event sent.
            switch (resultCode) {
                case ADAPTER_NOT_DETECTED:
                    Log.e("JDOE", "ADAPTER_NOT_DETECTED");
                    this.listener.onScanFinished();
                    this.discovery.stopAntSearch();
                    break;
                case DEPENDENCY_NOT_INSTALLED:
                    Log.e("JDOE", "DEPENDENCY_NOT_INSTALLED");
                    EquipmentDiscovery.DiscoveryListener2 target = this.listener;
                    String dependencyName = AntPluginPcc.getMissingDependencyName();
                    Intrinsics.f(dependencyName, "getMissingDependencyName()");
                    String dependencyPackageName = AntPluginPcc.getMissingDependencyPackageName();
                    Intrinsics.f(dependencyPackageName, "getMissingDependencyPackageName()");
                    // The missing plugin's display name and package name go to onDeviceUpdated;
                    // unlike the adapter case, onScanFinished is not called here.
                    target.onDeviceUpdated(dependencyName, dependencyPackageName);
                    this.discovery.stopAntSearch();
                default:
            }
        }
    }

    public AntSearchCallbacks(EquipmentDiscovery.DiscoveryListener2 listener, AdditionalsSensorDiscovery discovery) {
        this.listener = listener;
        this.discovery = discovery;
    }
}
