/*
 * Runnable that starts an equipment scan through the DCEquipmentManager singleton. If that throws
 * IllegalArgumentException, it initializes the manager with the owner's context and asks the owner
 * to reset its scan.
 */
package unnamed;

import com.cynovia.domyos.DCEquipmentManager;

public final class EquipmentInitializer implements Runnable {
    public final DomyosEquipmentDiscovery owner;

    public EquipmentInitializer(DomyosEquipmentDiscovery owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Exceptions other than IllegalArgumentException are not caught and reach whoever runs
        // this Runnable.
        try {
            // The returned state is discarded; only whether this call throws matters.
            DCEquipmentManager.getInstance().getInitializationState();
            DCEquipmentManager.getInstance().scanEquipments();
            return;
        } catch (IllegalArgumentException e) {
            // The manager is not usable yet: initialize it, then restart the scan
            DCEquipmentManager instance = DCEquipmentManager.getInstance();
            DomyosEquipmentDiscovery owner = this.owner;
            instance.initialize(owner.context);
            owner.resetScan();
            return;
        }
    }
}
