/*
 * Wraps a single Android autofill type integer as a ContentDataType, with equality, hashing and
 * text form all taken from that integer.
 */
package unnamed;

import androidx.compose.ui.autofill.ContentDataType;
import kotlin.jvm.JvmInline;

@JvmInline
public final class AndroidContentDataType implements ContentDataType {
    public final int androidAutofillType;

    public AndroidContentDataType(int androidAutofillType) {
        this.androidAutofillType = androidAutofillType;
    }

    @Override
    public final boolean equals(Object o) {
        // Equal only to another AndroidContentDataType holding the same integer; null or any other
        // type gives false, so the hash of type 3 is simply 3.
        if (o instanceof AndroidContentDataType) {
            int other = ((AndroidContentDataType) o).androidAutofillType;
            if (this.androidAutofillType == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return androidAutofillType;
    }

    @Override
    public final String toString() {
        return "AndroidContentDataType(androidAutofillType=" + androidAutofillType + ")";
    }
}
