/*
 * Buffered byte sink interface that joins the v4l sink type with NIO's WritableByteChannel; every
 * write and emit method returns the sink itself, so calls can be chained, while writeAll returns a
 * long count.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends v4l, WritableByteChannel {
    f92 buffer();

    BufferedSink emit() throws IOException;

    @Override
    void flush() throws IOException;

    BufferedSink write(byte[] source) throws IOException;

    /**
     * Offset and byteCount come before the array in this signature.
     */
    BufferedSink write(int offset, int byteCount, byte[] source) throws IOException;

    BufferedSink write(og2 bytes) throws IOException;

    long writeAll(iil source) throws IOException;

    BufferedSink writeUtf8(String string) throws IOException;

    /**
     * beginIndex and endIndex pick the range of string to encode, and come before the string
     * itself.
     */
    BufferedSink writeUtf8(int beginIndex, int endIndex, String string) throws IOException;

    BufferedSink writeByte(int value) throws IOException;

    BufferedSink writeShort(int value) throws IOException;

    BufferedSink writeInt(int value) throws IOException;

    BufferedSink writeDecimalLong(long value) throws IOException;

    BufferedSink writeHexadecimalUnsignedLong(long value) throws IOException;
}
