/*
 * Mutable box around one String; the value field can be read and replaced directly.
 */
package unnamed;

public final class StringHolder {
    public String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
