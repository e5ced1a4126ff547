package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * A single function object whose behaviour is chosen by mode. Mode 0 turns a map entry with an
 * "inline:" key into a (name, InlineContent) pair, or null otherwise. Mode 1 unwraps a MutableBox
 * to its holder's value. Any other mode returns the argument's identity hash code.
 */
public final class MultiModeMapper implements Function1 {
    public final int mode;

    public MultiModeMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0: {
                Map.Entry entry = (Map.Entry) object;
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                // Example: key "inline:icon" gives Pair("icon", value), while key "icon" gives
                // null.
                String name = PolylineUtils.removePrefix(key, "inline:");
                Pair pair = null;
                // unchanged instance means the prefix was absent
                if (name == key) {
                    name = null;
                }
                if (name != null) {
                    InlineContent content = (InlineContent) value;
                    pair = new Pair<>(name, content);
                }
                return pair;
            }
            case 1: {
                MutableBox box = (MutableBox) object;
                return box.holder.value;
            }
            default: {
                return System.identityHashCode(object);
            }
        }
    }
}
