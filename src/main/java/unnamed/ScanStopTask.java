/*
 * Runnable that stops an equipment connection attempt. It clears the owner's connecting and
 * reconnect flags, cancels and drops any pending connect future, stops a scan if the shared
 * manager is scanning, and cancels the connection to the owner's equipment when one is set.
 */
package unnamed;

import com.cynovia.domyos.DCEquipmentManager;

public final class ScanStopTask implements Runnable {
    public final DomyosEquipment owner;

    public ScanStopTask(DomyosEquipment domyosEquipment) {
        this.owner = domyosEquipment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.connecting = false;
        this.owner.shouldReconnect = false;
        if (this.owner.connectFuture != null) {
            this.owner.connectFuture.cancel(true);
            this.owner.connectFuture = null;
        }
        if (DCEquipmentManager.getInstance().isScanning()) {
            DCEquipmentManager.getInstance().stopScanEquipments();
        }
        if (this.owner.equipment != null) {
            DCEquipmentManager.getInstance().cancelEquipmentConnection(this.owner.equipment);
        }
    }
}
