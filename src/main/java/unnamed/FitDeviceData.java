/*
 * Holds a set of integer workout readings (slope, maximum slope, heart rate, speed, time,
 * calories, distance, count) for concrete subclasses and formats them as one brace-delimited
 * string.
 */
package unnamed;

public abstract class FitDeviceData {
    public int slope;
    public int maxSlope;
    public int heartRate;
    public int speed;
    public int time;
    public int calories;
    public int distance;
    public int count;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FitDeviceData{");
        // The wearHeartRate and minSlope entries always print the literal 0; no field backs them,
        // and the heart entry shows heartRate.
        sb.append("wearHeartRate=");
        sb.append(0);
        sb.append(", slope=");
        sb.append(this.slope);
        sb.append(", maxSlope=");
        sb.append(this.maxSlope);
        sb.append(", minSlope=");
        sb.append(0);
        sb.append(", heart=");
        sb.append(this.heartRate);
        sb.append(", speed=");
        sb.append(this.speed);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", calories=");
        sb.append(this.calories);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(", count=");
        return ColorHelper.buildString(sb, this.count, '}');
    }
}
