/*
 * Abstract track source that exposes a format, getDurationUs and metadata.
 */
package unnamed;

public abstract class DataSource4 {
    public abstract TrackFormat getFormat();

    public abstract long getDurationUs();

    public abstract TrackMetadata getMetadata();
}
