package com.ralrevio.connector.packets.bolt.cfg;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.bolt.BoltCfg;
import com.ralrevio.connector.packets.Packet;

/**
 * Carries the state of one map tile pack: its id, state, progress and flags. These are wrapped in
 * a BoltCfg.BMapTilePackStatus built in the constructor. On the wire the MAP_PACK_STATUS_CFG
 * opcode is followed by the id, the state, the flags and then the progress. That order differs
 * from the parameter order of both the constructor and encodeRsp, so a field change must keep both
 * sides in step.
 */
public class BMapStatusCfgPacket extends BCfgPacket {
	
	private static final Logger L = new Logger("BMapStatusCfgPacket");

	private final BoltCfg.BMapTilePackStatus mStatus;

	public BMapStatusCfgPacket(long id, BoltCfg.BMapTilePackState state, int progress, byte flags) {
		super(Packet.Type.BMapStatusCfgPacket);
		mStatus = new BoltCfg.BMapTilePackStatus(id, state, progress, flags);
	}


	public static BMapStatusCfgPacket decodeRsp(Decoder decoder) {
		try {
			// The fields are read in wire order (id, state, flags, progress) and then passed to
			// the constructor in its own order, with progress before flags.
			final long tilePackId = decoder.uint32();
			final int stateCode = decoder.uint8();
			// The flags are read unsigned and then narrowed to a byte, so values above 127 become
			// negative. For example, 0xF0 is stored as -16.
			final byte flags = (byte) decoder.uint8();
			final int progress = decoder.uint8();

			// The state is mapped only after every byte has been read. An unknown code therefore
			// consumes the full seven bytes and then returns null.
			final BoltCfg.BMapTilePackState state = BoltCfg.BMapTilePackState.fromCode(stateCode);

			if (state != null) {
				return new BMapStatusCfgPacket(tilePackId, state, progress, flags);
			} else {
				L.e("decodeRsp failed to decode stateCode", stateCode);
				return null;
			}

		} catch (Exception e) {
			L.e("decodeRsp Exception", e);
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * The state is passed as a raw code, so nothing checks it against BMapTilePackState here. The
	 * flags go out before the progress, even though the parameters list progress first.
	 */
	public static byte[] encodeRsp(long id, int state, int progress, byte flags) {
		final Encoder encoder = new Encoder();
		encoder.uint8(BCfgPacket.OpCode.MAP_PACK_STATUS_CFG.getCode());
		encoder.uint32(id);
		encoder.uint8(state);
		encoder.uint8(flags);
		encoder.uint8(progress);
		return encoder.toByteArray();
	}

	public BoltCfg.BMapTilePackStatus getStatus() {
		return mStatus;
	}

	@Override
	public String toString() {
		return "BMapStatusCfgPacket [" + mStatus + "]";
	}
}
