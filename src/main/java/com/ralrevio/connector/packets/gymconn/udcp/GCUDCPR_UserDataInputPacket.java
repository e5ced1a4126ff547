package com.ralrevio.connector.packets.gymconn.udcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.datatypes.Weight;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.util.gymconn.GymConnUserData;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * User data sent to a machine, and the machine's answer. The request's data is weight in hg
 * (uint16, 0xFFFF for none), FTP in watts (uint16, 0xFFFF for none), gender (uint8) and the email
 * as a null-terminated string, split over packets of at most MAX_PACKET_SIZE bytes that each start
 * with the op code, the part index and a last-part flag. The answer carries a finish code (uint8):
 * 0 and 2 failed, 1 success, 3 rejected.
 */
public class GCUDCPR_UserDataInputPacket extends GCUDCPR_Packet {

    public static final int MAX_PACKET_SIZE = 20;

    private static final int HEADER_SIZE = 3;

    private final int finishCode;

    public GCUDCPR_UserDataInputPacket(int rspCode, Decoder decoder) {
        super(Packet.Type.GCUDCPR_UserDataInputPacket, GCUDCP_OpCode.USER_DATA_INPUT, rspCode);
        this.finishCode = decoder.remaining() > 0 ? decoder.uint8() : 0;
    }

    public int getFinishCode() {
        return finishCode;
    }

    public static AbstractCollection<byte[]> encodeRequest(Weight weight, Integer rawFtp, GymConnUserData.FEGender gender,
            String email) {
        final Encoder data = new Encoder();
        data.uint16(weight != null ? (int) Math.round(weight.asHg()) : 0xFFFF);
        data.uint16(rawFtp != null ? rawFtp : 0xFFFF);
        data.uint8(gender != null ? gender.getCode() : GymConnUserData.FEGender.NONE.getCode());
        data.stringWithNull(email != null ? email : "");
        final byte[] bytes = data.toByteArray();

        final ArrayList<byte[]> packets = new ArrayList<>();
        final int chunkSize = MAX_PACKET_SIZE - HEADER_SIZE;
        for (int offset = 0, index = 0; offset < bytes.length; offset += chunkSize, index++) {
            final int end = Math.min(bytes.length, offset + chunkSize);
            final Encoder packet = new Encoder();
            packet.uint8(GCUDCP_OpCode.USER_DATA_INPUT);
            packet.uint8(index);
            packet.bool(end == bytes.length);
            packet.bytes(Arrays.copyOfRange(bytes, offset, end));
            packets.add(packet.toByteArray());
        }
        return packets;
    }

    @Override
    public String toString() {
        return "GCUDCPR_UserDataInputPacket [rsp=" + getRspCode() + " finish=" + finishCode + "]";
    }
}
