/*
 * Holds a public boolean flag; setFlag writes it only when the value changes.
 */
package unnamed;

public final class BooleanToggle {
    public boolean flag;

    public static final class Holder {
    }

    public final void setFlag(boolean z) {
        if (this.flag == z) {
            return;
        }
        this.flag = z;
    }
}
