/*
 * A Compose WindowInsets backed by snapshot state for one inset type mask. update copies that
 * type's Insets and visibility from a WindowInsetsCompat into the two states. The four side
 * getters read the stored Insets, so composables that read them recompose when they change.
 * Equality and the hash depend only on the type mask, so holders with different names but the same
 * mask are equal.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsHolder implements WindowInsets  {
    public final int type;
    public final String name;
    /**
     * Starts as Insets.NONE until the first update. Under structural equality, setting an equal
     * Insets value does not notify readers.
     */
    public final MutableState insetsState = SnapshotStateKt.mutableStateOf(Insets.NONE, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Visibility starts as true until an update reports otherwise.
     */
    public final MutableState visibleState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());

    public WindowInsetsHolder(int type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public final int getTop(Density density) {
        return getInsets().top;
    }

    @Override
    public final int getRight(Density density, LayoutDirection layoutDirection) {
        return getInsets().right;
    }

    @Override
    public final int getBottom(Density density) {
        return getInsets().bottom;
    }

    @Override
    public final int getLeft(Density density, LayoutDirection layoutDirection) {
        return getInsets().left;
    }

    public final Insets getInsets() {
        return (Insets) this.insetsState.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof WindowInsetsHolder) || this.type != ((WindowInsetsHolder) obj).type) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.type;
    }

    public final void setVisible(boolean visible) {
        this.visibleState.setValue(Boolean.valueOf(visible));
    }

    public final void update(WindowInsetsCompat insetsLayout, int changedTypes) {
        int typeMask = this.type;
        // A changedTypes of 0 forces a refresh; otherwise the state updates only when some changed
        // bit overlaps this type. Example: type 2 with changedTypes 6 updates, while changedTypes
        // 1 leaves the state as it is.
        if (changedTypes == 0 || (changedTypes & typeMask) != 0) {
            Insets insets = insetsLayout.getInsets(typeMask);
            this.insetsState.setValue(insets);
            setVisible(insetsLayout.isVisible(typeMask));
        }
    }

    @Override
    public final String toString() {
        // Appends the name, '(' and then left, top and right, each followed by ", ". Bottom and
        // ')' go to ColorHelper.buildString, whose result is returned.
        StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        sb.append('(');
        sb.append(getInsets().left);
        sb.append(", ");
        sb.append(getInsets().top);
        sb.append(", ");
        sb.append(getInsets().right);
        sb.append(", ");
        return ColorHelper.buildString(sb, getInsets().bottom, ')');
    }
}
