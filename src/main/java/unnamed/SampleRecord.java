/*
 * Protobuf-lite message with five scalar fields and a repeated items list of nested SampleRecord
 * values. Each static mutator changes a message in place and keeps presence in bitField0 in step
 * with the field. The has methods read those bits. dynamicMethod answers the protobuf runtime's
 * requests for instances, builders and schema info.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SampleRecord extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final SampleRecord DEFAULT_INSTANCE = new SampleRecord();
    /**
     * Presence bits: 1 stringValue_, 2 otherStringValue_, 4 longValue_, 8 floatValue_, 16
     * doubleValue_; a has method returns true only while its bit is set.
     */
    private int bitField0;
    private double doubleValue_;
    private float floatValue_;
    /**
     * Starts as the shared immutable empty list; the add methods swap in a mutable copy before
     * writing to it.
     */
    private com.google.protobuf.Internal.ProtobufList items = emptyProtobufList();
    private long longValue_;
    private String stringValue_ = "";
    private String otherStringValue_ = "";

    static {
        registerDefaultInstance(SampleRecord.class, DEFAULT_INSTANCE);
    }

    public static void addItem(SampleRecord sampleRecord, SampleRecord sampleRecord2) {
        com.google.protobuf.Internal.ProtobufList protoList = sampleRecord.items;
        // A list that is not modifiable is replaced by a mutable copy with twice its size as
        // capacity, e.g. 3 elements give capacity 6, so the add never writes into a shared list.
        if (!protoList.isModifiable()) {
            int size = protoList.size();
            sampleRecord.items = protoList.mutableCopyWithCapacity(size + size);
        }
        sampleRecord.items.add(sampleRecord2);
    }

    public static void clearDoubleValue(SampleRecord sampleRecord) {
        // Clearing drops bit 16 so hasDoubleValue turns false, and puts back the 0.0 default.
        sampleRecord.bitField0 &= ~16;
        sampleRecord.doubleValue_ = 0.0;
    }

    public static void clearLongValue(SampleRecord sampleRecord) {
        sampleRecord.bitField0 &= ~4;
        sampleRecord.longValue_ = 0L;
    }

    public static void clearItems(SampleRecord sampleRecord) {
        sampleRecord.items = emptyProtobufList();
    }

    public static void clearOtherStringValue(SampleRecord sampleRecord) {
        sampleRecord.bitField0 &= ~2;
        // Resets to the default instance's value, which is the "" it was constructed with.
        sampleRecord.otherStringValue_ = DEFAULT_INSTANCE.otherStringValue_;
    }

    public static void setDoubleValue(SampleRecord sampleRecord, double value) {
        sampleRecord.bitField0 |= 16;
        sampleRecord.doubleValue_ = value;
    }

    public static void setLongValue(SampleRecord sampleRecord, long value) {
        sampleRecord.bitField0 |= 4;
        sampleRecord.longValue_ = value;
    }

    public static void setStringValue(SampleRecord sampleRecord, String value) {
        // A null value throws NullPointerException here, before the bit or field is touched, so
        // the message stays unchanged.
        value.getClass();
        sampleRecord.bitField0 |= 1;
        sampleRecord.stringValue_ = value;
    }

    public static void setOtherStringValue(SampleRecord sampleRecord, String value) {
        value.getClass();
        sampleRecord.bitField0 |= 2;
        sampleRecord.otherStringValue_ = value;
    }

    /**
     * Builders start from DEFAULT_INSTANCE and are cast to MessageBuilder, the type case 4 of
     * dynamicMethod creates.
     */
    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void addAllItems(SampleRecord sampleRecord, ArrayList list) {
        com.google.protobuf.Internal.ProtobufList protoList = sampleRecord.items;
        if (!protoList.isModifiable()) {
            int size = protoList.size();
            sampleRecord.items = protoList.mutableCopyWithCapacity(size + size);
        }
        // The list is made mutable first, using the same doubling copy as addItem, so the bulk
        // append writes into this message's own list.
        addAll(list, sampleRecord.items);
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch on the MethodToInvoke ordinal: 0 gives the memoized is-initialized byte 1, 2
        // the schema info, 3 a new empty message, 4 a new builder, 5 the default instance. Any
        // other ordinal reaches throw null and raises NullPointerException.
        int index = method.ordinal();
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new SampleRecord();
            }
            // The runtime reads the schema from this object array and the info string;
            // SampleRecord.class is the element type of the repeated items field.
            Object[] objArr = {"", "", "", "", "", "", "", SampleRecord.class};
            SampleRecord sampleRecord = DEFAULT_INSTANCE;
            return newMessageInfo(sampleRecord, "", objArr);
        }
        // Returning 1 tells the runtime the message counts as initialized, since it has no
        // required fields to check.
        return (byte) 1;
    }

    public final double getDoubleValue() {
        return this.doubleValue_;
    }

    public final float getFloatValue() {
        return this.floatValue_;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    /**
     * Returns the message's own list object, so callers see later appends made through addItem or
     * addAllItems.
     */
    public final List getItemsList() {
        return this.items;
    }

    public final long getLongValue() {
        return this.longValue_;
    }

    public final String getOtherStringValue() {
        return this.otherStringValue_;
    }

    public final String getStringValue() {
        return this.stringValue_;
    }

    public final boolean hasDoubleValue() {
        return (this.bitField0 & 16) != 0;
    }

    public final boolean hasFloatValue() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean hasLongValue() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasOtherStringValue() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasStringValue() {
        return (this.bitField0 & 1) != 0;
    }
}
