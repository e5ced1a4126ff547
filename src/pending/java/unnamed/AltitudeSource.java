package unnamed;

/**
 * Supplies the current altitude and speed, plus a location stream.
 */
public interface AltitudeSource {
    double getAltitude();

    CallbackChannelFlow getLocation();

    float getSpeed();
}
