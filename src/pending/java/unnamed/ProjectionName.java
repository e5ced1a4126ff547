/*
 * A name value backed by a string, with two shared constants. Equality and the hash depend only on
 * the string, so an instance built from "globe" equals GLOBE.
 */
package unnamed;

public final class ProjectionName implements NamedValue {
    public final String value;
    public static final ProjectionName MERCATOR = new ProjectionName("mercator");
    public static final ProjectionName GLOBE = new ProjectionName("globe");

    public ProjectionName(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is not a ProjectionName, including null, compares unequal.
        if (obj instanceof ProjectionName) {
            String str = ((ProjectionName) obj).value;
            if (this.value.equals(str)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndClose(new StringBuilder("ProjectionName(value="), this.value, ')');
    }
}
