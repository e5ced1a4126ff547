/*
 * Encodes and decodes map tile pack actions. A request is an action code and a 32-bit tile pack
 * id. A response adds a result whose wire type depends on the action: a boolean for the
 * status-style actions, a 16-bit number for MAP_PACK_VERSION, and nothing for any other action.
 * Both switches must list the same actions in the same groups, or encoded and decoded responses
 * will disagree in length. Only the static decoders can build Req and Rsp, because their
 * constructors are private.
 */
package com.ralrevio.connector.packets.bolt.cfg;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.bolt.BoltCfg;
import com.ralrevio.connector.packets.Packet;

public class BMapActionCfgPacket extends BCfgPacket {

	private static final Logger L = new Logger("BMapActionCfgPacket");

	private final BoltCfg.BMapAction mAction;

	/**
	 * Holds the tilePackId argument. It is read back through getTilePackId.
	 */
	private long mTileId;

	public BMapActionCfgPacket(BoltCfg.BMapAction action, long tilePackId) {
		super(Packet.Type.BMapActionCfgPacket);
		mAction = action;
		mTileId = tilePackId;
	}

	public BoltCfg.BMapAction getAction() {
		return mAction;
	}

	public long getTilePackId() {
		return mTileId;
	}

	public static BMapActionCfgPacket.Req decodeReq(Decoder decoder) {
		try {
			final int actionCode = decoder.uint8();
			// The action code is checked before the tile pack id is read. An unknown code stops
			// decoding after one byte and returns null.
			final BoltCfg.BMapAction action = BoltCfg.BMapAction.fromCode(actionCode);

			if (action != null) {
				// The tile pack id is an unsigned 32-bit value kept in a long, so ids up to
				// 4294967295 stay positive.
				final long tilePackId = decoder.uint32();
				return new BMapActionCfgPacket.Req(action, tilePackId);
			} else {
				L.e("decodeReq failed to decode BMapAction", actionCode);
				return null;
			}

		} catch (Exception e) {
			L.e("decodeReq Exception", e);
			e.printStackTrace();
			return null;
		}
	}

	public static BMapActionCfgPacket.Rsp decodeRsp(Decoder decoder) {
		try {
			final int actionCode = decoder.uint8();
			final BoltCfg.BMapAction action = BoltCfg.BMapAction.fromCode(actionCode);

			if (action != null) {
				final long tilePackId = decoder.uint32();

				final Object result;

				// The action decides how many result bytes follow. DOWNLOAD reads a boolean, and
				// MAP_PACK_VERSION reads a uint16 boxed as an Integer. Any action not listed
				// leaves result null and reads nothing more.
				switch (action) {
				case GET_ALL_STATUSES: // fall-thru
				case FINISHED_GET_ALL_STATUSES: // fall-thru
				case DOWNLOAD: // fall-thru
				case CANCEL_DOWNLOAD: // fall-thru
				case DELETE: // fall-thru
				case STATUS:
					result = decoder.bool();
					break;
				case MAP_PACK_VERSION:
					result = decoder.uint16();
					break;
				default:
					result = null;
					break;
				}

				return new BMapActionCfgPacket.Rsp(action, tilePackId, result);
			} else {
				L.e("decodeRsp failed to decode BMapAction", actionCode);
				return null;
			}

		} catch (Exception e) {
			L.e("decodeRsp Exception", e);
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Produces six bytes: the MAP_ACTION opcode, the action code, and a four-byte tile pack id.
	 */
	public static byte[] encodeReq(BoltCfg.BMapAction action, long tilePackId) {
		final Encoder encoder = new Encoder();
		encoder.uint8(BCfgPacket.OpCode.MAP_ACTION.getCode());
		encoder.uint8(action.getCode());
		encoder.uint32(tilePackId);
		return encoder.toByteArray();
	}

	/**
	 * The caller must pass a Boolean for the status-style actions and an Integer for
	 * MAP_PACK_VERSION. A wrong type throws ClassCastException, and a null throws during unboxing.
	 * For actions outside the switch, result is ignored and nothing follows the id.
	 */
	public static byte[] encodeRsp(BoltCfg.BMapAction action, long tilePackId, Object result) {
		final Encoder encoder = new Encoder();
		encoder.uint8(BCfgPacket.OpCode.MAP_ACTION.getCode());
		encoder.uint8(action.getCode());
		encoder.uint32(tilePackId);

		switch (action) {
		case GET_ALL_STATUSES: // fall-thru
		case FINISHED_GET_ALL_STATUSES: // fall-thru
		case DOWNLOAD: // fall-thru
		case CANCEL_DOWNLOAD: // fall-thru
		case DELETE: // fall-thru
		case STATUS:
			encoder.bool((Boolean) result);
			break;
		case MAP_PACK_VERSION:
			encoder.uint16((Integer) result);
			break;
		}

		return encoder.toByteArray();
	}


	// ////////////////////////////////////////////////
	// INNER CLASSES
	// ////////////////////////////////////////////////

	public static class Req extends BMapActionCfgPacket {

		private Req(BoltCfg.BMapAction action, long tilePackId) {
			super(action, tilePackId);
		}

		@Override
		public String toString() {
			final StringBuilder sb = new StringBuilder();
			sb.append("BMapActionCfgPacket.Req");
			sb.append(" [");
			sb.append(getAction());
			sb.append(" ");
			sb.append(getTilePackId());
			sb.append("]");
			return sb.toString();
		}
	}

	/**
	 * Carries the decoded result, which is a Boolean, an Integer or null depending on the action,
	 * as set in decodeRsp.
	 */
	public static class Rsp extends BMapActionCfgPacket {

		private final Object mResult;

		private Rsp(BoltCfg.BMapAction action, long tilePackId, Object result) {
			super(action, tilePackId);
			mResult = result;
		}

		public Object result() {
			return mResult;
		}

		@Override
		public String toString() {
			final StringBuilder sb = new StringBuilder();
			sb.append("BMapActionCfgPacket.Rsp");
			sb.append(" [");
			sb.append(getAction());
			sb.append(" ");
			sb.append(getTilePackId());
			sb.append(" ");
			sb.append(mResult);
			sb.append("]");
			return sb.toString();
		}
	}
}
