/*
 * Value object that identifies a display change by one string, with equality, hashing and text
 * form all based on that string.
 */
package unnamed;

public final class ChangeDisplayPayload {
    public final String type;

    public ChangeDisplayPayload(String type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        // Same reference short-circuits to true. Otherwise only another ChangeDisplayPayload with
        // an equal type string matches, so type must be non-null here and in hashCode.
        if (this != other) {
            if (other instanceof ChangeDisplayPayload) {
                return this.type.equals(((ChangeDisplayPayload) other).type);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("ChangeDisplayPayload(type=", this.type, ")");
    }
}
