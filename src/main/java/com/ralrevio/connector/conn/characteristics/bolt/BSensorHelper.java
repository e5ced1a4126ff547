/*
 * Keeps a table of the sensors a connected device reports, sends sensor-management commands over
 * the BOLT_SENSOR characteristic, and passes responses to registered listeners through
 * mCallbackHandler. When the device connects with the feature enabled, it registers the capability
 * and asks for every sensor status. Status replies arrive as blob parts, and a
 * SensorStatusReceiver per blob id joins them before updating the table. Manager status replies
 * replace the stored status and, when no ANT or BTLE discovery is running, purge unpaired sensors.
 * Shared state lives in one MustLock instance and is touched only while synchronized on it, while
 * the listener set needs no lock.
 */
package com.ralrevio.connector.conn.characteristics.bolt;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.bolt.BoltSensor;
import com.ralrevio.connector.conn.characteristics.ControlPointHelper;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.listeners.discovery.DiscoveryResult;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.bolt.blob.BlobReceiver;
import com.ralrevio.connector.packets.bolt.blob.IBlob;
import com.ralrevio.connector.packets.bolt.blob.IBlobPacket;
import com.ralrevio.connector.packets.bolt.sensors.BPairSensorPacket;
import com.ralrevio.connector.packets.bolt.sensors.BSensorManagerStatusPacket;
import com.ralrevio.connector.packets.bolt.sensors.BSensorStatusImplem;
import com.ralrevio.connector.packets.bolt.sensors.BSensorStatusPacket;
import com.ralrevio.connector.packets.bolt.sensors.BStartDiscoveryPacket;
import com.ralrevio.connector.packets.bolt.sensors.BStopDiscoveryPacket;
import com.ralrevio.connector.util.Features;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

public class BSensorHelper extends ControlPointHelper implements BoltSensor {
	
	private static final Logger L = new Logger("BSensorHelper");
	
	/**
	 * Holds every piece of mutable shared state; each read or write in this class happens inside
	 * synchronized (lock).
	 */
	public static class MustLock {
		
		/**
		 * Holds only sensors whose last status was paired or available, because onBlob removes any
		 * others.
		 */
		final Map<Integer /* sensorId */, BSensorStatus> sensors = new HashMap<Integer, BSensorStatus>();
		/**
		 * Receivers for blobs still being joined; an entry lives from its first part until that
		 * receiver calls done().
		 */
		final Map<Integer /* blobId */, SensorStatusReceiver> sensorReceivers = new HashMap<Integer, SensorStatusReceiver>();
		
		/**
		 * Stays null until the first manager status response; disconnect does not reset it.
		 */
		BSensorManagerStatus status = null;
		
		private MustLock() {
		}
		
	}
	
	private final MustLock lock = new MustLock();

	/**
	 * Copy-on-write, so a posted runnable can iterate while listeners are added or removed, and
	 * adding the same listener twice has no effect.
	 */
	private final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<BoltSensor.Listener>();

	public BSensorHelper(Observer observer) {
		super(observer, BTLECharacteristic.Type.BOLT_SENSOR);
	}

//	======================================================================================
//	Connection Management
	
	@Override
	public void onDeviceConnected() {
		L.i("onDeviceConnected");
		super.onDeviceConnected();
		
		// DEVICE_ELEMNT feature
		if (Features.isEnabled(16)) {
			registerCapability(Capability.CapabilityType.BoltSensor);
			
			// The boolean result is ignored; the statuses come back later through processPacket as
			// BSensorStatusPacket parts.
			sendGetAllSensorStatus();
		} else {
			L.e("onDeviceConnected Feature DEVICE_ELEMNT not enabled");
		}
	}

	@Override
	public void onDeviceNotConnected() {
		L.i("onDeviceNotConnected");
		super.onDeviceNotConnected();
		
		// A removal is posted for each known sensor before the table is cleared, and each runnable
		// holds its own status object.
		synchronized (lock) {
			for (BSensorStatus status : lock.sensors.values()) {
				notifySensorStatusRemoved(status);
			}
			lock.sensors.clear();
		}
	}
	
//	======================================================================================
//	BoltSensor
	
	public void notifySensorStatus(final BSensorStatus sensorStatus) {
		L.v("notifySensorStatus", sensorStatus);
		// With no listeners the event is dropped rather than queued, so a listener added later
		// never sees it.
		if (mListeners.isEmpty()) return;
		
		// Listeners run in a posted runnable, not in the caller, so callers holding the lock do
		// not run listener code under it.
		mCallbackHandler.post(new Runnable() {
			
			@Override
			public void run() {
				for (Listener listener : mListeners) {
					listener.onSensorStatus(sensorStatus);
				}
			}
		});
	}
	
