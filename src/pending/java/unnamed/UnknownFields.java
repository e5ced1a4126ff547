/*
 * Stores protobuf wire fields as parallel arrays of tags and values in insertion order. Each tag
 * packs fieldNumber << 3 with the wire type in its low three bits, and that type decides how
 * getSerializedSize measures the value and writeTo emits it: varint, fixed64, length-delimited
 * bytes, nested group or fixed32. addField appends only while the set is mutable, growing the
 * arrays through ensureCapacity, and getSerializedSize caches its total in memoizedSize. equals
 * and hashCode look only at the first count slots.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzml;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFields {
    /**
     * A shared empty, immutable instance with zero-length arrays; addField on it reaches
     * NoOpExtractor.unsupported instead of storing anything.
     */
    public static final UnknownFields EMPTY = new UnknownFields(0, new int[0], new Object[0], false);
    /**
     * -1 means not yet computed; once getSerializedSize stores a total, later calls return it
     * without reading the arrays.
     */
    public int memoizedSize = -1;
    /**
     * The number of used slots. The arrays may be longer, and every loop in this class ignores
     * slots from count onward.
     */
    public int count;
    /**
     * tags[i] and values[i] describe the same field, and ensureCapacity resizes both arrays
     * together.
     */
    public int[] tags;
    public Object[] values;
    /**
     * Only addField checks this flag.
     */
    public boolean mutable;

    public UnknownFields(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    /**
     * Starts with room for eight fields, the same state the no-argument constructor builds.
     */
    public static UnknownFields newMutableInstance() {
        return new UnknownFields(0, new int[8], new Object[8], true);
    }

    /**
     * Sums each field's tag size, taken from fieldNumber << 3, and its payload. The payload is a
     * varint length for type 0, 8 bytes for type 1, a length prefix plus the bytes for type 2, a
     * second tag plus the nested size for type 3, and 4 bytes for type 5. For example, field 2
     * holding 5 bytes costs 1 + 1 + 5 = 7 when both size calls return 1. Any other wire type goes
     * to ThrowHelper.raise.
     */
    public final int getSerializedSize() {
        int fieldSize = 0;
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        int total = 0;
        for (int index = 0; index < this.count; index++) {
            int tag = this.tags[index];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType != 0) {
                if (wireType == 1) {
                    ((Long) this.values[index]).getClass();
                    fieldSize = VarintSizes.uint32Size(fieldNumber << 3) + 8;
                } else if (wireType == 2) {
                    ByteChunk bytes = (ByteChunk) this.values[index];
                    int tagSize = VarintSizes.uint32Size(fieldNumber << 3);
                    int length = bytes.size();
                    fieldSize = VarintSizes.uint32Size(length) + length + tagSize;
                } else if (wireType == 3) {
                    int tagSize = VarintSizes.uint32Size(fieldNumber << 3);
                    // The end tag is counted at the start tag's size, since both sizes come from
                    // fieldNumber << 3, and the nested set's own cached size is reused.
                    fieldSize = (tagSize + tagSize) + ((UnknownFields) this.values[index]).getSerializedSize();
                } else if (wireType == 5) {
                    ((Integer) this.values[index]).getClass();
                    fieldSize = VarintSizes.uint32Size(fieldNumber << 3) + 4;
                } else {
                    ThrowHelper.raise(new zzml());
                    return 0;
                }
            } else {
                Long value = (Long) this.values[index];
                int tagSize = VarintSizes.uint32Size(fieldNumber << 3);
                value.getClass();
                fieldSize = tagSize + VarintSizes.uint64Size(value.longValue());
            }
            total += fieldSize;
        }
        this.memoizedSize = total;
        return total;
    }

    /**
     * Grows only when minCapacity exceeds the current length. The new length is the larger of
     * minCapacity and count * 3 / 2 (integer), but at least 8. Example: full arrays of 8 asked for
     * 9 give 8 / 2 + 8 = 12, and zero-length arrays asked for 1 give 8.
     */
    public final void ensureCapacity(int minCapacity) {
        int[] tags = this.tags;
        if (minCapacity > tags.length) {
            int count = this.count;
            int grown = (count / 2) + count;
            if (grown >= minCapacity) {
                minCapacity = grown;
            }
            if (minCapacity < 8) {
                minCapacity = 8;
            }
            this.tags = Arrays.copyOf(tags, minCapacity);
            this.values = Arrays.copyOf(this.values, minCapacity);
        }
    }

    /**
     * Appends after the last used slot, so insertion order is kept and a repeated tag becomes a
     * separate entry.
     */
    public final void addField(int tag, Object value) {
        if (this.mutable) {
            ensureCapacity(this.count + 1);
            int[] tags = this.tags;
            int count = this.count;
            tags[count] = tag;
            this.values[count] = value;
            this.count = count + 1;
            return;
        }
        // Reached for immutable sets such as EMPTY, and nothing is stored.
        NoOpExtractor.unsupported();
    }

    /**
     * fieldWriter must be a MessageWriter, since every branch casts it. Fields go out in slot
     * order; a group is wrapped in a type 3 start tag and a type 4 end tag around its nested
     * writeTo, and an unhandled wire type goes to MapAndThrowUtils.rethrow. The casts rely on each
     * tag having been stored with a matching Long, ByteChunk, UnknownFields or Integer.
     */
    public final void writeTo(FieldWriter fieldWriter) throws IOException {
        if (this.count != 0) {
            for (int i = 0; i < this.count; i++) {
                int tag = this.tags[i];
                Object value = this.values[i];
                int wireType = tag & 7;
                int fieldNumber = tag >>> 3;
                if (wireType == 0) {
                    long longValue = (Long) value;
                    ((MessageWriter) fieldWriter).writer.writeUInt64(fieldNumber, longValue);
                } else if (wireType == 1) {
                    long longValue = (Long) value;
                    ((MessageWriter) fieldWriter).writer.writeFixed64(fieldNumber, longValue);
                } else if (wireType == 2) {
                    ByteChunk bytes = (ByteChunk) value;
                    ((MessageWriter) fieldWriter).writer.writeBytes(fieldNumber, bytes);
                } else if (wireType == 3) {
                    ((MessageWriter) fieldWriter).writer.writeTag(fieldNumber, 3);
                    ((UnknownFields) value).writeTo(fieldWriter);
                    ((MessageWriter) fieldWriter).writer.writeTag(fieldNumber, 4);
                } else if (wireType != 5) {
                    MapAndThrowUtils.rethrow(new zzml());
                    return;
                } else {
                    int intValue = (Integer) value;
                    ((MessageWriter) fieldWriter).writer.writeFixed32(fieldNumber, intValue);
                }
            }
        }
    }

    /**
     * Compares count, then the used tags, then the used values with equals, so a set with larger
     * arrays can still be equal; capacity, mutability and memoizedSize play no part. A null stored
     * value makes values[i].equals throw NullPointerException.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof UnknownFields)) {
            return false;
        }
        UnknownFields other = (UnknownFields) obj;
        int count = this.count;
        if (count != other.count) {
            return false;
        }
        int[] tags = this.tags;
        int[] otherTags = other.tags;
        for (int i = 0; i < count; i++) {
            if (tags[i] != otherTags[i]) {
                return false;
            }
        }
        Object[] values = this.values;
        Object[] otherValues = other.values;
        int valueCount = this.count;
        for (int i = 0; i < valueCount; i++) {
            if (!values[i].equals(otherValues[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Combines count, a 31-based hash of the used tags and a 31-based hash of the used values,
     * each seeded with 17, so equal sets hash alike. For an empty set: (527 * 31 + 17) * 31 + 17 =
     * 506991.
     */
    @Override
    public final int hashCode() {
        int result = this.count + 527;
        int[] tags = this.tags;
        int i = 0;
        int tagsHash = 17;
        for (int j = 0; j < this.count; j++) {
            tagsHash = (tagsHash * 31) + tags[j];
        }
        int partial = ((result * 31) + tagsHash) * 31;
        Object[] values = this.values;
        int valueCount = this.count;
        int valuesHash = 17;
        while (i < valueCount) {
            valuesHash = (valuesHash * 31) + values[i].hashCode();
            i++;
        }
        return partial + valuesHash;
    }

    /**
     * A mutable set with capacity eight, matching newMutableInstance.
     */
    public UnknownFields() {
        this(0, new int[8], new Object[8], true);
    }
}
