/*
 * Discovers equipment over Bluetooth LE through the singleton equipment manager and reports each
 * new address once to the discovery listener. If the Bluetooth adapter is off, beginScan calls
 * requestPermissions. Otherwise it registers the callback, initializes the manager with the
 * context, and then calls stopScan3 and resetScan. resetScan notifies the scan listener, clears
 * the found addresses, stops the manager scan and posts a DelayedScanStarter to run one second
 * later. The shared foundAddresses list is what suppresses duplicate reports between resets.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.cynovia.domyos.DCEquipment;
import com.cynovia.domyos.DCEquipmentManager;
import com.jalrilia.equipment.Equipment2;
import com.jalrilia.equipment.EquipmentDiscovery;
import com.jalrilia.equipment.FoundDevice;

import java.util.ArrayList;

public final class DomyosEquipmentDiscovery extends EquipmentDiscovery {
    /**
     * Created once in the constructor, then registered with the manager again on every beginScan
     * that gets past the Bluetooth check.
     */
    public final DCEquipmentManager.DCEquipmentManagerCallback callback;

    public DomyosEquipmentDiscovery(Context context, EquipmentDiscovery.DiscoveryListener2 discoveryListener2) {
        super(context, discoveryListener2);
        // Only discovery events do any work. Lost, initialized and unbind events do nothing, and
        // connect and disconnect only null-check the equipment.
        this.callback = new DCEquipmentManager.DCEquipmentManagerCallback() {
            @Override // com.cynovia.domyos.DCEquipmentManager.DCEquipmentManagerCallback
            public final void equipmentManagerDidLostEquipment(DCEquipment dCEquipment) {
            }

            @Override // com.cynovia.domyos.DCEquipmentManager.DCEquipmentManagerCallback
            public final void equipmentManagerDidConnectEquipment(DCEquipment dCEquipment) {
                dCEquipment.getClass();
            }

            @Override // com.cynovia.domyos.DCEquipmentManager.DCEquipmentManagerCallback
            public final void equipmentManagerDidDisconnectEquipment(DCEquipment dCEquipment) {
                dCEquipment.getClass();
            }

            @Override // com.cynovia.domyos.DCEquipmentManager.DCEquipmentManagerCallback
            public final void equipmentManagerDidInitialized() {
            }

            @Override // com.cynovia.domyos.DCEquipmentManager.DCEquipmentManagerCallback
            public final void equipmentManagerDidDiscoverEquipment(DCEquipment dCEquipment) {
                dCEquipment.getClass();
                // The device type is read when each discovery event arrives, not when the scan
                // starts.
                int i = DomyosEquipmentDiscovery.this.deviceType;
                dCEquipment.getAddress();
                dCEquipment.toString();
                String name = dCEquipment.getName();
                // An address already seen since the last reset is ignored, so two discovery events
                // for the same address produce a single onDeviceFound call.
                if (!DomyosEquipmentDiscovery.this.foundAddresses.contains(dCEquipment.getAddress())) {
                    ArrayList arrayList2 = DomyosEquipmentDiscovery.this.foundAddresses;
                    String address = dCEquipment.getAddress();
                    address.getClass();
                    arrayList2.add(address);
                    String address2 = dCEquipment.getAddress();
                    address2.getClass();
                    // A null name throws here, after its address has already been recorded. That
                    // address is then skipped until the next reset, and a null address throws
                    // earlier, before it is recorded.
                    name.getClass();
                    String address3 = dCEquipment.getAddress();
                    address3.getClass();
                    // The address is used for both the first and the fifth argument, next to the
                    // device type captured above.
                    FoundDevice foundDevice = new FoundDevice(address2, name, Equipment2.Manufacturer2.BTLE, i, address3, 992);
                    DomyosEquipmentDiscovery.this.listener.onDeviceFound(foundDevice);
                }
            }

            @Override // com.cynovia.domyos.DCEquipmentManager.DCEquipmentManagerCallback
            public final void equipmentManagerDidUnBound() {
            }
        };
    }

    @Override // com.jalrilia.equipment.EquipmentDiscovery
    public final void beginScan() {
        // With Bluetooth off, only requestPermissions runs: no callback is registered and no scan
        // is reset.
        if (!getBluetoothAdapter().isEnabled()) {
            requestPermissions();
        } else {
            // An exception from setting the callback or initializing is caught, and stopScan3 and
            // resetScan are then skipped.
            try {
                DCEquipmentManager.getInstance().setCallBack(this.callback);
                DCEquipmentManager.getInstance().initialize(this.context);
            } catch (Exception e2) {
                return;
            }
            DCEquipmentManager.getInstance().getInitializationState();
            // stopScan3 runs before resetScan, and resetScan also stops the manager scan before it
            // schedules the restart.
            stopScan3();
            resetScan();
        }
    }

    @Override // com.jalrilia.equipment.EquipmentDiscovery
    public final void cancelScan() {
        // Cancelling reports the BTLE connection type to the scan listener and stops the manager
        // scan. Unlike resetScan it keeps the found addresses, so already reported devices stay
        // suppressed.
        this.scanListener.onConnectionTypeChanged(Equipment2.Manufacturer2.BTLE);
        DCEquipmentManager.getInstance().stopScanEquipments();
    }

    public final void resetScan() {
        this.scanListener.onScanFailed();
        // Clearing the list allows devices seen in the previous scan to be reported again.
        this.foundAddresses.clear();
        DCEquipmentManager.getInstance().stopScanEquipments();
        // The no-argument Handler binds to the calling thread's looper, so resetScan has to run on
        // a thread that has one; the starter runs 1000 ms later.
        new Handler().postDelayed(new DelayedScanStarter(this), 1000L);
    }
}
