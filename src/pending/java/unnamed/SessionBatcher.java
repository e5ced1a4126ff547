/*
 * Collects items into a batch limited to one hour of timestamps, a total size and an item count,
 * with the limits read from ExperimentFlags. add() returns true while the batch can take more. It
 * returns false when an item is rejected or when the item just added fills the batch. items and
 * ids grow in step, and totalSize holds their summed sizes.
 */
package unnamed;

import java.util.ArrayList;

public final class SessionBatcher {
    public final AppMeasurementService service;
    public SessionData3 session;
    public ArrayList items;
    public ArrayList ids;
    public long totalSize;

    public SessionBatcher(AppMeasurementService appMeasurementService) {
        this.service = appMeasurementService;
    }

    /**
     * Both lists are created on first use. Hours come from integer division of millisecond
     * timestamps, so 3599999 and 3600000 fall into different batches.
     */
    public final boolean add(long id, ItemData itemData) {
        if (this.items == null) {
            this.items = new ArrayList();
        }
        if (this.ids == null) {
            this.ids = new ArrayList();
        }
        // Only items from the same hour as the first item go into one batch.
        if (this.items.isEmpty() || ((ItemData) this.items.get(0)).getTimestamp() / 1000L / 60L / 60L == itemData.getTimestamp() / 1000L / 60L / 60L) {
            long newSize = this.totalSize + itemData.getSize();
            AppMeasurementService appMeasurementService = this.service;
            // With ALLOW_OVERSIZED_FIRST_ITEM on, the size limit is skipped when the batch is
            // empty. Otherwise a total reaching MAX_BATCH_SIZE (floored at 0) is refused; with a
            // limit of 1000 and a total of 900, an item of size 100 is rejected.
            if (appMeasurementService.getConfig().isEnabled(null, ExperimentFlags.ALLOW_OVERSIZED_FIRST_ITEM)) {
                if (!this.items.isEmpty()) {
                    appMeasurementService.getConfig();
                    if (newSize >= Math.max(0, ((Integer) ExperimentFlags.MAX_BATCH_SIZE.get(null)).intValue())) {
                        return false;
                    }
                }
            } else {
                appMeasurementService.getConfig();
                if (newSize >= Math.max(0, ((Integer) ExperimentFlags.MAX_BATCH_SIZE.get(null)).intValue())) {
                    return false;
                }
            }
            this.totalSize = newSize;
            this.items.add(itemData);
            this.ids.add(Long.valueOf(id));
            int size = this.items.size();
            appMeasurementService.getConfig();
            // The count limit is floored at 1. With a limit of 1, the first item is stored but
            // false is returned.
            if (size < Math.max(1, ((Integer) ExperimentFlags.MAX_BATCH_COUNT.get(null)).intValue())) {
                return true;
            }
        }
        return false;
    }
}
