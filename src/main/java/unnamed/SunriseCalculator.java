/*
 * Computes sunrise and sunset for a position and time with an approximate solar-position formula,
 * storing results in mutable fields; callers read sunrise, sunset and polarState after each
 * computeSunTimes call.
 */
package unnamed;

public final class SunriseCalculator {

    public static SunriseCalculator instance;

    /**
     * Epoch milliseconds, or -1 when the sun neither rises nor sets.
     */
    public long sunrise;
    public long sunset;

    // 0 while the sun is up, 1 while it is down.
    public int polarState;

    public final void computeSunTimes(long now, double lat, double lon) {
        // Days since 2000-01-01 12:00 UTC.
        float days = (now - 946728000000L) / 8.64E07F;
        float meanAnomaly = 0.01720197F * days + 6.24006F;
        double anomaly = meanAnomaly;
        double center = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
        double center2 = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + center;
        double eclipticLongitude = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + center2 + 1.796593063 + 3.141592653589793;
        double lonFraction = -lon / 360.0;
        // Rounding picks the solar day nearest now; eastern longitudes make lonFraction negative,
        // moving transit earlier.
        double approxTransit = Math.round(days - 0.0009F - lonFraction) + 0.0009F + lonFraction;
        double transitWithAnomaly = Math.sin(anomaly) * 0.0053 + approxTransit;
        double sunTransit = Math.sin(2.0 * eclipticLongitude) * -0.0069 + transitWithAnomaly;
        double sinLongitude = Math.sin(eclipticLongitude);
        double declination = Math.asin(Math.sin(0.4092797040939331) * sinLongitude);
        double latRad = 0.01745329238474369 * lat;
        double sinAltitude = Math.sin(-0.10471975803375244);
        double sinLat = Math.sin(latRad);
        double numerator = sinAltitude - Math.sin(declination) * sinLat;
        double cosLat = Math.cos(latRad);
        double h0 = numerator / (Math.cos(declination) * cosLat);

        // Outside -1..1 acos is undefined, so there is no horizon crossing: at 1 or more the sun
        // stays down, at -1 or less it stays up.
        if (h0 >= 1.0) {
            polarState = 1;
            sunset = -1L;
            sunrise = -1L;
        } else if (h0 <= -1.0) {
            polarState = 0;
            sunset = -1L;
            sunrise = -1L;
        } else {
            // Example: h0 = 0 gives acos = pi/2, so hh = 0.25 day and rise and set lie six hours
            // either side of transit.
            double hh = (float) (Math.acos(h0) / 6.283185307179586);
            sunset = Math.round((sunTransit + hh) * 8.64E07) + 946728000000L;
            sunrise = Math.round((sunTransit - hh) * 8.64E07) + 946728000000L;
            if (sunrise < now && sunset > now) {
                polarState = 0;
            } else {
                polarState = 1;
            }
        }
    }
}
