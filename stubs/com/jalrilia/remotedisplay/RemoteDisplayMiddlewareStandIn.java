package com.jalrilia.remotedisplay;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.jalrilia.socketio.SocketIoPollingServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the remote display middleware, which can't be had here: the socket.io server that pairs
 * the app with a display (a browser page showing a pairing code) and passes the app's commands to it and
 * the display's answers back. It listens on 127.0.0.1 and speaks socket.io 5 over engine.io 4 long
 * polling (it offers no upgrade), as the app's socket.io client connects to the URL the display's code
 * gives; the system property {@code jalrilia.remoteDisplay.url} names the URL to listen on (else a free
 * port), and {@link #url()} gives it.
 *
 * <p>A display shows a code ({@link #showCode}); the app's "handshake" with that code (or with the id of
 * a display it paired with before, as browserId) pairs the two and is acknowledged with the display's
 * deviceId and deviceName; any other code is refused. Paired, the app's commands (loadVideo,
 * sendVideoStatus, sendConfig, changeDisplay, broadcastData, sendVideoRate) reach the display, which
 * keeps them ({@link #received}) and acknowledges them; a loaded video is answered by the display's
 * "videoLoaded" event with the id the command named. Unpaired, commands are refused. "disconnectMe" and
 * "dissociate" end the pairing; a display that ends its video ({@link #endVideo}) or closes its page
 * ({@link #closeDisplay}) sends "videoEnd" or "webDisconnected" to the app paired with it.
 *
 * <p>The older socket service of the classic play activity speaks the same middleware in its own form
 * (snake_case keys, each request acknowledged in the form its listener reads): its "handshake" names the
 * display's code as web_id and is answered with the display as otherClient (its browser's browserId and
 * deviceName, the address it is seen at) or refused with code 601; "check_pair" asks whether its device
 * (device_id) is still paired with the display browser_id names (603 when not); paired, its requests
 * (video_load, video_play, video_pause, video_stop, video_speed, broadcaster_data, sendCommand) reach the
 * display like the commands above and are acknowledged with the video id they name; a loaded video is
 * answered by "video_loaded"; "dissociate" and "disconnectMe" are acknowledged; a display's video end or
 * closed page reaches it as "video_end" or "web_disconnect".
 */
public final class RemoteDisplayMiddlewareStandIn extends SocketIoPollingServer<SocketIoPollingServer.Session> {
    /** Displays by their device id. */
    private final Map<String, Display> displays = new ConcurrentHashMap<>();

    private RemoteDisplayMiddlewareStandIn(InetSocketAddress address) throws IOException {
        super(address);
    }

    /** Starts the middleware on the URL {@code jalrilia.remoteDisplay.url} names, else on a free port. */
    public static RemoteDisplayMiddlewareStandIn start() throws IOException {
        String url = System.getProperty("jalrilia.remoteDisplay.url");
        int port = url == null ? 0 : URI.create(url).getPort();
        return new RemoteDisplayMiddlewareStandIn(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
    }

    /** A display opens the pairing page, showing {@code code}. */
    public void showCode(String code, String deviceId, String deviceName) {
        displays.put(deviceId, new Display(code, deviceId, deviceName));
    }

    /** The commands the display has received: each {"event": name, "data": payload}. */
    public List<JsonObject> received(String deviceId) {
        Display display = displays.get(deviceId);
        if (display == null) {
            return new ArrayList<>();
        }
        synchronized (display.received) {
            return new ArrayList<>(display.received);
        }
    }

    /** The display's video ends: the app paired with it is told. */
    public void endVideo(String deviceId, String videoId) {
        JsonObject end = new JsonObject();
        end.addProperty("id", videoId);
        sendToPairedApp(deviceId, older(deviceId) ? "video_end" : "videoEnd", end);
    }

    /** The display's page is closed: the app paired with it is told and the pairing ends. */
    public void closeDisplay(String deviceId) {
        sendToPairedApp(deviceId, older(deviceId) ? "web_disconnect" : "webDisconnected", new JsonObject());
        Display display = displays.remove(deviceId);
        if (display != null) {
            display.pairedSession = null;
        }
    }

    private boolean older(String deviceId) {
        Display display = displays.get(deviceId);
        return display != null && display.older;
    }

    private void sendToPairedApp(String deviceId, String event, JsonObject data) {
        Display display = displays.get(deviceId);
        Session session = display == null ? null : sessions.get(String.valueOf(display.pairedSession));
        if (session != null) {
            session.emit(event, data);
        }
    }

    @Override
    protected Session newSession() {
        return new Session();
    }

    @Override
    protected void disconnected(Session session) {
        unpair(session);
    }

    /** What the middleware and the paired display answer to an event of the app. */
    @Override
    protected JsonObject answerEvent(Session session, String event, JsonElement data) {
        if ("handshake".equals(event)) {
            JsonObject handshake = data.getAsJsonObject();
            return handshake.has("web_id") ? pairOlder(session, handshake) : pair(session, handshake);
        }
        // The older service's requests carry its device_id and wait for an acknowledgement.
        boolean older = data.isJsonObject() && data.getAsJsonObject().has("device_id");
        if ("disconnectMe".equals(event) || "dissociate".equals(event)) {
            unpair(session);
            return older ? success() : null;
        }
        if ("check_pair".equals(event)) {
            Display display = pairedDisplay(session);
            String browserId = stringOrNull(data.getAsJsonObject(), "browser_id");
            return display != null && display.deviceId.equals(browserId)
                    ? success() : failure("This device is not paired with the screen", 603);
        }
        Display display = pairedDisplay(session);
        if (display == null) {
            return failure("No display is paired");
        }
        JsonObject command = new JsonObject();
        command.addProperty("event", event);
        command.add("data", data);
        synchronized (display.received) {
            display.received.add(command);
        }
        if ("loadVideo".equals(event)) {
            JsonObject request = data.getAsJsonObject();
            JsonElement videoId = request.has("videoId") ? request.get("videoId") : request.get("id");
            emitLoaded(session, "videoLoaded", new JsonPrimitive(videoId == null ? "" : videoId.getAsString()));
        }
        JsonObject ok = success();
        if (display.older && data.isJsonObject() && data.getAsJsonObject().has("id")) {
            // The older service's video requests are answered with the id they name; a loaded one
            // is also told as "video_loaded".
            ok.add("id", data.getAsJsonObject().get("id"));
            if ("video_load".equals(event)) {
                emitLoaded(session, "video_loaded", data.getAsJsonObject().get("id"));
            }
        }
        return ok;
    }

    /** The display tells the app that the video {@code id} names is loaded. */
    private static void emitLoaded(Session session, String event, JsonElement id) {
        JsonObject loaded = success();
        loaded.add("id", id);
        session.emit(event, loaded);
    }

    private static JsonObject success() {
        JsonObject ok = new JsonObject();
        ok.addProperty("success", true);
        return ok;
    }

    private static JsonObject failure(String error, int code) {
        JsonObject answer = failure(error);
        answer.addProperty("code", code);
        return answer;
    }

    /** Pairs the display with the session and hands it the handshake, as it is told of every pairing. */
    private static void pairWith(Display display, Session session, JsonObject handshake, boolean older) {
        display.pairedSession = session.sid;
        display.older = older;
        synchronized (display.received) {
            JsonObject command = new JsonObject();
            command.addProperty("event", "handshake");
            command.add("data", handshake);
            display.received.add(command);
        }
    }

    /** The older service's handshake: web_id is the code the display shows. */
    private JsonObject pairOlder(Session session, JsonObject handshake) {
        String code = stringOrNull(handshake, "web_id");
        for (Display display : displays.values()) {
            if (code != null && code.equals(display.code)) {
                pairWith(display, session, handshake, true);
                JsonObject browser = new JsonObject();
                browser.addProperty("browserId", display.deviceId);
                browser.addProperty("deviceName", display.deviceName);
                JsonObject client = new JsonObject();
                client.addProperty("ip", InetAddress.getLoopbackAddress().getHostAddress());
                client.add("browser", browser);
                JsonObject ok = success();
                ok.add("otherClient", client);
                return ok;
            }
        }
        return failure("Unknown connection code", 601);
    }

    private JsonObject pair(Session session, JsonObject handshake) {
        String code = stringOrNull(handshake, "connectionCode");
        String browserId = stringOrNull(handshake, "browserId");
        for (Display display : displays.values()) {
            boolean byCode = code != null && code.equals(display.code);
            boolean byBrowser = browserId != null && browserId.equals(display.deviceId);
            if (byCode || byBrowser) {
                pairWith(display, session, handshake, false);
                JsonObject browser = new JsonObject();
                browser.addProperty("deviceId", display.deviceId);
                browser.addProperty("deviceName", display.deviceName);
                JsonObject ok = success();
                ok.add("response", browser);
                return ok;
            }
        }
        return failure("Unknown connection code");
    }

    private Display pairedDisplay(Session session) {
        for (Display display : displays.values()) {
            if (session.sid.equals(display.pairedSession)) {
                return display;
            }
        }
        return null;
    }

    private void unpair(Session session) {
        Display display = pairedDisplay(session);
        if (display != null) {
            display.pairedSession = null;
        }
    }

    /** A display page: the code it shows and the engine.io session of the app paired with it. */
    private static final class Display {
        final String code;
        final String deviceId;
        final String deviceName;
        final List<JsonObject> received = new ArrayList<>();
        volatile String pairedSession;
        /** Whether the app paired with it speaks the older service's form. */
        volatile boolean older;

        Display(String code, String deviceId, String deviceName) {
            this.code = code;
            this.deviceId = deviceId;
            this.deviceName = deviceName;
        }
    }
}
