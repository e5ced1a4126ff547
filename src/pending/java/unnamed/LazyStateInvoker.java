/*
 * A deferred computation that, each time it is invoked, fetches fresh coordinates from the owner's
 * provider, maps position 0L through them, and transforms the result with the object the data
 * source returns for those same coordinates.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyStateInvoker implements Function0 {
    public final DataBuilderOwner owner;
    public final DataSource6 source;

    public LazyStateInvoker(DataBuilderOwner slotTableRecord, DataSource6 dataSource6) {
        this.owner = slotTableRecord;
        this.source = dataSource6;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NodeCoordinates coordinates = this.owner.coordinatesProvider.invoke();
        return this.source.coordinatesFor(coordinates).transform(coordinates.mapPosition(0L));
    }
}
