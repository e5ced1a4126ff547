/*
 * Mutable box for one int, printed as its value followed by the identity hash in hexadecimal.
 */
package unnamed;

public final class MutableIntHolder {
    public int element = 0;

    public MutableIntHolder(int n) {
    }

    public MutableIntHolder() {
        this(0);
    }

    @Override
    public final String toString() {
        final String s = "IntRef(element = " + this.element + ")@";
        // hashCode is not overridden, so this is Object's identity hash; for example 255 prints as
        // ff.
        final int hashCode = this.hashCode();
        kotlin.text.CharsKt.checkRadix(16);
        String s2 = Integer.toString(hashCode, 16);
        s2.getClass();
        return s + s2;
    }
}
