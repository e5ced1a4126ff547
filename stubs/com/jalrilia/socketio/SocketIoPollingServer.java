package com.jalrilia.socketio;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * What the stand-ins of the socket.io servers the app talks to (the remote display middleware and the
 * multiplayer server, which can't be had here) share: a server on this machine speaking socket.io 5 over
 * engine.io 4 long polling, offering no upgrade. It opens engine.io sessions, answers pings, connects the
 * default namespace and hands each event to {@link #answerEvent}, whose answer goes back as the event's
 * acknowledgement; a client's socket.io disconnect or engine.io close goes to {@link #disconnected}.
 */
public abstract class SocketIoPollingServer<S extends SocketIoPollingServer.Session> implements AutoCloseable {
    private static final char RECORD_SEPARATOR = '\u001e';
    /** How long a poll waits for packets: under OkHttp's default 10 s read timeout, which the clients keep. */
    private static final long POLL_WAIT_MS = 8000L;

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /** Engine.io sessions by sid. */
    protected final Map<String, S> sessions = new ConcurrentHashMap<>();

    protected SocketIoPollingServer(InetSocketAddress address) throws IOException {
        server = HttpServer.create(address, 0);
        server.createContext("/socket.io/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** A new client's engine.io session. */
    protected abstract S newSession();

    /** What the server answers to a client's event (the acknowledgement's argument), or null for none. */
    protected abstract JsonObject answerEvent(S session, String event, JsonElement data);

    /** The client leaves: its socket.io disconnect or its engine.io close. */
    protected abstract void disconnected(S session);

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            if (!"polling".equals(query.get("transport"))) {
                answer(exchange, 400, "{\"code\":0,\"message\":\"Transport unknown\"}");
                return;
            }
            String sid = query.get("sid");
            if (sid == null) {
                S session = newSession();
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
            S session = sessions.get(sid);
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

    /** One engine.io packet from a client. */
    private void receive(S session, String packet) {
        if (packet.isEmpty()) {
            return;
        }
        switch (packet.charAt(0)) {
            case '1':
                // The client closes the engine.io session.
                disconnected(session);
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

    /** One socket.io packet (on the default namespace) from a client. */
    private void receiveSocketIo(S session, String packet) {
        if (packet.isEmpty()) {
            return;
        }
        char type = packet.charAt(0);
        if (type == '0') {
            session.outgoing.add("40{\"sid\":\"" + UUID.randomUUID() + "\"}");
            return;
        }
        if (type == '1') {
            disconnected(session);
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

    protected static JsonObject failure(String error) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.addProperty("error", error);
        return answer;
    }

    protected static String stringOrNull(JsonObject object, String name) {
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

    /** A client's engine.io session: the packets waiting for its next poll. */
    public static class Session {
        public final String sid = UUID.randomUUID().toString();
        final LinkedBlockingQueue<String> outgoing = new LinkedBlockingQueue<>();

        public void emit(String event, JsonObject data) {
            JsonArray args = new JsonArray();
            args.add(event);
            args.add(data);
            outgoing.add("42" + args);
        }

        /** Waits for packets; with none for a while, pings the client, as engine.io 4 servers do. */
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
