/*
 * Common base for command responses: it holds the response code byte and picks the concrete
 * subclass from the command type byte.
 */
package com.ralrevio.connector.packets.wsd;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Log;

public abstract class WSDR_Packet extends WSD_Packet {

    public static final String TAG = "WSDR_Packet";

    // [uint8] WSD_RspCode
    public final int mRspCode;

    public WSDR_Packet(int packetType, int rspCode) {
        super(packetType);
        this.mRspCode = rspCode;
    }

    public int getRspCode() {
        return mRspCode;
    }

    /**
     * Only SUCCESS counts; SUCCESS_PARTIAL and every other code give false.
     */
    public boolean success() {
        return mRspCode == WSD_RspCode.SUCCESS;
    }

    /**
     * Reads the command type byte and then the response code byte. An unknown command type is
     * logged and yields null, so callers must check for it.
     */
    public static WSDR_Packet create(Decoder decoder) {
        final int cmdType = decoder.uint8();
        final int rspCode = decoder.uint8();

        switch (cmdType) {
            case WSD_CmdType.ENABLE:
                return new WSDR_EnableClmTypesPacket(rspCode, decoder);
            case WSD_CmdType.DISABLE:
                return new WSDR_DisableClmTypesPacket(rspCode, decoder);
            default:
                Log.e(TAG, "create unexpected cmdType", cmdType);
                return null;
        }
    }
}
