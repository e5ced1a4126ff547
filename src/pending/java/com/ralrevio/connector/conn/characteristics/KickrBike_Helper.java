/*
 * Implements the bike capability over a control-point characteristic. Send methods encode a
 * request through BCPR_BikeConfigPacket or BCPR_GetHealthDataPacket and queue it with
 * executeWriteCommand, tagged with the expected response packet type. processPacket later decodes
 * the replies and events. Decoded values are cached in ML, guarded by synchronizing on it, and
 * read back through the getters; each reply is also posted to listeners on mCallbackHandler.
 */
package com.ralrevio.connector.conn.characteristics;

import android.annotation.SuppressLint;

import com.ralrevio.common.log.Log;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.KickrBike;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.bcp.BCPE_HealthDataPacket;
import com.ralrevio.connector.packets.bcp.BCPR_BikeConfigPacket;
import com.ralrevio.connector.packets.bcp.BCPR_GetHealthDataPacket;
import com.ralrevio.connector.util.Features;
import com.ralrevio.crux.data_types.CruxBikeGearCfg;

import java.util.concurrent.CopyOnWriteArraySet;

public class KickrBike_Helper extends ControlPointHelper implements KickrBike {
	
	public static final String TAG = "KickrBike_Helper";
	
	/**
	 * Request tags passed to executeWriteCommand along with response type 307: reads are positive,
	 * writes are negative, and no two share a value.
	 */
	public static final int REQUEST_TYPE_GET_BRAKE_LOCATION = 1;
	public static final int REQUEST_TYPE_GET_SHIFTING_TYPE = 2;
	public static final int REQUEST_TYPE_GET_GEAR_CFG_FRONT = 3;
	public static final int REQUEST_TYPE_GET_GEAR_CFG_REAR = 4;
	
	public static final int REQUEST_TYPE_SET_BRAKE_LOCATION = -1;
	public static final int REQUEST_TYPE_SET_SHIFTING_TYPE = -2;
	public static final int REQUEST_TYPE_SET_GEAR_CFG_FRONT =     -3;
	public static final int REQUEST_TYPE_SET_GEAR_CFG_REAR =     -4;
	public static final int REQUEST_TYPE_SET_FRONT_PROFILE_DATA = -5;

	/**
	 * Cached bike state; every access synchronizes on the ML instance. 0xff in the int fields and
	 * null in the others mean no valid value has arrived yet.
	 */
	public class MustLock {
		public int brakeLocation = 0xff;
		public int shiftingType  = 0xff;
		public CruxBikeGearCfg gearCfgFront;
		public CruxBikeGearCfg gearCfgRear;
		public HealthData healthData;
		
		private MustLock() { }
	}
	
	public final MustLock ML = new MustLock();

	/**
	 * The posted callbacks iterate a snapshot, so listeners may be added or removed from any
	 * thread, even inside a callback; adding the same listener twice keeps one entry.
	 */
	public final CopyOnWriteArraySet<KickrBike.Listener> mListeners = new CopyOnWriteArraySet<KickrBike.Listener>();

	//----------------------------------------------------------------------------------------------------------
	// Callbacks to the Listeners
	//----------------------------------------------------------------------------------------------------------
	
	private void notifyBikeConfigDataResponse(
			@KickrBikeEventType.KickrBikeEventTypeEnum final int eventType,
			final int brakeLocation, final int shiftingType, 
			final CruxBikeGearCfg gearCfgFront, final CruxBikeGearCfg gearCfgRear) {
		
		Log.v(TAG, "notifyBikeConfigDataResponse", brakeLocation, shiftingType, gearCfgFront, gearCfgRear);

		if (mListeners.isEmpty()) return;
		
		// Listeners run later on the callback handler's thread, outside any ML lock held by the
		// caller, and see the values captured when the packet was processed.
		mCallbackHandler.post(new Runnable() {
			@Override
			public void run() {
				for (KickrBike.Listener listener : mListeners)
					listener.onBikeConfigResponse(eventType, brakeLocation, shiftingType, gearCfgFront, gearCfgRear);
			}
		});
	}

	private void notifyGetHealthData(@KickrBikeEventType.KickrBikeEventTypeEnum final int eventType,
			final HealthData healthData) {
		
		Log.v(TAG, "notifyGetHealthData", eventType, healthData);
		
		if (mListeners.isEmpty()) return;
		
		mCallbackHandler.post(new Runnable() {
			@Override
			public void run() {
				for (KickrBike.Listener listener : mListeners)
					listener.onGetHealthData(eventType, healthData);
			}
		});
	}
	
