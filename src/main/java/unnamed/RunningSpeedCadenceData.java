package unnamed;

/** One Running Speed and Cadence measurement; -1 marks a value the sensor did not send. */
public final class RunningSpeedCadenceData {
    /** km/h. */
    public double speed;
    /** Steps per minute. */
    public int cadence;
    public double strideLength;
    public long totalDistance;
}
