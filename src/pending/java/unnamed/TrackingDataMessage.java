/*
 * Message type that holds tracking data: scalar fields, optional sub-messages and repeated lists,
 * with presence bits kept in bitField. One default instance is built at class load and registered
 * with Connection2. That instance serves as the prototype for newBuilder and for the dispatch
 * method. dispatch maps numeric method codes to a byte value, message info, a new instance, a
 * builder or the default. The static helpers change a given instance directly, and the message
 * getters substitute default instances when a field is unset.
 */
package unnamed;

import java.util.List;

public final class TrackingDataMessage extends Connection2 implements Editable2 {
    private static final TrackingDataMessage DEFAULT_INSTANCE;
    private int bitField;
    private SettingsMessage2 config;
    private TelemetryProto metadata;
    private boolean enabled;
    private int level;
    private DetailsMessage details;
    private StringPairMessage extra;
    private String label = "";
    private ProtoList defaultList = ProtoLists.EMPTY;
    /**
     * Field initializers run in declaration order, so listA through listD start as the same
     * ProtoLists.EMPTY object; they must stay declared after defaultList.
     */
    private ProtoList listA = defaultList;
    private ProtoList listB = defaultList;
    private long timestamp;
    private String tag = "";
    private ProtoList listC = defaultList;
    private ProtoList listD = defaultList;
    private String description = "";
    private SummaryMessage summary;
    private String note = "";

    static {
        // The default instance is created and registered during class initialization, before
        // getDefaultInstance or newBuilder can be called.
        TrackingDataMessage trackingDataMessage = new TrackingDataMessage();
        DEFAULT_INSTANCE = trackingDataMessage;
        Connection2.registerDefaultInstance(TrackingDataMessage.class, trackingDataMessage);
    }

    public static void clearListB(TrackingDataMessage trackingDataMessage) {
        // The field is replaced rather than emptied in place, so a list obtained earlier from
        // getListB keeps its items.
        trackingDataMessage.listB = ProtoLists.EMPTY;
    }

    public static void clearListC(TrackingDataMessage trackingDataMessage) {
        trackingDataMessage.listC = ProtoLists.EMPTY;
    }

    public static void setItemAt(TrackingDataMessage trackingDataMessage, int i, SettingsMessage settingsMessage) {
        ProtoList protoList = trackingDataMessage.listA;
        // When the list is not mutable, as with the shared EMPTY object, it is replaced by
        // withCapacity(size + size) before the write; a size of 3 gives 6.
        if (!protoList.isMutable()) {
            int size = protoList.size();
            trackingDataMessage.listA = protoList.withCapacity(size + size);
        }
        trackingDataMessage.listA.set(i, settingsMessage);
    }

    public static TrackingDataBuilder newBuilder() {
        // Builders are made from DEFAULT_INSTANCE, so every builder starts from the default field
        // values.
        return (TrackingDataBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TrackingDataMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getDescription() {
        return this.description;
    }

    public final ProtoList getListB() {
        return this.listB;
    }

    public final ProtoList getListD() {
        return this.listD;
    }

    public final ProtoList getListC() {
        return this.listC;
    }

    public final List getDefaultList() {
        return this.defaultList;
    }

    public final boolean hasFlag80() {
        // The method names follow the hex value of the mask: hasFlag80 tests 0x80, which is 128,
        // and hasFlag200 tests 0x200, which is 512.
        return (this.bitField & 128) != 0;
    }

    public final boolean hasFlag2() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasFlag200() {
        return (this.bitField & 512) != 0;
    }

    public final boolean hasFlag1() {
        return (this.bitField & 1) != 0;
    }

    @Override
    public final Object dispatch(int i) {
        // Codes are shifted down by one: 1 returns the byte 1, 3 returns message info, 4 a new
        // instance, 5 a builder and 6 the default; 2 and any other code reach the default branch.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The descriptor string and the object array are passed as they are, together with
                // the default instance.
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ProtoMessage.class, "", SettingsMessage.class, "", ProtoMessage3.class, "", "", "", SettingsMessage3.class, "", TextMessage.class, "", "", "", "", "", "", ""});
            case 3:
                return new TrackingDataMessage();
            case 4:
                return new TrackingDataBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final int getListCCount() {
        return this.listC.size();
    }

    public final int getItemsCount() {
        return this.listA.size();
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final TelemetryProto getMetadata() {
        TelemetryProto telemetryProto = this.metadata;
        // An unset metadata field returns the shared default instance, so this getter never
        // returns null.
        return telemetryProto == null ? TelemetryProto.getDefaultInstance() : telemetryProto;
    }

    public final SettingsMessage getItem(int i) {
        // The index must be below getItemsCount(), since it is read directly from listA.
        return (SettingsMessage) this.listA.get(i);
    }

    public final DetailsMessage getDetails() {
        DetailsMessage detailsMessage = this.details;
        // Like getMetadata, this getter returns a default instance instead of null when details is
        // unset.
        return detailsMessage == null ? DetailsMessage.getDefaultInstance() : detailsMessage;
    }

    public final String getLabel() {
        return this.label;
    }
}
