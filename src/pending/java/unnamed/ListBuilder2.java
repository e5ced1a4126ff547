/*
 * Collector that, on each call, creates a fresh CollectedEntry, lets the block fill it and appends
 * it to entries, keeping call order.
 */
package unnamed;

import java.util.ArrayList;

public final class ListBuilder2 implements SequenceCollector {

    public final ArrayList entries = new ArrayList();

    @Override
    public final void collect(EntryInitializer block) {
        CollectedEntry transferObject = new CollectedEntry();
        block.invoke(transferObject);
        entries.add(transferObject);
    }
}
