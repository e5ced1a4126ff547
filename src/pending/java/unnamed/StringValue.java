/*
 * Holds a string element that sorts among other elements first by a type rank, then by length,
 * then lexicographically; equality and hashing look only at the string, alongside that fixed rank.
 */
package unnamed;

import java.util.Arrays;

public final class StringValue extends CborElement {
    public final String value;

    public StringValue(final String value) {
        this.value = value;
    }

    @Override
    public final int encodedLength() {
        return CborElement.typeOrder((byte) 96);
    }

    @Override
    public final int compareTo(final Object other) {
        final CborElement rhs = (CborElement) other;
        final int lhsType = CborElement.typeOrder((byte) 96);
        final int rhsType = rhs.encodedLength();

        if (lhsType != rhsType) {
            return lhsType - rhsType;
        }

        // Once the ranks match, rhs is assumed to be a StringValue; shorter strings sort first, so
        // "b" precedes "aa" (1 < 2) before any character comparison.
        if (value.length() != ((StringValue) rhs).value.length()) {
            return value.length() - (((StringValue) rhs).value.length());
        }

        return value.compareTo(((StringValue) rhs).value);
    }

    @Override
    public final boolean equals(final Object rhs) {
        if (this == rhs) {
            return true;
        }

        if (rhs == null || StringValue.class != rhs.getClass()) {
            return false;
        }

        final StringValue that = (StringValue) rhs;

        return value.equals(that.value);
    }

    @Override
    public final int hashCode() {
        // Mixing the fixed rank with the string means equal values always hash alike, which
        // matches equals.
        return Arrays.hashCode(new Object[] { CborElement.typeOrder((byte) 96), value });
    }

    @Override
    public final String toString() {
        return "\"" + value + "\"";
    }
}
