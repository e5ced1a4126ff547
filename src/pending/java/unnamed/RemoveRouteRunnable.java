/*
 * Removes the entry for baseId from record.k. When remove returns null because nothing was stored
 * under that id, run returns with no other effect.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouteProviderService;

public final class RemoveRouteRunnable implements Runnable {
    public final MediaRouteProviderService.b.a recordField;
    public final String baseIdField;

    public RemoveRouteRunnable(MediaRouteProviderService.b.a record, String baseId) {
        this.recordField = record;
        this.baseIdField = baseId;
    }

    @Override
    public final void run() {
        String baseId = this.baseIdField;
        MediaRouteProviderService.b.a record = this.recordField;
        if (record.k.remove(baseId) != null) {
            record.this$0$.a.getClass();
            throw null;
        }
    }
}
