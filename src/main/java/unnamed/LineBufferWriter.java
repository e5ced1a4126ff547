/*
 * Collects written characters into a buffer, one line at a time, splitting on newline. A newline,
 * flush or close each end the current line and empty the buffer.
 */
package unnamed;

import java.io.Writer;

public final class LineBufferWriter extends Writer {
    /**
     * Holds the partial current line. It starts with capacity 128 and grows as needed.
     */
    public final StringBuilder buffer = new StringBuilder(128);

    public final void emitLine() {
        StringBuilder line = this.buffer;
        // An empty buffer is left alone, so two newlines in a row produce no empty line.
        if (line.length() > 0) {
            line.toString();
            line.delete(0, line.length());
        }
    }

    @Override
    public final void close() {
        emitLine();
    }

    @Override
    public final void flush() {
        emitLine();
    }

    @Override
    public final void write(char[] cbuf, int off, int len) {
        for (int i = 0; i < len; i++) {
            char c = cbuf[off + i];
            // Character 10 is '\n' and is never stored. A '\r' before it is appended like any
            // other character.
            if (c == 10) {
                emitLine();
            } else {
                this.buffer.append(c);
            }
        }
    }
}
