/*
 * Bridges the native multiplayer engine in the photonLoadBalancing library to a
 * MultiplayerEngineInterface listener. The native side calls back into addText, getData,
 * stateUpdate, getPlayerNumber and getRoomId. Log text and JSON data are posted to a Handler,
 * which parses each data message by its dataType, keeps the roster map of remote players in step,
 * and calls the matching listener method. start() launches the engine and schedules a tick every
 * 100 ms; each tick posts a message whose handling calls onReadyToRun and then the native game
 * step, so native processing runs on the handler's thread. The setters update the local Player and
 * push the same value to the native side as a player property.
 */
package com.jalrilia.multiplayerengine;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MultiplayerEngine {
    /**
     * State codes that the native side passes to stateUpdate and that are forwarded unchanged to
     * the listener; STATE_DISCONNECTED is the only one this class acts on.
     */
    public static final int STATE_INITIALIZED = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;
    public static final int STATE_JOINING = 3;
    public static final int STATE_JOINED = 4;
    public static final int STATE_LEAVING = 5;
    public static final int STATE_LEFT = 6;
    public static final int STATE_DISCONNECTING = 7;
    public static final int STATE_DISCONNECTED = 8;

    public static final int DATA_TYPE_ROOM_LIST = 0;

    /**
     * Values of the "action" field in a playerActionDataType message; any other value, including
     * the default of 0 when the field is absent, is ignored.
     */
    public static final int PLAYER_ACTION_JOINED = 1;
    public static final int PLAYER_ACTION_LEFT = 2;

    /**
     * Property keys sent to the native side through setPlayerProperty; every value is a string,
     * flags included.
     */
    public static final String PLAYER_PROPERTY_IS_SPECTATOR = "isSpectator";
    public static final String PLAYER_PROPERTY_IS_BOT = "isBot";
    public static final String PLAYER_PROPERTY_IS_VIRTUAL_PLAYER = "isVirtualPlayer";
    public static final String PLAYER_PROPERTY_USER_ACCESS_TOKEN = "userAccessToken";
    public static final String PLAYER_PROPERTY_AVATAR_URL = "avatarUrl";
    public static final String PLAYER_PROPERTY_IS_READY = "isReady";
    public static final String PLAYER_PROPERTY_TRAINING_TYPE = "trainingType";
    public static final String PLAYER_PROPERTY_EQUIPMENT_MANUFACTURER_ID = "equipmentManufacturerId";
    public static final String PLAYER_PROPERTY_EQUIPMENT_MANUFACTURER_NAME = "equipmentManufacturerName";
    public static final String PLAYER_PROPERTY_EQUIPMENT_MODEL_ID = "equipmentModelId";
    public static final String PLAYER_PROPERTY_EQUIPMENT_MODEL_NAME = "equipmentModelName";
    public static final String PLAYER_PROPERTY_EQUIPMENT_PROTOCOL = "equipmentProtocol";

    /**
     * Error code a listener can compare with the raw code it receives through onError.
     */
    public static final int ERROR_ROOM_DOES_NOT_EXIST = 32758;

    /**
     * Passed to nativeStartEngine by start(), so it has to be set before start() is called.
     */
    public String appVersion;

    /**
     * These are final and have constant initialisers, which makes them compile-time constants that
     * can serve as case labels in the handler's switch.
     */
    public final int handleLog = 0;
    public final int handleOnUpdate = 1;
    public final int handleData = 2;
    public final int handlePlayerAction = 3;

    // Player
    public MultiplayerEngineInterface multiplayerEngineInterface;
    /**
     * Makes sure nativeSetLocalPlayer runs once before the first nativeGameRun tick.
     */
    public boolean isLocalPlayerSet;
    /**
     * Remote players keyed by player number; filled by join and room-info messages, trimmed by
     * leave messages and emptied by leaveGame().
     */
    public HashMap<Integer, Player> players;
    /**
     * Local player whose fields the getters read and the setters write before pushing them to the
     * native side.
     */
    public Player player;

    public Handler handler;

    /**
     * Single thread that only posts tick messages; the native work for each tick runs on the
     * handler's thread.
     */
    public ScheduledExecutorService engineLoopService = Executors.newScheduledThreadPool(1);
    /**
     * Handle to the repeating tick task; null whenever no loop is running, so cancel calls check
     * for null first.
     */
    public ScheduledFuture engineLoopFuture;

    static {
        // Loaded when the class is initialised, so every native method below resolves against this
        // library; if the library is missing, class initialisation fails with
        // UnsatisfiedLinkError.
        System.loadLibrary("photonLoadBalancing");
    }

    public MultiplayerEngine(MultiplayerEngineInterface multiplayerEngineInterface) {
        this.multiplayerEngineInterface = multiplayerEngineInterface;
        this.player = new Player();
        this.isLocalPlayerSet = false;
        this.players = new HashMap<Integer, Player>();

        // The no-argument Handler binds to the Looper of the thread that builds the engine, so the
        // engine must be constructed on a thread that has one, and all listener calls made from
        // here run on that thread.
        handler = new Handler() {
                   @Override
                   public void handleMessage(Message inputMessage) {
                       switch (inputMessage.what) {
                           case handleLog:
                               if (multiplayerEngineInterface != null) {
                                   multiplayerEngineInterface.onLog((String) inputMessage.obj);
                               }
                               break;

                           // Each 100 ms tick from start() ends up here, so onReadyToRun fires
                           // once per tick, just before the native game step.
                           case handleOnUpdate:
                               if (multiplayerEngineInterface != null) {
                                   multiplayerEngineInterface.onReadyToRun();
                               }

                               gameRun();

                               break;

                           case handleData:
                               try {
                                   String json = (String) inputMessage.obj;
                                   // Removes the quote before an opening brace and after a closing
                                   // brace, so that "data":"{...}" becomes "data":{...} and the
                                   // next line can read it as a nested object.
                                   json = json.replace("\"{", "{");
                                   json = json.replace("}\"", "}");

                                   JSONObject object = new JSONObject(json);
                                   String dump = object.toString();

                                   // Messages without a dataType are dropped;
                                   // getJSONObject("data") throws when data is missing or is not
                                   // an object, and the catch below then drops the whole message.
                                   if (!object.isNull("dataType")) {
                                       JSONObject data = object.getJSONObject("data");

                                       String dataType = object.getString("dataType");

                                       switch (dataType) {
                                           case "roomListDataType":
                                               if (multiplayerEngineInterface != null) {
                                                   ArrayList<String> roomNames = new ArrayList<>();

                                                   // Rooms that lack a roomName are skipped; an empty
                                                   // list is still sent to the listener.
                                                   JSONArray rooms = data.getJSONArray("rooms");

                                                   for (int index = 0; index < rooms.length(); index++) {
                                                       JSONObject room = rooms.getJSONObject(index);

                                                       if (!room.isNull("roomName")) {
                                                           roomNames.add(room.getString("roomName"));
                                                       }
                                                   }

                                                   multiplayerEngineInterface.onRoomListData(roomNames);
                                               }
                                               break;

                                           case "playerActionDataType":
                                               if (multiplayerEngineInterface != null) {
                                                   int action = 0;
                                                   int playerNumberJoined = -1;

                                                   if (!data.isNull("action")) {
                                                       action = data.getInt("action");
                                                   }

                                                   // Only a join that carries a player object is
                                                   // handled; a join without one falls through and does
                                                   // nothing.
                                                   if (action == PLAYER_ACTION_JOINED && !data.isNull("player")) {
                                                       JSONObject playerObj = null;

                                                       if (!data.isNull("player")) {
                                                           playerObj = data.getJSONObject("player");
                                                       }

                                                       if (!playerObj.isNull("playerNumber")) {
                                                           playerNumberJoined = playerObj.getInt("playerNumber");
                                                       }

                                                       dump = playerObj.toString();

                                                       // This refers to the engine's own local player
                                                       // field, not to the player who joined.
                                                       if (player != null) {
                                                           Player p = new Player(playerObj);

                                                           int playerNumber = -1;

                                                           // Removes any earlier entry with the same name so
                                                           // that a player who rejoins under a new number is
                                                           // not listed twice; for example, with {3: Ann}, Ann
                                                           // joining as 5 leaves {5: Ann}.
                                                           for (int index : players.keySet()) {
                                                               Player player = players.get(index);

                                                               if (player.getName().equals(p.getName())) {
                                                                   playerNumber = index;
                                                               }
                                                           }

                                                           if (playerNumber > -1) {
                                                               players.remove(playerNumber);
                                                           }

                                                           // If the player object has no playerNumber, the
                                                           // entry is stored under key -1.
                                                           players.put(playerNumberJoined, p);

                                                           multiplayerEngineInterface.onPlayerJoined(p);
                                                       }
                                                   } else if (action == PLAYER_ACTION_LEFT) {
                                                       int playerNumber = -1;

                                                       if (!data.isNull("playerNumber")) {
                                                           playerNumber = data.getInt("playerNumber");
                                                       }

                                                       // An unknown or missing number (default -1) finds no
                                                       // entry, so nothing is removed and the listener is
                                                       // not called.
                                                       Player player = players.get(playerNumber);

                                                       if (player != null) {
                                                           String playerName = player.getName();

                                                           //Remove player from list
                                                           players.remove(playerNumber);

                                                           // A player with no name is still removed from the
                                                           // map, but the listener is not told.
                                                           if (playerName != null) {
                                                               multiplayerEngineInterface.onPlayerLeft(player);
                                                           }
                                                       }
                                                   }
                                               }

                                               break;
                                           case "roomInfoDataType":
                                               if (multiplayerEngineInterface != null) {
                                                   JSONObject room = data.getJSONObject("room");

                                                   boolean isStarted = false;
                                                   long elapsedTime = -1;

                                                   if (!room.isNull("isStarted")) {
                                                       // Only the string "1" counts as started; any other
                                                       // value, or none, leaves it false, and elapsedTime
                                                       // stays -1 when it is absent.
                                                       if ("1".equals(room.getString("isStarted"))) {
                                                           isStarted = true;
                                                       }
                                                   }

                                                   if (!room.isNull("elapsedTime")) {
                                                       elapsedTime = room.getLong("elapsedTime");
                                                   }

                                                   multiplayerEngineInterface.onRoomInfo(isStarted, elapsedTime);

                                                   // Entries are added or overwritten by number, but
                                                   // players missing from this list are not removed
                                                   // from the map.
                                                   JSONArray playersArray = data.getJSONArray("players");

                                                   ArrayList<Player> playerList = new ArrayList<>();

                                                   for (int index = 0; index < playersArray.length(); index++) {
                                                       JSONObject playerObj = playersArray.getJSONObject(index);

                                                       int playerNumber = -1;
                                                       String playerName = null;

                                                       if (!playerObj.isNull("playerNumber")) {
                                                           playerNumber = playerObj.getInt("playerNumber");
                                                       }

                                                       if (!playerObj.isNull("playerName")) {
                                                           playerName = playerObj.getString("playerName");
                                                       }

                                                       // Players without both a number and a name are left
                                                       // out of both the map and the list sent to the
                                                       // listener.
                                                       if (playerNumber > -1 && playerName != null) {
                                                           Player player = new Player(playerObj);
                                                           players.put(playerNumber, player);

                                                           playerList.add(player);
                                                       }
                                                   }
                                                   multiplayerEngineInterface.onPlayersList(playerList);
                                               }
                                               break;

                                           case "playerPropertiesChangeDataType":
                                               if (multiplayerEngineInterface != null) {
                                                   if (!data.isNull("playerNumber")) {
                                                       // The number arrives as a string and is parsed; if
                                                       // that player is not in the map, the listener
                                                       // receives null for the player.
                                                       int playerNumber = Integer.valueOf(data.getString("playerNumber"));

                                                       if (!data.isNull("isReady")) {
                                                           boolean isPlayerReady = false;

                                                           if ("1".equals(data.getString("isReady"))) {
                                                               isPlayerReady = true;
                                                           }

                                                           multiplayerEngineInterface.onPlayerReadyState(players.get(playerNumber), isPlayerReady);
                                                       }
                                                   }
                                               }

                                               break;

                                           case "roomPropertiesChangeDataType":
                                               dump = data.toString();
                                               if (multiplayerEngineInterface != null) {
                                                   // The video-started callback fires only for the
                                                   // string "1"; an elapsedTime key is forwarded on its
                                                   // own, whatever the started flag is.
                                                   if (!data.isNull("isStarted")) {
                                                       if ("1".equals(data.getString("isStarted"))) {
                                                           multiplayerEngineInterface.onVideoStarted();
                                                       }
                                                   }
                                                   if (!data.isNull("elapsedTime")) {
                                                       multiplayerEngineInterface.onRoomElapsedTime(data.getLong("elapsedTime"));
                                                   }

                                                   // Each key beginning with finishedPlayer holds one
                                                   // finished player's object; all such keys in the
                                                   // message are reported.
                                                   Iterator<String> iterator = data.keys();
                                                   while (iterator.hasNext()) {
                                                       String key = iterator.next();
                                                       if (key.startsWith("finishedPlayer")) {
                                                           JSONObject player = data.getJSONObject(key);
                                                           String name = null;
                                                           String playerNumber = null;
                                                           long time = -1;
                                                           if (!player.isNull("userName")) {
                                                               name = player.getString("userName");
                                                           }
                                                           if (!player.isNull("playerNumber")) {
                                                               playerNumber = player.getString("playerNumber");
                                                           }
                                                           if (!player.isNull("time")) {
                                                               // Time is read as an int and widened; a finisher is
                                                               // reported only when name, number and a time of 0 or
                                                               // more are all present.
                                                               time = player.getInt("time");
                                                           }
                                                           if (name != null & playerNumber != null && time > -1) {
                                                               multiplayerEngineInterface.onFinishedPlayer(name, playerNumber, time);
                                                           }
                                                       }
                                                   }

                                               }
                                               break;
                                           case "playerInfoDataType":
                                               dump = object.toString();
                                               if (multiplayerEngineInterface != null) {
                                                   String name = null;
                                                   int trainingType = -1;
                                                   int playerNumber = -1;
                                                   int position = -1;
                                                   float distance = -1;
                                                   float speed = -1;
                                                   int cadence = -1;
                                                   float power = -1;
                                                   int heartRate = -1;
                                                   float slope = -1;
                                                   float latitude = -1;
                                                   float longitude = -1;
                                                   float time = -1;
                                                   // Fields missing from the message keep these values:
                                                   // -1 for numbers and "0" for slipstream.
                                                   String slipStream = "0";

                                                   if (!data.isNull("userName")) {
                                                       name = data.getString("userName");
                                                   }
                                                   if (!data.isNull("trainingType")) {
                                                       // Every numeric field is sent as text and parsed
                                                       // here.
                                                       trainingType = Integer.valueOf(data.getString("trainingType"));
                                                   }
                                                   if (!data.isNull("playerNumber")) {
                                                       playerNumber = Integer.valueOf(data.getString("playerNumber"));
                                                   }
                                                   if (!data.isNull("position")) {
                                                       position = Integer.valueOf(data.getString("position"));
                                                   }
                                                   if (!data.isNull("distanceM")) {
                                                       distance = Float.valueOf(data.getString("distanceM"));
                                                   }
                                                   if (!data.isNull("speedKmH")) {
                                                       speed = Float.valueOf(data.getString("speedKmH"));
                                                   }
                                                   if (!data.isNull("cadenceRPM")) {
                                                       cadence = Integer.valueOf(data.getString("cadenceRPM"));
                                                   }
                                                   if (!data.isNull("powerW")) {
                                                       power = Float.valueOf(data.getString("powerW"));
                                                   }
                                                   if (!data.isNull("heartRateBPM")) {
                                                       heartRate = Integer.valueOf(data.getString("heartRateBPM"));
                                                   }
                                                   if (!data.isNull("slope")) {
                                                       slope = Float.valueOf(data.getString("slope"));
                                                   }
                                                   if (!data.isNull("latitude")) {
                                                       latitude = Float.valueOf(data.getString("latitude"));
                                                   }
                                                   if (!data.isNull("longitude")) {
                                                       longitude = Float.valueOf(data.getString("longitude"));
                                                   }
                                                   if (!data.isNull("time")) {
                                                       time = Float.valueOf(data.getString("time"));
                                                   }
                                                   if (!data.isNull("slipstream")) {
                                                       slipStream = data.getString("slipstream");
                                                   }

                                                   // Messages without a playerNumber are not passed on.
                                                   if (playerNumber != -1) {
                                                       PlayerInfo info = new PlayerInfo(name, trainingType, playerNumber, position, distance, speed, cadence, power, heartRate, slope, latitude, longitude, time, slipStream);
                                                       multiplayerEngineInterface.onPlayerData(info);
                                                   }

                                               }
                                               break;
                                           case "errorDataType":
                                               if (multiplayerEngineInterface != null) {
                                                   if (!data.isNull("errorCode")) {
                                                       multiplayerEngineInterface.onError(data.getInt("errorCode"));
                                                   }
                                               }
                                               break;
                                       }
                                   }
                               } catch (JSONException e) {
                                   e.printStackTrace();
                                   e.getMessage();
                               }
                               break;
                       }
                   }
               }
        ;
    }

    //Callbacks for native code
    public void addText(String text) {
        handler.sendMessage(handler.obtainMessage(handleLog, text));
    }

    public void getData(String data) {
        handler.sendMessage(handler.obtainMessage(handleData, data));
    }

    /**
     * Runs on whatever thread the native side calls from. On STATE_DISCONNECTED it cancels the
     * tick loop so no further native game steps are posted, but the executor stays alive until
     * stop().
     */
    public void stateUpdate(int state) {
        if (state == STATE_DISCONNECTED) {
            if (engineLoopFuture != null) {
                engineLoopFuture.cancel(true);
                engineLoopFuture = null;
            }
        }

        if (multiplayerEngineInterface != null) {
            multiplayerEngineInterface.onStateUpdate(state);
        }
    }

    /**
     * Forwarded straight to the listener on the calling thread, with no handler hop.
     */
    public void getPlayerNumber(int playerNumber) {
        if (multiplayerEngineInterface != null) {
            multiplayerEngineInterface.onPlayerNumber(playerNumber);
        }
    }

    public void getRoomId(String roomId) {
        if (multiplayerEngineInterface != null) {
            multiplayerEngineInterface.onRoomId(roomId);
        }
    }

    //MultiplayerEngine functions
    private void gameRun() {
        if (!isLocalPlayerSet) {
            nativeSetLocalPlayer();
            isLocalPlayerSet = true;
        }

        nativeGameRun();
    }

    private void setPlayerProperty(String key, String value) {
        nativeSetPlayerProperty(key, value);
    }

    public void createGame() {
        nativeCreateGame();
    }

    public String getAvatarUrl() {
        return this.player.getAvatarUrl();
    }

    public String getEquipmentManufacturerId() {
        return this.player.getEquipmentManufacturerId();
    }

    public String getEquipmentManufacturerName() {
        return this.player.getEquipmentManufacturerName();
    }

    public String getEquipmentModelId() {
        return this.player.getEquipmentModelId();
    }

    public String getEquipmentModelName() {
        return this.player.getEquipmentModelName();
    }

    public String getEquipmentProtocol() {
        return this.player.getEquipmentProtocol();
    }

    public String getPlayerName() {
        return this.player.getName();
    }

    public String getTrainingType() {
        return this.player.getTrainingType();
    }

    public String getUserAccessToken() {
        return this.player.getUserAccessToken();
    }

    public String isBot() {
        return this.player.getIsBot();
    }

    public String isReady() {
        return this.player.getIsReady();
    }

    public String isSpectator() {
        return this.player.getIsSpectator();
    }

    public String isVirtualPlayer() {
        return this.player.getIsVirtualPlayer();
    }

    /**
     * Sets the local player every time before joining a named room, whether or not a tick has
     * already done it.
     */
    public void joinGame(String roomName) {
        nativeSetLocalPlayer();
        nativeJoinGame(roomName);
    }

    public void joinRandomGame() {
        nativeJoinRandomGame();
    }

    /**
     * Empties the roster right after asking the native side to leave, without waiting for leave
     * messages.
     */
    public void leaveGame() {
        nativeLeaveGame();

        players.clear();
    }

    public void listRooms() {
        nativeListRooms();
    }

    /**
     * Worked example: time 3600 sends
     * {"dataType":"trainingCompletedDataType","data":{"time":"3600"}}, with the time as a string;
     * if building the JSON fails, the error is logged and nothing is sent.
     */
    public void sendComplete(final int time) {
        JSONObject data = new JSONObject();

        try {
            data.put("dataType", "trainingCompletedDataType");

            JSONObject dataDirect = new JSONObject();
            dataDirect.put("time", String.valueOf(time));

            data.put("data", dataDirect);

            nativeSendData(data.toString());

        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("TRYCATCH", "CATCHED exception " + e.toString());
        }
    }

    /**
     * Sends the JSON that PlayerInfo.toJSON builds.
     */
    public void sendData(PlayerInfo playerInfo) {
        String dump = playerInfo.toJSON().toString();
        nativeSendData(playerInfo.toJSON().toString());
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * Every setter below follows the same two steps: update the local Player, then push the same
     * key and value to the native side.
     */
    public void setAvatarUrl(String avatarUrl) {
        this.player.setAvatarUrl(avatarUrl);

        setPlayerProperty(PLAYER_PROPERTY_AVATAR_URL, avatarUrl);
    }

    public void setEquipmentManufacturerId(String equipmentManufacturerId) {
        this.player.setEquipmentManufacturerId(equipmentManufacturerId);

        setPlayerProperty(PLAYER_PROPERTY_EQUIPMENT_MANUFACTURER_ID, equipmentManufacturerId);
    }

    public void setEquipmentManufacturerName(String equipmentManufacturerName) {
        this.player.setEquipmentManufacturerName(equipmentManufacturerName);

        setPlayerProperty(PLAYER_PROPERTY_EQUIPMENT_MANUFACTURER_NAME, equipmentManufacturerName);
    }

    public void setEquipmentModelId(String equipmentModelId) {
        this.player.setEquipmentModelId(equipmentModelId);

        setPlayerProperty(PLAYER_PROPERTY_EQUIPMENT_MODEL_ID, equipmentModelId);
    }

    public void setEquipmentModelName(String equipmentModelName) {
        this.player.setEquipmentModelName(equipmentModelName);

        setPlayerProperty(PLAYER_PROPERTY_EQUIPMENT_MODEL_NAME, equipmentModelName);
    }

    public void setEquipmentProtocol(String equipmentProtocol) {
        this.player.setEquipmentProtocol(equipmentProtocol);

        setPlayerProperty(PLAYER_PROPERTY_EQUIPMENT_PROTOCOL, equipmentProtocol);
    }

    public void setIsBot(String isBot) {
        this.player.setIsBot(isBot);

        setPlayerProperty(PLAYER_PROPERTY_IS_BOT, isBot);
    }

    public void setIsReady(String isReady) {
        this.player.setIsReady(isReady);

        setPlayerProperty(PLAYER_PROPERTY_IS_READY, isReady);
    }

    public void setIsSpectator(String isSpectator) {
        this.player.setIsSpectator(isSpectator);

        setPlayerProperty(PLAYER_PROPERTY_IS_SPECTATOR, isSpectator);
    }

    public void setIsVirtualPlayer(String isVirtualPlayer) {
        this.player.setIsVirtualPlayer(isVirtualPlayer);

        setPlayerProperty(PLAYER_PROPERTY_IS_VIRTUAL_PLAYER, isVirtualPlayer);
    }

    /**
     * Swaps the local Player object without pushing any of its properties to the native side.
     */
    public void setPlayer(Player player) {
        this.player = player;
    }

    /**
     * Changes only the local Player; no native property is sent for the name.
     */
    public void setPlayerName(String playerName) {
        this.player.setName(playerName);
    }

    public void setTrainingType(String trainingType) {
        this.player.setTrainingType(trainingType);

        setPlayerProperty(PLAYER_PROPERTY_TRAINING_TYPE, trainingType);
    }

    public void setUserAccessToken(String userAccessToken) {
        this.player.setUserAccessToken(userAccessToken);

        setPlayerProperty(PLAYER_PROPERTY_USER_ACCESS_TOKEN, userAccessToken);
    }

    /**
     * Starts the native engine and then the tick loop.
     */
    public void start() {
        nativeStartEngine(appVersion);

        // A prior stop() shuts the executor down, and a shut-down executor rejects new tasks, so a
        // fresh one is made before scheduling.
        if (engineLoopService.isShutdown()) {
            engineLoopService = Executors.newScheduledThreadPool(1);
        }

        // The first tick comes after 100 ms and later ones every 100 ms; each tick only posts a
        // message, so the handler thread decides when the native step actually runs.
        engineLoopFuture = engineLoopService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                handler.sendMessage(handler.obtainMessage(handleOnUpdate));
            }
        }, 100, 100, TimeUnit.MILLISECONDS);
    }

    /**
     * Stops ticks, shuts down the executor and then stops the native engine; start() can be called
     * again because it recreates the executor.
     */
    public void stop() {
        if (engineLoopFuture != null) {
            engineLoopFuture.cancel(true);
            engineLoopFuture = null;
        }
        engineLoopService.shutdown();

        nativeStopEngine();
    }

    /**
     * Implemented in the photonLoadBalancing library loaded above; the native side calls back into
     * the public callback methods of this class.
     */
    private native void nativeStartEngine(String appVersion);

    private native void nativeStopEngine();

    private native void nativeSetLocalPlayer();

    private native void nativeJoinRandomGame();

    private native void nativeJoinGame(String roomName);

    private native void nativeLeaveGame();

    private native void nativeListRooms();

    private native void nativeCreateGame();

    private native void nativeGameRun();

    /**
     * Carries the PLAYER_PROPERTY_* keys and their string values set by the public setters.
     */
    private native void nativeSetPlayerProperty(String key, String value);

    /**
     * Takes a JSON string; sendComplete and sendData are its callers here.
     */
    private native void nativeSendData(String json);
}
