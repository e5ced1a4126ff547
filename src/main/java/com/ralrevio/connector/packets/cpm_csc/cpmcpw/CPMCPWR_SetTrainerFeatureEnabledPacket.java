/*
 * Decodes a reply reporting whether one trainer feature is enabled, and builds the request that
 * sets it. Both directions use the same order after the op code: one feature-code byte, then a
 * boolean.
 */
package com.ralrevio.connector.packets.cpm_csc.cpmcpw;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.connector.capabilities.KickrCfg;

public class CPMCPWR_SetTrainerFeatureEnabledPacket extends CPMCPWR_Packet {

    private final KickrCfg.KickrFeature kickrFeature;
    private final boolean isEnabled;

	public CPMCPWR_SetTrainerFeatureEnabledPacket(CPMCPWR_RspCode rspCode, Decoder decoder) throws PacketDecodingError {
        super(Type.CPMCPWR_SetTrainerFeatureEnabledPacket, rspCode);
        final int kickrFeatureCode = decoder.uint8();
        // The boolean is read before the code is checked, so both fields are consumed even when
        // decoding then fails.
        isEnabled = decoder.bool();
        KickrCfg.KickrFeature feature = KickrCfg.KickrFeature.fromCode(kickrFeatureCode);
        // An unmatched feature code aborts decoding with PacketDecodingError, so kickrFeature is
        // never null.
        if (feature == null) {
			throw new PacketDecodingError("Invalid kickrFeatureCode " + kickrFeatureCode);
		}
        kickrFeature = feature;
    }

    public static byte[] encodeRequest(KickrCfg.KickrFeature kickrFeature, boolean enabled) {
        Encoder encoder = new Encoder();
        encoder.uint8(CPMCPW_OpCode.TRAINER_SET_FEATURE_ENABLED_STATE.getCode());
        encoder.uint8(kickrFeature.getCode());
        encoder.bool(enabled);
        return encoder.toByteArray();
    }

    public KickrCfg.KickrFeature getKickrFeature() {
        return kickrFeature;
    }
    
    public boolean isEnabled() {
		return isEnabled;
	}
}
