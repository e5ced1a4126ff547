/*
 * Immutable value describing a selection handle: which handle it is, its packed position, its
 * anchor and its visibility, with equality, hashing and a readable form that all use these four
 * fields.
 */
package unnamed;

public final class SelectionHandleInfo {
    public final SelectionHandle handle;
    public final long position;
    public final HandleAnchor anchor;
    public final boolean visible;

    public SelectionHandleInfo (SelectionHandle handle, long position, HandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo selectionHandleInfo = (SelectionHandleInfo) obj;
        // Handle and anchor are compared by identity, and the position through PackedOffset's own
        // equality on the packed long.
        if (!(this.handle == selectionHandleInfo.handle && PackedOffset.equalsImpl(this.position, selectionHandleInfo.position) && this.anchor == selectionHandleInfo.anchor && this.visible == selectionHandleInfo.visible)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash over handle, position and anchor, with the visible flag
        // added last as 1231 or 1237, as Boolean.hashCode does.
        return ((this.anchor.hashCode() + ((PackedOffset.hashCodeImpl(this.position) + this.handle.hashCode() * 31) * 31)) * 31) + (this.visible ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionHandleInfo(handle=");
        sb.append(this.handle);
        sb.append(", position=");
        // The packed long is formatted by PackedOffset rather than printed as a raw number.
        sb.append((Object) PackedOffset.toString_impl(this.position));
        sb.append(", anchor=");
        sb.append(this.anchor);
        sb.append(", visible=");
        return StringBuilders.appendPair(sb, this.visible, ')');
    }
}
