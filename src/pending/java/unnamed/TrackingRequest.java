/*
 * Protobuf-lite style message with three int-coded fields (mode, type and level), each with a
 * presence bit in bitField. The static block creates the single default instance and registers it
 * with Connection2; newBuilder and dynamicMethod build from that instance. Setters are static and
 * take the message to change; getters turn stored codes back into numbers starting at 1.
 */
package unnamed;

public final class TrackingRequest extends Connection2 implements Editable2 {
    private static final TrackingRequest DEFAULT_INSTANCE;
    private int bitField;
    private int modeCode;
    private int typeCode;
    private int levelCode;

    static {
        TrackingRequest instance = new TrackingRequest();
        DEFAULT_INSTANCE = instance;
        Connection2.registerDefaultInstance(TrackingRequest.class, instance);
    }

    public static IntFieldBuilder newBuilder() {
        return (IntFieldBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Chooses an operation by number: 1 returns byte 1, 3 returns schema info with one verifier
     * per field, 4 a new empty message, 5 a builder and 6 the default instance.
     */
    @Override
    public final Object dynamicMethod(int method) {
        switch (method) {
            case 1:
                return Byte.valueOf((byte) 1);
            case 3:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ModeVerifier.INSTANCE, "", TypeVerifier.INSTANCE, "", LevelVerifier.INSTANCE});
            case 4:
                return new TrackingRequest();
            case 5:
                return new IntFieldBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final int getType() {
        int a = TypeCodes.fromWireValue(this.typeCode);
        return a == 0 ? 1 : a;
    }

    public static void setType(TrackingRequest request, int i) {
        request.typeCode = TypeCodes.toWireValue(i);
        request.bitField |= 2;
    }

    public final int getLevel() {
        int i;
        // Codes 0 to 5 map to 1 to 6, so code 3 gives 4; any other code maps to 0, which is
        // returned as 1.
        int i2 = this.levelCode;
        if (i2 == 0) {
            i = 1;
        } else if (i2 != 1) {
            i = 3;
            if (i2 != 2) {
                i = 4;
                if (i2 != 3) {
                    i = 5;
                    if (i2 != 4) {
                        if (i2 == 5) {
                            i = 6;
                        } else {
                            i = 0;
                        }
                    }
                }
            }
        } else {
            i = 2;
        }
        if (i == 0) {
            return 1;
        }
        return i;
    }

    public static void setLevel(TrackingRequest request, int i) {
        // Stores one less than the given number, so setLevel(r, 4) stores 3 and getLevel reads
        // back 4; bit 4 marks level as set.
        request.levelCode = i - 1;
        request.bitField |= 4;
    }

    public final int getMode() {
        int i;
        // Codes 0 to 4 map to 1 to 5; unknown codes end up as 1.
        int i2 = this.modeCode;
        if (i2 == 0) {
            i = 1;
        } else if (i2 != 1) {
            if (i2 != 2) {
                i = 4;
                if (i2 != 3) {
                    if (i2 == 4) {
                        i = 5;
                    } else {
                        i = 0;
                    }
                }
            } else {
                i = 3;
            }
        } else {
            i = 2;
        }
        if (i == 0) {
            return 1;
        }
        return i;
    }

    public static void setMode(TrackingRequest request, int i) {
        request.modeCode = i - 1;
        // Bit 1 marks mode as set; type uses bit 2 and level uses bit 4.
        request.bitField |= 1;
    }

    public static TrackingRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
