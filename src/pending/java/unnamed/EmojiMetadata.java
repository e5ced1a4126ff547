/*
 * Reads one entry of a binary table layout in which fields are located through relative offsets
 * and a per-table vtable. getTable follows the metadata list's vector to the entry at index, and
 * getCodepoint and toString read that entry's fields. Every instance shares one MetadataItem per
 * thread, so each getTable call repoints the item a previous call on that thread returned. Use its
 * result before calling getTable again.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiMetadata {
    public static final ThreadLocal<MetadataItem> tableCache = new ThreadLocal<>();
    public volatile int cachedOffset = 0;
    public final androidx.emoji2.text.h metadataList;
    public final int index;

    public EmojiMetadata(androidx.emoji2.text.h metadataRepo, int i) {
        this.metadataList = metadataRepo;
        this.index = i;
    }

    /**
     * Returns the i-th int of the vector in field slot 16, or 0 when that field is absent. The int
     * at the field position is a relative offset to the vector, whose first 4 bytes hold its
     * length, so element i sits 4 + i*4 bytes past the vector start. For example, a field at 100
     * holding 20 puts element 2 at 120 + 4 + 8 = 132. Callers keep i below the stored length, as
     * toString does.
     */
    public final int getCodepoint(int i) {
        MetadataItem table = getTable();
        int codepointsOffset = table.offsetOf(16);
        if (codepointsOffset != 0) {
            ByteBuffer byteBuffer = table.buffer;
            int vectorPosition = codepointsOffset + table.position;
            return byteBuffer.getInt((i * 4) + byteBuffer.getInt(vectorPosition) + vectorPosition + 4);
        }
        return 0;
    }

    /**
     * Creates this thread's MetadataItem on first use, then points it at this instance's entry in
     * the metadata list.
     */
    public final MetadataItem getTable() {
        ThreadLocal<MetadataItem> threadLocal = tableCache;
        MetadataItem item = threadLocal.get();
        if (item == null) {
            item = new MetadataItem();
            threadLocal.set(item);
        }
        FlatBufferTable list = this.metadataList.a;
        int listOffset = list.offsetOf(6);
        if (listOffset != 0) {
            // Locate the entry for this index in the metadata vector
            int vectorPosition = listOffset + list.position;
            int elementsStart = list.buffer.getInt(vectorPosition) + vectorPosition + 4;
            int entryPosition = (this.index * 4) + elementsStart;
            // Each vector slot holds an offset relative to the slot itself, so adding it to
            // entryPosition gives the absolute start of the entry's table.
            int itemPosition = list.buffer.getInt(entryPosition) + entryPosition;
            ByteBuffer byteBuffer = list.buffer;
            item.buffer = byteBuffer;
            if (byteBuffer != null) {
                item.position = itemPosition;
                // The int stored at the table start is subtracted from that position to reach the
                // vtable, whose leading short becomes vtableSize.
                int vtableStart = itemPosition - byteBuffer.getInt(itemPosition);
                item.vtableStart = vtableStart;
                item.vtableSize = item.buffer.getShort(vtableStart);
            } else {
                // With no buffer every position is zeroed.
                item.position = 0;
                item.vtableStart = 0;
                item.vtableSize = 0;
            }
        }
        return item;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        MetadataItem table = getTable();
        int codepointIndex = 0;
        int idOffset = table.offsetOf(4);
        sb.append(Integer.toHexString(idOffset != 0 ? table.buffer.getInt(idOffset + table.position) : 0));
        sb.append(", codepoints:");
        MetadataItem table2 = getTable();
        int codepointsOffset = table2.offsetOf(16);
        int codepointCount;
        if (codepointsOffset != 0) {
            int vectorPosition = codepointsOffset + table2.position;
            // The vector's length is the first int at its start, reached the same way getCodepoint
            // reaches the elements.
            int lengthPosition = table2.buffer.getInt(vectorPosition) + vectorPosition;
            codepointCount = table2.buffer.getInt(lengthPosition);
        } else {
            codepointCount = 0;
        }
        while (codepointIndex < codepointCount) {
            sb.append(Integer.toHexString(getCodepoint(codepointIndex)));
            sb.append(" ");
            codepointIndex++;
        }
        return sb.toString();
    }
}
