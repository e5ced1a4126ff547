package com.ralrevio.connector.packets.cpm_csc.cpmm;

import com.ralrevio.common.codecs.Decoder;

/**
 * Decodes the Cycling Power Measurement of legacy firmware (see FCP_HelperManager
 * isLegacyCpmmDevice). The layout is the standard one (CPMMS_Packet) except that the wheel event
 * time counts in 1/1024 s, like the crank event time.
 */
public class CPMMW_Packet {

    static final int LEGACY_WHEEL_TICKS_PER_SECOND = 1024;

    public static CPMM_Packet create(Decoder decoder) {
        return CPMMS_Packet.decode(decoder, LEGACY_WHEEL_TICKS_PER_SECOND);
    }
}
