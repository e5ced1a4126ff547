/*
 * Runs once to reset one stream on the owning connection and drop its pending request entry.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class RemoveEntryTask extends NamedTask {
    public final StreamConnection owner;
    public final int key;
    public final List items;


    public RemoveEntryTask(String str, StreamConnection connection, int i, List list, boolean z) {
        super(str, true);
        this.owner = connection;
        this.key = i;
        this.items = list;
    }


    @Override // unnamed.NamedTask
    public final long runOnce() {
        AttributionSettingsFactory attributionSettingsFactory = this.owner.settingsFactory;
        List list = this.items;
        attributionSettingsFactory.getClass();
        list.getClass();
        // The reset happens first. If it throws IOException, the exception is swallowed and the
        // pending entry stays in place. The removal holds the connection's monitor. Either way
        // runOnce returns -1.
        try {
            this.owner.writer.resetStream(this.key, 9);
            synchronized (this.owner) {
                this.owner.pendingRequests.remove(this.key);
            }
        } catch (IOException e) {
        }
        return -1L;
    }
}
