/*
 * Key parameter type carrying named output-prefix constants.
 */
package unnamed;

public final class PrefixedKeyType extends KeyParameters {

    /**
     * Each prefix is identified by its string, which toString returns; three shared constants are
     * declared.
     */
    public static final class OutputPrefix {
        public static final OutputPrefix TINK = new OutputPrefix("TINK");
        public static final OutputPrefix CRUNCHY = new OutputPrefix("CRUNCHY");
        public static final OutputPrefix NO_PREFIX = new OutputPrefix("NO_PREFIX");
        public final String value;

        public OutputPrefix(String value) {
            this.value = value;
        }

        public String toString() { return this.value; }
    }

    public boolean equals(Object obj) {
        // Anything not a PrefixedKeyType, null included, compares unequal.
        if (!(obj instanceof PrefixedKeyType)) {
            return false;
        }
        throw null;
    }

    public int hashCode() {
        throw null;
    }

    public String toString() {
        throw null;
    }
}
