/*
 * Reads lines from a file stream through an 8 KB byte buffer and decodes each with the one
 * accepted charset. readLine first looks for a newline in the bytes already buffered. If none is
 * found it copies the rest into a growing output and refills until a newline appears. Both \n and
 * \r\n endings are stripped. Reads and close lock the stream, and close drops the buffer so later
 * reads fail.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {

    public final FileInputStream stream;
    public final Charset charset;
    /**
     * Bytes from bufferPos up to bufferLimit have been read from the stream but not yet returned.
     */
    public int bufferPos;
    public int bufferLimit;
    /**
     * Set to null on close; readLine treats null as closed.
     */
    public byte[] buffer;

    public LineReader(FileInputStream stream, Charset charset) {
        // A null charset throws a NullPointerException. Any charset other than
        // SupportedCharsets.PRIMARY goes to ArgumentChecks.fail.
        if (charset == null) {
            throw null;
        }
        if (!charset.equals(SupportedCharsets.PRIMARY)) {
            ArgumentChecks.fail("Unsupported encoding");
            throw null;
        }
        this.stream = stream;
        this.charset = charset;
        buffer = new byte[8192];
    }

    public final String readLine() throws IOException {
        synchronized (stream) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }
            String o;
            int newlinePos;
            // Read more data if buffer empty
            if (bufferPos >= bufferLimit) {
                // Refills only after every buffered byte is used. End of stream here throws
                // EOFException rather than returning null.
                int len = stream.read(buffer, 0, buffer.length);
                if (len == -1) {
                    throw new EOFException();
                }
                bufferPos = 0;
                bufferLimit = len;
            }

            // Check if new line is here
            newlinePos = bufferPos;
            while(newlinePos != bufferLimit) {
                if (buffer[newlinePos] != '\n') {
                    newlinePos++;
                    continue;
                }
                
                int lineEnd;
                // Drops a \r just before the \n only when it lies inside this line, so "ab\r\n"
                // gives "ab".
                if (newlinePos != bufferPos && buffer[newlinePos-1] == '\r') {
                    lineEnd = newlinePos-1;
                } else {
                    lineEnd = newlinePos;
                }
                o = new String(buffer, bufferPos, lineEnd - bufferPos, charset.name());
                // Moves past the newline so the next call starts on the following line.
                bufferPos = newlinePos+1;
                return o;
            }

            // Loop for data until EOL found.
            ByteArrayOutputStream out = new ByteArrayOutputStream(80+bufferLimit-bufferPos){

                @Override
                public final String toString() {
                    int len;
                    if (count > 0 && buf[count - 1] == '\r') {
                        len = count - 1;
                    } else {
                        len = count;
                    }
                    try {
                        return new String(buf, 0, len, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        AssertionErrorHandler.fail(e);
                        return null;
                    }
                }
            };
            do {
                // Move the rest of the buffer into the output, then refill the buffer
                out.write(buffer, bufferPos, bufferLimit -bufferPos);
                // Marks the buffer as used up before reading, so if the read throws, a later call
                // refills instead of returning bytes already copied out.
                bufferLimit = -1;

                int len = stream.read(buffer, 0, buffer.length);
                // End of stream in mid-line throws EOFException rather than returning the partial
                // line.
                if(len == -1) {
                    throw new EOFException();
                }
                bufferPos = 0;
                bufferLimit = len;

                int pos = -1;
                // Scans the new buffer from 0; with no newline the whole buffer is appended on the
                // next pass.
                for (int i = 0; i != bufferLimit; i++) {
                    if (buffer[i] == '\n') {
                        pos = i;
                        break;
                    }
                }
                if (pos >= 0) {
                    // bufferPos is 0 here, so a newline at index 0 adds nothing more.
                    if (pos != bufferPos) {
                        out.write(buffer, bufferPos, pos-bufferPos);
                    }
                    bufferPos = pos + 1;
                    o = out.toString();
                    return o;
                }
            } while (true);
        }
    }

    @Override
    public final void close() throws IOException {
        // A second close does nothing, so the stream is closed only once.
        synchronized (stream) {
            if (buffer != null) {
                buffer = null;
                stream.close();
            }
        }
    }

}
