/*
 * Carries one motion sample: a motion count, its time field, three 24-bit values and up to three
 * optional measurements. The decoding constructor reads a flags byte first, then the fixed fields.
 * It then reads each optional field only when its flag bit is set, in bit order 0, 1, 2. The
 * second constructor takes all values directly, together with a timestamp. Absent optional fields
 * stay null and their getters return 0, so the has methods are the only way to tell a missing
 * value from a measured zero.
 */
package com.ralrevio.connector.packets.txmac;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.packets.Packet;

import unnamed.GraphicsUtils;

public class TXMAC_Packet extends Packet {
    private final int motionCount;
    private final int ma_x;
    private final int ma_y;
    private final int ma_z;
    private final int motionCountTime1024;
    private final Integer gctMs;
    private final Integer tapCount;
    private final Integer verticalOsc;

    /**
     * The fixed part is 13 bytes: the flags, a uint16, a uint8 and three uint24 values. Example:
     * d0 = 0x05 sets bits 0 and 2, so the tap count (1 byte) and vertical value (2 bytes) are read
     * and the gct value is skipped, for 16 bytes in all.
     */
    public TXMAC_Packet(Decoder decoder) {
        super(Type.TXMAC_Packet);
        final int d0 = decoder.uint8();
        motionCountTime1024 = decoder.uint16();
        motionCount = decoder.uint8();
        ma_x = decoder.uint24();
        ma_y = decoder.uint24();
        ma_z = decoder.uint24();
        // The optional fields follow the fixed block in bit order, so reordering these checks
        // would misalign the decoder.
        if ((d0 & (1 << 0)) > 0) {
            tapCount = decoder.uint8();
        } else {
            tapCount = null;
        }
        if ((d0 & (1 << 1)) > 0) {
            gctMs = decoder.uint16();
        } else {
            gctMs = null;
        }
        if ((d0 & (1 << 2)) > 0) {
            verticalOsc = decoder.uint16();
        } else {
            verticalOsc = null;
        }
    }

    /**
     * Returns 0 when the field is absent; use hasGct to tell that case from a real zero.
     */
    public int getGctMs() {
        if (gctMs != null) return gctMs;
        return 0;
    }

    public int getMa_x() {
        return ma_x;
    }

    public int getMa_y() {
        return ma_y;
    }

    public int getMa_z() {
        return ma_z;
    }

    public int getMotionCount() {
        return motionCount;
    }

    public int getMotionCountTime1024() {
        return motionCountTime1024;
    }

    public int getTapCount() {
        if (tapCount != null) return tapCount;
        return 0;
    }

    public int getVerticalOsc() {
        if (verticalOsc != null) return verticalOsc;
        return 0;
    }

    public boolean hasGct() {
        return gctMs != null;
    }

    public boolean hasTapCount() {
        return tapCount != null;
    }

    public boolean hasVerticalOsc() {
        return verticalOsc != null;
    }

    @Override
    public String toString() {
        // The gctMs and tapCount fields are appended as boxed values, so they print as null when
        // absent.
        return GraphicsUtils.appendAndReturn(new StringBuilder("TXMAC_Packet [ma_x=").append(ma_x).append(", ma_y=").append(ma_y)
                .append(", ma_z=").append(ma_z).append(", motionCount=").append(motionCount)
                .append(", motionCountTime1024=").append(motionCountTime1024).append(", gctMs=").append(gctMs)
                .append(", tapCount=").append(tapCount).append(", verticalOsc="), verticalOsc, "]");
    }

    /**
     * Stores the values as given; a null optional argument means that field is absent, the same as
     * in the decoding constructor.
     */
    public TXMAC_Packet(long timestamp, int ma_x, int ma_y, int ma_z, int motionCount, int motionCountTime1024, Integer gctMs, Integer tapCount, Integer verticalOsc) {
        super(Type.TXMAC_Packet, timestamp);
        this.ma_x = ma_x;
        this.ma_y = ma_y;
        this.ma_z = ma_z;
        this.motionCount = motionCount;
        this.motionCountTime1024 = motionCountTime1024;
        this.gctMs = gctMs;
        this.tapCount = tapCount;
        this.verticalOsc = verticalOsc;
    }
}
