/*
 * Holds one participant's profile as string fields, plus race state (hasFinished, finishedTime)
 * and the latest PlayerInfo snapshot, which only setters change. The profile is filled either from
 * a JSON object keyed by the constants below or from the twelve-argument constructor. Flag-like
 * values such as isSpectator, isBot, isVirtualPlayer and isReady are kept as text, not booleans,
 * and pass through unchanged. No field is validated, so any string, including null, is accepted by
 * the constructors and setters alike.
 */
package com.jalrilia.multiplayerengine;

import org.json.JSONException;
import org.json.JSONObject;

public class Player {
    /**
     * Keys looked up in the JSON object given to Player(JSONObject); each maps to the field of the
     * matching setter. NUMBER uses the same key text, "playerNumber", as PlayerInfo.PLAYER_NUMBER.
     */
    public static final String TRAINING_TYPE = "trainingType";
    public static final String NAME = "playerName";
    public static final String NUMBER = "playerNumber";
    public static final String AVATAR_URL = "avatarUrl";
    public static final String EQUIPMENT_PROTOCOL = "equipmentProtocol";
    public static final String EQUIPMENT_MANUFACTURER_ID = "equipmentManufacturerId";
    public static final String EQUIPMENT_MODEL_ID = "equipmentModelId";
    public static final String EQUIPMENT_MANUFACTURER_NAME = "equipmentManufacturerName";
    public static final String EQUIPMENT_MODEL_NAME = "equipmentModelName";
    public static final String IS_SPECTATOR = "isSpectator";
    public static final String IS_BOT = "isBot";
    public static final String IS_VIRTUAL_PLAYER = "isVirtualPlayer";
    public static final String IS_READY = "isReady";
    public static final String USER_ACCESS_TOKEN = "userAccessToken";


    /**
     * Profile fields, all strings; each stays null unless its JSON key was present and non-null,
     * or a constructor or setter assigned it.
     */
    public String name;
    public String playerNumber;
    public String trainingType;
    public String avatarUrl;
    public String equipmentProtocol;
    public String equipmentManufacturerId;
    public String equipmentModelId;
    public String equipmentManufacturerName;
    public String equipmentModelName;
    /**
     * Flags held as text; nothing in this class converts or checks their values, so "1", "true" or
     * any other string is stored as given.
     */
    public String isSpectator;
    public String isBot;
    public String isVirtualPlayer;
    public String isReady;
    public String userAccessToken;

    /**
     * Race state that is never read from the JSON input: hasFinished starts false, finishedTime 0
     * and playerInfo null until their setters run.
     */
    public boolean hasFinished;
    public long finishedTime;
    public PlayerInfo playerInfo;


    /**
     * Leaves every field at its default (null strings, false, 0) for callers that fill it through
     * setters.
     */
    public Player() {

    }

