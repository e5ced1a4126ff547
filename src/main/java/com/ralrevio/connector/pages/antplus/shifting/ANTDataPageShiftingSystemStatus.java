/*
 * Decodes the shifting system status page. The constructor resets a per-thread decoder onto the
 * payload and skips the page number and two unused bytes. It then splits the next two bytes into
 * current and total gear fields: rear in the low five bits, front in the high three. The gear
 * getters map the all-ones field values to CURRENT_GEAR_ERROR, while the total getters return the
 * fields as decoded.
 */
package com.ralrevio.connector.pages.antplus.shifting;

import com.dsi.ant.message.MessageUtils;
import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.GearSelection;

public class ANTDataPageShiftingSystemStatus extends ANTDataPageShifting {
    
    public static final int GEAR_COUNT_ERROR  = 0;
    
    public static final int CURRENT_GEAR_ERROR = -1;
    
    /**
     * These are the all-ones values of the 3-bit front field (7) and the 5-bit rear field (31),
     * which getCurrentGear treats as having no valid current gear.
     */
    private static final int CURRENT_GEAR_ERROR_FRONT = 0x07;
    private static final int CURRENT_GEAR_ERROR_REAR = 0x1F;
    
    /**
     * Each thread gets its own decoder, which is reset onto each payload. Pages parsed on
     * different threads therefore don't share a read position, and no decoder is allocated per
     * page.
     */
    private static final ThreadLocal<Decoder> DECODERS = new ThreadLocal<Decoder>() {
        @Override
        public Decoder initialValue() {
            return new Decoder(new byte[0]);
        }
    };

	private final int mCurrentGearRear;
	private final int mCurrentGearFront;
	
	private final int mTotalGearsRear;
    private final int mTotalGearsFront;

	//	Page 1 – Shifting System Status
	public ANTDataPageShiftingSystemStatus(ANTDataPageShiftingType pageType, byte[] payload) {
	    super(pageType);
        
        final Decoder decoder = DECODERS.get();
        decoder.reset(payload);
        
        // Page number
        decoder.uint8();
        
        // Unused
        decoder.uint8();
        
        // Unused
        decoder.uint8();
        
        // Bits 0-4: Current Gear Rear (0-31)
        // Bits 5-7: Current Gear Front (0-7)
        {
            final int byte5 = decoder.uint8();
            // For example, a byte of 0x43 (0100 0011) gives rear = 0x03 = 3 from the low five bits
            // and front = 0x40 >> 5 = 2 from the high three bits.
            mCurrentGearRear = MessageUtils.numberFromBits(byte5, 0x001F, 0);
            mCurrentGearFront = MessageUtils.numberFromBits(byte5, 0x00E0, 5);
        }
        
        // Bits 0-4: Total Gears Rear (0-31)
        // Bits 5-7: Total Gears Front (0-7)
        {
            final int byte6 = decoder.uint8();
            // Totals use the same split as the current gears, so a byte of 0x2B gives 11 rear and
            // 1 front.
            mTotalGearsRear = MessageUtils.numberFromBits(byte6, 0x001F, 0);
            mTotalGearsFront = MessageUtils.numberFromBits(byte6, 0x00E0, 5);
        }
	}
	
	public int getCurrentGear(GearSelection.GearType gear) {
	    switch (gear) {
        case FRONT:
            // A front field of 7 becomes -1 here, while 0 to 6 pass through unchanged.
            return (mCurrentGearFront != CURRENT_GEAR_ERROR_FRONT) ? mCurrentGearFront : CURRENT_GEAR_ERROR;
        case REAR:
            return (mCurrentGearRear != CURRENT_GEAR_ERROR_REAR) ? mCurrentGearRear : CURRENT_GEAR_ERROR;
        default:
            Logger.assert_(gear);
            return CURRENT_GEAR_ERROR;
        }
    }

    /**
     * Totals get no sentinel check; any gear type without a case asserts and returns
     * GEAR_COUNT_ERROR (0).
     */
    public int getTotalNumberOfGears(GearSelection.GearType gear) {
        switch (gear) {
        case FRONT:
            return mTotalGearsFront;
        case REAR:
            return mTotalGearsRear;
        default:
            Logger.assert_(gear);
            return GEAR_COUNT_ERROR;
        }
    }
	
	@Override
	public ANTDataPageShiftingType getPageType() {
	    return ANTDataPageShiftingType.SHIFT_SYSTEM_STATUS;
	}
}
