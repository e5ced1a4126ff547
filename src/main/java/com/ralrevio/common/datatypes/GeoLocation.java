package com.ralrevio.common.datatypes;

import android.location.Location;
import android.util.Pair;

/*
 * The relevant equations are as follows, where lat2,lon2 are the coordinates of the destination point, d is
 * the distance travelled, d/R is the angular distance (in radians), tc is the course in radians, lat1,lon1 are
 * the initial point coordinates, all angles in radians:
 * 
 *  lat2 = asin(sin(lat1)*cos(d/R) + cos(lat1)*sin(d/R)*cos(tc))
 *  lon2 = lon1 + atan2( sin(tc)*sin(d/R)*cos(lat1), cos(d/R)-sin(lat1)*sin(lat2) )
 */

public class GeoLocation {

    /**
     * Immutable point in decimal degrees. Elevation in meters and time in ms are 0 when not
     * supplied.
     */
    private final double mLatDeg;
    private final double mLonDeg;
    
    private final double mElevM;
    private final long mTimeMs;

    public GeoLocation(long timeMs, double latDeg, double lonDeg, double elevM) {
        mLatDeg = latDeg;
        mLonDeg = lonDeg;
        mElevM = elevM;
        mTimeMs = timeMs;
    }

    public GeoLocation(double latDeg, double lonDeg, double elevM) {
        mLatDeg = latDeg;
        mLonDeg = lonDeg;
        mElevM = elevM;
        mTimeMs = 0L;
    }
    
    public GeoLocation(double latDeg, double lonDeg){
        mLatDeg = latDeg;
        mLonDeg = lonDeg;
        mElevM = 0;
        mTimeMs = 0L;
    }

    public Angle bearingTo(GeoLocation dest) {
        return bearingBetween(this, dest);
    }

    /**
     * Takes degrees and returns meters along a great circle.
     */
    public double distanceTo(double lat2, double lon2) {
        return distanceBetweenM(getLatDeg(), getLonDeg(), lat2, lon2);
    }

    public double distanceToM(Location dest) {
        return distanceBetweenM(getLatDeg(), getLonDeg(), dest.getLatitude(), dest.getLongitude());
    }

    public double distanceToM(GeoLocation dest) {
        return distanceBetweenM(this, dest);
    }

    /**
     * Step function along a bearing (direction)
     * 
     * @param bearing
     *            expressed in degrees (0-359)
     * 
     * @param distance
     *            (meters)
     * 
     * @return a new point - Location
     */
    public GeoLocation destinationFromLocation(double bearing, double distance) {
        return destinationFromLocation(mLatDeg, mLonDeg, bearing, distance);

    }

    /**
     * Step function along a bearing (direction)
     * 
     * @param angle
     *            bearing
     * 
     * @param distance
     * @return a new point - GeoLocation
     */
    public GeoLocation destinationFromLocation(Angle angle, Distance distance) {
        return destinationFromLocation(mLatDeg, mLonDeg, angle.asDegrees(), distance.asM());
    }

    public double getElevM() {
        return mElevM;
    }

    public double getLatDeg() {
        return mLatDeg;
    }

    public double getLatRad() {
        return Angle.convertDegreesToRadians(mLatDeg);
    }

    public double getLonDeg() {
        return mLonDeg;
    }

    public double getLonRad() {
        return Angle.convertDegreesToRadians(mLonDeg);
    }

