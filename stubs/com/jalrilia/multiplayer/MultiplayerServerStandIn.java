package com.jalrilia.multiplayer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalrilia.socketio.SocketIoPollingServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the multiplayer server, which can't be had here: the socket.io server that gathers the
 * riders of a multiplayer event's room, relays each rider's metrics to the others and ranks them. It
 * listens on 127.0.0.1 (a free port; {@link #url()} gives it, for the app's setting
 * {@code jalrilia.multiplayer.url}) and speaks socket.io 5 over engine.io 4 long polling, offering no
 * upgrade.
 *
 * <p>A room exists once opened ({@link #openRoom}) with its start time. A rider's "handshake" (room_id,
 * user_id, username, avatar_url, user_access_token) joins it and is acknowledged {"success": true};
 * an unknown room, a missing token or a user already riding in the room from another connection are
 * refused with {"success": false, "error": ...}. A joined rider's "update_player_data" ({user_id,
 * room_id, data}) is kept as its latest metrics, its "training_completed" ({room_id, user_id, time})
 * finishes it, and "is_started" ({room_id}) is answered with whether the room's start has passed. About
 * once a second the server broadcasts "broadcaster_data" to every rider of a room: the room's state
 * (milliseconds since its start, negative before), the riders still riding, ranked by the distance
 * (distance_m) of their latest metrics, farthest first, after the finished ones, and the finished riders,
 * ranked by their time, fastest first. A rider who disconnects before finishing leaves the room.
 */
public final class MultiplayerServerStandIn extends SocketIoPollingServer<MultiplayerServerStandIn.RiderSession> {
    private static final long BROADCAST_MS = 1000L;

    private final ScheduledExecutorService broadcaster = Executors.newSingleThreadScheduledExecutor();
    /** Rooms by id. */
    private final Map<Integer, Room> rooms = new ConcurrentHashMap<>();

    private MultiplayerServerStandIn(InetSocketAddress address) throws IOException {
        super(address);
        broadcaster.scheduleAtFixedRate(this::broadcast, BROADCAST_MS, BROADCAST_MS, TimeUnit.MILLISECONDS);
    }

