/*
 * Value object for a table cell: whether it is a header, and its alignment, with equals, hashCode
 * and toString all built from those two fields.
 */
package unnamed;

public final class AstTableCell extends AstNode {
    public final boolean header;
    public final CellAlignment alignment;

    public AstTableCell(boolean header, CellAlignment alignment) {
        this.header = header;
        this.alignment = alignment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AstTableCell)) {
            return false;
        }
        AstTableCell astTableCell = (AstTableCell) obj;
        return this.header == astTableCell.header && this.alignment == astTableCell.alignment;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are what Boolean.hashCode gives for true and false. So header=true with an
        // alignment hashing to 5 gives 1231 * 31 + 5 = 38166.
        int i = this.header ? 1231 : 1237;
        // A null alignment throws NullPointerException here, while equals accepts it.
        return this.alignment.hashCode() + (i * 31);
    }

    @Override
    public final String toString() {
        return "AstTableCell(header=" + this.header + ", alignment=" + this.alignment + ")";
    }
}
