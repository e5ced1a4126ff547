/*
 * Discovers ANT+ sensors with the plugin's MultiDeviceSearch and reports each one to the discovery
 * listener as a FoundDevice. beginScan clears the inherited foundAddresses set, builds the set of
 * ANT+ device types for the configured device group, and opens a search that uses the
 * searchCallbacks built in the constructor. Each result is matched against AntSensors.SensorType
 * to fill in its equipment and sensor types before it is passed on. cancelScan notifies the
 * listener and closes the current search, and the stop callback calls it for two result codes, so
 * in those cases a search ends on its own.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.dsi.ant.plugins.antplus.pcc.MultiDeviceSearch;
import com.dsi.ant.plugins.antplus.pcc.defines.DeviceType;
import com.dsi.ant.plugins.antplus.pcc.defines.RequestAccessResult;
import com.dsi.ant.plugins.antplus.pccbase.AntPluginPcc;
import com.jalrilia.equipment.Equipment2;
import com.jalrilia.equipment.EquipmentDiscovery;
import com.jalrilia.equipment.FoundDevice;

import j$.util.Objects;

import java.util.EnumSet;
import java.util.List;

import kotlin.collections.EmptyList;

public final class AntPlusEquipmentDiscovery extends EquipmentDiscovery {
    public static final int STABILITY = 0;

    public final Equipment2.DeviceGroup deviceGroup;
    public final RssiListener rssiListener;

    /**
     * Null until beginScan creates a search, and closed by cancelScan when present; if creation
     * throws SecurityException, the field keeps its earlier value.
     */
    public MultiDeviceSearch search;
    /**
     * Created once per instance and reused by every search, so all results reach the listener that
     * was captured at construction.
     */
    public final MultiDeviceSearch.SearchCallbacks searchCallbacks;

    public AntPlusEquipmentDiscovery(Context context, EquipmentDiscovery.DiscoveryListener2 discoveryListener, Equipment2.DeviceGroup deviceGroup) {
        super(context, discoveryListener);
        this.deviceGroup = deviceGroup;
        this.rssiListener = new RssiListener();
        this.searchCallbacks =
                new MultiDeviceSearch.SearchCallbacks() {
                    public void onDeviceFound(com.dsi.ant.plugins.antplus.pccbase.MultiDeviceSearch.MultiDeviceSearchResult multiDeviceSearchResult) {
                        multiDeviceSearchResult.getDeviceDisplayName();
                        Objects.toString(multiDeviceSearchResult.getAntDeviceType());
                        multiDeviceSearchResult.getAntDeviceNumber();
                        // The device number is stored as text in foundAddresses, which beginScan
                        // empties before each new search.
                        AntPlusEquipmentDiscovery.this.foundAddresses.add(String.valueOf(multiDeviceSearchResult.getAntDeviceNumber()));
                        // If no SensorType matches, equipment type stays -1 and sensor type stays
                        // 0, and a sensor type of 0 leaves foundDevice.sensorType unset.
                        int equipmentType = -1;
                        int sensorType = 0;
                        // First known sensor kind matching the ANT+ device type
                        for (AntSensors.SensorType type : AntSensors.SensorType.values()) {
                            if (multiDeviceSearchResult.getAntDeviceType() == type.antDeviceType) {
                                equipmentType = type.equipmentType;
                                sensorType = type.sensorType;
                                break;
                            }
                        }
                        String string = String.valueOf(multiDeviceSearchResult.getAntDeviceNumber());
                        String string2 = multiDeviceSearchResult.getAntDeviceType().toString();
                        String string3 = String.valueOf(multiDeviceSearchResult.getAntDeviceNumber());
                        Equipment2.Manufacturer2 manufacturer = Equipment2.Manufacturer2.ANTPLUS;
                        // The ANT device number, as text, is used for both the first and the fifth
                        // arguments, and the device type's toString text is used for the second.
                        FoundDevice foundDevice = new FoundDevice(string, string2, manufacturer, equipmentType, string3, 992);
                        if (sensorType != 0) {
                            // BIKE_CADENCE results replace whichever sensor type the loop matched
                            // with 4, but only when a match was found.
                            if (multiDeviceSearchResult.getAntDeviceType() == DeviceType.BIKE_CADENCE) {
                                sensorType = 4;
                            }
                            foundDevice.sensorType = sensorType;
                        }
                        discoveryListener.onDeviceFound(foundDevice);
                    }

                    public void onSearchStarted(MultiDeviceSearch.RssiSupport rssiSupport) {
                    }

                    public void onSearchStopped(RequestAccessResult resultCode) {
                        // The stop result is handled by enum ordinal: 4 and 9 each notify the
                        // listener and then call cancelScan, while any other ordinal returns
                        // without a listener call or closing the search.
                        int ordinal = resultCode.ordinal();
                        if (ordinal == 4) {
                            // Ordinal 4 passes the missing plugin's name and package to the
                            // listener, then calls cancelScan.
                            String missingDependencyName = AntPluginPcc.getMissingDependencyName();
                            String missingDependencyPackageName = AntPluginPcc.getMissingDependencyPackageName();
                            discoveryListener.onDeviceUpdated(missingDependencyName, missingDependencyPackageName);
                            cancelScan();
                            return;
                        }
                        if (ordinal != 9) {
                            return;
                        }
                        discoveryListener.onScanStarted();
                        cancelScan();
                    }
                };
    }

    @Override // com.jalrilia.equipment.EquipmentDiscovery
    public void cancelScan() {
        // The listener is notified with ANTPLUS even when no search was ever opened, and this
        // happens before the search is closed.
        this.listener.onConnectionTypeChanged(Equipment2.Manufacturer2.ANTPLUS);
        MultiDeviceSearch multiDeviceSearch = this.search;
        if (multiDeviceSearch != null) {
            multiDeviceSearch.close();
        }
    }

    @Override // com.jalrilia.equipment.EquipmentDiscovery
    public void beginScan() {
        Context context = this.context;
        // onScanFailed is called on the listener at the start of every scan attempt, before any
        // search exists.
        this.listener.onScanFailed();
        this.foundAddresses.clear();
        // Device types depend on the device group's ordinal. Ordinal 1, and any ordinal not listed
        // (0 or above 7), requests every SensorType, and ordinals 2 to 7 each request one or two
        // types; for example, ordinal 3 requests BIKE_SPEED and BIKE_SPEED_CADENCE.
        EnumSet deviceTypes = EnumSet.noneOf(DeviceType.class);
        int ordinal = this.deviceGroup.ordinal();
        if (ordinal == 1) {
            for (AntSensors.SensorType type : AntSensors.SensorType.values()) {
                deviceTypes.add(type.antDeviceType);
            }
        } else if (ordinal == 2) {
            deviceTypes.add(AntSensors.SensorType.BIKE_CADENCE.antDeviceType);
            deviceTypes.add(AntSensors.SensorType.BIKE_SPEED_CADENCE.antDeviceType);
        } else if (ordinal == 3) {
            deviceTypes.add(AntSensors.SensorType.BIKE_SPEED.antDeviceType);
            deviceTypes.add(AntSensors.SensorType.BIKE_SPEED_CADENCE.antDeviceType);
        } else if (ordinal == 4) {
            deviceTypes.add(AntSensors.SensorType.BIKE_SPEED_CADENCE.antDeviceType);
        } else if (ordinal == 5) {
            deviceTypes.add(AntSensors.SensorType.BIKE_POWER.antDeviceType);
        } else if (ordinal == 6) {
            deviceTypes.add(AntSensors.SensorType.FEC_BIKE.antDeviceType);
        } else if (ordinal == 7) {
            deviceTypes.add(AntSensors.SensorType.HEART_RATE_SENSOR.antDeviceType);
        } else {
            for (AntSensors.SensorType type : AntSensors.SensorType.values()) {
                deviceTypes.add(type.antDeviceType);
            }
        }
        try {
            // A SecurityException is caught and shown as a Toast with duration 1, which is
            // Toast.LENGTH_LONG, and no listener call follows in that case.
            this.search = new MultiDeviceSearch(context, deviceTypes, this.searchCallbacks, this.rssiListener);
        } catch (SecurityException e) {
            e.getMessage();
            Toast.makeText(context, "Error ANT+ security, please contact our support", 1).show();
        }
    }

    @Override // com.jalrilia.equipment.EquipmentDiscovery
    public List<PermissionType> getRequiredPermissions() {
        return EmptyList.INSTANCE;
    }
}
