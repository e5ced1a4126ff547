// Stand-in for the paywall SDK's server: a small HTTP server on this machine. It answers from a
// data file (a JSON object): "apiKey" (the only key it accepts), "configuration" (the app's
// configuration and catalogue), "subscriptions" (the purchases of each user id) and "storeProducts"
// (the store's details of the products, handed to PlayStoreStandIn), "presentations" (each with
// its vendor_id and placement_vendor_id) and "flowSteps" (the presentation vendor id each flow
// action opens). It records every event it is sent and acknowledges those it could record. A web
// checkout's receipt stays in verification: no payment can be made here, and only a test's own
// call to completeWebCheckout() confirms one. Point the SDK at it with the system property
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
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FentenoServerStandIn {

    private final JSONObject data;
    private final List<JSONObject> events = Collections.synchronizedList(new ArrayList<>());
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, JSONObject> receipts = Collections.synchronizedMap(new LinkedHashMap<>());
    private static int firstPort;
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
     * Starts (again) on the port it had; the first time on the port of the first server this class
     * loader made (the SDK keeps the base URL of its first client, so a later test's server answers
     * there once the earlier one has stopped), or on a free one when that port is taken.
     */
    public synchronized void start() throws IOException {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port != 0 ? port : firstPort), 0);
        } catch (BindException taken) {
            if (port != 0) throw taken;
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        }
        server.createContext("/", this::handle);
        server.start();
        port = server.getAddress().getPort();
        if (firstPort == 0) firstPort = port;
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
            } else if (path.equals("/presentations") && exchange.getRequestMethod().equals("GET")) {
                JSONObject presentation = findPresentation(query(exchange));
                if (presentation == null) answer(exchange, 404, new JSONObject().put("error", "No presentation"));
                else answer(exchange, 200, new JSONObject().put("presentation", presentation));
            } else if (path.equals("/receipts/web_checkout") && exchange.getRequestMethod().equals("POST")) {
                readAll(exchange.getRequestBody());
                JSONObject receipt = new JSONObject().put("id", "receipt-" + (receipts.size() + 1)).put("validation_status", "verifying");
                receipts.put(receipt.getString("id"), new JSONObject().put("receipt", receipt));
                answer(exchange, 200, receipts.get(receipt.getString("id")));
            } else if (path.startsWith("/receipts/") && exchange.getRequestMethod().equals("GET")) {
                JSONObject receipt = receipts.get(path.substring("/receipts/".length()));
                if (receipt == null) answer(exchange, 404, new JSONObject().put("error", "No receipt"));
                else answer(exchange, 200, receipt);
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

    /**
     * A test's own confirmation that the web checkout of [receiptId] was paid for [planVendorId]:
     * the receipt completes with that plan as the user's subscription.
     */
    public void completeWebCheckout(String receiptId, String planVendorId) throws JSONException {
        JSONObject plan = null;
        JSONArray products = data.getJSONObject("configuration").getJSONArray("products");
        for (int i = 0; i < products.length(); i++) {
            JSONArray plans = products.getJSONObject(i).getJSONArray("plans");
            for (int j = 0; j < plans.length(); j++) {
                if (plans.getJSONObject(j).optString("vendorId").equals(planVendorId)) plan = plans.getJSONObject(j);
            }
        }
        JSONObject subscription = new JSONObject().put("plan", plan).put("data", new JSONObject().put("storeProductId", plan.optString("store_product_id")));
        receipts.put(receiptId, new JSONObject()
                .put("receipt", new JSONObject().put("id", receiptId).put("validation_status", "completed"))
                .put("purchases", new JSONObject().put("subscriptions", new JSONArray().put(subscription))));
    }

    private Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    /** By presentation id, by the flow action that opens it, or by placement. */
    private JSONObject findPresentation(Map<String, String> query) throws JSONException {
        String id = query.get("presentation_id");
        String action = query.get("flow_action_id");
        if (action != null && data.optJSONObject("flowSteps") != null) id = data.getJSONObject("flowSteps").optString(action, null);
        JSONArray presentations = data.optJSONArray("presentations");
        for (int i = 0; presentations != null && i < presentations.length(); i++) {
            JSONObject presentation = presentations.getJSONObject(i);
            if (id != null ? id.equals(presentation.optString("vendor_id"))
                    : query.get("placement_id") != null && query.get("placement_id").equals(presentation.optString("placement_vendor_id"))) {
                return presentation;
            }
        }
        return null;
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
