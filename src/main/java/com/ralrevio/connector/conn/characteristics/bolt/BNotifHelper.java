/*
 * Sends phone call and message notifications to the device and reports the device's answers back
 * to listeners. Each event is encoded into one or more write requests no larger than the maximum
 * packet size, and each part is tagged with the notification id and its index. processPacket
 * forwards answers to listeners through the callback handler, except those that only acknowledge
 * receipt of a packet.
 */
package com.ralrevio.connector.conn.characteristics.bolt;

import com.ralrevio.common.log.Logger;
import com.ralrevio.common.util.Array;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.bolt.BoltNotif;
import com.ralrevio.connector.conn.characteristics.ControlPointHelper;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.bolt.notif.BNotifEventCodec;
import com.ralrevio.connector.packets.bolt.notif.BNotifPacket;
import com.ralrevio.connector.util.Features;

import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

public class BNotifHelper extends ControlPointHelper implements BoltNotif {
	
	private static final Logger sLog = new Logger("BNotifHelper");
	
	private Logger L() {
		return sLog;
	}
	
	private final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<>(); // Thread safe
	
	public BNotifHelper(Observer observer, BTLECharacteristic.Type type) {
		super(observer, type);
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
		
		if (Features.isEnabled(16)) {
			registerCapability(Capability.CapabilityType.BoltNotif);
		} else {
			L().e("onDeviceConnected Feature DEVICE_ELEMNT not enabled");
		}
	}

	public void connectAncs() {
		// Writes the bare opcode bytes with no notification id or payload; any reply is handled
		// like an event response in processPacket.
		executeWriteCommand(BNotifPacket.OpCode.CONNECT_ANCS.getCode(), Packet.Type.BNotifEventPacket);
	}

	@Override
	public void removeListener(Listener listener) {
		mListeners.remove(listener);		
	}
	
	@Override
	public boolean sendCallAnswered(int id) {
		return sendNotifEvent(BRemoteNotifEvent.CALL_ANSWERED, id, null);
	}

	@Override
	public boolean sendCallEnded(int id) {
		return sendNotifEvent(BRemoteNotifEvent.CALL_ENDED, id, null);
	}

	@Override
	public boolean sendCallIncoming(int id, String from) {
		return sendNotifEvent(BRemoteNotifEvent.CALL_INCOMING, id, from);
	}

	@Override
	public boolean sendCallMissed(int id) {
		return sendNotifEvent(BRemoteNotifEvent.CALL_MISSED, id, null);
	}
	
	@Override
	public boolean sendMsgReceived(int id, String from, String body) {
		try {
			
			// The sender and body go in as a JSON string; if building it throws, nothing is sent
			// and false is returned.
			JSONObject joState = new JSONObject();
			joState.put("from", from);
			joState.put("body", body);
			return sendNotifEvent(BRemoteNotifEvent.SMS, id, joState.toString());
			
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}
	
	@Override
	public void processPacket(Packet packet) {
		switch (packet.getType()) {
		
		case BNotifEventPacket: {
			BNotifEventCodec.Rsp rsp = (BNotifEventCodec.Rsp) packet;
			final BNotifEventResult result = rsp.getResult();
			
			// PACKET_RCVD answers are not passed to listeners; every other result is reported with
			// its event id.
			if (result != BNotifEventResult.PACKET_RCVD) {
				final int notifId = rsp.getEventId();
				notifyNotifEventRsp(notifId, result);
			}
			break;
		}	
		
		default:
			break;
		}
	}
			
	///////////////////////////////////////////////////////////////////////////
	// SUPPORTING
	///////////////////////////////////////////////////////////////////////////
	
	private boolean sendNotifEvent(final BRemoteNotifEvent event, final int notifId, final String data) {
		L().i("sendNotifEvent",event,notifId,data);
		
		boolean rv = true;
		
		Array<byte []> packets;
		// Null data is sent as an empty string, and the encoder splits the event into parts sized
		// for getMaxPacketSize.
		packets = BNotifEventCodec.encodeReqParts(event, notifId, (data == null ? "" : data), getMaxPacketSize());
		
		final int size = packets.size();
		for (int i = 0; i < size; i++) {
			final byte [] req = packets.get(i);
			// The extra info packs the notification id and part index, so id 7 part 2 gives 7002;
			// this assumes fewer than 1000 parts per event.
			final int extraInfo = (notifId * 1000) + i;
			// Every part is written even after one fails, and the method returns false if any part
			// failed.
			rv &= executeWriteCommand(req, Packet.Type.BNotifEventPacket, extraInfo).success();
		}
		
		return rv;
	}
	
	private void notifyNotifEventRsp(final int id, final BNotifEventResult result) {
    	L().ve(result.ok(), "notifyNotifEventRsp",id,result);
    	
    	// Nothing is posted when there are no listeners.
    	if (mListeners.isEmpty()) return;
    	
    	// Listeners are called from mCallbackHandler rather than directly, unlike the fit helper,
    	// which calls its listeners inline.
    	mCallbackHandler.post(new Runnable() {
			@Override
			public void run() {
		    	for (Listener listener : mListeners) {
		        	listener.onNotifRsp(id, result);
		    	}
			}
		});
    }
}
