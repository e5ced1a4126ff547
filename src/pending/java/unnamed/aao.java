/*
 * Helpers that build androidx.health proto o messages, one from a double, one from a long and one
 * from the string found under an int key. Each creates a builder with o.z(), calls e(), sets the
 * value on the builder's message and returns the result of c().
 */
package unnamed;

import androidx.health.platform.client.proto.o;
import androidx.health.platform.client.proto.w;

import java.util.Map;

public final class aao {
    public static final o a(double d) {
        w.a builder = o.z();
        builder.e();
        o.x((o) builder.c, d);
        return (o) builder.c();
    }

    public static final o c(long value) {
        w.a builder = o.z();
        builder.e();
        o.w((o) builder.c, value);
        return (o) builder.c();
    }

    public static final o b(int i, Map<Integer, String> constantValueMap) {
        String str = constantValueMap.get(i);
        // An int with no entry in constantValueMap gives null instead of a message.
        if (str == null) {
            return null;
        }
        w.a builder = o.z();
        builder.e();
        o.t((o) builder.c, str);
        return (o) builder.c();
    }
}
