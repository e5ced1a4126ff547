package com.ralrevio.connector.packets.wccp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Log;
import com.ralrevio.connector.packets.Packet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Handles all incoming WCCP packets
 */
public class WCCP_Packet extends Packet {

    private final static String TAG = "WCCP_Packet";

    /**
     * These are ints, but several go into byte arrays or are returned as bytes. As constants they
     * must stay within 0..127 or those uses stop compiling.
     */
    static public class WCCP_OpCode {
        @Retention(RetentionPolicy.SOURCE)
        public @interface WCCP_OpCodeEnum {}

        /**
         * The Null command has no effect.
         */
        public static final int NULL                    = 0x00;

        /**
         * The Response command is how remote produces data to the local side.
         */
        public static final int RESPONSE                = 0x01;

        /**
         * The Connection INIT command is data exchanged between 2 sides of a WCCP connection to confirm
         * what role each side is.
         */
        public static final int CONNECTION_INIT         = 0x02;

        /**
         * The Connection App UUID is data exchanged between 2 sides of a WCCP connection which specifies
         * the UUID of the running application communicating with the Remote device.
         */
        public static final int CONNECTION_APP_UUID     = 0x03;

        /**
         * The device name is the equivalent of the Bluetooth device name, but is only exchanged and used
         * in non-Bluetooth communication channels.
         */
        public static final int CONNECTION_DEVICE_NAME  = 0x04;

        /**
         * The device app name is a user visible string name of the app. It is only exchanged and used in
         * non-Bluetooth communication channels.
         */
        public static final int CONNECTION_APP_NAME     = 0x05;

        /**
         * After the connection is initialized, this command is used on Remote to request Local for a user
         * selectable confirmation ("Allow Access?"). This is used on Local to send the result of this UI
         * popup to the Remote.
         */
        public static final int CONNECTION_CONFIRM      = 0x06;

        /**
         * When a Local device is being shutdown, a Shutdown command is sent to Remote as either a
         * request to shutdown if the Remote device is dependent on something been paired with the
         * Remote device (e.g. a heartrate monitor). If the Remote device doesn't need to remain
         * active, this is a notification to Remote that the connection will be terminated.
         */
        public static final int SHUTDOWN                = 0x07;

        /**
         * The Software Reset command lets Remote tell a Local device to reset to clear up any state
         * confusion.
         */
        public static final int SW_RESET                = 0x08;

        /**
         * Like theTCP Ping, the Ping command from Remote to Local signifies that Remote needs to confirm
         * that Local is still actively listening on the data stream. Local will reply with a test to
         * confirm it's still listening for commands from Remote
         */
        public static final int PING                    = 0x09;
    }

    /**
     * Reads one opcode byte and hands the rest to the matching parser. Only RESPONSE,
     * CONNECTION_CONFIRM, SHUTDOWN and PING are accepted as incoming; any other opcode is logged
     * and yields null.
     */
    static public Packet create(Decoder decoder) {
        int opCode = decoder.uint8();
        // For RESPONSE, this is the body after the RESPONSE byte, which is the layout
        // WCCPR_Packet.create expects.
        byte[] data = decoder.copyRemaining();

        switch (opCode) {
        case WCCP_OpCode.RESPONSE:
            return WCCPR_Packet.create(data);

        case WCCP_OpCode.CONNECTION_CONFIRM:
            // WCCP_ConnectionConfirmPacket reads data[0] and data[1] without checking, so this
            // guard must stay in front of it.
            if (data == null || data.length < 2) {
                Log.w(TAG, "create CONNECTION_CONFIRM packet too short", opCode);
                return null;
            }
            return new WCCP_ConnectionConfirmPacket(data);

        // Shutdown and ping take no payload here; any remaining bytes are ignored.
        case WCCP_OpCode.SHUTDOWN:
            return new WCCP_ShutdownPacket();

        case WCCP_OpCode.PING:
            return new WCCP_PingPacket();

        default:
            Log.w(TAG, "create opCode not supported", opCode);
        }

        return null;
    }

    public WCCP_Packet(Type type) {
        super(type);
    }

    public WCCP_Packet(Type type, long timestamp) {
        super(type, timestamp);
    }

}
