/*
 * Holds one player's live workout sample (distance, speed, cadence, power, heart rate, slope,
 * position and coordinates) and turns it into a JSON message whose values are all strings. The
 * constructor sets every field at once, and setters update single values afterwards. toJSON wraps
 * the fields in a nested "data" object next to a fixed "dataType" tag. Player keeps one of these
 * objects as its playerInfo.
 */
package com.jalrilia.multiplayerengine;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayerInfo {
    /**
     * JSON keys written by toJSON; several differ from the field names, for example playerPosition
     * goes out as "position" and elapsedTime as "time".
     */
    public static final String PLAYER_NUMBER = "playerNumber";
    public static final String ELAPSED_TIME = "time";
    public static final String DISTANCE_METERS = "distanceM";
    public static final String SLOPE = "slope";
    public static final String TRAINING_TYPE = "trainingType";
    public static final String CADENCE_RPM = "cadenceRPM";
    public static final String HEART_RATE_BPM = "heartRateBPM";
    public static final String SPEED_KMH = "speedKmH";
    public static final String PLAYER_POSITION = "position";
    public static final String POWER_WATT = "powerW";
    public static final String USERNAME = "userName";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String IS_SLIPSTREAM = "slipstream";

    /**
     * Codes for the int trainingType field; toJSON sends them as text, so TRAINING_TYPE_ROWING
     * goes out as "3".
     */
    public static final int TRAINING_TYPE_CYCLING = 1;
    public static final int TRAINING_TYPE_RUNNING = 2;
    public static final int TRAINING_TYPE_ROWING = 3;

    /**
     * Per-instance constant written under the "dataType" key by toJSON; it is the same for every
     * object and also appears in toString.
     */
    public final String dataType = "playerInfoDataType";

    /**
     * Text values; isSlipstream is a string flag rather than a boolean, and either field may be
     * null.
     */
    public String userName;
    /**
     * Numeric sample values, stored exactly as given; nothing in this class range-checks, rounds
     * or converts them.
     */
    public int trainingType;
    public int playerNumber;
    public int playerPosition;
    public float distanceMeters;
    public float speedKmh;
    public int cadenceRpm;
    public float powerWatt;
    public int heartRateBpm;
    public float slope;
    public float latitude;
    public float longitude;
    public float elapsedTime;
    public String isSlipstream;

    /**
     * Stores all fourteen arguments unchanged, one per field, in the same order as the field
     * declarations.
     */
    public PlayerInfo(String userName, int trainingType, int playerNumber, int playerPosition,
                      float distanceMeters, float speedKmh, int cadenceRpm, float powerWatt, int heartRateBpm,
                      float slope, float latitude, float longitude, float elapsedTime, String isSlipstream) {
        this.userName = userName;
        this.trainingType = trainingType;
        this.playerNumber = playerNumber;
        this.playerPosition = playerPosition;
        this.distanceMeters = distanceMeters;
        this.speedKmh = speedKmh;
        this.cadenceRpm = cadenceRpm;
        this.powerWatt = powerWatt;
        this.heartRateBpm = heartRateBpm;
        this.slope = slope;
        this.latitude = latitude;
        this.longitude = longitude;
        this.elapsedTime = elapsedTime;
        this.isSlipstream = isSlipstream;
    }
    public String getUserName() {
        return userName;
    }

    public int getTrainingType() {
        return trainingType;
    }

    public int getPlayerNumber() {
        return playerNumber;
    }

    public int getPlayerPosition() {
        return playerPosition;
    }

    public float getDistanceMeters() {
        return distanceMeters;
    }

    public float getSpeedKmh() {
        return speedKmh;
    }

    public int getCadenceRpm() {
        return cadenceRpm;
    }

    public float getPowerWatt() {
        return powerWatt;
    }

    public int getHeartRateBpm() {
        return heartRateBpm;
    }

    public float getSlope() {
        return slope;
    }

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public float getElapsedTime() {
        return elapsedTime;
    }

    public String getIsSlipstream() {
        return isSlipstream;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setTrainingType(int trainingType) {
        this.trainingType = trainingType;
    }

    public void setPlayerNumber(int playerNumber) {
        this.playerNumber = playerNumber;
    }

    public void setPlayerPosition(int playerPosition) {
        this.playerPosition = playerPosition;
    }

    public void setDistanceMeters(float distanceMeters) {
        this.distanceMeters = distanceMeters;
    }

    public void setSpeedKmh(float speedKmh) {
        this.speedKmh = speedKmh;
    }

    public void setCadenceRpm(int cadenceRpm) {
        this.cadenceRpm = cadenceRpm;
    }

    public void setPowerWatt(float powerWatt) {
        this.powerWatt = powerWatt;
    }

    public void setHeartRateBpm(int heartRateBpm) {
        this.heartRateBpm = heartRateBpm;
    }

    public void setSlope(float slope) {
        this.slope = slope;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public void setElapsedTime(float elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public void setIsSlipstream(String isSlipstream) {
        this.isSlipstream = isSlipstream;
    }

    /**
     * Builds {"dataType": "playerInfoDataType", "data": {...}} with every field converted to text;
     * for example, distanceMeters 12.5f becomes "12.5" and playerNumber 2 becomes "2". If any put
     * throws, the exception is printed and logged, and the partly filled object is returned, which
     * may lack "data" because that entry is added last.
     */
    public JSONObject toJSON() {
        JSONObject data = new JSONObject();
        try {
            data.put("dataType", dataType);
            JSONObject playerData = new JSONObject();
            // userName is put as is, not through String.valueOf, so a null userName removes the
            // key instead of writing any text.
            playerData.put(USERNAME, userName);
            // String.valueOf on a float gives Java's float text, so 0.1f is sent as "0.1" and
            // whole values keep a trailing ".0", as in "5.0".
            playerData.put(TRAINING_TYPE, String.valueOf(trainingType));
            playerData.put(PLAYER_NUMBER, String.valueOf(playerNumber));
            playerData.put(PLAYER_POSITION, String.valueOf(playerPosition));
            playerData.put(DISTANCE_METERS, String.valueOf(distanceMeters));
            playerData.put(SPEED_KMH, String.valueOf(speedKmh));
            playerData.put(CADENCE_RPM, String.valueOf(cadenceRpm));
            playerData.put(POWER_WATT, String.valueOf(powerWatt));
            playerData.put(HEART_RATE_BPM, String.valueOf(heartRateBpm));
            playerData.put(SLOPE, String.valueOf(slope));
            playerData.put(LATITUDE, String.valueOf(latitude));
            playerData.put(LONGITUDE, String.valueOf(longitude));
            playerData.put(ELAPSED_TIME, String.valueOf(elapsedTime));
            // String.valueOf on a null isSlipstream yields the four-letter text "null", so unlike
            // userName this key is always present.
            playerData.put(IS_SLIPSTREAM, String.valueOf(isSlipstream));
            data.put("data", playerData);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("TRYCATCH","CATCHED exception " + e.toString());
        }
        return data;
    }

    /**
     * Prints dataType and all fields; unlike toJSON, numbers appear unquoted, and a null userName
     * prints as null inside the quotes.
     */
    @Override
    public String toString() {
        return "PlayerInfo{" +
                "dataType='" + dataType + '\'' +
                ", userName='" + userName + '\'' +
                ", trainingType=" + trainingType +
                ", playerNumber=" + playerNumber +
                ", playerPosition=" + playerPosition +
                ", distanceMeters=" + distanceMeters +
                ", speedKmh=" + speedKmh +
                ", cadenceRpm=" + cadenceRpm +
                ", powerWatt=" + powerWatt +
                ", heartRateBpm=" + heartRateBpm +
                ", slope=" + slope +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", elapsedTime=" + elapsedTime +
                ", isSlipstream='" + isSlipstream + '\'' +
                '}';
    }
}
