package com.ralrevio.connector.packets.gymconn;

import com.ralrevio.common.codecs.Encoder;

/**
 * Sensor readings the app sends to a fitness machine's sensor input characteristic, for a machine
 * without its own heart rate or cadence sensor: an op code, then heart rate in bpm (uint8) and/or
 * cadence in rpm (uint16).
 */
public class GCSensorInputCodec {

    public static final int OP_CADENCE = 0x01;

    public static final int OP_HEARTRATE = 0x02;

    public static final int OP_HEARTRATE_CADENCE = 0x03;

    public static byte[] encodeSendCadenceReq(int cadence) {
        final Encoder encoder = new Encoder();
        encoder.uint8(OP_CADENCE);
        encoder.uint16(cadence);
        return encoder.toByteArray();
    }

    public static byte[] encodeSendHeartrateReq(int heartrate) {
        final Encoder encoder = new Encoder();
        encoder.uint8(OP_HEARTRATE);
        encoder.uint8(heartrate);
        return encoder.toByteArray();
    }

    public static byte[] encodeSendHeartrateCadenceReq(int heartrate, int cadence) {
        final Encoder encoder = new Encoder();
        encoder.uint8(OP_HEARTRATE_CADENCE);
        encoder.uint8(heartrate);
        encoder.uint16(cadence);
        return encoder.toByteArray();
    }
}
