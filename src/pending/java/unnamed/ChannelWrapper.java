/*
 * Wraps a MarkerDelegate by handing it unchanged to the MapViewScope constructor.
 */
package unnamed;

public final class ChannelWrapper extends MapViewScope {
    public ChannelWrapper(MarkerDelegate remoteViews) {
        super(remoteViews);
    }
}