	//----------------------------------------------------------------------------------------------------------
	// CharacteristicHelper
	//----------------------------------------------------------------------------------------------------------
	
	public KickrBike_Helper(Observer observer) {
		super(observer, BTLECharacteristic.Type.WAHOO_BIKE_CONTROL_POINT);
	}
	
	@Override
	public void clearListeners() {
		mListeners.clear();
	}
	
	@Override
	public void onDeviceConnected() {
		// The base connect handling runs first, before this helper registers its capability or
		// queues any command.
		super.onDeviceConnected();
		if (Features.isEnabled(22)) {
			registerCapability(Capability.CapabilityType.KickrBike);
			// Queues four config reads, each expecting packet type 307, then a health read
			// expecting 311; their replies fill ML through processPacket.
			sendGetBrakeLocation();
			sendGetShiftingCfgType();
			sendGetGearCfgFront();
			sendGetGearCfgRear();
			sendGetHealthData();
		}
	}

	@SuppressLint("SwitchIntDef")
	@Override
    public void processPacket(Packet response) {
		
		// Packet types other than 311, 312 and 307 are ignored.
		switch (response.getPacketType()) 
		{
		case 311: // get health data response
			// 0xffff from the front shifter (index 1) marks an invalid reply: it reports
			// GET_FAILED with null data and leaves the cached healthData unchanged.
			if (((BCPR_GetHealthDataPacket)response).getShifterVariant(1) != 0xffff) {
				synchronized (ML) {
					// The response packet itself serves as the HealthData and is kept until the
					// next valid reply or event replaces it.
					ML.healthData = (BCPR_GetHealthDataPacket)response;
					notifyGetHealthData(KickrBikeEventType.GET_SUCCESS, ML.healthData);
				}
			} else {
				notifyGetHealthData(KickrBikeEventType.GET_FAILED, null);
			}
			break;
		case 312: // health data event
			synchronized (ML) {
				// Unsolicited events replace the cached health data without the 0xffff check used
				// for replies.
				ML.healthData = (BCPE_HealthDataPacket)response;
				notifyGetHealthData(KickrBikeEventType.EVENT, ML.healthData);
			}
			break;
		case 307: // bike config response
			BCPR_BikeConfigPacket bikeConfigPacket = (BCPR_BikeConfigPacket) response;
			
			// Each field is stored only when valid, so a packet carrying some fields keeps the
			// other cached ones; e.g. brakeLocation 2 with shiftingType 0xff sets ML.brakeLocation
			// to 2 and leaves the previous shiftingType.
			synchronized (ML) {
				final int brakeLocation = bikeConfigPacket.getBrakeLocation();
				
				if (brakeLocation != 0xff) 
					ML.brakeLocation = brakeLocation;
				
				final int shiftingType = bikeConfigPacket.getShiftingCfgType();
				
				if (shiftingType != 0xff) 
					ML.shiftingType = shiftingType;
				
				final CruxBikeGearCfg gearCfgFront = bikeConfigPacket.getGearCfgFront();
				
				if (gearCfgFront != null) 
					ML.gearCfgFront = gearCfgFront;
				
				final CruxBikeGearCfg gearCfgRear = bikeConfigPacket.getGearCfgRear();
				
				if (gearCfgRear != null)
					ML.gearCfgRear = gearCfgRear;
				
				
				final int eventType = bikeConfigPacket.getEventType();
				
				// Listeners get this packet's raw values, including 0xff or null for fields it
				// lacked, not the merged cache; the getters return the merged state.
				notifyBikeConfigDataResponse(eventType, brakeLocation, shiftingType, gearCfgFront, gearCfgRear);
			}
			
			break;
		}
		
    }
    
    //----------------------------------------------------------------------------------------------------------
    // KickrBike
    //----------------------------------------------------------------------------------------------------------
    
    @Override
	public void addListener(KickrBike.Listener listener) {
    	mListeners.add(listener);
    }

    @Override
	public void removeListener(KickrBike.Listener listener) {
    	mListeners.remove(listener);
    }
	
    @Override
	public void sendGetHealthData() {
    	Log.d(TAG, "sendGetHealthData");
    	// Unlike the config reads, no request tag is passed, only the expected response type 311.
    	executeWriteCommand(BCPR_GetHealthDataPacket.encode(), 311);
    }
    
    @Override
	public void sendGetGearCfgFront() {
    	Log.d(TAG, "sendGetGearCfgFront");
    	executeWriteCommand(BCPR_BikeConfigPacket.encodeGetGearCfgFront(), 307, REQUEST_TYPE_GET_GEAR_CFG_FRONT);
    }  
    
