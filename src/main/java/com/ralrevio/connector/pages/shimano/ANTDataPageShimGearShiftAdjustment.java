/*
 * Decodes page 0x02, which holds seven one-byte fields starting at offset 1. In order they are the
 * switch input, the current front and rear adjustments, the front and rear maxima, and the front
 * and rear minima. Each side becomes a ShimanoAdjustment built from its current, minimum and
 * maximum values and a fixed offset. If a side's current byte is 0xFF, that side is null instead.
 * hasFrontAdjustment and hasRearAdjustment tell callers which getters return non-null, and
 * toString prints only the sides present.
 */
package com.ralrevio.connector.pages.shimano;

import com.dsi.ant.message.MessageUtils;

/**
 * ANT+ 0x02: Gear Shifting Adjustment
 */
public class ANTDataPageShimGearShiftAdjustment extends ANTDataPageShim {
    
    protected static final int OFFSET_SWITCH_STATE = 1;
    protected static final int SIZE_SWITCH_STATE = 1;
    /**
     * Each offset is the previous offset plus its size. This gives front 2, rear 3, front max 4,
     * rear max 5, front min 6 and rear min 7. Changing one size shifts every later offset.
     */
    protected static final int OFFSET_FRONT_ADJUSTMENT = OFFSET_SWITCH_STATE + SIZE_SWITCH_STATE;
    protected static final int SIZE_FRONT_ADJUSTMENT = 1;
    protected static final int OFFSET_REAR_ADJUSTMENT = OFFSET_FRONT_ADJUSTMENT + SIZE_FRONT_ADJUSTMENT;
    protected static final int SIZE_REAR_ADJUSTMENT = 1;
    protected static final int OFFSET_FRONT_MAX_ADJUSTMENT = OFFSET_REAR_ADJUSTMENT + SIZE_REAR_ADJUSTMENT;
    protected static final int SIZE_FRONT_MAX_ADJUSTMENT = 1;
    protected static final int OFFSET_REAR_MAX_ADJUSTMENT = OFFSET_FRONT_MAX_ADJUSTMENT + SIZE_FRONT_MAX_ADJUSTMENT;
    protected static final int SIZE_REAR_MAX_ADJUSTMENT = 1;
    protected static final int OFFSET_FRONT_MIN_ADJUSTMENT = OFFSET_REAR_MAX_ADJUSTMENT + SIZE_REAR_MAX_ADJUSTMENT;
    protected static final int SIZE_FRONT_MIN_ADJUSTMENT = 1;
    protected static final int OFFSET_REAR_MIN_ADJUSTMENT = OFFSET_FRONT_MIN_ADJUSTMENT + SIZE_FRONT_MIN_ADJUSTMENT;
    protected static final int SIZE_REAR_MIN_ADJUSTMENT = 1;
    
    /**
     * The same offset is passed to both sides' ShimanoAdjustment instances.
     */
    private static final int ADJUSTMENT_VALUE_OFFSET = -127;
    
    private final RemoteSwitchInput mRemoteSwitchInput;
    
    private final ShimanoAdjustment mFrontAdjustment;
    private final ShimanoAdjustment mRearAdjustment;
    
    public ANTDataPageShimGearShiftAdjustment(byte[] payload) {
        super();
        
        // The running offset stays in step with the constants. After the switch state it is 2,
        // which equals OFFSET_FRONT_ADJUSTMENT.
        int offset = OFFSET_SWITCH_STATE;
        
        mRemoteSwitchInput = new RemoteSwitchInput((int)MessageUtils.numberFromBytes(payload, offset, SIZE_SWITCH_STATE));
        offset += SIZE_SWITCH_STATE;
        
        final int frontAdjustment = (int)MessageUtils.numberFromBytes(payload, offset, SIZE_FRONT_ADJUSTMENT);
        offset += SIZE_FRONT_ADJUSTMENT;
        
        final int rearAdjustment = (int)MessageUtils.numberFromBytes(payload, offset, SIZE_REAR_ADJUSTMENT);
        offset += SIZE_REAR_ADJUSTMENT;
        
        final int frontMaxAdjustment = (int)MessageUtils.numberFromBytes(payload, offset, SIZE_FRONT_MAX_ADJUSTMENT);
        offset += SIZE_FRONT_MAX_ADJUSTMENT;
        
        final int rearMaxAdjustment = (int)MessageUtils.numberFromBytes(payload, offset, SIZE_REAR_MAX_ADJUSTMENT);
        offset += SIZE_REAR_MAX_ADJUSTMENT;
        
        final int frontMinAdjustment = (int)MessageUtils.numberFromBytes(payload, offset, SIZE_FRONT_MIN_ADJUSTMENT);
        offset += SIZE_FRONT_MIN_ADJUSTMENT;
        
        // This is the last field, so the offset is not advanced.
        final int rearMinAdjustment = (int)MessageUtils.numberFromBytes(payload, offset, SIZE_REAR_MIN_ADJUSTMENT);
        
        // A current byte of 0xFF marks the side as absent, and the min and max bytes read for it
        // are discarded.
        if(0xff == frontAdjustment) {
            mFrontAdjustment = null;
        } else {
            // The argument order is current, min, max, while on the wire the max bytes (4–5) come
            // before the min bytes (6–7).
            mFrontAdjustment = new ShimanoAdjustment(frontAdjustment, frontMinAdjustment, frontMaxAdjustment, ADJUSTMENT_VALUE_OFFSET);
        }
        
        if(0xff == rearAdjustment) {
            mRearAdjustment = null;
        } else {
            mRearAdjustment = new ShimanoAdjustment(rearAdjustment, rearMinAdjustment, rearMaxAdjustment, ADJUSTMENT_VALUE_OFFSET);
        }
        
    }
    
    @Override
    public ANTDataPageShimType getANTDataPageShimType() {
        return ANTDataPageShimType.GEAR_SHIFTING_ADJUSTMENT;
    }
    
    /**
     * Returns null when the front current byte was 0xFF; check hasFrontAdjustment first.
     */
    public ShimanoAdjustment getFrontAdjustment() {
        return mFrontAdjustment;
    }
    
    /**
     * Returns null under the same rule for the rear side.
     */
    public ShimanoAdjustment getRearAdjustment() {
        return mRearAdjustment;
    }
    
    public boolean hasFrontAdjustment() {
        return mFrontAdjustment != null;
    }

    public boolean hasRearAdjustment() {
        return mRearAdjustment != null;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("Gear Shifting Adjustment Page: ");
        builder.append("Remote Switch Input=");
        builder.append(mRemoteSwitchInput);
        // Absent sides are left out of the text rather than printed as null.
        if(hasFrontAdjustment()) {
            builder.append(" Front Adjustment=");
            builder.append(mFrontAdjustment);
        }
        if(hasRearAdjustment()) {
            builder.append(" Rear Adjustment=");
            builder.append(mRearAdjustment);
        }
        return builder.toString();
    }
}
