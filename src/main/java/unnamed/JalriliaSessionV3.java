/*
 * Mutable data record for one training session, with public fields for timing, activity, video,
 * workout, equipment, device and user details plus completion and sent flags. Numeric fields
 * default to -1 as an unset marker, and bikeType defaults to "triathlonBike".
 */
package unnamed;

public final class JalriliaSessionV3 {

    /**
     * Boxed, so it stays null until an id is assigned; toString prints it under the label id.
     */
    public Long sessionId;

    public long startTimeSeconds = -1;
    public long endTimeSeconds = -1;

    public int timezoneOffsetSeconds = -1;

    public int activityId = -1;

    public String trainingMode;
    public String primaryEquipmentProtocol;

    public String equipmentMode;

    public int videoId = -1;
    public int videoCoachingId = -1;
    public int workoutId = -1;
    public int gpsOnly = -1;
    public int intervalTrainingId = -1;
    public long videoResumeTimeSeconds = -1;

    public boolean isComplete;

    public String userLocation;
    public String bikeType = "triathlonBike";
    public int equipmentId = -1;
    public String multiplayerRoomId;
    public int wheelCircumference = -1;
    public String contestData;
    public String additionalSensorProtocols;
    public int statsDeviceDpi = -1;
    public int statsDevicePhysicalSize = -1;

    public String userIdText;
    public int userId = -1;

    public String statsDeviceExternalMode;
    public String mates;

    public boolean isSent;

    /**
     * Clamps the stored value to at most 3000 and writes the clamp back into the field before
     * returning it; 3200 becomes 3000, while -1 and other values up to 3000 pass unchanged.
     */
    public final int getWheelCircumference() {
        if (wheelCircumference > 3000) wheelCircumference = 3000;
        return wheelCircumference;
    }

    @Override
    public final String toString() {
        // Reads wheelCircumference directly, so a value above 3000 appears unclamped unless the
        // getter ran first. Strings are wrapped in single quotes, so a null shows as 'null';
        // gpsOnly is labelled gps_only, and userIdText is not included.
        return "JalriliaSessionV3{" +
                "id=" + sessionId +
                ", startTimeSeconds=" + startTimeSeconds +
                ", endTimeSeconds=" + endTimeSeconds +
                ", timezoneOffsetSeconds=" + timezoneOffsetSeconds +
                ", activityId=" + activityId +
                ", trainingMode='" + trainingMode + '\'' +
                ", primaryEquipmentProtocol='" + primaryEquipmentProtocol + '\'' +
                ", equipmentMode='" + equipmentMode + '\'' +
                ", videoId=" + videoId +
                ", videoCoachingId=" + videoCoachingId +
                ", workoutId=" + workoutId +
                ", gps_only=" + gpsOnly +
                ", intervalTrainingId=" + intervalTrainingId +
                ", videoResumeTimeSeconds=" + videoResumeTimeSeconds +
                ", isComplete=" + isComplete +
                ", userLocation='" + userLocation + '\'' +
                ", bikeType='" + bikeType + '\'' +
                ", equipmentId=" + equipmentId +
                ", multiplayerRoomId='" + multiplayerRoomId + '\'' +
                ", wheelCircumference=" + wheelCircumference +
                ", statsDeviceDpi=" + statsDeviceDpi +
                ", statsDevicePhysicalSize=" + statsDevicePhysicalSize +
                ", statsDeviceExternalMode='" + statsDeviceExternalMode + '\'' +
                ", contestData='" + contestData + '\'' +
                ", mates='" + mates + '\'' +
                ", additionalSensorProtocols='" + additionalSensorProtocols + '\'' +
                ", isSent=" + isSent +
                ", userId=" + userId +
                '}';
    }
}
