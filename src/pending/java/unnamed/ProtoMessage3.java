/*
 * Protobuf-lite message with an int group id, a presence bit, two booleans and two repeated fields
 * of ConfigMessage3 and StatusMessage. One default instance is created and registered when the
 * class loads. dispatch serves that instance, new instances, builders and schema info by method
 * code, and the static setters replace an item in either list.
 */
package unnamed;

import java.util.List;

public final class ProtoMessage3 extends Connection2 implements Editable2 {
    private static final ProtoMessage3 DEFAULT_INSTANCE;
    private int bitField;
    private int groupId;

    private ProtoList firstItems;
    private ProtoList secondItems;
    private boolean isDefault;
    private boolean enabled;

    static {
        ProtoMessage3 protoMessage3 = new ProtoMessage3();
        DEFAULT_INSTANCE = protoMessage3;
        // Registration happens once, during class initialisation, before any other use of the
        // class.
        Connection2.registerDefault(ProtoMessage3.class, protoMessage3);
    }

    public ProtoMessage3() {
        // Both lists start as the shared empty list, which reports itself as not mutable, so the
        // setters replace it before writing.
        ProtoList arrayList = ProtoArrayList.EMPTY;
        firstItems = arrayList;
        secondItems = arrayList;
    }

    public static void setFirstItem(ProtoMessage3 protoMessage3, int i, ConfigMessage3 item) {
        if (!protoMessage3.firstItems.isMutable()) {
            int size = protoMessage3.firstItems.size();
            // A non-mutable list is swapped for the list withCapacity returns for twice its size,
            // so an empty list asks for 0.
            protoMessage3.firstItems = protoMessage3.firstItems.withCapacity(size + size);
        }
        protoMessage3.firstItems.set(i, item);
    }

    public static void setSecondItem(ProtoMessage3 protoMessage3, int i, StatusMessage item) {
        if (!protoMessage3.secondItems.isMutable()) {
            int size = protoMessage3.secondItems.size();
            protoMessage3.secondItems = protoMessage3.secondItems.withCapacity(size + size);
        }
        protoMessage3.secondItems.set(i, item);
    }

    public final boolean getGroupId() {
        // Reports bit 0 of bitField, not the id value; getGroup_id returns the value.
        return (this.bitField & 1) != 0;
    }

    @Override
    public final Object dispatch(int i) {
        // Codes are shifted by one. Code 1 returns byte 1, 3 returns schema info, 4 a new message,
        // 5 a builder and 6 the default instance. Any other code, 2 included, throws
        // NullPointerException.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", StatusMessage.class, "", ConfigMessage3.class, "", ""});
        }
        if (i2 == 3) {
            return new ProtoMessage3();
        }
        if (i2 == 4) {
            return new ProtoMessage3Builder(DEFAULT_INSTANCE);
        }
        if (i2 != 5) {
            throw null;
        }
        return DEFAULT_INSTANCE;
    }

    public final int getGroup_id() {
        return this.groupId;
    }

    public final int getFirstItemCount() {
        return this.firstItems.size();
    }

    public final int getSecondItemCount() {
        return this.secondItems.size();
    }

    public final ConfigMessage3 getConfigurations(int i) {
        return (ConfigMessage3) this.firstItems.get(i);
    }

    public final StatusMessage getStatus(int i) {
        return (StatusMessage) this.secondItems.get(i);
    }

    public final List getConfigurationsList() {
        // Returns the stored list itself, the same object the setters write to.
        return this.firstItems;
    }

    public final List getStatusList() {
        return this.secondItems;
    }
}