	public void notifySensorStatusRemoved(final BSensorStatus sensorStatus) {
		L.v("notifySensorStatusRemoved", sensorStatus);
		if (mListeners.isEmpty()) return;
		
		mCallbackHandler.post(new Runnable() {
			
			@Override
			public void run() {
				for (Listener listener : mListeners) {
					listener.onSensorStatusRemoved(sensorStatus);
				}
			}
		});
	}

	private void notifyStartDiscoveryRsp(final DiscoveryResult result) {
		L.v("notifyStartDiscoveryRsp", result);
		if (mListeners.isEmpty()) return;
		
		mCallbackHandler.post(new Runnable() {
			
			@Override
			public void run() {
				for (Listener listener : mListeners) {
					listener.onStartDiscoveryRsp(result);
				}
			}
		});
	}

	private void notifyStopDiscoveryRsp() {
		L.v("notifyStopDiscoveryRsp");
		if (mListeners.isEmpty()) return;
		
		mCallbackHandler.post(new Runnable() {
			
			@Override
			public void run() {
				for (Listener listener : mListeners) {
					listener.onStopDiscoveryRsp();
				}
			}
		});
	}

	/**
	 * Pair and forget share one packet type, so the response's pair flag picks which callback
	 * fires.
	 */
	private void notifyPairForgetRsp(final int sensorId, final boolean pair, final BPairResult result) {
		L.v("notifyPairForgetRsp", sensorId, pair);
		if (mListeners.isEmpty()) return;
		
		mCallbackHandler.post(new Runnable() {
			
			@Override
			public void run() {
				for (Listener listener : mListeners) {
					if (pair) {
						listener.onPairSensorRsp(sensorId, result);
					} else {
						listener.onForgetSensorRsp(sensorId, result);
					}
				}
			}
		});
	}

	private void notifySensorManagerStatus(final BSensorManagerStatus status) {
		L.v("notifySensorManagerStatus", status);
		if (mListeners.isEmpty()) return;
		
		mCallbackHandler.post(new Runnable() {
			
			@Override
			public void run() {
				for (Listener listener : mListeners) {
					listener.onSensorManagerStatus(status);
				}
			}
		});
	}

    @Override
	public Map<Integer /* sensorId */, BSensorStatus> getSensors() {
		synchronized (lock) {
			// Returns a copy of the map so callers can iterate without the lock; the status
			// objects inside are shared, not copied.
			return new HashMap<Integer, BoltSensor.BSensorStatus>(lock.sensors);
		}
	}
    
    @Override
	public BSensorStatus getSensorStatus(int sensorId) {
		synchronized (lock) {
			return lock.sensors.get(sensorId);
		}
	}
    
    @Override
	public BSensorManagerStatus getSensorManagerStatus() {
		synchronized (lock) {
			return lock.status;
		}
	}
    
    @Override
    public boolean sendGetAllSensorStatus() {
    	L.i("sendGetAllSensorStatus");
    	
    	// The returned flag reflects only the write; the answer itself is handled asynchronously
    	// in processPacket.
    	return executeWriteCommand(BSensorStatusPacket.encodeReq(), Packet.Type.BSensorStatusPacket).success();
    }

    @Override
    public boolean sendGetSensorManagerStatus() {
    	L.i("sendGetSensorManagerStatus");
    	
    	return executeWriteCommand(BSensorManagerStatusPacket.encodeReq(), Packet.Type.BSensorManagerStatusPacket).success();
    }

    @Override
    public boolean sendStartDiscovery() {
    	L.i("sendStartDiscovery");
    	
    	return executeWriteCommand(BStartDiscoveryPacket.encodeReq(), Packet.Type.BStartDiscoveryPacket).success();
    }

    @Override
    public boolean sendStopDiscovery() {
    	L.i("sendStopDiscovery");
    	
    	return executeWriteCommand(BStopDiscoveryPacket.encodeReq(), Packet.Type.BStopDiscoveryPacket).success();
    }

    @Override
    public boolean sendPairSensor(int sensorId) {
    	L.i("sendPairSensor", sensorId);
    	
    	// The second encodeReq argument is true to pair here and false to forget in
    	// sendForgetSensor.
    	return executeWriteCommand(BPairSensorPacket.encodeReq(sensorId, true), Packet.Type.BPairSensorPacket).success();
    }

    @Override
    public boolean sendForgetSensor(int sensorId) {
    	L.i("sendForgetSensor", sensorId);
    	
    	return executeWriteCommand(BPairSensorPacket.encodeReq(sensorId, false), Packet.Type.BPairSensorPacket).success();
    }
    
	/**
	 * Collects the parts of one blob id through BlobReceiver.addPacket; each of its three end
	 * callbacks calls done(), so a later blob with the same id starts a fresh receiver.
	 */
	public class SensorStatusReceiver extends BlobReceiver {
		
		private final Logger L = new Logger("BSensorHelper-SensorStatusReceiver");
		
		@Override
		public Logger L() {
			return L;
		}
		
		private final int blobId;
		
