/*
 * Maps the equipment-type code from FE-C page 16 byte 2 to constants. Lookups return null, or a
 * caller-chosen default, for codes outside the eight listed.
 */
package com.ralrevio.connector.packets.fec;

public enum FECEquipmentType {

    GENERAL(0x10), TREADMILL(0x13), ELLIPTICAL(0x14), STATIONARY_BIKE(0x15), ROWER(0x16), CLIMBER(0x17), NORDIC_SKIER(
            0x18), TRAINER(0x19), //
    ;

    public static final FECEquipmentType[] VALUES = values();

    /**
     * Returns null for unknown codes. FECGeneralDataPacket relies on this null to reject the page.
     */
    public static FECEquipmentType fromCode(int code) {
        for (FECEquipmentType type : VALUES) {
            if (type.code == code) return type;
        }
        return null;
    }

    private final int code;

    private FECEquipmentType(int code) {
        this.code = code;
    }

    /**
     * @return the code as per FEC page 16 byte 2
     */
    public int getCode() {
        return code;
    }

    /**
     * Only TRAINER returns true.
     */
    public boolean isTrainer() {
        return this == TRAINER;
    }

    /**
     * Never returns null unless defaultType is null.
     */
    public static FECEquipmentType fromCode(int code, FECEquipmentType defaultType) {
        FECEquipmentType type = fromCode(code);
        if (type != null) {
            return type;
        } else {
            return defaultType;
        }
    }
}
