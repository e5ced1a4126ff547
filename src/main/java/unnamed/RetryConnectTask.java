package unnamed;

import com.cynovia.domyos.DCEquipmentManager;

/**
 * Scans again for Domyos equipment; the discovery callback connects the one whose address matches.
 */
public final class RetryConnectTask implements Runnable {
    @Override
    public final void run() {
        DCEquipmentManager.getInstance().scanEquipments();
    }
}
