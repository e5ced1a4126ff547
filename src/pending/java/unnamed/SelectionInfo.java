/*
 * An immutable record of one selectable text piece: its id, source index, start, end and previous
 * offsets, plus the mnm layout. createPoint and toString resolve offsets through s6m.b against
 * that layout.
 */
package unnamed;

public final class SelectionInfo {
    public final long id;
    public final int sourceIndex;
    public final int startOffset;
    public final int endOffset;
    public final int prevOffset;
    public final mnm layout;

    public SelectionInfo(long id, int sourceIndex, int startOffset, int endOffset, int prevOffset, mnm layout) {
        this.id = id;
        this.sourceIndex = sourceIndex;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.prevOffset = prevOffset;
        this.layout = layout;
    }

    public final q3k.a createPoint(int offset) {
        return new q3k.a(s6m.b(this.layout, offset), offset, this.id);
    }

    /**
     * Compares start with end: start 3 and end 7 give NOT_CROSSED, 7 and 3 give CROSSED, and equal
     * offsets give COLLAPSED.
     */
    public final fy5 getCrossedState() {
        int i = this.startOffset;
        int i2 = this.endOffset;
        if (i < i2) {
            return fy5.NOT_CROSSED;
        }
        if (i > i2) {
            return fy5.CROSSED;
        }
        return fy5.COLLAPSED;
    }

    @Override
    public final String toString() {
        return "SelectionInfo(id=" + this.id + ", range=(" + this.startOffset + '-' + s6m.b(this.layout, this.startOffset) + ',' + this.endOffset + '-' + s6m.b(this.layout, this.endOffset) + "), prevOffset=" + this.prevOffset + ')';
    }
}
