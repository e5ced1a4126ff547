/*
 * Bridges the share characteristic of a connected device and the BoltShare listeners. Each send
 * method validates its arguments, encodes a request with a packet codec and queues it through the
 * inherited executeWriteCommand, returning whether queuing succeeded. Incoming packets arrive in
 * processPacket, which decodes them by type and posts listener callbacks on mCallbackHandler. The
 * only shared state is the per-site auth status map, which is filled from status responses and
 * read by getAuthStatus under the same lock.
 */
package com.ralrevio.connector.conn.characteristics.bolt;

import com.ralrevio.common.datatypes.Angle;
import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.util.Array;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.bolt.BoltShare;
import com.ralrevio.connector.conn.characteristics.ControlPointHelper;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.bolt.share.BDeleteShareSitePacket;
import com.ralrevio.connector.packets.bolt.share.BGetShareSiteAuthStatusPacket;
import com.ralrevio.connector.packets.bolt.share.BSetRiderLocationPacket;
import com.ralrevio.connector.packets.bolt.share.BSetRiderNamePacket;
import com.ralrevio.connector.packets.bolt.share.BShareAuthDataCodec;
import com.ralrevio.connector.util.Features;
import com.ralrevio.connector.conn.devices.btle.BTLEQueueResult;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import unnamed.ErrorReporter;


public class BShareHelper extends ControlPointHelper implements BoltShare {

	private static final Logger LOG = new Logger("BShareHelper");

	/**
	 * Holder whose instance is also the monitor; every access to authStatus must sit inside
	 * synchronized (lock), because packets and getAuthStatus callers may run on different threads.
	 */
	private static class MustLock {
		final Map<BShareSiteType, BAuthStatus> authStatus = new HashMap<BShareSiteType, BAuthStatus>();
	}

	/**
	 * A copy-on-write set lets the posted runnables iterate while listeners are added or removed
	 * from other threads, without locking.
	 */
	private final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<Listener>();

	private final MustLock lock = new MustLock();

	public BShareHelper(Observer observer) {
		super(observer, BTLECharacteristic.Type.BOLT_SHARE);
	}

	@Override
	public void addListener(Listener listener) {
		mListeners.add(listener);
	}

	@Override
	public void clearListeners() {
		mListeners.clear();
	}

	@Override
	public void onDeviceConnected() {
		super.onDeviceConnected();

		// The capability is registered only when this feature flag is on; otherwise the connection
		// still completes through super, but only an error is logged.
		if (Features.isEnabled(16)) {
			registerCapability(Capability.CapabilityType.BoltShare);
		} else {
			LOG.e("onDeviceConnected Feature DEVICE_ELEMNT not enabled");
		}
	}

	@Override
	public void processPacket(final Packet packet) {
		// Routes each decoded response to its notifier; packet types not listed here are silently
		// ignored.
		switch (packet.getType()) {
		case BDeleteShareSitePacket:
			notifyDeleteShareSite(((BDeleteShareSitePacket) packet).getSiteType());
			break;
		case BSetRiderLocationPacket:
			BSetRiderLocationPacket setRiderLocationPacket = (BSetRiderLocationPacket) packet;
			notifySetRiderInfo(setRiderLocationPacket.getId(), 
					setRiderLocationPacket.getLocationTime(),
					setRiderLocationPacket.getLat(), 
					setRiderLocationPacket.getLon());
			break;
		case BSetRiderNamePacket:
			BSetRiderNamePacket setRiderNamePacket = (BSetRiderNamePacket) packet;
			notifySetRiderInfo(setRiderNamePacket.getId(), 
					setRiderNamePacket.getName(), 
					setRiderNamePacket.getCount());
			break;
		case BShareAuthDataPacket:
			BShareAuthDataCodec.Rsp authDataRsp = (BShareAuthDataCodec.Rsp) packet;
			BShareSiteType setSite = authDataRsp.getSiteType();
			BAuthResult result = authDataRsp.getResult();
			// A result of PACKET_RCVD is not forwarded, so listeners hear only the other results
			// in onSetAuthData.
			if (result != BAuthResult.PACKET_RCVD) {
				notifySetAuthData(setSite, result);
			}
			break;
		case BGetShareSiteAuthStatusPacket:
			BGetShareSiteAuthStatusPacket.Rsp getAuthStatusRsp = (BGetShareSiteAuthStatusPacket.Rsp) packet;
			BShareSiteType getSite = getAuthStatusRsp.getSiteType();
			BAuthStatus status = getAuthStatusRsp.getStatus();
			// Each response overwrites the previous status for that site, so the map holds the
			// latest reported status per site.
			synchronized (lock) {
				lock.authStatus.put(getSite, status);
			}
			notifyAuthStatus(getSite, status); // Notify anytime we get this packet - even if the AuthStatus doesn't change.
			break;
		default:
			break;
		}
	}

