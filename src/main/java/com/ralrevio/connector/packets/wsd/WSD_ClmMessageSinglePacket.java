/*
 * Carries a whole CLM message in one packet: the constructor copies every byte left in the decoder
 * after the opcode, and toString prints them as hex.
 */
package com.ralrevio.connector.packets.wsd;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.ToString;

public class WSD_ClmMessageSinglePacket extends WSD_Packet {

    public final byte[] mClmMessage;

    public WSD_ClmMessageSinglePacket(Decoder decoder) {
        super(317);
        mClmMessage = decoder.copyRemaining();
    }

    public byte[] getClmMessage() {
        return mClmMessage;
    }

    @Override
    public String toString() {
        return "WSD_ClmMessageSinglePacket [" + ToString.hex(mClmMessage) + "]";
    }
}