		public SensorStatusReceiver(int blobId) {
			this.blobId = blobId;
		}
		
		@Override
		public void onBlob(IBlob blob) {
			BSensorStatusImplem sensorStatus = BSensorStatusPacket.decodeRsp(blob);
			if (sensorStatus != null) {
				int sensorId = sensorStatus.getSensorId();
				synchronized (lock) {
					// Example: a status that is neither paired nor available removes that id and
					// posts a removal, even if the id was never in the table.
					if (sensorStatus.isPaired() || sensorStatus.isAvailable()) {
						lock.sensors.put(sensorId, sensorStatus);
						notifySensorStatus(sensorStatus);
					} else {
						lock.sensors.remove(sensorId);
						notifySensorStatusRemoved(sensorStatus);
					}
				}
			} else {
				L.e("onBlob decodeRsp FAILED");
			}
			done();
		}
		
		@Override
		public void onOutOfSequence(IBlobPacket packet, int blobId) {
			L.e("onOutOfSequence");
			done();
		}
		
		@Override
		public void onBlobDecodeFailed() {
			L.e("onBlobDecodeFailed");
			done();
		}
		
		public void done() {
			// Java monitors are reentrant, so calling this while the lock is already held does not
			// block.
			synchronized (lock) {
				lock.sensorReceivers.remove(blobId);
			}
		}
		
	}

	@Override
	public void processPacket(Packet packet) {
		
		switch (packet.getType()) {
		
		case BSensorStatusPacket:
			BSensorStatusPacket.RspPart sensorStatusRspPart = (BSensorStatusPacket.RspPart) packet;
			Integer blobId = sensorStatusRspPart.getBlobId();
			// A part without a blob id cannot be matched to a receiver, so it is logged and
			// dropped.
			if (blobId != null) {
				synchronized (lock) {
					// The lookup and the creation happen under one lock, so two parts of a new
					// blob share one receiver.
					SensorStatusReceiver blobReceiver = lock.sensorReceivers.get(blobId);
					if (blobReceiver == null) { 
						blobReceiver = new SensorStatusReceiver(blobId);
						lock.sensorReceivers.put(blobId, blobReceiver);
					}
					blobReceiver.addPacket(sensorStatusRspPart);
				}
			} else {
				L.e("processPacket", sensorStatusRspPart, "getBlobId returned null");
			}
			break;
		
		case BSensorManagerStatusPacket:
			BSensorManagerStatusPacket.Rsp sensorManagerStatusRsp = (BSensorManagerStatusPacket.Rsp) packet;
			// Discovery counts as running if either radio reports it.
			boolean discovering = sensorManagerStatusRsp.isAntDiscovering() || sensorManagerStatusRsp.isBtleDiscovering();
			
			synchronized (lock) {
				lock.status = sensorManagerStatusRsp;
				
				// Example: with sensors {1: paired, 2: unpaired} and both flags false, sensor 2 is
				// removed and reported while 1 stays; while discovering, the table is left alone.
				if (!discovering) {
					Iterator<Map.Entry<Integer, BSensorStatus>> it = lock.sensors.entrySet().iterator();
					while (it.hasNext()) {
						BoltSensor.BSensorStatus sensor = it.next().getValue();
						if (!sensor.isPaired()) {
							L.i("processPacket purging unpaired", sensor);
							notifySensorStatusRemoved(sensor);
							// Removing through the iterator avoids a
							// ConcurrentModificationException from the HashMap.
							it.remove(); // remove unpaired sensors if not discovering
						}
					}
				}
			}
			
			// Posted after the lock is released, and after any purge removals were posted.
			notifySensorManagerStatus(sensorManagerStatusRsp);
			break;

		case BStartDiscoveryPacket:
			BStartDiscoveryPacket.Rsp startDiscoveryRsp = (BStartDiscoveryPacket.Rsp) packet;
			notifyStartDiscoveryRsp(startDiscoveryRsp.getResult());
			break;
		
		case BStopDiscoveryPacket:
			// The stop response carries nothing the listeners need.
			notifyStopDiscoveryRsp();
			break;
		
		case BPairSensorPacket:
			BPairSensorPacket.Rsp pairSensorPacketRsp = (BPairSensorPacket.Rsp) packet;
			notifyPairForgetRsp(pairSensorPacketRsp.getSensorId(), pairSensorPacketRsp.isPair(), pairSensorPacketRsp.getResult());
			break;
		
		default:
			// Packet types this helper does not handle are ignored.
			break;
		}
	}
	
	@Override
    public void addListener(BoltSensor.Listener listener) {
    	mListeners.add(listener);
    }
    
    @Override
    public void removeListener(BoltSensor.Listener listener) {
    	mListeners.remove(listener);
    }
    
    @Override
    public void clearListeners() {
    	// Pending runnables read mListeners when they run, so events already posted reach no one
    	// after this.
    	mListeners.clear();
    }
	
}
