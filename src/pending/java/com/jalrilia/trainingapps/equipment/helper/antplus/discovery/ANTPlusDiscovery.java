/*
 * Finds ANT+ sensors through the ANT+ plugin's MultiDeviceSearch. stop() starts a search: it
 * notifies the listener and clears the addresses seen so far. It then builds a set of DeviceType
 * values from technoType, closes any earlier search and opens a new one that reports to
 * deviceCallback and searchCallback. beginScan() notifies the listener of a type change and closes
 * the current search. Both methods share the multiDeviceSearch field, and the supported-equipment
 * list here is always empty.
 */
package com.jalrilia.trainingapps.equipment.helper.antplus.discovery;

import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.dsi.ant.plugins.antplus.pcc.MultiDeviceSearch;
import com.dsi.ant.plugins.antplus.pcc.defines.DeviceType;
import com.jalrilia.trainingapps.equipment.helper.discovery.EquipmentDiscovery;

import java.util.EnumSet;
import java.util.List;

import unnamed.AntDeviceMapping;
import unnamed.ConnectionSource;
import unnamed.DeviceCallback;
import unnamed.GattWriteListener;
import unnamed.Intrinsics;
import unnamed.NotificationPermission;
import unnamed.PlaylistTypeResolver;
import unnamed.RequestCodes;
import unnamed.SupportedEquipment;

public final class ANTPlusDiscovery extends EquipmentDiscovery {
    /**
     * Fixed at construction and read on each stop() to choose which sensor types to search for.
     */
    public final int technoType;
    public final GattWriteListener searchCallback;

    public final DeviceCallback deviceCallback;
    public MultiDeviceSearch multiDeviceSearch;

    public ANTPlusDiscovery(FragmentActivity activity, DiscoveryListener2 equipmentDiscoveryListener, int equipmentTechnoType) {
        super(activity, equipmentDiscoveryListener);
        Intrinsics.g(equipmentDiscoveryListener, "equipmentDiscoveryListener");
        RequestCodes.setRequestCode(equipmentTechnoType, "equipmentTechnoType");
        this.technoType = equipmentTechnoType;
        this.searchCallback = new GattWriteListener(28);
        // Receives this discovery and the listener, and is handed to every MultiDeviceSearch this
        // object opens.
        this.deviceCallback = new DeviceCallback(this, equipmentDiscoveryListener);
    }

    @Override
    public final void beginScan() {
        this.listener.onTypeChanged(ConnectionSource.ConnectionType.ANTPLUS);
        MultiDeviceSearch search = this.multiDeviceSearch;
        if (search != null) {
            Intrinsics.d(search);
            // The field keeps the closed search, and the next stop() calls close() on it again
            // before replacing it.
            search.close();
        }
    }

    @Override
    public final List<NotificationPermission> getSupportedEquipment() {
        return SupportedEquipment.EMPTY;
    }

    @Override
    public final void stop() {
        this.listener.onTypeSelected(ConnectionSource.ConnectionType.ANTPLUS);
        this.foundAddresses.clear();
        // Starts empty; exactly one case below fills it before the search is created.
        EnumSet deviceTypes = EnumSet.noneOf(DeviceType.class);
        // Pick the ANT+ device types to search for from the equipment techno type
        switch (PlaylistTypeResolver.D(this.technoType)) {
            // Case 1 and the default both add every mapped device type, so an unrecognized techno
            // type searches for all sensors.
            case 1:
                for (AntDeviceMapping.AntDeviceEntry entry : AntDeviceMapping.AntDeviceEntry.values()) {
                    deviceTypes.add(entry.deviceType);
                }
                break;
            // Cases 2, 3 and 4 all include the combined speed-and-cadence sensor. Case 3, for
            // example, finds both a speed-only sensor and a combined one.
            case 2:
                deviceTypes.add(AntDeviceMapping.AntDeviceEntry.BIKE_CADENCE.deviceType);
                deviceTypes.add(AntDeviceMapping.AntDeviceEntry.BIKE_SPEED_CADENCE.deviceType);
                break;
            case 3:
                deviceTypes.add(AntDeviceMapping.AntDeviceEntry.BIKE_SPEED.deviceType);
                deviceTypes.add(AntDeviceMapping.AntDeviceEntry.BIKE_SPEED_CADENCE.deviceType);
                break;
            case 4:
                deviceTypes.add(AntDeviceMapping.AntDeviceEntry.BIKE_SPEED_CADENCE.deviceType);
                break;
            case 5:
                deviceTypes.add(AntDeviceMapping.AntDeviceEntry.BIKE_POWER.deviceType);
                break;
            case 6:
                deviceTypes.add(AntDeviceMapping.AntDeviceEntry.FEC_BIKE.deviceType);
                break;
            case 7:
                deviceTypes.add(AntDeviceMapping.AntDeviceEntry.HEART_RATE_SENSOR.deviceType);
                break;
            default:
                for (AntDeviceMapping.AntDeviceEntry entry : AntDeviceMapping.AntDeviceEntry.values()) {
                    deviceTypes.add(entry.deviceType);
                }
                break;
        }
        try {
            // Closing first keeps at most one search open per object when stop() is called
            // repeatedly.
            MultiDeviceSearch previous = this.multiDeviceSearch;
            if (previous != null) {
                previous.close();
            }
            this.multiDeviceSearch = new MultiDeviceSearch(this.activity, deviceTypes, this.deviceCallback, this.searchCallback);
        } catch (SecurityException e) {
            String message = e.getMessage();
            Intrinsics.d(message);
            Log.e("ANTPlusDiscovery", message);
            Toast.makeText(this.activity, "Error ANT+ security, please contact our support", 1).show();
        }
    }
}
