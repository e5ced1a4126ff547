/*
 * Window insets that report a fixed top value and zero on every other side, ignoring density and
 * layout direction. Equality and hashing depend on top alone, so two instances with the same top
 * compare equal and hash alike.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class TopInsets implements WindowInsets {
    public final int top;

    public TopInsets(int top2) {
        this.top = top2;
    }

    @Override
    public final int getTop(Density density) {
        return this.top;
    }

    @Override
    public final int getLeft(Density density, LayoutDirection layoutDirection) {
        return 0;
    }

    @Override
    public final int getBottom(Density density) {
        return 0;
    }

    @Override
    public final int getRight(Density density, LayoutDirection layoutDirection) {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopInsets)) {
            return false;
        }
        if (this.top == ((TopInsets) other).top) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash is top times 961; for example, top 10 gives 9610. Equal tops always give equal
        // hashes, as equals requires.
        return this.top * 31 * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Insets(left=0, top=");
        // The text always shows left, right and bottom as 0, with the stored top in between.
        return TextJoin.appendAndBuild(this.top, ", right=0, bottom=0)", sb);
    }
}
