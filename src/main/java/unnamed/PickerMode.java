/*
 * Inline value class wrapping an int mode; equality and hash depend only on that int.
 */
package unnamed;

import kotlin.jvm.JvmInline;

@JvmInline
public final class PickerMode {
    public final int value;

    public PickerMode(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PickerMode) {
            int other = ((PickerMode) obj).value;
            if (this.value == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the value itself, so equal modes always hash alike.
        return this.value;
    }

    @Override
    public final String toString() {
        int value = this.value;
        // 0 prints as Picker and 1 as Input; any other value, such as 5, prints Unknown.
        if (value == 0) {
            return "Picker";
        }
        if (value == 1) {
            return "Input";
        }
        return "Unknown";
    }
}
