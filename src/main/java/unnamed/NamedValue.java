/*
 * Pairs a required non-null name with a navigation argument that is not null-checked.
 */
package unnamed;

import androidx.navigation.NavArgument;

public final class NamedValue {
    public final String name;
    public final NavArgument value;

    public NamedValue(String str, NavArgument argumentSpec) {
        str.getClass();
        this.name = str;
        this.value = argumentSpec;
    }
}
