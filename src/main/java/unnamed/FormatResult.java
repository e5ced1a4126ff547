/*
 * Immutable holder pairing an int code and a label with two lists; the list references are stored
 * as given, not copied.
 */
package unnamed;

import java.util.ArrayList;

public final class FormatResult {
    public final int code;
    public final String label;
    public final ArrayList items;
    public final ArrayList values;

    public FormatResult(int code, String label, ArrayList items, ArrayList values) {
        this.code = code;
        this.label = label;
        this.items = items;
        this.values = values;
    }
}
