/*
 * Set of message fields keyed by MessageField, held in a map that keeps some entries in an indexed
 * part and the rest in an overflow part. The static helpers measure how many bytes one field takes
 * in the protocol buffer wire encoding and write that field, so each type's size case must stay in
 * step with its write case. makeImmutable freezes the map and its message values; iterator, equals
 * and hashCode work on the same map.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ProtoFieldSet {
    /**
     * The shared empty set comes from the int constructor, so it is frozen from the start; the int
     * value is ignored.
     */
    public static final ProtoFieldSet EMPTY = new ProtoFieldSet(0);
    /**
     * Set at the end of makeImmutable, after which further calls return at once.
     */
    public boolean initialized;
    /**
     * Decides whether iterator wraps entries; in this class it is assigned only when clone copies
     * it from the source.
     */
    public boolean immutable;
    public final ClearableMapContainer fields;

    /**
     * Builds an empty set and freezes it at once; the second makeImmutable call returns
     * immediately because the first set initialized.
     */
    public ProtoFieldSet(int i) {
        ClearableMapContainer map = new ClearableMapContainer();
        this.fields = map;
        makeImmutable();
        makeImmutable();
    }

    public ProtoFieldSet() {
        this.fields = new ClearableMapContainer();
    }

    /**
     * Returns the bytes one field takes, its tag plus its encoded value, with the value case
     * chosen by the type's ordinal.
     */
    public static int computeFieldSize(WireFieldType fieldType, int number, Object value) {
        // The wire type only fills the low three bits, so leaving it out keeps the varint length:
        // fields 1 to 15 give one byte (15 << 3 = 120), field 16 gives 128 and two bytes.
        int tagSize = ByteOutput.computeVarint32Size(number << 3);
        if (fieldType == WireFieldType.GROUP) {
            // groups carry both a start and an end tag
            tagSize <<= 1;
        }
        WireFieldType stringType = WireFieldType.STRING;
        JavaValueType javaType = JavaValueType.INT;
        int valueSize;
        switch (fieldType.ordinal()) {
            // Ordinals 0 and 1 take a Double and a Float at a fixed 8 and 4 bytes; the getClass
            // calls here and below only reject null.
            case 0:
                Double aDouble = (Double) value;
                aDouble.getClass();
                valueSize = 8;
                break;
            case 1:
                Float result = (Float) value;
                result.getClass();
                valueSize = 4;
                break;
            case 2:
            // Ordinals 2 and 3 share one case and size the long as a varint.
            case 3:
                long value2 = (Long) value;
                valueSize = ByteOutput.computeVarint64Size(value2);
                break;
            case 4:
                valueSize = ByteOutput.computeVarint64Size((Integer) value);
                break;
            // Ordinals 5, 6, 14 and 15 are fixed widths of 8, 4, 4 and 8 bytes, and ordinal 7's
            // Boolean is a single byte.
            case 5:
                Long aLong = (Long) value;
                aLong.getClass();
                valueSize = 8;
                break;
            case 6:
                Integer integerValue = (Integer) value;
                integerValue.getClass();
                valueSize = 4;
                break;
            case 7:
                Boolean boolValue = (Boolean) value;
                boolValue.getClass();
                valueSize = 1;
                break;
            // Ordinal 8 takes a ByteBlock or a String, each a varint length followed by the
            // payload; a String counts its UTF-8 length, so "é" costs 1 + 2 = 3 bytes.
            case 8:
                if (value instanceof ByteBlock) {
                    ByteBlock byteBlock = (ByteBlock) value;
                    int strLength = byteBlock.size();
                    int strLengthBytes = ByteOutput.computeVarint32Size(strLength);
                    valueSize = strLengthBytes + strLength;
                } else {
                    String valueStr = (String) value;
                    int marker = ProtoInternals.marker;
                    int encodedLength = Utf8Utils.encodedLength(valueStr);
                    int encodedLengthBytes = ByteOutput.computeVarint32Size(encodedLength);
                    valueSize = encodedLengthBytes + encodedLength;
                }
                break;
            // A group's value is the message body alone, with no length prefix; the end tag is
            // covered by the doubled tag size above.
            case 9:
                ProtoMessage groupMessage = (ProtoMessage) value;
                valueSize = groupMessage.getSerializedSize();
                break;
            // A MessageWrapper counts its cached bytes when present and otherwise the wrapped
            // message's size; a varint length is added either way, so a 300-byte message costs 2 +
            // 300 bytes plus the tag.
            case 10:
                if (value instanceof MessageWrapper) {
                    MessageWrapper messageWrapper = (MessageWrapper) value;
                    int storedValueSize;

                    if (messageWrapper.cachedValue != null) {
                        storedValueSize = messageWrapper.cachedValue.size();
                    } else {
                        ProtoMessage messageValue = messageWrapper.message;
                        storedValueSize = messageValue.getSerializedSize();
                    }
                    int lengthBytes = ByteOutput.computeVarint32Size(storedValueSize);
                    valueSize = storedValueSize + lengthBytes;
                } else {
                    int messageSize = ((ProtoMessage) value).getSerializedSize();
                    valueSize = ByteOutput.computeVarint32Size(messageSize) + messageSize;
                }
                break;
            // Ordinal 11 takes a ByteBlock or a raw byte array, both sized as a length prefix plus
            // the bytes.
            case 11:
                if (value instanceof ByteBlock) {
                    ByteBlock byteBlock2 = (ByteBlock) value;
                    int bytesLength = byteBlock2.size();
                    int bytesLengthBytes = ByteOutput.computeVarint32Size(bytesLength);
                    valueSize = bytesLengthBytes + bytesLength;
                } else {
                    byte[] bytesValue = (byte[]) value;
                    int bytesLength2 = bytesValue.length;
                    int bytesLengthBytes2 = ByteOutput.computeVarint32Size(bytesLength2);
                    valueSize = bytesLengthBytes2 + bytesLength2;
                }
                break;
            case 12:
                Integer enumValue = (Integer) value;
                valueSize = ByteOutput.computeVarint32Size(enumValue);
                break;
            // Ordinal 13 accepts a NumberedEnum, sized by its number, or a plain Integer.
            case 13:
                if (value instanceof NumberedEnum) {
                    NumberedEnum numberedEnum = (NumberedEnum) value;
                    int enumNum = numberedEnum.getNumber();
                    valueSize = ByteOutput.computeVarint64Size(enumNum);
                } else {
                    Integer enumNumInt = (Integer) value;
                    int enumNumInt2 = enumNumInt;
                    valueSize = ByteOutput.computeVarint64Size(enumNumInt2);
                }
                break;
            case 14:
                Integer sfixed32Value = (Integer) value;
                sfixed32Value.getClass();
                valueSize = 4;
                break;
            case 15:
                Long sfixed64Value = (Long) value;
                sfixed64Value.getClass();
                valueSize = 8;
                break;
            case 16:
                int value32 = (Integer) value;
                // zigzag encoding
                int sint32Final = (value32 >> 31) ^ (value32 + value32);
                valueSize = ByteOutput.computeVarint32Size(sint32Final);
                break;
            case 17:
                long value64 = (Long) value;
                // The 64-bit form shifts by 63 and maps values the same way.
                long sint64Final = (value64 >> 63) ^ (value64 + value64);
                valueSize = ByteOutput.computeVarint64Size(sint64Final);
                break;
            default:
                // Any other ordinal is only reported and adds no value bytes, leaving just the tag
                // size.
                Logger2.report("There is no way to get here, but the compiler thinks otherwise.");
                valueSize = 0;
                break;
        }

        return tagSize + valueSize;
    }

    /**
     * Writes one field as a tag carrying the type's wire type, then the value in the form
     * computeFieldSize measures; a group goes between a start tag and an end tag instead.
     */
    public static void writeField(ByteOutput output, WireFieldType fieldType, int fieldNumber, Object object) throws IOException {
        if (fieldType != WireFieldType.GROUP) {
            output.writeTag(fieldNumber, fieldType.wireType);
            JavaValueType javaType = JavaValueType.INT;
            switch (fieldType.ordinal()) {
                case 0:
                    // The raw bit conversion keeps NaN payloads exactly as they are.
                    output.writeFixed64(Double.doubleToRawLongBits((Double) object));
                    break;
                case 1:
                    output.writeFixed32(Float.floatToRawIntBits((Float) object));
                    break;
                case 2:
                case 3:
                    output.writeUInt64((Long) object);
                    break;
                case 4:
                    output.writeInt32((Integer) object);
                    break;
                case 5:
                    output.writeFixed64((Long) object);
                    break;
                case 6:
                    output.writeFixed32((Integer) object);
                    break;
                case 7:
                    // The Boolean becomes a single 0 or 1 byte.
                    output.writeByte((byte) (((Boolean) object).booleanValue() ? 1 : 0));
                    break;
                case 8:
                    if (!(object instanceof ByteBlock)) {
                        output.writeString((String) object);
                        break;
                    } else {
                        output.writeBytes((ByteBlock) object);
                        break;
                    }
                case 9:
                    ((ProtoMessage) object).writeTo(output);
                    break;
                case 10:
                    output.writeMessage((ProtoMessage) object);
                    break;
                case 11:
                    if (object instanceof ByteBlock) {
                        output.writeBytes((ByteBlock) object);
                    } else {
                        // A raw array is written as its length followed by all its bytes, as
                        // counted in the size case.
                        byte[] bArr = (byte[]) object;
                        int length = bArr.length;
                        output.writeUInt32(length);
                        output.writeRaw(0, length, bArr);
                    }
                    break;
                case 12:
                    output.writeUInt32((Integer) object);
                    break;
                case 13:
                    if (object instanceof NumberedEnum) {
                        NumberedEnum numberedEnum = (NumberedEnum) object;
                        output.writeInt32(numberedEnum.getNumber());
                        break;
                    } else {
                        output.writeInt32((Integer) object);
                        break;
                    }
                case 14:
                    output.writeFixed32((Integer) object);
                    break;
                case 15:
                    output.writeFixed64((Long) object);
                    break;
                case 16:
                    // Same zigzag mapping as the size case, so an Integer of -1 is written as 1.
                    output.writeUInt32((((Integer) object).intValue() + ((Integer) object).intValue()) ^ (((Integer) object).intValue() >> 31));
                    break;
                case 17:
                    long j = (Long) object;
                    output.writeUInt64((j + j) ^ (j >> 63));
                    break;
                default:
                    break;
            }
            return;
        }
        ProtoMessage message = (ProtoMessage) object;
        // Wire types 3 and 4 are the group start and end markers, and the nested message writes
        // its fields between them with no length.
        output.writeTag(fieldNumber, 3);
        message.writeTo(output);
        output.writeTag(fieldNumber, 4);
    }

    public static boolean verifyEntry(Map.Entry entry) {
        ((MessageField) entry.getKey()).getSchema();
        throw null;
    }

    public static final int verifyEntryValue(Map.Entry entry) {
        MessageField key = (MessageField) entry.getKey();
        entry.getValue();
        key.getSchema();
        throw null;
    }

    /**
     * An empty map gives the shared empty iterator; with the immutable flag the map's own entry
     * iterator is wrapped in a LazyEntryIterator.
     */
    public final Iterator iterator() {
        ClearableMapContainer map = this.fields;
        if (map.isEmpty()) {
            return Collections.emptyIterator();
        }
        if (this.immutable) {
            return new LazyEntryIterator(((MapEntrySet2) map.entrySet()).iterator());
        }
        return ((MapEntrySet2) map.entrySet()).iterator();
    }

    /**
     * Freezes each message value in both parts of the map through its schema and marks it
     * immutable, then freezes the map and sets initialized last.
     */
    public final void makeImmutable() {
        if (this.initialized) {
            return;
        }
        ClearableMapContainer map = this.fields;
        int count = map.entryCount;
        for (int i = 0; i < count; i++) {
            Object value = map.entryAt(i).value;
            if (value instanceof LiteMessage) {
                LiteMessage message = (LiteMessage) value;
                SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
                message.markImmutable();
            }
        }
        Iterator it = map.overflowEntries().iterator();
        while (it.hasNext()) {
            Object value2 = ((Map.Entry) it.next()).getValue();
            if (value2 instanceof LiteMessage) {
                LiteMessage message2 = (LiteMessage) value2;
                SchemaRegistry.INSTANCE.schemaFor(message2.getClass()).makeImmutable(message2);
                message2.markImmutable();
            }
        }
        map.makeImmutable();
        this.initialized = true;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        ProtoFieldSet copy = new ProtoFieldSet();
        SortedArrayMap map = this.fields;
        if (map.entryCount > 0) {
            map.entryAt(0).key.isInitialized();
            throw null;
        }
        Iterator it = map.overflowEntries().iterator();
        // With no entries in either part, the copy is an empty mutable set that keeps this set's
        // immutable flag.
        if (!it.hasNext()) {
            copy.immutable = this.immutable;
            return copy;
        }
        Map.Entry entry = (Map.Entry) it.next();
        MessageField key = (MessageField) entry.getKey();
        entry.getValue();
        key.isInitialized();
        throw null;
    }

    public final boolean isInitialized() {
        SortedArrayMap map = this.fields;
        if (map.entryCount > 0) {
            verifyEntry(map.entryAt(0));
            throw null;
        }
        Iterator it = map.overflowEntries().iterator();
        if (it.hasNext()) {
            verifyEntry((Map.Entry) it.next());
            throw null;
        }
        // Reached when both parts of the map are empty.
        return true;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProtoFieldSet)) {
            return false;
        }
        ClearableMapContainer otherFields = ((ProtoFieldSet) o).fields;
        ClearableMapContainer ownFields = this.fields;
        if (ownFields.size() != otherFields.size() || !ownFields.keySet().equals(otherFields.keySet())) {
            return false;
        }
        Iterator iterator = ((MapEntrySet2) ownFields.entrySet()).iterator();
        while (true) {
            EntrySetIterator entries = (EntrySetIterator) iterator;
            if (!entries.hasNext()) {
                return true;
            }
            Map.Entry entry = (Map.Entry) entries.next();
            Object key = entry.getKey();
            Object value = entry.getValue();
            Object other = otherFields.get(key);
            boolean same;
            // Identical references, both null included, count as equal; exactly one null does not.
            if (value == other) {
                same = true;
            } else if (value == null || other == null) {
                same = false;
            } else if (value instanceof MessageWrapper) {
                same = value.equals(other);
            } else if (other instanceof MessageWrapper) {
                same = other.equals(value);
            } else {
                same = value.equals(other);
            }
            if (!same) {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }
}
