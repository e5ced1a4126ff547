/*
 * A request body built from already-encoded form names and values, sent with the form-urlencoded
 * media type. writeOrMeasure is the single serializer behind both contentLength and writeTo. In
 * measure mode it writes into a fresh buffer and returns the byte count. Otherwise it writes into
 * the sink's buffer and returns 0.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class FormBody extends RequestBody {
    public static final MediaType CONTENT_TYPE;
    public final List<String> encodedNames;
    public final List<String> encodedValues;

    public static final class Builder {
        public final ArrayList names = new ArrayList();
        public final ArrayList values = new ArrayList();
    }

    static {
        Pattern pattern = MediaType.PATTERN;
        CONTENT_TYPE = MediaType.Companion.parse("application/x-www-form-urlencoded");
    }

    /**
     * Names and values are paired by index, so the values list needs at least as many entries as
     * the names list.
     */
    public FormBody(ArrayList arrayList, ArrayList arrayList2) {
        arrayList.getClass();
        arrayList2.getClass();
        this.encodedNames = Util.toImmutableList(arrayList);
        this.encodedValues = Util.toImmutableList(arrayList2);
    }

    public final long writeOrMeasure(BufferedSink buffer, boolean z) {
        Buffer2 buffer2;
        if (z) {
            buffer2 = new Buffer2();
        } else {
            buffer.getClass();
            buffer2 = buffer.buffer();
        }
        List<String> list = this.encodedNames;
        int size = list.size();
        // Writes name=value pairs joined by byte 38, with byte 61 between each name and value. For
        // example, names [a, b] with values [1, 2] give a=1&b=2.
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                buffer2.writeByte(38);
            }
            buffer2.writeUtf8(list.get(i));
            buffer2.writeByte(61);
            buffer2.writeUtf8(this.encodedValues.get(i));
        }
        if (!z) {
            return 0L;
        }
        // The size is read before the clear, so the scratch bytes are discarded and only the count
        // is returned. For example, a=1&b=2 measures 7.
        long j = buffer2.size;
        buffer2.clear();
        return j;
    }

    @Override
    public final long contentLength() {
        // A null sink is acceptable here because measure mode never touches the sink.
        return writeOrMeasure(null, true);
    }

    @Override
    public final MediaType contentType() {
        return CONTENT_TYPE;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        sink.getClass();
        writeOrMeasure(sink, false);
    }
}
