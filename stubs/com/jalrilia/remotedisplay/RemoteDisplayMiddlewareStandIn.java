package com.jalrilia.remotedisplay;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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
        sendToPairedApp(deviceId, "videoEnd", end);
    }

    /** The display's page is closed: the app paired with it is told and the pairing ends. */
    public void closeDisplay(String deviceId) {
        sendToPairedApp(deviceId, "webDisconnected", new JsonObject());
        Display display = displays.remove(deviceId);
        if (display != null) {
            display.pairedSession = null;
        }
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
            return pair(session, data.getAsJsonObject());
        }
        if ("disconnectMe".equals(event) || "dissociate".equals(event)) {
            unpair(session);
            return null;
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
            JsonObject loaded = new JsonObject();
            loaded.addProperty("id", videoId == null ? "" : videoId.getAsString());
            loaded.addProperty("success", true);
            session.emit("videoLoaded", loaded);
        }
        JsonObject ok = new JsonObject();
        ok.addProperty("success", true);
        return ok;
    }

    private JsonObject pair(Session session, JsonObject handshake) {
        String code = stringOrNull(handshake, "connectionCode");
        String browserId = stringOrNull(handshake, "browserId");
        for (Display display : displays.values()) {
            boolean byCode = code != null && code.equals(display.code);
            boolean byBrowser = browserId != null && browserId.equals(display.deviceId);
            if (byCode || byBrowser) {
                display.pairedSession = session.sid;
                synchronized (display.received) {
                    JsonObject command = new JsonObject();
                    command.addProperty("event", "handshake");
                    command.add("data", handshake);
                    display.received.add(command);
                }
                JsonObject browser = new JsonObject();
                browser.addProperty("deviceId", display.deviceId);
                browser.addProperty("deviceName", display.deviceName);
                JsonObject ok = new JsonObject();
                ok.addProperty("success", true);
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

        Display(String code, String deviceId, String deviceName) {
            this.code = code;
            this.deviceId = deviceId;
            this.deviceName = deviceName;
        }
    }
}
