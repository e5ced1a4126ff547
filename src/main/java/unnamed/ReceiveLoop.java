package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import valdavio.sdk.service.SWTcpClientService;

/**
 * Keeps the service connected to the treadmill's TCP server and hands every message it reads to
 * the service. After a failed connection or a lost link it waits retrySeconds and connects again,
 * until the service stops running.
 */
public final class ReceiveLoop implements Runnable {
    /**
     * Where the treadmill's server listens; the system properties valdavio.sdk.host and
     * valdavio.sdk.port change it.
     */
    public static String host = System.getProperty("valdavio.sdk.host", "127.0.0.1");
    public static int port = Integer.getInteger("valdavio.sdk.port", 9999);

    public final SWTcpClientService service;
    public final int retrySeconds;

    public ReceiveLoop(SWTcpClientService service, int retrySeconds) {
        this.service = service;
        this.retrySeconds = retrySeconds;
    }

    @Override
    public void run() {
        while (service.isRunning().get()) {
            try {
                Socket socket = new Socket();
                socket.connect(new InetSocketAddress(host, port), 5000);
                synchronized (service.getLock()) {
                    service.setSocket(socket);
                    service.setInputStream(new DataInputStream(socket.getInputStream()));
                    service.setOutputStream(new DataOutputStream(socket.getOutputStream()));
                }
                DataInputStream in = service.getInputStream();
                while (service.isRunning().get() && in != null) {
                    service.onMessageReceived(in.readUTF());
                }
            } catch (IOException e) {
                AppLogger.logger.warn("TCP link: " + e);
            }
            if (service.isConnected()) {
                service.disconnect();
            }
            if (!service.isRunning().get()) {
                break;
            }
            try {
                Thread.sleep(retrySeconds * 1000L);
            } catch (InterruptedException e) {
                return;
            }
        }
        service.disconnect();
    }
}
