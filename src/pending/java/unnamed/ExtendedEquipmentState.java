/*
 * FitDeviceData extended with sensor and update counters and a treadmill session status.
 */
package unnamed;

public final class ExtendedEquipmentState extends FitDeviceData {
    public int sensorCount;
    public int updateCount;
    public TreadmillStatus sessionInfo;
}
