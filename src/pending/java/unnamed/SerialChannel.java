/*
 * Speaks a framed serial protocol. A polling reader thread feeds raw bytes to onDataReceived,
 * which cuts complete checksummed frames out of a buffer and gives each one to the first accepting
 * response filter, pairing it with the head of a request queue. Outgoing requests wait in that
 * queue: sendTask writes the head request on a main-thread handler every 50 ms, and timeoutTask
 * completes or drops the head once its elapsed time reaches its limit.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import fly.serialport.uart.BoQunLog;

import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public abstract class SerialChannel<T> {
    /**
     * Each write cancels this task and reposts it 200 ms ahead, so while writes repeat every 50 ms
     * it keeps being deferred; it gets to run once writing stops.
     */
    public final Runnable timeoutTask;

    /**
     * onRead fires once per parsed frame, onReadError fires when reading throws IOException, and
     * onWriteDone fires after each send attempt and after an expired request is completed.
     */
    public interface Listener {
        void onRead();

        void onReadError();

        void onWriteDone();
    }

    /**
     * Polls the input stream instead of blocking on read. Because running starts false, run
     * returns at once unless running is set to true first, and clearing it stops the loop after
     * the current pass.
     */
    public final class Reader2 implements Runnable {
        public boolean running;
        /**
         * When true, the next batch of available bytes is discarded instead of parsed; the flag
         * clears itself after one skip, or when no bytes are available.
         */
        public boolean skipping;

        public Reader2() {
            this.running = false;
            this.skipping = false;
        }

        @Override
        public final void run() {
            BoQunLog.debugD("start read runnable!");
            while (this.running) {
                if (SerialChannel.this.input != null) {
                    try {
                        int availableLength = SerialChannel.this.input.available();
                        if (availableLength > 0) {
                            if (!this.skipping) {
                                // Each read takes at most 256 bytes, and the copy trims the array
                                // to the count that read actually returned.
                                byte[] buffer = new byte[Math.min(availableLength, 256)];
                                byte[] data = Arrays.copyOf(buffer, SerialChannel.this.input.read(buffer));
                                if (BoQunLog.isDebug()) {
                                    BoQunLog.debugD("Read: " + InRideParser.toHexString(data));
                                }
                                SerialChannel.this.onDataReceived(data);
                            } else {
                                try {
                                    long skip2 = SerialChannel.this.input.skip(availableLength);
                                    if (BoQunLog.isDebug()) {
                                        BoQunLog.debugD("Skip: " + skip2 + " bytes.");
                                    }
                                } catch (Exception exception) {
                                } catch (Throwable th) {
                                    // The flag is cleared on both the normal path and the throwing
                                    // path, so a skip drops at most one batch.
                                    this.skipping = false;
                                    throw th;
                                }
                                this.skipping = false;
                            }
                        } else {
                            this.skipping = false;
                        }
                    } catch (IOException e) {
                        // An IOException ends the reader for good and notifies the listener, but
                        // the stream is not closed here.
                        this.running = false;
                        if (SerialChannel.this.listener != null) {
                            SerialChannel serialChannel = SerialChannel.this;
                            new IOException("read interrupted.");
                            serialChannel.listener.onReadError();
                        }
                    }
                }
                try {
                    // The loop sleeps a fixed 50 ms between polls, including when input is null or
                    // no bytes were available.
                    Thread.sleep(50);
                } catch (InterruptedException e2) {
                    e2.printStackTrace();
                }
            }
            BoQunLog.debugD("stop read runnable!");
        }
    }

    /**
     * Appends the chunk, then drains every complete frame from the buffer, unless another call is
     * already parsing. A call that finds writing set returns right after appending and leaves its
     * bytes to the parse that is already running.
     */
    public final void onDataReceived(byte[] data) {
        Buffer buffer = this.buffer;
        buffer.getClass();
        buffer.write(data, 0, data.length);
        Buffer buffer3 = this.buffer;
        synchronized (buffer3) {
            if (this.writing) {
                return;
            }
            this.writing = true;
        }
        long size = buffer3.size;
        // Only the newest 256 bytes are kept; for example, with 300 bytes buffered, the oldest 44
        // are dropped.
        if (size > 256) {
            long length = size - 256;
            try {
                buffer3.skip(length);
            } catch (EOFException e) {
                e.printStackTrace();
                BoQunLog.debugE("skip 256 error " + buffer3);
            }
        }
        // A frame is 0xF0, a command byte, a length byte (1..30), the payload and a
        // checksum byte that equals the sum of all bytes before it.
        while (true) {
            long totalLen = buffer3.size;
            // Fewer than three bytes cannot hold a header, command and length, so parsing waits
            // for more data.
            if (totalLen < 3) {
                break;
            }
            long frameLen;
            // Exactly three bytes also skip the scan and end the loop, so a frame is only looked
            // for once at least four bytes are buffered.
            if (totalLen > 3) {
                // During the scan, frameLen counts the bytes taken into the candidate frame, crc
                // is their running byte sum, and posPreHead is where the buffer will be cut, -1
                // while no 0xF0 header has been seen.
                byte crc = 0;
                byte dataLen = 0;
                long posPreHead = -1;
                frameLen = 0;
                for (int i = 0; i < totalLen; i++) {
                    byte b = buffer3.byteAt(i);
                    if (frameLen == 0) {
                        if (b == -16) {
                            frameLen++;
                            crc = b;
                            posPreHead = i;
                        }
                    } else if (frameLen == 1) {
                        crc = (byte) (crc + b);
                        frameLen++;
                        // A second 0xF0 in the command slot abandons this candidate and moves the
                        // cut point past it.
                        if (b == -16) {
                            posPreHead = i + 1;
                            frameLen = 0;
                        }
                    } else if (frameLen == 2) {
                        crc = (byte) (crc + b);
                        frameLen++;
                        // The comparison is signed, so length bytes of 0x80 and above count as
                        // negative and are rejected together with 0 and values over 30; the cut
                        // point moves to this byte.
                        if (b <= 0 || b > 30) {
                            dataLen = b;
                            posPreHead = i;
                            frameLen = 0;
                        } else {
                            // i - 2 is the header's index and a whole frame is length + 4 bytes;
                            // if they are not all buffered, the scan stops and waits. For example,
                            // a header at 0 with length 5 needs 9 bytes, so with 8 buffered the
                            // scan breaks.
                            if (b + 4 > totalLen - (i - 2)) {
                                frameLen = 0;
                                break;
                            }
                            dataLen = b;
                        }
                    } else if (frameLen < dataLen + 3) {
                        crc = (byte) (crc + b);
                        frameLen++;
                    } else if (frameLen > 0) {
                        // A matching checksum completes the frame, leaving frameLen equal to
                        // length + 4.
                        if (b == crc) {
                            frameLen++;
                            break;
                        }
                        // On a bad checksum, the scan looks for the next 0xF0 starting two bytes
                        // past the header; if there is none, everything scanned is dropped.
                        long posHead = posPreHead + 1;
                        Buffer buffer4 = new Buffer();
                        buffer3.copyTo(buffer4, posHead, totalLen - posHead);
                        long headIndexFE = buffer4.indexOf((byte) -16, 1L, Long.MAX_VALUE);
                        if (headIndexFE <= 0) {
                            posPreHead = buffer4.size + posHead;
                            frameLen = 0;
                            break;
                        }
                        posPreHead = posHead + headIndexFE;
                        frameLen = 0;
                        // Setting i to one before the new header lets the loop's increment land on
                        // it, so that byte is examined as a header.
                        i = (int) posPreHead - 1;
                    }
                }
                // With no header anywhere the whole buffer is treated as noise and cleared;
                // otherwise the bytes before the cut are dropped, so any candidate frame starts at
                // offset 0.
                if (posPreHead == -1) {
                    buffer3.clear();
                } else if (posPreHead > 0) {
                    try {
                        buffer3.skip(posPreHead);
                    } catch (EOFException e2) {
                        e2.printStackTrace();
                    }
                }
            } else {
                frameLen = 0;
            }
            // A frameLen below three means the scan found no complete frame, and the remaining
            // bytes stay buffered for a later call.
            if (frameLen < 3) {
                break;
            }
            try {
                Buffer data2 = new Buffer();
                // The frame is copied out before it is skipped, so afterwards the buffer starts at
                // the next unparsed byte.
                buffer3.copyTo(data2, 0, frameLen);
                byte[] readByteArray = data2.readByteArray(data2.size);
                buffer3.skip(frameLen);
                Listener listener = this.listener;
                if (listener != null) {
                    listener.onRead();
                }
                // Filters are tried in the order they were added, and the first one that accepts
                // the command byte and total length handles the frame. The total length is the
                // length byte + 4, for example 9 for a length of 5.
                for (ResponseFilter<T> responseFilter : this.filters) {
                    boolean accepted;
                    if (readByteArray.length < 3) {
                        accepted = false;
                    } else {
                        accepted = responseFilter.accepts(readByteArray[1], readByteArray[2] + 4);
                    }
                    if (!accepted) {
                        continue;
                    }
                    PendingRequest preRequest = null;
                    synchronized (this.pending) {
                        if (!this.pending.isEmpty()) {
                            PendingRequest preRequest2 = this.pending.get(0);
                            // Only the head of the queue is offered, so a response can satisfy
                            // only the oldest outstanding request; when it does not match,
                            // onResponse gets null.
                            if (responseFilter.matches(preRequest2, false)) {
                                this.pending.remove(preRequest2);
                                preRequest = preRequest2;
                            }
                        }
                    }
                    responseFilter.onResponse(preRequest, readByteArray, this.context);
                    break;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                BoQunLog.debugE("length " + frameLen + ",error " + buffer3);
            }
        }
        synchronized (this.buffer) {
            this.writing = false;
        }
    }

    /**
     * Each stream is set to null only when its close succeeds; with input null the reader idles,
     * and with output null sends are logged as errors.
     */
    public final void closeStreams() {
        if (this.input != null) {
            try {
                this.input.close();
                this.input = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (this.output != null) {
            try {
                this.output.close();
                this.output = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public T context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public FileInputStream input;
    public Listener listener;
    public FileOutputStream output;
    public final Buffer buffer;
    /**
     * A FIFO of outgoing requests, guarded by its own monitor; index 0 is the request in flight.
     */
    public final ArrayList<PendingRequest> pending = new ArrayList<>();
    public final ArrayList<ResponseFilter<T>> filters = new ArrayList<>();
    public final Runnable sendTask = new Runnable() {
        @Override
        public final void run() {
            // Removing its own queued copies first keeps a single send cycle scheduled, even
            // though the task is posted from several places.
            SerialChannel.this.handler.removeCallbacks(SerialChannel.this.sendTask);
            PendingRequest tag;
            synchronized (SerialChannel.this.pending) {
                tag = SerialChannel.this.pending.isEmpty() ? null : (PendingRequest) SerialChannel.this.pending.get(0);
            }
            // With an empty queue nothing is rescheduled, so the cycle stops until enqueue
            // restarts it.
            if (tag != null) {
                // An expired head is not written again; the cycle keeps polling every 50 ms and
                // gives timeoutTask the chance to remove it.
                if (tag.elapsed >= tag.timeoutMillis()) {
                    SerialChannel.this.handler.postDelayed(SerialChannel.this.sendTask, 50);
                    SerialChannel.this.handler.postDelayed(SerialChannel.this.timeoutTask, 200);
                    return;
                }
                Buffer data = tag.buffer();
                byte[] buff = data.readByteArray(data.size);
                int length = buff.length;
                // A missing output or an empty payload is only logged, but the listener is still
                // told the write is done and the cycle is still rescheduled.
                if (SerialChannel.this.output == null) {
                    if (BoQunLog.isDebug()) {
                        BoQunLog.debugE("Send error : \"" + InRideParser.toHexString(buff) + "\"  msg: \"OutputStream is null.\"");
                    }
                } else if (buff.length == 0) {
                    BoQunLog.e("Send error : empty data");
                } else {
                    try {
                        SerialChannel.this.output.write(buff, 0, length);
                        SerialChannel.this.output.flush();
                        if (BoQunLog.isDebug()) {
                            BoQunLog.debugD("Send: \"" + InRideParser.toHexString(buff) + "\"");
                        }
                    } catch (IOException e) {
                        if (BoQunLog.isDebug()) {
                            BoQunLog.debugE("Sent aberrant : \"" + InRideParser.toHexString(buff) + "\"  msg: \" " + e.getMessage() + "\"");
                        }
                    }
                }
                if (SerialChannel.this.listener != null) {
                    SerialChannel.this.listener.onWriteDone();
                }
                SerialChannel.this.handler.removeCallbacks(SerialChannel.this.timeoutTask);
                // The head stays in the queue until a response matches it or it times out, so an
                // unanswered head is written again every 50 ms.
                SerialChannel.this.handler.postDelayed(SerialChannel.this.sendTask, 50);
                SerialChannel.this.handler.postDelayed(SerialChannel.this.timeoutTask, 200);
            }
        }
    };

    public final void addFilter(ResponseFilter<T> filter) {
        this.filters.add(filter);
    }

    public SerialChannel(FileInputStream in, FileOutputStream out) {
        this.timeoutTask = new Runnable() {
            @Override
            public final void run() {
                SerialChannel.this.handler.removeCallbacks(SerialChannel.this.timeoutTask);
                synchronized (SerialChannel.this.pending) {
                    if (!SerialChannel.this.pending.isEmpty()) {
                        PendingRequest tag = (PendingRequest) SerialChannel.this.pending.get(0);
                        // Only an expired head is acted on; a head that is still within its time
                        // is left to the send cycle.
                        if (tag.elapsed >= tag.timeoutMillis()) {
                            Iterator<ResponseFilter<T>> filtIt = SerialChannel.this.filters.iterator();
                            while (filtIt.hasNext()) {
                                ResponseFilter<T> responseFilter = filtIt.next();
                                // The first filter that claims the expired request removes and
                                // completes it, and the listener gets onWriteDone; if no filter
                                // claims it, the request is simply dropped.
                                if (responseFilter.matches(tag, true)) {
                                    SerialChannel.this.pending.remove(tag);
                                    responseFilter.complete(tag, SerialChannel.this.context);
                                    if (SerialChannel.this.listener != null) {
                                        Buffer data = tag.buffer();
                                        data.readByteArray(data.size);
                                        SerialChannel.this.listener.onWriteDone();
                                        return;
                                    }
                                    return;
                                }
                            }
                            SerialChannel.this.pending.remove(tag);
                        }
                    }
                }
            }
        };
        this.writing = false;
        this.reader = null;
        this.input = in;
        this.output = out;
        this.buffer = new Buffer();
    }

    /**
     * Guarded by the receive buffer's lock, this is true while one onDataReceived call is parsing.
     */
    public boolean writing;
    public Reader2 reader;

    /**
     * The request is cast to PendingRequest, so any other TagBase throws ClassCastException. Going
     * from an empty queue to one element starts the send cycle; with more requests queued the
     * cycle is already running and the new request waits its turn.
     */
    public final void enqueue(TagBase request) {
        synchronized (this.pending) {
            this.pending.add((PendingRequest) request);
            if (this.pending.size() == 1) {
                this.handler.post(this.sendTask);
            }
        }
    }
}
