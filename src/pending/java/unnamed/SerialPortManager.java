/*
 * Drives a serial device link. Commands are queued, and a poll task on the main looper sends at
 * most one queued packet every 100 ms while the link is running. Incoming bytes are buffered,
 * split into checksummed frames, and handed to every registered handler whose packet type matches.
 * Once the port opens, the open listener starts polling and queues the connect command.
 * readBuffer, sendQueue and the running and parsing flags are shared between the port callbacks
 * and the main-thread poll task.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import me.f1reking.serialportlib.SerialPortFinder;
import me.f1reking.serialportlib.SerialPortHelper;
import me.f1reking.serialportlib.listener.IOpenSerialPortListener;
import me.f1reking.serialportlib.listener.ISerialPortDataListener;
import me.f1reking.serialportlib.listener.Status;

public final class SerialPortManager {
    public static SerialPortManager instance;
    /**
     * pollTask is always posted to the main thread's looper, whichever thread creates this object.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set to true only in the open-success callback. While false, pollTask does not repost itself
     * and setLevel queues nothing.
     */
    public boolean running = false;
    public final SerialPortFinder portFinder = new SerialPortFinder();
    public final SerialPortHelper serialPortHelper = new SerialPortHelper();
    public SerialPortEquipment host = null;
    /**
     * Copy-on-write, so the receive loop can iterate while reinitialize replaces handlers from
     * another thread without a ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<PacketCodec> packetHandlers = new CopyOnWriteArrayList<>();
    /**
     * Outgoing packets in send order, guarded by their own monitor because enqueue and pollTask
     * can run on different threads.
     */
    public final ArrayList<PacketCodec> sendQueue = new ArrayList<>();
    public final Buffer2 readBuffer = new Buffer2();
    /**
     * Checked and set under readBuffer's lock, so only one onDataReceived call runs the frame loop
     * at a time.
     */
    public boolean parsing = false;
    public final Runnable pollTask = new Runnable() {
        @Override
        public final void run() {
            try {
                // Removing pending copies before reposting keeps a single pending instance, even
                // though the constructor and the open callback both post it.
                mainHandler.removeCallbacks(SerialPortManager.this.pollTask);
                if (running) {
                    mainHandler.postDelayed(SerialPortManager.this.pollTask, 100L);
                }
                synchronized (sendQueue) {
                    PacketCodec packet = null;
                    // Only the oldest packet goes out per tick, so a burst of five commands takes
                    // about 500 ms to send.
                    if (sendQueue.size() != 0) {
                        packet = sendQueue.get(0);
                        sendQueue.remove(packet);
                    }
                    if (packet != null) {
                        Buffer2 packetBuf = packet.buildPacket();
                        // The bytes from buildPacket are written while sendQueue is still locked,
                        // so enqueue blocks until the write returns.
                        serialPortHelper.sendBytes(packetBuf.readByteArray(packetBuf.size));
                    }
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Rethrows checked exceptions unchanged
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    public final void enqueue(PacketCodec packet) {
        synchronized (sendQueue) {
            sendQueue.add(packet);
        }
    }

    public final void reinitialize() {
        // Locks on the class, so reinitialize calls on any instance exclude each other. Leftover
        // received bytes are dropped, then the handler list is rebuilt: the default set, then
        // PacketHandler and AuxPacketHandler. That list order is the order handlers are offered
        // each frame.
        synchronized (SerialPortManager.class) {
            readBuffer.clear();
            packetHandlers.clear();
            addDefaultHandlers();
            packetHandlers.add(new PacketHandler());
            packetHandlers.add(new AuxPacketHandler());
        }
    }

    // Drops the bytes before the next 0xF0 sync byte; clears the buffer if there is none
    public static void skipToSync(Buffer2 buffer) {
        long len = buffer.size;
        long index = -1;
        
        for (long i = 0; i < len; i++) {
            // -16 is 0xF0 read as a signed byte.
            if (-16 == buffer.getByte(i)) {
                index = i;
                break;
            }
        }
        
        if (index == -1) {
            buffer.clear();
        } else if (index > 0) {
            try {
                buffer.skip(index);
            } catch (IOException e) {
                // ignore
            }
        }
    }

    /**
     * Appends twelve codecs without clearing first, so it relies on reinitialize to clear the list
     * beforehand.
     */
    public final void addDefaultHandlers() {
        packetHandlers.add(new SequencedCommand());
        packetHandlers.add(new PowerCurveParser());
        packetHandlers.add(new ResponseFrameHandler());
        packetHandlers.add(new ConnectCommand());
        packetHandlers.add(new SyncCommandHandler());
        packetHandlers.add(new PacketParser());
        packetHandlers.add(new StatusPacketHandler());
        packetHandlers.add(new AckPacketHandler());
        packetHandlers.add(new ConstantByteValue());
        packetHandlers.add(new ReadBundleParser());
        packetHandlers.add(new ReplyPacketHandler());
        packetHandlers.add(new InfoPacketHandler());
    }

    public final void setLevel(int level) {
        // Clamps the level to the configured range. Example: with min 1 and max 20, setLevel(25)
        // sends 20 and setLevel(0) sends 1.
        LevelRange config = LevelRange.getInstance();
        int minLevel = config.minLevel;
        if (level < minLevel) {
            level = minLevel;
        }
        int maxLevel = config.maxLevel;
        if (level > maxLevel) {
            level = maxLevel;
        }
        
        // Before the port opens, a level is dropped rather than deferred. The PacketHandler is
        // queued right after the command, so the two go out on consecutive ticks.
        if (running) {
            SetLevelCommand cmd = new SetLevelCommand();
            cmd.level = level;
            enqueue(cmd);
            enqueue(new PacketHandler());
        }
    }

    public SerialPortManager() {
        serialPortHelper.setIOpenSerialPortListener(new IOpenSerialPortListener() {
            @Override
            public void onSuccess(File device) {
                DatabaseCleaner.log("Serial Port Connected");
                // The connection notice runs on the host's UI thread, so host.context must be an
                // Activity or the cast throws.
                SerialPortEquipment h = host;
                if (h != null) {
                    Context ctx = h.context;
                    ctx.getClass();
                    ((Activity) ctx).runOnUiThread(new EquipmentConnectedTask(h));
                }
                // running is still false the first time the port opens, so PowerCurveParser is
                // queued only when the port opens again while already running.
                if (running) {
                    enqueue(new PowerCurveParser());
                }
                // Setting running before posting lets pollTask keep rescheduling itself. Because
                // running is now true, ConnectCommand is always queued.
                running = true;
                mainHandler.postDelayed(pollTask, 100L);
                if (running) {
                    enqueue(new ConnectCommand());
                }
            }

            @Override
            public void onFail(File device, Status status) {
                // A failure is only logged: running keeps its value and nothing is retried.
                DatabaseCleaner.log("Serial Port Failed");
            }
        });

        serialPortHelper.setISerialPortDataListener(new ISerialPortDataListener() {
            @Override
            public void onDataReceived(byte[] data) throws EOFException {
                DatabaseCleaner.log("RCV %s", DebugFlags.bytesToString(data));
                if (host != null) {
                    "RCV: ".concat(DebugFlags.bytesToString(data));
                }
                // Bytes are appended before the parsing check, so a call that finds a parse
                // already underway still leaves its data for that running loop.
                readBuffer.write(data, 0, data.length);
                
                synchronized (readBuffer) {
                    if (parsing) {
                        return;
                    }
                    parsing = true;
                }

                // Drops leading noise so any frame starts at index 0.
                skipToSync(readBuffer);
                long available = readBuffer.size;
                Buffer2 frame = new Buffer2();
                
                // Four bytes is the smallest frame: sync, type, length and checksum, with an empty
                // payload.
                while (available >= 4) {
                    // The third byte holds the payload length; a frame adds four bytes to it
                    long packetLen = (readBuffer.getByte(2) & 255) + 4;
                    // An incomplete frame stays buffered. The loop exits, and the next
                    // onDataReceived call resumes from the same sync byte.
                    if (available < packetLen) {
                        break;
                    }
                    // The frame is copied out and removed from readBuffer only by the skip after
                    // handling.
                    readBuffer.copyTo(frame, 0L, packetLen);
                    byte[] packetData = frame.readByteArray(frame.size);
                    boolean validChecksum = false;
                    
                    // The last byte is the low byte of the sum of all bytes before it
                    int sum = 0;
                    int checkLen = packetData.length - 1;
                    if (checkLen > packetData.length) {
                        checkLen = packetData.length;
                    }
                    for (int i = 0; i < checkLen; i++) {
                        sum += packetData[i];
                    }
                    // Example: the four-byte frame F0 01 00 F1 sums -16 + 1 + 0 = -15, whose low
                    // byte 0xF1 matches the last byte.
                    if ((byte) (sum & 255) == packetData[packetData.length - 1]) {
                        validChecksum = true;
                    }
                    
                    if (validChecksum) {
                        for (PacketCodec handler : packetHandlers) {
                            handler.getClass();
                            boolean valid = false;
                            if (packetData.length == (packetData[2] & 255) + 4) {
                                int sum2 = 0;
                                int checkLen2 = packetData.length - 1;
                                if (checkLen2 > packetData.length) {
                                    checkLen2 = packetData.length;
                                }
                                for (int i = 0; i < checkLen2; i++) {
                                    sum2 += packetData[i];
                                }
                                if ((byte) (sum2 & 255) == packetData[packetData.length - 1]) {
                                    valid = true;
                                }
                            }
                            // Byte 1 selects the handlers. Every handler whose type matches gets
                            // the frame, in list order, and host may be null.
                            if (valid && handler.getPacketType() == packetData[1]) {
                                if (host != null) {
                                    "HDL: ".concat(DebugFlags.bytesToString(packetData));
                                }
                                handler.handleReceivedData(host, packetData);
                            }
                        }
                        try {
                            // A valid frame is dropped whole once every handler has seen it.
                            readBuffer.skip(packetLen);
                        } catch (EOFException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            // A bad checksum discards only the sync byte, so the search resumes at
                            // the next 0xF0, which may begin a real frame inside the rejected
                            // bytes.
                            readBuffer.skip(1L);
                        } catch (EOFException e) {
                            e.printStackTrace();
                        }
                    }
                    
                    // Resyncs and rereads the size before the next pass, and clears frame so it
                    // can be reused.
                    skipToSync(readBuffer);
                    available = readBuffer.size;
                    frame.clear();
                }
                
                synchronized (readBuffer) {
                    // Reset under the lock so a later call sees it and starts parsing again.
                    parsing = false;
                }
            }

            @Override
            public void onDataSend(byte[] data) {
                DatabaseCleaner.log("SND %s", DebugFlags.bytesToString(data));
                if (host != null) {
                    "SND: ".concat(DebugFlags.bytesToString(data));
                }
            }
        });
        
        // Posted at construction, while running is still false, so it fires once, sends any packet
        // already queued, and does not repost.
        mainHandler.postDelayed(pollTask, 100L);
    }
}
