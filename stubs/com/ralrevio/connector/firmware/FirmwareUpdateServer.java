// Stand-in for the firmware update server the SDK asks for a device's firmware versions
// (firmware.php): a small HTTP server on this machine. It answers a version query from a data
// file of firmware lists per device (a JSON object whose keys are "device_info:<hex>" or
// "device_name:<name>" and whose values are the version lists), keeps the lists it is sent
// (POST firmware.php?device_info=<hex> or device_name=<name> with a JSON array body) and answers
// later queries from them, and records every query it gets. Point the SDK at it with the system
// property FirmwareServer.PROPERTY set to getBaseUrl().
package com.ralrevio.connector.firmware;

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
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirmwareUpdateServer {

    private final HttpServer server;

    /** Version lists (JSON array text) by key. */
    private final Map<String, String> lists = Collections.synchronizedMap(new HashMap<>());

    private final List<Map<String, String>> queries = Collections.synchronizedList(new ArrayList<>());

    /**
     * Starts the server on a free port of the loopback address.
     *
     * @param dataFile the JSON object of version lists by key, or null for none.
     */
    public FirmwareUpdateServer(InputStream dataFile) throws IOException, JSONException {
        if (dataFile != null) {
            JSONObject data = new JSONObject(new String(readAll(dataFile), StandardCharsets.UTF_8));
            for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                String key = keys.next();
                lists.put(key, data.getJSONArray(key).toString());
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/firmware.php", this::handle);
        server.start();
    }

    public String getBaseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    /**
     * @return the queries received so far, each as its parameters.
     */
    public List<Map<String, String>> getQueries() {
        synchronized (queries) {
            return new ArrayList<>(queries);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String key = query.containsKey("device_info") ? "device_info:" + query.get("device_info")
                : "device_name:" + query.get("device_name");
        int status;
        String body;
        if ("POST".equals(exchange.getRequestMethod())) {
            String posted = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            try {
                lists.put(key, new JSONArray(posted).toString());
                status = 200;
                body = "[]";
            } catch (JSONException e) {
                status = 400;
                body = e.getMessage();
            }
        } else {
            queries.add(query);
            String list = lists.get(key);
            status = 200;
            body = list != null ? list : "[]";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq >= 0 ? pair.substring(0, eq) : pair;
            String value = eq >= 0 ? pair.substring(eq + 1) : "";
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