    /**
     * Reads each known key independently. A key that is absent or JSON null is skipped and its
     * field stays null, and a JSONException from getString is only printed, so one bad value never
     * stops the remaining keys from loading. playerJsonObj must not be null, or the first isNull
     * call throws a NullPointerException.
     */
    public Player(JSONObject playerJsonObj) {
        // isNull is true both for a missing key and for an explicit JSON null, so {"playerName":
        // null} leaves name null exactly as omitting the key does.
        if (!playerJsonObj.isNull(NAME)) {
            try {
                setName(playerJsonObj.getString(NAME));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (!playerJsonObj.isNull(NUMBER)) {
            try {
                // The player number arrives as text; {"playerNumber": "2"} stores the string "2",
                // unlike PlayerInfo, which keeps it as an int.
                setPlayerNumber(playerJsonObj.getString(NUMBER));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (!playerJsonObj.isNull(TRAINING_TYPE)) {
            try {
                setTrainingType(playerJsonObj.getString(TRAINING_TYPE));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (!playerJsonObj.isNull(AVATAR_URL)) {
            try {
                setAvatarUrl(playerJsonObj.getString(AVATAR_URL));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (!playerJsonObj.isNull(EQUIPMENT_PROTOCOL)) {
            try {
                setEquipmentProtocol(playerJsonObj.getString(EQUIPMENT_PROTOCOL));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (!playerJsonObj.isNull(EQUIPMENT_MANUFACTURER_ID)) {
            try {
                setEquipmentManufacturerId(playerJsonObj.getString(EQUIPMENT_MANUFACTURER_ID));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (!playerJsonObj.isNull(EQUIPMENT_MODEL_ID)) {
            try {
                setEquipmentModelId(playerJsonObj.getString(EQUIPMENT_MODEL_ID));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (!playerJsonObj.isNull(EQUIPMENT_MANUFACTURER_NAME)) {
            try {
                setEquipmentManufacturerName(playerJsonObj.getString(EQUIPMENT_MANUFACTURER_NAME));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (!playerJsonObj.isNull(EQUIPMENT_MODEL_NAME)) {
            try {
                setEquipmentModelName(playerJsonObj.getString(EQUIPMENT_MODEL_NAME));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Flag values are stored verbatim; {"isSpectator": "1"} sets isSpectator to "1" with no
        // conversion to a boolean.
        if (!playerJsonObj.isNull(IS_SPECTATOR)) {
            try {
                setIsSpectator(playerJsonObj.getString(IS_SPECTATOR));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (!playerJsonObj.isNull(IS_BOT)) {
            try {
                setIsBot(playerJsonObj.getString(IS_BOT));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (!playerJsonObj.isNull(IS_VIRTUAL_PLAYER)) {
            try {
                setIsVirtualPlayer(playerJsonObj.getString(IS_VIRTUAL_PLAYER));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // isReady is read from JSON only when present, so a player parsed without the key has
        // isReady null rather than the "0" that the twelve-argument constructor sets.
        if (!playerJsonObj.isNull(IS_READY)) {
            try {
                setIsReady(playerJsonObj.getString(IS_READY));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (!playerJsonObj.isNull(USER_ACCESS_TOKEN)) {
            try {
                setUserAccessToken(playerJsonObj.getString(USER_ACCESS_TOKEN));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets every profile field from its argument except playerNumber, which is not a parameter and
     * stays null until setPlayerNumber is called.
     */
    public Player(String name, String trainingType, String avatarUrl, String equipmentProtocol,
                  String equipmentManufacturerId, String equipmentModelId, String equipmentManufacturerName,
                  String equipmentModelName, String isSpectator, String isBot, String isVirtualPlayer,
                  String userAccessToken) {
        this.name = name;
        this.trainingType = trainingType;
        this.avatarUrl = avatarUrl;
        this.equipmentProtocol = equipmentProtocol;
        this.equipmentManufacturerId = equipmentManufacturerId;
        this.equipmentModelId = equipmentModelId;
        this.equipmentManufacturerName = equipmentManufacturerName;
        this.equipmentModelName = equipmentModelName;
        this.isSpectator = isSpectator;
        this.isBot = isBot;
        this.isVirtualPlayer = isVirtualPlayer;
        this.userAccessToken = userAccessToken;
        // New players built this way start with isReady "0" regardless of the caller; setIsReady
        // changes it later.
        this.isReady = "0";
    }

    public String getName() {
        return name;
    }

    public String getPlayerNumber() {
        return playerNumber;
    }

    public String getTrainingType() {
        return trainingType;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getEquipmentProtocol() {
        return equipmentProtocol;
    }

    public String getEquipmentManufacturerId() {
        return equipmentManufacturerId;
    }

    public String getEquipmentModelId() {
        return equipmentModelId;
    }

    public String getEquipmentManufacturerName() {
        return equipmentManufacturerName;
    }

    public String getEquipmentModelName() {
        return equipmentModelName;
    }

    public String getIsSpectator() {
        return isSpectator;
    }

    public String getIsBot() {
        return isBot;
    }

    public String getIsVirtualPlayer() {
        return isVirtualPlayer;
    }

    public String getUserAccessToken() {
        return userAccessToken;
    }

    public String getIsReady() {
        return isReady;
    }

    public PlayerInfo getPlayerInfo() {
        return playerInfo;
    }

    public boolean isHasFinished() {
        return hasFinished;
    }

    public long getFinishedTime() {
        return finishedTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlayerNumber(String playerNumber) {
        this.playerNumber = playerNumber;
    }

    public void setTrainingType(String trainingType) {
        this.trainingType = trainingType;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setEquipmentProtocol(String equipmentProtocol) {
        this.equipmentProtocol = equipmentProtocol;
    }

    public void setEquipmentManufacturerId(String equipmentManufacturerId) {
        this.equipmentManufacturerId = equipmentManufacturerId;
    }

    public void setEquipmentModelId(String equipmentModelId) {
        this.equipmentModelId = equipmentModelId;
    }

    public void setEquipmentManufacturerName(String equipmentManufacturerName) {
        this.equipmentManufacturerName = equipmentManufacturerName;
    }

    public void setEquipmentModelName(String equipmentModelName) {
        this.equipmentModelName = equipmentModelName;
    }

    public void setIsSpectator(String isSpectator) {
        this.isSpectator = isSpectator;
    }

    public void setIsBot(String isBot) {
        this.isBot = isBot;
    }

    public void setIsVirtualPlayer(String isVirtualPlayer) {
        this.isVirtualPlayer = isVirtualPlayer;
    }

    public void setUserAccessToken(String userAccessToken) {
        this.userAccessToken = userAccessToken;
    }

    public void setIsReady(String isReady) {
        this.isReady = isReady;
    }

    /**
     * Stores the given snapshot by reference, so later changes made through that PlayerInfo object
     * are visible from this player too.
     */
    public void setPlayerInfo(PlayerInfo playerInfo) {
        this.playerInfo = playerInfo;
    }

    /**
     * Neither this setter nor setFinishedTime touches the other field, so hasFinished true with
     * finishedTime 0 is possible if only one of them is called.
     */
    public void setHasFinished(boolean hasFinished) {
        this.hasFinished = hasFinished;
    }

    public void setFinishedTime(long finishedTime) {
        this.finishedTime = finishedTime;
    }

    /**
     * Lists every field in declaration order, including userAccessToken as plain text, and nests
     * playerInfo through PlayerInfo.toString, or the text null when it is unset.
     */
    @Override
    public String toString() {
        return "Player{" +
                "name='" + name + '\'' +
                ", playerNumber='" + playerNumber + '\'' +
                ", trainingType='" + trainingType + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", equipmentProtocol='" + equipmentProtocol + '\'' +
                ", equipmentManufacturerId='" + equipmentManufacturerId + '\'' +
                ", equipmentModelId='" + equipmentModelId + '\'' +
                ", equipmentManufacturerName='" + equipmentManufacturerName + '\'' +
                ", equipmentModelName='" + equipmentModelName + '\'' +
                ", isSpectator='" + isSpectator + '\'' +
                ", isBot='" + isBot + '\'' +
                ", isVirtualPlayer='" + isVirtualPlayer + '\'' +
                ", isReady='" + isReady + '\'' +
                ", userAccessToken='" + userAccessToken + '\'' +
                ", hasFinished=" + hasFinished +
                ", finishedTime=" + finishedTime +
                ", playerInfo=" + playerInfo +
                '}';
    }
}
