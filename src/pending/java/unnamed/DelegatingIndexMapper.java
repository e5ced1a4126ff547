/*
 * Turns a location into an offset or a range. Both methods first normalize the location, then ask
 * the delegate for its index, and then pass that index back to the delegate for the final result.
 */
package unnamed;

public final class DelegatingIndexMapper extends LayoutAdapter {

    public final IndexDelegate delegate;

    public DelegatingIndexMapper(IndexDelegate indexDelegate) {
        this.delegate = indexDelegate;
    }

    @Override
    public final int toIndex(Location2 location) {
        Location2 converted = LocationConverter.normalize(location);
        IndexDelegate indexDelegate = this.delegate;
        return indexDelegate.toOffset(indexDelegate.indexOf(converted));
    }

    @Override
    public final OptionTree convertRange(Location2 location) {
        Location2 converted = LocationConverter.normalize(location);
        IndexDelegate indexDelegate = this.delegate;
        return indexDelegate.rangeAt(indexDelegate.indexOf(converted));
    }
}