    @Override
	public void sendGetGearCfgRear() {
    	Log.d(TAG, "sendGetGearCfgRear");
    	executeWriteCommand(BCPR_BikeConfigPacket.encodeGetGearCfgRear(), 307, REQUEST_TYPE_GET_GEAR_CFG_REAR);
    }  
    
    @Override
	public void sendGetBrakeLocation() {
    	Log.d(TAG, "sendGetBrakeLocation");
    	executeWriteCommand(BCPR_BikeConfigPacket.encodeGetBrakeLocation(), 307, REQUEST_TYPE_GET_BRAKE_LOCATION);
    }
    
    @Override
	public void sendGetShiftingCfgType() {
    	Log.d(TAG, "sendGetShiftingCfgType");
    	executeWriteCommand(BCPR_BikeConfigPacket.encodeGetShiftingCfgTypeConfig(), 307, REQUEST_TYPE_GET_SHIFTING_TYPE);		
    }

	//----------------------------------------------------------------------------------------------------------

	@Override
	public void sendSetBrakeLocation(int brakeLocationType) {
		Log.d(TAG, "sendSetBrakeLocation", brakeLocationType);
		byte[] data = BCPR_BikeConfigPacket.encodeSetBrakeLocation(brakeLocationType);
		// When the encoder returns null, nothing is queued and no listener is called, so the
		// caller gets no signal.
		if (data != null) {
			executeWriteCommand(data, 307, REQUEST_TYPE_SET_BRAKE_LOCATION);
		}
	}

	@Override
	public void sendSetShiftingCfgType(int shiftingCfgType, int detent_shift_scale) {
		Log.d(TAG, "sendSetShiftingCfgType", shiftingCfgType, detent_shift_scale);
		byte[] data = BCPR_BikeConfigPacket.encodeSetShiftingCfgType(shiftingCfgType, detent_shift_scale);
		if (data != null) {
			executeWriteCommand(data, 307, REQUEST_TYPE_SET_SHIFTING_TYPE);
		}
	}
	
	@Override
	public void sendSetGearCfgFront(CruxBikeGearCfg gearData, int profileIdx) {
		Log.d(TAG, "sendSetChainRingData", gearData, profileIdx);
		byte[] data = BCPR_BikeConfigPacket.encodeSetGearCfgFront(gearData, profileIdx);
		if (data != null) {
			executeWriteCommand(data, 307, REQUEST_TYPE_SET_GEAR_CFG_FRONT);
		}
	}

	@Override
	public void sendSetGearCfgRear(CruxBikeGearCfg gearData, int profileIdx) {
		Log.d(TAG, "sendSetGearCfgRear", gearData, profileIdx);
		byte[] data = BCPR_BikeConfigPacket.encodeSetGearCfgRear(gearData, profileIdx);
		if (data != null) {
			executeWriteCommand(data, 307, REQUEST_TYPE_SET_GEAR_CFG_REAR);
		}
	}
	
	@Override
	public void sendSetFrontProfileData(CruxBikeGearCfg gearData, int profileIdx, int numGradeSteps) {
		Log.d(TAG, "sendSetFrontProfileData", profileIdx, numGradeSteps);
		// No range check happens here; a null from the encoder means nothing is sent.
		byte[] data = BCPR_BikeConfigPacket.encodeSetFrontProfileData(gearData, profileIdx, numGradeSteps);
		if (data != null) {
			executeWriteCommand(data, 307, REQUEST_TYPE_SET_FRONT_PROFILE_DATA);
		}
	}
	
	@Override
    public int getBrakeLocation() {
		// Returns 0xff until a bike config response carries a valid brake location; that value
		// then holds until a newer valid one arrives.
		synchronized (ML) {
			return ML.brakeLocation;
		}
	}

	@Override
    public int getShiftingCfgType() {
		// Same rule as getBrakeLocation: 0xff until the first valid shifting type.
		synchronized (ML) {
			return ML.shiftingType;
		}
	}

	@Override
	public CruxBikeGearCfg getGearCfgFront() {
		synchronized (ML) {
			// Null until a bike config response carries front gear data.
			return ML.gearCfgFront;
		}
	}

	@Override
	public CruxBikeGearCfg getGearCfgRear() {
		synchronized (ML) {
			return ML.gearCfgRear;
		}
	}

	@Override
	public HealthData getHealthData() {
		synchronized (ML) {
			// Null until a valid 311 reply or any 312 event arrives; the object returned is that
			// packet.
			return ML.healthData;
		}
	}
}
