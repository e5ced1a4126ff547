/*
 * Stand-in for a treadmill console that serves the TCP treadmill SDK. No such machine can be had
 * here. This one listens on this machine only (127.0.0.1, a free port) and speaks the SDK's
 * framing: length-prefixed UTF text (DataOutputStream.writeUTF), JSON SWProtocolData from the
 * machine and JSON SWCommandData to it. On connection it reports its state with a StandBy event;
 * each command it is sent changes its state (start, pause, stop, target speed, target incline)
 * and is answered with the new state and the matching event.
 */
package valdavio.sdk;

import com.google.gson.Gson;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import valdavio.sdk.common.SWDeviceData;
import valdavio.sdk.data.SWProtocolData;
import valdavio.sdk.data.command.SWCommandData;
import valdavio.sdk.data.event.SWEventData;

public class TcpTreadmillStandIn implements AutoCloseable {
    // Speeds in 0.1 km/h as the console counts them, inclines in %
    private static final int MIN_SPEED = 8;
    private static final int MAX_SPEED = 160;
    private static final int MAX_INCLINE = 15;

    private final Gson gson = new Gson();
    private final ServerSocket serverSocket;
    private final List<SWCommandData> commands = new CopyOnWriteArrayList<>();
    private final SWDeviceData state = new SWDeviceData();
    private volatile DataOutputStream out;

    public TcpTreadmillStandIn() throws IOException {
        serverSocket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        state.setDeviceType(1);
        state.setCurStatus(1);
        state.setMinSpeed(MIN_SPEED);
        state.setMaxSpeed(MAX_SPEED);
        state.setMaxIncline(MAX_INCLINE);
        Thread thread = new Thread(this::serve, "tcp-treadmill-stand-in");
        thread.setDaemon(true);
        thread.start();
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    /**
     * The commands received so far, in order.
     */
    public List<SWCommandData> commands() {
        return commands;
    }

    private void serve() {
        while (!serverSocket.isClosed()) {
            try (Socket socket = serverSocket.accept()) {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                out = new DataOutputStream(socket.getOutputStream());
                report(1, 0, 0);
                while (true) {
                    SWCommandData command = gson.fromJson(in.readUTF(), SWCommandData.class);
                    commands.add(command);
                    answer(command);
                }
            } catch (IOException | RuntimeException e) {
                // The client went away or sent something unreadable: wait for the next one.
            }
        }
    }

    private void answer(SWCommandData command) throws IOException {
        switch (command.getCommandType()) {
            case Start:
                state.setPreStatus(state.getCurStatusCode());
                state.setCurStatus(3);
                state.setSpeed(MIN_SPEED);
                report(3, 0, 0);
                break;
            case Pause:
                state.setPreStatus(state.getCurStatusCode());
                state.setCurStatus(5);
                report(5, 0, 0);
                break;
            case Stop:
                state.setPreStatus(state.getCurStatusCode());
                state.setCurStatus(1);
                state.setSpeed(0);
                report(10, state.getTime(), 0);
                break;
            case Speed: {
                int target = Math.max(MIN_SPEED, Math.min(MAX_SPEED, (int) command.getVal1()));
                state.setSpeed(target);
                report(11, target, command.getVal1());
                break;
            }
            case Incline: {
                int target = Math.max(0, Math.min(MAX_INCLINE, (int) command.getVal1()));
                state.setIncline(target);
                report(12, target, command.getVal1());
                break;
            }
            default:
                break;
        }
    }

    private void report(int event, double val1, double val2) throws IOException {
        SWEventData eventData = new SWEventData();
        eventData.setEvent(event);
        eventData.setVal1(val1);
        eventData.setVal2(val2);
        SWProtocolData data = new SWProtocolData();
        data.setDeviceData(state);
        data.setEvent(eventData);
        synchronized (this) {
            out.writeUTF(gson.toJson(data));
            out.flush();
        }
    }

    @Override
    public void close() throws IOException {
        serverSocket.close();
    }
}
