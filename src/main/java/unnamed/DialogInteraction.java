/*
 * Immutable pairing of a dialog button label with its click listener, compared and hashed by value
 * over both fields.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogInteraction {

    public final TextResource label;
    public final DialogInterface.OnClickListener listener;

    public DialogInteraction(TextResource label, DialogInterface.OnClickListener listener) {
        this.label = label;
        this.listener = listener;
    }

    /**
     * Two interactions are equal when both their labels and their listeners are equal. A null
     * label or listener in this instance throws when compared.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof final DialogInteraction that) {
                return label.equals(that.label) && listener.equals(that.listener);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is the label hash times 31 plus the listener hash, which keeps it consistent
        // with equals.
        return listener.hashCode() + (label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DialogInteraction(label=" + label + ", listener=" + listener + ")";
    }
}
