/*
 * Immutable row and column pair compared by value, with -1 in either coordinate used as the unset
 * marker seen in UNSET.
 */
package unnamed;

public final class GridCell {
    public final static GridCell UNSET = new GridCell(-1, -1);
    public final int row;
    public final int column;

    static {
        new GridCell(0, 0);
    }

    public GridCell(int row, int column) {
        // Each coordinate must be -1 or nonnegative, so a row of -2 throws
        // IllegalArgumentException.
        com.google.common.base.Preconditions.checkArgument((row == -1 || row >= 0) && (column == -1 || column >= 0));
        this.row = row;
        this.column = column;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof GridCell && row == ((GridCell) obj).row) {
            if (column != ((GridCell) obj).column) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Swaps the 16-bit halves of row and XORs in column, so row 1, column 3 gives 0x10003.
        // Equal cells always hash equally.
        return (row >>> 16 | row << 16) ^ column;
    }

    @Override
    public final String toString() {
        // Digits are joined with no separator, so row 1, column 23 gives "123".
        return row + "" + column;
    }
}
