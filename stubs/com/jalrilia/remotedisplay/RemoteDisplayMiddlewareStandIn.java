package com.jalrilia.remotedisplay;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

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
public final class RemoteDisplayMiddlewareStandIn implements AutoCloseable {
    private static final char RECORD_SEPARATOR = '\u001e';
    private static final long POLL_WAIT_MS = 20000L;

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /** Engine.io sessions by sid. */
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** Displays by their device id. */
    private final Map<String, Display> displays = new ConcurrentHashMap<>();

    private RemoteDisplayMiddlewareStandIn(InetSocketAddress address) throws IOException {
        server = HttpServer.create(address, 0);
        server.createContext("/socket.io/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Starts the middleware on the URL {@code jalrilia.remoteDisplay.url} names, else on a free port. */
    public static RemoteDisplayMiddlewareStandIn start() throws IOException {
        String url = System.getProperty("jalrilia.remoteDisplay.url");
        int port = url == null ? 0 : URI.create(url).getPort();
        return new RemoteDisplayMiddlewareStandIn(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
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
    public void close() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            if (!"polling".equals(query.get("transport"))) {
                answer(exchange, 400, "{\"code\":0,\"message\":\"Transport unknown\"}");
                return;
            }
            String sid = query.get("sid");
            if (sid == null) {
                Session session = new Session();
                sessions.put(session.sid, session);
                JsonObject open = new JsonObject();
                open.addProperty("sid", session.sid);
                open.add("upgrades", new JsonArray());
                open.addProperty("pingInterval", 25000);
                open.addProperty("pingTimeout", 20000);
                open.addProperty("maxPayload", 1000000);
                answer(exchange, 200, "0" + open);
                return;
            }
            Session session = sessions.get(sid);
            if (session == null) {
                answer(exchange, 400, "{\"code\":1,\"message\":\"Session ID unknown\"}");
                return;
            }
            if ("POST".equals(exchange.getRequestMethod())) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                for (String packet : body.split(String.valueOf(RECORD_SEPARATOR))) {
                    receive(session, packet);
                }
                answer(exchange, 200, "ok");
            } else {
                answer(exchange, 200, session.poll());
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            answer(exchange, 500, "");
        }
    }

    /** One engine.io packet from the app. */
    private void receive(Session session, String packet) {
        if (packet.isEmpty()) {
            return;
        }
        switch (packet.charAt(0)) {
            case '1':
                // The app closes the engine.io session.
                unpair(session);
                sessions.remove(session.sid);
                break;
            case '2':
                session.outgoing.add("3" + packet.substring(1));
                break;
            case '4':
                receiveSocketIo(session, packet.substring(1));
                break;
            default:
                // Pongs ('3') and no-ops ('6') need no answer.
                break;
        }
    }

    /** One socket.io packet (on the default namespace) from the app. */
    private void receiveSocketIo(Session session, String packet) {
        if (packet.isEmpty()) {
            return;
        }
        char type = packet.charAt(0);
        if (type == '0') {
            session.outgoing.add("40{\"sid\":\"" + UUID.randomUUID() + "\"}");
            return;
        }
        if (type == '1') {
            unpair(session);
            return;
        }
        if (type != '2') {
            return;
        }
        int index = 1;
        while (index < packet.length() && Character.isDigit(packet.charAt(index))) {
            index++;
        }
        String ackId = packet.substring(1, index);
        JsonArray args = JsonParser.parseString(packet.substring(index)).getAsJsonArray();
        String event = args.get(0).getAsString();
        JsonElement data = args.size() > 1 ? args.get(1) : new JsonObject();
        JsonObject answer = answerEvent(session, event, data);
        if (!ackId.isEmpty() && answer != null) {
            JsonArray ackArgs = new JsonArray();
            ackArgs.add(answer);
            session.outgoing.add("43" + ackId + ackArgs);
        }
    }

    /** What the middleware and the paired display answer to an event of the app. */
    private JsonObject answerEvent(Session session, String event, JsonElement data) {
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

    private static JsonObject failure(String error) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.addProperty("error", error);
        return answer;
    }

    private static String stringOrNull(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> values = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    values.put(pair.substring(0, equals), pair.substring(equals + 1));
                }
            }
        }
        return values;
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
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

    /** An app's engine.io session: the packets waiting for its next poll. */
    private static final class Session {
        final String sid = UUID.randomUUID().toString();
        final LinkedBlockingQueue<String> outgoing = new LinkedBlockingQueue<>();

        void emit(String event, JsonObject data) {
            JsonArray args = new JsonArray();
            args.add(event);
            args.add(data);
            outgoing.add("42" + args);
        }

        /** Waits for packets; with none for a while, pings the app, as engine.io 4 servers do. */
        String poll() throws InterruptedException {
            String first = outgoing.poll(POLL_WAIT_MS, TimeUnit.MILLISECONDS);
            if (first == null) {
                return "2";
            }
            StringBuilder payload = new StringBuilder(first);
            String next;
            while ((next = outgoing.poll()) != null) {
                payload.append(RECORD_SEPARATOR).append(next);
            }
            return payload.toString();
        }
    }
}