    /** Starts the server on a free port of this machine. */
    public static MultiplayerServerStandIn start() throws IOException {
        return new MultiplayerServerStandIn(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
    }

    /** Opens a multiplayer event's room, which starts at {@code startMillis} (epoch milliseconds). */
    public void openRoom(int roomId, long startMillis) {
        rooms.put(roomId, new Room(startMillis));
    }

    /** The user ids riding or finished in a room, in the order they joined. */
    public List<Integer> riders(int roomId) {
        Room room = rooms.get(roomId);
        if (room == null) {
            return new ArrayList<>();
        }
        synchronized (room) {
            return new ArrayList<>(room.riders.keySet());
        }
    }

    @Override
    public void close() {
        broadcaster.shutdownNow();
        super.close();
    }

    @Override
    protected RiderSession newSession() {
        return new RiderSession();
    }

    @Override
    protected void disconnected(RiderSession session) {
        leave(session);
    }

    @Override
    protected JsonObject answerEvent(RiderSession session, String event, JsonElement element) {
        JsonObject data = element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        switch (event) {
            case "handshake":
                return join(session, data);
            case "update_player_data": {
                Rider rider = riderOf(session, data);
                if (rider != null && data.get("data") != null && data.get("data").isJsonObject()) {
                    rider.metrics = data.getAsJsonObject("data");
                }
                return null;
            }
            case "training_completed": {
                Rider rider = riderOf(session, data);
                if (rider == null) {
                    return failure("Not in the room");
                }
                rider.finishTime = intOrNull(data, "time");
                return success();
            }
            case "is_started": {
                Room room = rooms.get(intOrNull(data, "room_id"));
                if (room == null) {
                    return failure("Room does not exist");
                }
                JsonObject answer = success();
                answer.addProperty("is_started", room.elapsedMillis() > 0);
                return answer;
            }
            default:
                return null;
        }
    }

    private JsonObject join(RiderSession session, JsonObject handshake) {
        Integer roomId = intOrNull(handshake, "room_id");
        Room room = roomId == null ? null : rooms.get(roomId);
        if (room == null) {
            return failure("Room does not exist");
        }
        String token = stringOrNull(handshake, "user_access_token");
        Integer userId = intOrNull(handshake, "user_id");
        if (token == null || token.isEmpty() || userId == null) {
            return failure("Invalid token");
        }
        synchronized (room) {
            Rider known = room.riders.get(userId);
            if (known != null && !session.sid.equals(known.sid) && sessions.containsKey(known.sid)) {
                return failure("User already exists");
            }
            Rider rider = known != null ? known : new Rider(userId);
            rider.sid = session.sid;
            rider.userName = stringOrNull(handshake, "username");
            rider.avatarUrl = stringOrNull(handshake, "avatar_url");
            room.riders.put(userId, rider);
        }
        session.roomId = roomId;
        session.userId = userId;
        return success();
    }

    /** The rider a joined session speaks for, if the message names its room and user. */
    private Rider riderOf(RiderSession session, JsonObject data) {
        if (session.roomId == null || !session.roomId.equals(intOrNull(data, "room_id"))
                || !session.userId.equals(intOrNull(data, "user_id"))) {
            return null;
        }
        Room room = rooms.get(session.roomId);
        return room == null ? null : room.riders.get(session.userId);
    }

    private void leave(RiderSession session) {
        Room room = session.roomId == null ? null : rooms.get(session.roomId);
        if (room != null) {
            synchronized (room) {
                Rider rider = room.riders.get(session.userId);
                if (rider != null && rider.finishTime == null && session.sid.equals(rider.sid)) {
                    room.riders.remove(session.userId);
                }
            }
        }
        session.roomId = null;
        session.userId = null;
    }

    /** Sends every room's state and ranking to its riders. */
    private void broadcast() {
        for (Room room : rooms.values()) {
            JsonObject status;
            List<Rider> riders;
            synchronized (room) {
                riders = new ArrayList<>(room.riders.values());
                status = status(room, riders);
            }
            for (Rider rider : riders) {
                RiderSession session = sessions.get(String.valueOf(rider.sid));
                if (session != null && rider.userId.equals(session.userId)) {
                    session.emit("broadcaster_data", status);
                }
            }
        }
    }

    private static JsonObject status(Room room, List<Rider> riders) {
        List<Rider> finished = new ArrayList<>();
        List<Rider> riding = new ArrayList<>();
        for (Rider rider : riders) {
            (rider.finishTime != null ? finished : riding).add(rider);
        }
        finished.sort(Comparator.comparingInt(rider -> rider.finishTime));
        riding.sort(Comparator.comparingDouble(Rider::distance).reversed());
        JsonArray finishedPlayers = new JsonArray();
        for (int index = 0; index < finished.size(); index++) {
            JsonObject player = finished.get(index).player(index + 1);
            player.addProperty("time", finished.get(index).finishTime);
            finishedPlayers.add(player);
        }
        JsonArray players = new JsonArray();
        for (int index = 0; index < riding.size(); index++) {
            players.add(riding.get(index).player(finished.size() + index + 1));
        }
        JsonObject status = new JsonObject();
        status.addProperty("state", room.elapsedMillis());
        status.add("players", players);
        status.add("finished_players", finishedPlayers);
        return status;
    }

    private static JsonObject success() {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        return answer;
    }

    private static Integer intOrNull(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsInt();
    }

    /** A multiplayer event's room: its start and its riders by user id. */
    private static final class Room {
        final long startMillis;
        final Map<Integer, Rider> riders = new LinkedHashMap<>();

        Room(long startMillis) {
            this.startMillis = startMillis;
        }

        int elapsedMillis() {
            return (int) (System.currentTimeMillis() - startMillis);
        }
    }

    /** A rider of a room: who it is, the connection it rides on, its latest metrics and its finish. */
    private static final class Rider {
        final Integer userId;
        volatile String sid;
        String userName;
        String avatarUrl;
        volatile JsonObject metrics;
        volatile Integer finishTime;

        Rider(Integer userId) {
            this.userId = userId;
        }

        double distance() {
            JsonObject latest = metrics;
            JsonElement distance = latest == null ? null : latest.get("distance_m");
            return distance == null || distance.isJsonNull() ? 0.0 : distance.getAsDouble();
        }

        JsonObject player(int rank) {
            JsonObject player = new JsonObject();
            player.addProperty("user_id", userId);
            player.addProperty("rank", rank);
            player.addProperty("username", userName);
            player.addProperty("avatar_url", avatarUrl);
            if (metrics != null) {
                player.add("data", metrics);
            }
            return player;
        }
    }

    /** A rider's engine.io session, and the room it joined. */
    static final class RiderSession extends SocketIoPollingServer.Session {
        volatile Integer roomId;
        volatile Integer userId;
    }
}