	@Override
	public void removeListener(Listener listener) {
		mListeners.remove(listener);
	}

	@Override
	public boolean sendClearAllRiderInfo() {
		LOG.i("sendClearAllRiderInfo");
		// id 0xFFFF addresses all riders
		byte[] data = BSetRiderNamePacket.encodeReqRsp(65535, "", 0);
		BTLEQueueResult status = executeWriteCommand(data, Packet.Type.BSetRiderNamePacket, 65535);
		return status.success();
	}

	@Override
	public boolean sendClearRiderInfo(int id) {
		LOG.i("sendClearRiderInfo", id);
		// Valid single-rider ids are 0 to 65534; 65535 is left to sendClearAllRiderInfo.
		// Out-of-range ids are reported and nothing is written.
		if (id < 0 || id > 65534) {
			ErrorReporter.report("id must be between 0 and 0xFFFE " + id);
			return false;
		}

		// An empty name with count 0 is what notifySetRiderInfo maps back to onClearRiderInfo when
		// the device echoes it.
		byte[] data = BSetRiderNamePacket.encodeReqRsp(id, "", 0);
		BTLEQueueResult status = executeWriteCommand(data, Packet.Type.BSetRiderNamePacket, id);
		return status.success();
	}

	@Override
	public boolean sendDeleteShareSite(BShareSiteType type) {
		LOG.i("sendDeleteShareSite", type);

		byte[] data = BDeleteShareSitePacket.encodeReqRsp(type);
		BTLEQueueResult status = executeWriteCommand(data, Packet.Type.BDeleteShareSitePacket, type.getCode());
		return status.success();
	}

	@Override
	public boolean sendGetAllAuthStatus() {
		// &= does not short-circuit, so every site is still queried after a failure; the result is
		// true only if all requests queued.
		boolean ok = true;
		for (BShareSiteType site : BShareSiteType.VALUES) {
			ok &= sendGetAuthStatus(site);
		}
		return ok;
	}

	@Override
	public boolean sendGetAuthStatus(BShareSiteType type) {
		LOG.i("sendGetAuthStatus", type);

		byte[] data = BGetShareSiteAuthStatusPacket.encodeReq(type);
		BTLEQueueResult status = executeWriteCommand(data, Packet.Type.BGetShareSiteAuthStatusPacket, type.getCode());
		return status.success();
	}

	@Override
	public boolean sendSetAuthDataBasic(BShareSiteType type, String userName, String passWord) {
		LOG.i("sendSetAuthDataBasic", type);
		return sendSetAuthDataStrings(type, userName, passWord);
	}

	@Override
	public boolean sendSetAuthDataTokens(BShareSiteType type, String oauth1, String oauth2) {
		LOG.i("sendSetAuthDataTokens", type);
		// A null second token sends a one-string request instead of two.
		if (oauth2 != null) {
			return sendSetAuthDataStrings(type, oauth1, oauth2);
		} else {
			return sendSetAuthDataStrings(type, oauth1);
		}
	}

	@Override
	public boolean sendSetAuthDataWahooCloud(int riderId, String authToken, boolean isPublic) {
		LOG.i("sendSetAuthDataWahooCloud", riderId);
		// The rider id goes as decimal text and visibility as one letter: riderId 42, public,
		// becomes the strings "42", authToken, "P".
		String riderIdStr = "" + riderId;
		String publicStr = (isPublic ? "P" : "S");
		return sendSetAuthDataStrings(BShareSiteType.WAHOOCLOUD, riderIdStr, authToken, publicStr);
	}

	@Override
	public boolean sendSetRiderInfo(int id, String riderName, int numColors) {
		LOG.i("sendSetRiderInfo", id, riderName, numColors);

		if (id < 0 || id > 65534) {
			ErrorReporter.report("id must be between 0 and 0xFFFE " + id);
			return false;
		}
		// The colour count must fit in one unsigned byte.
		if (numColors < 0 || numColors > 255) {
			ErrorReporter.report("count must be between 0 and 0xFF " + numColors);
			return false;
		}

		byte[] data = BSetRiderNamePacket.encodeReqRsp(id, riderName, numColors);
		BTLEQueueResult status = executeWriteCommand(data, Packet.Type.BSetRiderNamePacket, id);
		return status.success();
	}

