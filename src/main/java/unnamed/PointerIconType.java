/*
 * Pointer icon value identified only by its int type: two instances are equal exactly when both
 * are PointerIconType and their types match, and the type itself is the hash code, so equal icons
 * always hash alike.
 */
package unnamed;

public final class PointerIconType implements androidx.compose.ui.input.pointer.PointerIcon {
    public final int type;

    public PointerIconType(int i) {
        this.type = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> cls2 = obj != null ? obj.getClass() : null;
        // This is an exact class comparison; a null argument yields a null class here and
        // therefore false.
        if (!PointerIconType.class.equals(cls2)) {
            return false;
        }
        if (this.type == ((PointerIconType) obj).type) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.type;
    }

    @Override
    public final String toString() {
        return ColorHelper.buildString(new StringBuilder("AndroidPointerIcon(type="), this.type, ')');
    }
}
