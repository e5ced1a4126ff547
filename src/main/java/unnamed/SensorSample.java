package unnamed;

/**
 * Written (no file holds it): one reading of a classic Bluetooth machine, as ConnectionManager
 * reads it from the machine's data frame and hands it to its equipment (BaseEquipment's
 * setListener). Speed is in km/h, or in mph when the machine reports imperial units.
 */
public final class SensorSample {
    public float speed;
    public float slope;
    public int heartRate;
    public int cadence;
    public short power;
    public short calories;
    public float distance;
}
