/*
 * Supplies Gson with an ObjectConstructor that delegates to ConstructorConstructor.t(). parseBytes
 * separately runs a subtitle parser over the first i bytes and wraps the emitted cues in a
 * ParsedSubtitle.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

public final class JsonObjectConstructor implements ObjectConstructor {
    @Override
    public Object construct() {
        return ConstructorConstructor.t();
    }

    public static ParsedSubtitle parseBytes(t0m subtitleParser, byte[] bArr, int i) {
        ImmutableList3.ElementIterator elementIterator = ImmutableList3.EMPTY;
        ImmutableList3.Builder builder = new ImmutableList3.Builder<>();
        // Reads from offset 0 for i bytes, and each cue the parser emits is appended in emission
        // order.
        subtitleParser.a(bArr, 0, i, t0m.b.c, (CueSink<kz5>) builder::add);
        return new ParsedSubtitle(builder.build());
    }
}
