/*
 * Wraps an int code as an inline value: two instances are equal exactly when their codes match,
 * the hash is the code itself, and toString maps 1 to Touch, 2 to Keyboard and any other code to
 * Error.
 */
package unnamed;

import kotlin.jvm.JvmInline;

@JvmInline
public final class ErrorSource {
    public final int value;

    public ErrorSource(int value) {
        this.value = value;
    }

    public boolean equals(Object other) {
        boolean result;
        check:
        {
            if (other instanceof ErrorSource) {
                int otherValue = ((ErrorSource) other).value;
                if (this.value == otherValue) {
                    result = true;
                    break check;
                }
            }

            // Reached both for a non-ErrorSource argument, including null, and for a differing
            // code.
            result = false;
        }

        return result;
    }

    public int hashCode() {
        return value;
    }

    public String toString() {
        int value = this.value;
        String label = "Error";
        if (value == 1) {
            label = "Touch";
        } else if (value == 2) {
            label = "Keyboard";
        }

        return label;
    }
}
