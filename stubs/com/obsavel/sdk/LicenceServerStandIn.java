/*
 * Stand-in for the smart-trainer SDK's licence server (the authorize and mark endpoints that
 * Authorizer posts to). The real server can't be reached here. This one listens on this machine
 * only (127.0.0.1, a free port), keeps every request it is sent (path and body) and always refuses:
 * every request gets 401 Unauthorized. Point Authorizer.serverUrl at url() to use it.
 */
package com.obsavel.sdk;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class LicenceServerStandIn implements AutoCloseable {
    /**
     * One request as received: its path and its body.
     */
    public static final class Request {
        public final String path;
        public final String body;

        Request(String path, String body) {
            this.path = path;
            this.body = body;
        }
    }

    private final ServerSocket serverSocket;
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private final Thread thread;

    public LicenceServerStandIn() throws IOException {
        serverSocket = new ServerSocket(0, 10, InetAddress.getLoopbackAddress());
        thread = new Thread(this::serve, "licence-server-stand-in");
        thread.setDaemon(true);
        thread.start();
    }

    public String url() {
        return "http://127.0.0.1:" + serverSocket.getLocalPort();
    }

    public List<Request> requests() {
        return requests;
    }

    private void serve() {
        while (!serverSocket.isClosed()) {
            try (Socket socket = serverSocket.accept()) {
                socket.setSoTimeout(5000);
                InputStream in = socket.getInputStream();
                String requestLine = readLine(in);
                int contentLength = 0;
                for (String header = readLine(in); header != null && !header.isEmpty(); header = readLine(in)) {
                    int colon = header.indexOf(':');
                    if (colon > 0 && header.substring(0, colon).trim().toLowerCase(Locale.ROOT).equals("content-length")) {
                        contentLength = Integer.parseInt(header.substring(colon + 1).trim());
                    }
                }
                byte[] body = in.readNBytes(contentLength);
                String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
                requests.add(new Request(parts.length > 1 ? parts[1] : "", new String(body, StandardCharsets.UTF_8)));
                OutputStream out = socket.getOutputStream();
                out.write(("HTTP/1.1 401 Unauthorized\r\nContent-Length: 0\r\nConnection: close\r\n\r\n")
                        .getBytes(StandardCharsets.US_ASCII));
                out.flush();
            } catch (IOException e) {
                // A closed server socket ends the loop; a broken connection is dropped.
            }
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1 && b != '\n') {
            if (b != '\r') {
                line.write(b);
            }
        }
        return b == -1 && line.size() == 0 ? null : line.toString(StandardCharsets.US_ASCII);
    }

    @Override
    public void close() throws IOException {
        serverSocket.close();
    }
}
