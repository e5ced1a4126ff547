package com.jalrilia.multiplayerengine;

import java.util.ArrayList;

/** What the multiplayer engine tells its user: the engine's log, state and room, the players and their data. */
public interface MultiplayerEngineInterface {
    void onLog(String message);

    void onReadyToRun();

    void onRoomListData(ArrayList<String> roomNames);

    void onPlayerJoined(Player player);

    void onPlayerLeft(Player player);

    void onRoomInfo(boolean isStarted, long elapsedTime);

    void onPlayersList(ArrayList<Player> players);

    void onPlayerReadyState(Player player, boolean isReady);

    void onVideoStarted();

    void onRoomElapsedTime(long elapsedTime);

    void onFinishedPlayer(String name, String playerNumber, long time);

    void onPlayerData(PlayerInfo playerInfo);

    void onError(int errorCode);

    void onStateUpdate(int state);

    void onPlayerNumber(int playerNumber);

    void onRoomId(String roomId);
}
