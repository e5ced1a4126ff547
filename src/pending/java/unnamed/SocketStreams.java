/*
 * Factory helpers that wrap sockets, files and input streams as source and sink objects. Each
 * socket variant shares one SocketTimeoutWatchdog between the stream wrapper and the outer timeout
 * wrapper, so both use the same timeout. The file and plain-stream variants use a fum instance
 * instead. Two instance methods return a fallback codec and a fallback transport.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Objects;

public final class SocketStreams {
    public static final int BUFFER_FLAGS = 0;

    public static final yni wrapSource(v4l source) {
        source.getClass();
        return new yni(source);
    }

    public static final ClosableStream wrapSink(iil sink) {
        sink.getClass();
        return new ClosableStream(sink);
    }

    public static final TimeoutSink openSocketSink(Socket socket) throws IOException {
        socket.getClass();
        SocketTimeoutWatchdog asyncTimeout = new SocketTimeoutWatchdog(socket);
        OutputStream outputStream = socket.getOutputStream();
        outputStream.getClass();
        return new TimeoutSink(asyncTimeout, new sjg(outputStream, asyncTimeout));
    }

    public static sjg openFileSink(File f) throws FileNotFoundException {
        Objects.requireNonNull(f);
        // The false argument opens the file for overwriting, which truncates existing content
        // instead of appending.
        FileOutputStream fileOutputStream = new FileOutputStream(f, false);
        return new sjg(fileOutputStream, new fum());
    }

    public static final TimeoutSink2 openSocketSource(Socket socket) throws IOException {
        socket.getClass();
        SocketTimeoutWatchdog asyncTimeout = new SocketTimeoutWatchdog(socket);
        InputStream inputStream = socket.getInputStream();
        inputStream.getClass();
        return new TimeoutSink2(asyncTimeout, new t8b(inputStream, asyncTimeout));
    }

    public static final t8b openFileSource(File file) throws FileNotFoundException {
        file.getClass();
        // Unlike openFileSink, this uses the shared fum.d rather than a new fum.
        return new t8b(new FileInputStream(file), fum.d);
    }

    public static final t8b openStreamSource(InputStream inputStream) {
        inputStream.getClass();
        return new t8b(inputStream, new fum());
    }

    public z6a getFallbackCodec() {
        yp6 dispatchers = k47.a;
        return axc.a;
    }

    public IoDispatchers getFallbackTransport() {
        yp6 dispatchers = k47.a;
        return IoDispatchers.INSTANCE;
    }
}
