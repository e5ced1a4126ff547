/*
 * Decodes whether one trainer feature is enabled, and builds the request that names that feature
 * by its code after the op code. The reply gives the feature code first, then a boolean.
 */
package com.ralrevio.connector.packets.cpm_csc.cpmcpw;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.connector.capabilities.KickrCfg;
import com.ralrevio.connector.packets.Packet;

public class CPMCPWR_ReadTrainerFeatureEnabledPacket extends CPMCPWR_Packet {

    private KickrCfg.KickrFeature kickrFeature;

    private boolean isEnabled;

    public CPMCPWR_ReadTrainerFeatureEnabledPacket(CPMCPWR_RspCode rspCode, Decoder decoder) throws Packet.PacketDecodingError {
        super(Packet.Type.CPMCPWR_ReadTrainerFeatureEnabledPacket, rspCode);

        int kickrFeatureCode = decoder.uint8();
        // Both values are read before the code is checked, so the decoder has consumed the whole
        // payload even when decoding then fails.
        isEnabled = decoder.bool();

        KickrCfg.KickrFeature kickrFeature = KickrCfg.KickrFeature.fromCode(kickrFeatureCode);

        // An unrecognised feature code rejects the whole packet with a decoding error, so a built
        // packet never holds a null feature.
        if (kickrFeature == null)
            throw new Packet.PacketDecodingError("Invalid kickrFeatureCode " + kickrFeatureCode);

        this.kickrFeature = kickrFeature;
    }

    public static byte[] encodeRequest(KickrCfg.KickrFeature kickrFeature) {
        Encoder encoder = new Encoder();
        encoder.uint8(CPMCPW_Packet.CPMCPW_OpCode.TRAINER_READ_FEATURE_ENABLED_STATE.getCode());
        encoder.uint8(kickrFeature.getCode());
        return encoder.toByteArray();
    }

    public KickrCfg.KickrFeature getKickrFeature() {
        return kickrFeature;
    }

    public boolean isEnabled() {
        return isEnabled;
    }
}