    public long getTimeMs() {
        return mTimeMs;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GeoLocation [lat=");
        builder.append(mLatDeg);
        builder.append(", lon=");
        builder.append(mLonDeg);
        builder.append(", elevM=");
        builder.append(mElevM);
        builder.append("]");
        return builder.toString();
    }

    /**
     * @param startLocation
     *            source location (LAT/LON decimal degrees)
     * @param endLocation
     *            destination location (LAT/LON decimal degrees)
     * @return bearing as an Angle in the range [0, 2pi) radians
     */
    public static Angle bearingBetween(GeoLocation startLocation, GeoLocation endLocation) {

        double dLonRad = endLocation.getLonRad() - startLocation.getLonRad();

        double y = Math.sin(dLonRad) * Math.cos(endLocation.getLatRad());
        double x1 = Math.cos(startLocation.getLatRad()) * Math.sin(endLocation.getLatRad());
        double x2 = Math.sin(startLocation.getLatRad()) * Math.cos(endLocation.getLatRad()) * Math.cos(dLonRad);
        // atan2 gives (-pi, pi], and negatives are shifted up by 2pi. The final modulo turns a
        // result that rounds to exactly 2pi back into 0, keeping [0, 2pi). Due east along the
        // equator gives pi/2.
        double bearingRad = (Math.atan2(y, x1 - x2)) % (2 * Math.PI);
        if (bearingRad < 0)
            bearingRad += (2 * Math.PI);

        return Angle.fromRadians((bearingRad) % (2 * Math.PI));

    }

    /**
     * Step function along a bearing (direction)
     * 
     * @param Lat
     *            expressed in degrees
     * 
     * @param Lon
     *            expressed in degrees
     * 
     * @param bearing
     *            expressed in degrees
     * 
     * @param distance
     *            (meters)
     * @return a new point - Location
     */
    public static GeoLocation destinationFromLocation(double Lat, double Lon, double bearing, double distance) {

        // Spherical Earth of radius 6371 km. Angular distance is distance / radius, so 6371 m is
        // 0.001 rad.
        final double earthRadiusM = 6371000.0;
        double angularDistRad = distance / earthRadiusM;

        double bearingRad = Angle.deg_to_rad(bearing);

        double latRad1 = Angle.deg_to_rad(Lat);
        double lonRad1 = Angle.deg_to_rad(Lon);

        // Note: where sin is Sine, asin is inv.sin atan2 is used to preserve the sign of the coordinates
        double sinLatRad = Math.sin(latRad1);
        double cosAngularDistRad = Math.cos(angularDistRad);
        double cosLatRad = Math.cos(latRad1);
        double sinAngularDistRad = Math.sin(angularDistRad);
        double cosBearingRad = Math.cos(bearingRad);
        double sinBearingRad = Math.sin(bearingRad);
        
        double sinLatRad2 = sinLatRad * cosAngularDistRad + cosLatRad * sinAngularDistRad * cosBearingRad;
        double latRad2 = Math.asin(sinLatRad2);

        double y2 = sinBearingRad * sinAngularDistRad * cosLatRad;
        double x2 = cosAngularDistRad - sinLatRad * Math.sin(latRad2);
        double lonRad2 = lonRad1 + Math.atan2(y2, x2); // pi angle domain

        // For longitudes within [-180, 180] degrees, lonRad1 and the atan2 term each lie in [-pi,
        // pi]. Adding 3pi keeps the dividend positive, so Java's % maps the result into [-pi, pi).
        // For example, 190 degrees becomes -170 degrees.
        lonRad2 = (lonRad2 + Math.PI * 3) % (Math.PI * 2) - Math.PI; // -pi angle domain

        // The result carries no elevation or time; both are 0.
        return new GeoLocation(Angle.rad_to_deg(latRad2), Angle.rad_to_deg((lonRad2)));
    }

    public static double distanceBetweenM(GeoLocation loc1, GeoLocation loc2) {
        return GeoDataSource.distanceBetweenM(loc1, loc2);
    }

    public static double distanceBetweenM(double lat1Deg, double lon1Deg, double lat2Deg, double lon2Deg) {
        return GeoDataSource.distanceBetweenM(lat1Deg, lon1Deg, lat2Deg, lon2Deg);
    }

    public static GeoLocation fromAndroidLocation(Location location) {
        return new GeoLocation(location.getLatitude(), location.getLongitude(), location.getAltitude());
    }

    /**
     * calculate geographical location between two points. Simple algorithm..
     * 
     * @param pl1
     *            point one
     * @param pl2
     *            point two
     * @param ratio
     *            ratio to which extend between 0 1 is the geo location should be located
     * @return new GeoLocation
     */

    public static GeoLocation geoLocationBetweenLocations(GeoLocation pl1, GeoLocation pl2, double ratio) {
        // Plain linear interpolation of degrees and elevation: ratio 0 gives pl1, 1 gives pl2, 0.5
        // the midpoint. Ratio is not clamped, so values outside [0, 1] extrapolate. Time is not
        // carried over.
        double lat = pl2.mLatDeg * ratio + pl1.mLatDeg * (1 - ratio);
        double lon = pl2.mLonDeg * ratio + pl1.mLonDeg * (1 - ratio);
        double elevM = pl2.getElevM() * ratio + pl1.getElevM() * (1 - ratio);
        return new GeoLocation(lat, lon, elevM);
    }

    /**
     * Short distance between point and a line (plane)
     * 
     * @param p1
     *            referenced point
     * @param p2
     *            line start point
     * @param p3
     *            line end point
     * @return a pair <GeoLocation, Double> geolocation point on the p2 to p3 line, double - distance between
     *         the p1 and calculated point.
     */
    public static Pair<GeoLocation, Double> shortestDistance(GeoLocation p1, GeoLocation p2, GeoLocation p3) {

        // Treats longitude as x and latitude as y in a flat plane, so the projection is done in
        // degrees. Only the returned distance is in meters.
        double x = p1.getLonDeg();
        double y = p1.getLatDeg();
        double x1 = p2.getLonDeg();
        double y1 = p2.getLatDeg();
        double x2 = p3.getLonDeg();
        double y2 = p3.getLatDeg();

        double dx1 = x - x1;
        double dx2 = y - y1;

        double dlx1 = x2 - x1;
        double dlx2 = y2 - y1;

        double dot = dx1 * dlx1 + dx2 * dlx2;
        double len_sq = dlx1 * dlx1 + dlx2 * dlx2;

        GeoLocation pout;
        // dot <= 0 means p1 projects before p2, and dot > len_sq means past p3, so the point is
        // clamped to the segment. When p2 equals p3, dot and len_sq are both 0, so this branch
        // returns p2 and the division below is never reached.
        if (dot <= 0) {
            pout = p2;
        } else if (len_sq < dot) {
            pout = p3;
        } else {
            // param lies in (0, 1] here. With p2 at lon 0 lat 0, p3 at lon 2 lat 0 and p1 at lon 1
            // lat 1: dot 2, len_sq 4, param 0.5, giving lon 1 lat 0.
            double param = dot / len_sq;
            double xx = x1 + param * dlx1;
            double yy = y1 + param * dlx2;
            // Elevation is interpolated by the same param. The clamped branches return p2 or p3
            // itself, not a new instance.
            pout = new GeoLocation(yy, xx, p2.getElevM() + param * (p3.getElevM() - p2.getElevM()));
        }
        return new Pair<GeoLocation, Double>(pout, p1.distanceTo(pout.getLatDeg(), pout.getLonDeg()));
    }

}
