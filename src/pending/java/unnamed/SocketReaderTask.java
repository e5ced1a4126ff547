/*
 * Runnable that does one of two jobs chosen by type. Type 0 is a blocking loop that reads the
 * equipment reader's local socket, decodes each chunk as UTF-8 JSON and hands it to the reader;
 * any other type refreshes a RankFragment. Closing the loop depends on the shared running flag,
 * end of stream or a failed read.
 */
package unnamed;

import android.net.LocalSocket;

import com.google.gson.JsonObject;
import com.jalrilia.trainingapps.helper.activity.play.RankFragment;

import java.io.IOException;
import java.io.InputStream;

import kotlin.text.Charsets;

public final class SocketReaderTask implements Runnable {
    public final int type;
    public final Object target;

    public SocketReaderTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            int kind = this.type;
            Object obj = this.target;
            switch (kind) {
                case 0: {
                    EquipmentInfoReader reader = (EquipmentInfoReader) obj;
                    // The flag is set before the loop starts, so the loop runs until the reader
                    // clears running, the stream ends or a read fails.
                    reader.running = true;
                    byte[] bytes = new byte[4096];
                    // Both the stream and the socket are closed when the loop ends by any path.
                    try (LocalSocket socket = reader.socket; InputStream inputStream = socket.getInputStream()) {
                        while (reader.running) {
                            int read;
                            try {
                                // Blocks until data arrives; clearing running alone does not wake
                                // a blocked read.
                                read = inputStream.read(bytes);
                            } catch (IOException readFailed) {
                                // A failed read means the socket is unusable and stops the loop.
                                break;
                            }
                            try {
                                if (read < 0) {
                                    break;
                                }
                                // running is checked again so data read after a stop request is
                                // not handled; a zero-length read is skipped.
                                if (reader.running && read > 0) {
                                    // Each read is decoded and parsed on its own, with no joining
                                    // of data across reads.
                                    String message = new String(bytes, 0, read, Charsets.UTF_8);
                                    JsonObject json = reader.gson.fromJson(message, JsonObject.class);
                                    AppLogger.Logger2.debug("readThread: " + json);
                                    reader.handleMessage(json);
                                }
                            } catch (Throwable ignored) {
                                // A failed parse is skipped and reading goes on.
                            }
                        }
                    }
                    return;
                }
                default:
                    ((RankFragment) obj).refresh();
                    return;
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked ones included, without wrapping, e.g. an IOException
            // from closing the socket.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
