/*
 * Receives player notifications: start, position with duration, video size, metadata bytes,
 * deprecated named events and region geometry changes.
 */
package unnamed;

public interface PlayerCallbacks {
    void onStarted();

    void onPositionChanged(int position, int duration);

    void onVideoSizeChanged(int width, int height);

    void onMetadata(byte[] data);

    @Deprecated
    void onLegacyEvent(String name, String eventData);

    void onRegionChanged(int region, int y, double x, double width, double offset, double scale);
}