	@Override
	public boolean sendSetRiderInfo(int id, TimeInstant locationTime, float lat, float lon) {
		LOG.i("sendSetRiderInfo", id, locationTime, lat, lon);

		if (id < 0 || id > 65534) {
			ErrorReporter.report("id must be between 0 and 0xFFFE " + id);
			return false;
		}

		// Both coordinates pass through Angle.fix180 and are narrowed back to float before
		// encoding.
		byte[] data = BSetRiderLocationPacket.encodeReqRsp(id, locationTime, (float)Angle.fix180(lat), (float)Angle.fix180(lon));
		BTLEQueueResult status = executeWriteCommand(data, Packet.Type.BSetRiderLocationPacket, id);
		return status.success();
	}

	@Override
	public BAuthStatus getAuthStatus(BShareSiteType type) {
		// Returns null for a site that has not yet had a status response, since only processPacket
		// fills the map.
		synchronized(lock) {
			return lock.authStatus.get(type);
		}
	}
	
	//
	// PRIVATE
	//

	private void notifyAuthStatus(final BShareSiteType siteType, final BAuthStatus status) {
		LOG.v("notifyAuthStatus", siteType, status);
		// Skips posting when nobody listens. Otherwise the set is read when the runnable runs, so
		// a listener added between post and run is also called.
		if (mListeners.isEmpty()) return;

		mCallbackHandler.post(new Runnable() {
			@Override
			public void run() {
				for (Listener l : mListeners) {
					l.onAuthStatus(siteType, status);
				}
			}
		});
	}

	private void notifyDeleteShareSite(final BShareSiteType type) {
		LOG.v("notifyDeleteShareSite", type);
		if (mListeners.isEmpty()) return;

		mCallbackHandler.post(new Runnable() {
			@Override
			public void run() {
				for (Listener l : mListeners) {
					l.onDeleteShareSite(type);
				}
			}
		});
	}

	private void notifySetAuthData(final BShareSiteType siteType, final BAuthResult result) {
		LOG.ve(result.ok(), "notifySetAuthData", siteType, result);
		if (mListeners.isEmpty()) return;

		mCallbackHandler.post(new Runnable() {
			@Override
			public void run() {
				for (Listener l : mListeners) {
					l.onSetAuthData(siteType, result);
				}
			}
		});
	}

	private void notifySetRiderInfo(final int id, final String riderInfo, final int numColors) {
		LOG.v("notifySetRiderInfo", id, riderInfo, numColors);
		if (mListeners.isEmpty()) return;

		mCallbackHandler.post(new Runnable() {
			@Override
			public void run() {
				for (Listener l : mListeners) {
					// The checks run in order: id 65535 means clear-all whatever the count, then
					// count 0 means clear one rider. For example, id 7 with count 0 calls
					// onClearRiderInfo(7), and id 7 with count 3 calls onSetRiderInfo.
					if (id == 65535) {
						l.onClearAllRiderInfo();
					} else if (numColors == 0) {
						l.onClearRiderInfo(id);
					} else {
						l.onSetRiderInfo(id, riderInfo, numColors);
					}
				}
			}
		});
	}

	private void notifySetRiderInfo(final int id, final TimeInstant locationTime, final float lat, final float lon) {
		LOG.v("notifySetRiderInfo", id, locationTime, lat, lon);
		if (mListeners.isEmpty()) return;

		mCallbackHandler.post(new Runnable() {
			@Override
			public void run() {
				for (Listener l : mListeners) {
					l.onSetRiderInfo(id, locationTime, lat, lon);
				}
			}
		});
	}

	/**
	 * Shared by the basic, token and cloud auth senders. It splits the strings into packets and
	 * queues them in order.
	 */
	private boolean sendSetAuthDataStrings(BShareSiteType type, String... strings) {
		LOG.i("sendSetAuthDataStrings", type);
		boolean ok = true;

		// Parts are sized to getMaxPacketSize; a null result means encoding failed, and nothing is
		// written.
		Array<byte[]> reqArray = BShareAuthDataCodec.encodeReqParts(type, strings, getMaxPacketSize());
		if (reqArray == null) {
			LOG.e("sendSetAuthDataStrings encodeReqParts FAILED");
			return false;
		}

		for (int i = 0; i < reqArray.size(); i++) {
			byte[] data = reqArray.get(i);
			// Site code 3 with part index 2 gives id 302. Ids stay distinct between sites only
			// while a request has fewer than 100 parts.
			int id = (type.getCode() * 100) + i; // create unique ID for each subpacket
			// Every part is queued even after an earlier one fails, and the method reports true
			// only if all of them succeeded.
			ok &= executeWriteCommand(data, Packet.Type.BShareAuthDataPacket, id).success();
		}
		return ok;
	}
}
