/*
 * Carries an upgrade-action command as a one-byte action, and its reply as that action plus a
 * success flag. The abstract base has a private constructor, so Req and Rsp, which are nested
 * inside it, are its only subclasses. decodeReq and decodeRsp choose the subclass according to
 * which side is being parsed. The encoders write the SEND_UPGRADE_ACTION opcode first, while the
 * decoders begin reading after it.
 */
package com.ralrevio.connector.packets.bolt.cfg;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;

/**
 * [Req] Command Upgrade State OpCode:uint8 | upgradeAction:uint8 [Rsp] Command Upgrade State OpCode:uint8 |
 * upgradeAction:uint8 | success:uint8
 * 
 */
public abstract class BUpgradeActionPacket extends BCfgPacket {

    private static final Logger logger = new Logger("BUpgradeActionPacket");

    /**
     * A raw action code, passed through without validation in both directions.
     */
    private final int upgradeAction;

    public static class Req extends BUpgradeActionPacket {

        private Req(int upgradeAction) {
            super(upgradeAction);
        }

        @Override
        public String toString() {
            return "BUpgradeActionPacket.Req [upgradeAction=" + getUpgradeAction() + "]";
        }
    }

    public static class Rsp extends BUpgradeActionPacket {

        private final boolean success;

        private Rsp(int upgradeAction, boolean success) {
            super(upgradeAction);
            this.success = success;
        }

        public boolean isSuccess() {
            return success;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();

            sb.append("BUpgradeActionPacket.Rsp [");
            sb.append("upgradeAction=").append(getUpgradeAction());
            sb.append(", success=").append(success);
            sb.append(']');

            return sb.toString();
        }
    }

    private BUpgradeActionPacket(int upgradeAction) {
        super(Packet.Type.BUpgradeActionPacket);
        this.upgradeAction = upgradeAction;
    }

    /**
     * @return the upgradeAction
     */
    public int getUpgradeAction() {
        return upgradeAction;
    }

    public static Req decodeReq(Decoder dec) {
        // Unlike most decoders here, this one has no try/catch, so a decoder exception reaches the
        // caller instead of becoming null.
        final int upgradeAction = dec.uint8();
        return new Req(upgradeAction);
    }

    public static Rsp decodeRsp(Decoder dec) {
        final int upgradeAction = dec.uint8();
        // The success flag follows the action byte, matching the write order in encodeRsp.
        final boolean success = dec.bool();
        return new Rsp(upgradeAction, success);
    }

    /**
     * @param upgradeAction
     * @return a non null byte array
     */
    public static byte[] encodeReq(int upgradeAction) {
        final Encoder enc = new Encoder();

        enc.uint8(OpCode.SEND_UPGRADE_ACTION.getCode());
        enc.uint8(upgradeAction);

        return enc.toByteArray();
    }

    /**
     * @param upgradeAction
     * @return a non null byte array
     */
    public static byte[] encodeRsp(int upgradeAction, boolean success) {
        final Encoder enc = new Encoder();

        enc.uint8(OpCode.SEND_UPGRADE_ACTION.getCode());
        enc.uint8(upgradeAction);
        enc.bool(success);

        return enc.toByteArray();
    }

}
