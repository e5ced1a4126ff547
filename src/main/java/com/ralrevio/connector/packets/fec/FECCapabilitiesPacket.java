/*
 * Decodes FE-C page 54, the capabilities page. It skips four bytes, reads an optional maximum
 * resistance, and turns the low three bits of the capabilities byte into mode-support flags.
 */
package com.ralrevio.connector.packets.fec;

import com.ralrevio.common.codecs.Decoder;

public class FECCapabilitiesPacket extends FECPacket {

    private boolean mSupportsBasicResistanceMode = false;

    private boolean mSupportsTargetPowerMode = false;

    private boolean mSupportsSimulationMode = false;

    private Integer mMaximumResistance;

    /**
     * The decoder must already be past the page byte, because bytes 2-5 are skipped purely by
     * position.
     */
    public FECCapabilitiesPacket(Decoder decoder) {
        super(Type.FECCapabilitiesPacket);
        decoder.uint8(); // Skip byte 2
        decoder.uint8(); // Skip byte 3
        decoder.uint8(); // Skip byte 4
        decoder.uint8(); // Skip byte 5

        // Byte 6-7
        int maxResistance = decoder.uint16();
        // 0xffff means no maximum resistance is reported, so the getter returns null. Any other
        // raw value is kept unscaled.
        if (maxResistance != 0xffff) {
            mMaximumResistance = Integer.valueOf(maxResistance);
        }

        // Byte 8
        int capabilities = decoder.uint8();

        // Byte 8, bit 0
        mSupportsBasicResistanceMode = ((capabilities & 0x01) == 0x01);

        // Byte 8, bit 1
        mSupportsTargetPowerMode = ((capabilities & 0x02) == 0x02);

        // Byte 8, bit 2
        mSupportsSimulationMode = ((capabilities & 0x04) == 0x04);
    }

    /**
     * @return the maximumResistance, null means it is N/A
     */
    public Integer getMaximumResistance() {
        return mMaximumResistance;
    }

    public boolean supportsBasicResistanceMode() {
        return mSupportsBasicResistanceMode;
    }

    public boolean supportsSimulationMode() {
        return mSupportsSimulationMode;
    }

    public boolean supportsTargetPowerMode() {
        return mSupportsTargetPowerMode;
    }
}
