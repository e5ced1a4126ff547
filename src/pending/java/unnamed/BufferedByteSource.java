/*
 * Buffered byte-source contract that joins RawByteSource with java.nio's ReadableByteChannel. It
 * declares reads of bytes, shorts, ints, longs, numeric text, byte arrays, byte sequences, strings
 * and lines. It also declares searches for bytes or sequences, range comparisons, option selection
 * and a peek view, all around the Buffer2 exposed by getBuffer.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * As a ReadableByteChannel it must also provide read(ByteBuffer), isOpen and close.
 */
public interface BufferedByteSource extends RawByteSource, ReadableByteChannel {
    long readAll(DataSink sink) throws IOException;

    String readString(Charset charset) throws IOException;

    long indexOfFrom(long fromIndex, ByteSequence bytes) throws IOException;

    Buffer2 getBuffer();

    boolean rangeEquals(long offset, ByteSequence bytes) throws IOException;

    /**
     * Deprecated accessor with the same Buffer2 return type as getBuffer.
     */
    @Deprecated
    Buffer2 buffer();

    long readNumericLong() throws IOException;

    InputStream inputStream();

    long indexOfByte(byte b, long fromIndex, long toIndex) throws IOException;

    long indexOfAnyByte(ByteSequence targetBytes) throws IOException;

    String readText(long byteCount) throws IOException;

    long indexOf(ByteSequence bytes) throws IOException;

    String readTextLine() throws IOException;

    byte[] readByteArray(long byteCount) throws IOException;

    void require(long byteCount) throws IOException;

    void readInto(Buffer2 sink, long byteCount) throws IOException;

    int select(SelectOptions options) throws IOException;

    PeekedSource peek();

    ByteSequence readByteSequence(long byteCount) throws IOException;

    int read(byte[] sink) throws IOException;

    byte readByte() throws IOException;

    void readFully(byte[] sink) throws IOException;

    int readInt() throws IOException;

    long readLong() throws IOException;

    short readShort() throws IOException;

    boolean request(long byteCount) throws IOException;

    void skip(long byteCount) throws IOException;

    byte[] readAllBytes() throws IOException;

    boolean exhausted() throws IOException;
}
