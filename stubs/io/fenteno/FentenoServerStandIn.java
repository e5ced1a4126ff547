// Stand-in for the paywall SDK's server: a small HTTP server on this machine. It answers from a
// data file (a JSON object): "apiKey" (the only key it accepts), "configuration" (the app's
// configuration and catalogue), "subscriptions" (the purchases of each user id) and "storeProducts"
// (the store's details of the products, handed to PlayStoreStandIn). It records every event it
// is sent and acknowledges those it could record. Point the SDK at it with the system property
// io.fenteno.server set to getBaseUrl().
package io.fenteno;

import com.android.billingclient.api.PlayStoreStandIn;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FentenoServerStandIn {

    private final JSONObject data;
    private final List<JSONObject> events = Collections.synchronizedList(new ArrayList<>());
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    private int port;

    /**
     * Starts the server on a free port of the loopback address.
     */
    public FentenoServerStandIn(InputStream dataFile) throws IOException, JSONException {
        data = new JSONObject(new String(readAll(dataFile), StandardCharsets.UTF_8));
        PlayStoreStandIn.setProducts(data.optJSONArray("storeProducts"));
        start();
    }

    /**
     * Starts (again) on the port it had, or on a free one the first time.
     */
    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        port = server.getAddress().getPort();
    }

    public synchronized void stop() {
        server.stop(0);
    }

    public String getBaseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + port + "/";
    }

    /** The events received, in order, each as it was sent. */
    public List<JSONObject> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    /** The paths of the requests received. */
    public List<String> getRequests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        try {
            if (!data.optString("apiKey").equals(exchange.getRequestHeaders().getFirst("X-Api-Key"))) {
                answer(exchange, 403, new JSONObject().put("error", "Unknown API key"));
            } else if (path.equals("/configuration") && exchange.getRequestMethod().equals("GET")) {
                answer(exchange, 200, data.getJSONObject("configuration"));
            } else if (path.equals("/events") && exchange.getRequestMethod().equals("POST")) {
                answer(exchange, 200, receiveEvents(new JSONArray(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8))));
            } else if (path.equals("/users/subscriptions") && exchange.getRequestMethod().equals("GET")) {
                String user = exchange.getRequestHeaders().getFirst("X-Vendor-User-Id");
                JSONObject subscriptions = user == null ? null : data.optJSONObject("subscriptions") == null ? null
                        : data.getJSONObject("subscriptions").optJSONObject(user);
                answer(exchange, 200, subscriptions != null ? subscriptions : new JSONObject());
            } else {
                answer(exchange, 404, new JSONObject().put("error", "No such endpoint: " + path));
            }
        } catch (JSONException e) {
            answer(exchange, 400, new JSONObject());
        }
    }

    /** Records each event that has an id and a name; the others are answered as unacknowledged. */
    private JSONObject receiveEvents(JSONArray batch) throws JSONException {
        JSONArray unacknowledged = new JSONArray();
        for (int i = 0; i < batch.length(); i++) {
            JSONObject event = batch.getJSONObject(i);
            if (event.optString("id").isEmpty() || event.optString("name").isEmpty()) {
                unacknowledged.put(new JSONObject().put("eventId", event.optString("id")));
            } else {
                events.add(event);
            }
        }
        return new JSONObject().put("unacknowledged_events_count", unacknowledged.length())
                .put("unacknowledged_events", unacknowledged);
    }

    private static void answer(HttpExchange exchange, int code, JSONObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
