/*
 * Decodes event packets from the control point. create reads one unsigned byte as the event code
 * and branches on it. Each of the seven listed codes is logged as not yet supported, and any other
 * value is passed to Logger.assert_. Both branches return null, so no event object comes out of
 * create.
 */
package com.ralrevio.connector.packets.gymconn.ccp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Log;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class GCCCPE_Packet extends GCCCP_Packet {
	
	private static final String TAG = "GCCCPE_Packet";
	
	/**
	 * Holds the event code values as int constants. The enclosing class stores a reference of this
	 * type in mEventCode.
	 */
	public static class GCCCP_EventCode {

		@Retention(RetentionPolicy.SOURCE)
		public @interface GCCCP_EventCodeEnum {}
		
		public static final int SPEED_SETTING_ADJUSTED = 0x01;
		public static final int INCLINATION_SETTING_ADJUSTED = 0x02;
		public static final int RESISTANCE_SETTING_ADJUSTED = 0x03;
		public static final int TARGET_POWER_SETTING_ADJUSTED = 0x04;
		public static final int TARGET_HEART_RATE_SETTING_ADJUSTED = 0x05;
		public static final int INDOOR_BIKE_SIM_CONSTANTS_ADJUSTED = 0x1A;
		public static final int INDOOR_BIKE_SIM_SETTINGS_ADJUSTED = 0x1B;
		
	}
	
	private final GCCCP_EventCode mEventCode;
	
	public GCCCPE_Packet(Packet.Type type, GCCCP_EventCode eventCode) {
		super(type);
		
		mEventCode = eventCode;
	}
	
	public static GCCCPE_Packet create(Decoder data) {
		int eventCode = data.uint8();
		// The listed cases all fall through to one shared log line. A constant added above without
		// a matching case label here goes to the default branch.
		switch (eventCode) {
		case GCCCP_EventCode.SPEED_SETTING_ADJUSTED:           
		case GCCCP_EventCode.INCLINATION_SETTING_ADJUSTED:   
		case GCCCP_EventCode.RESISTANCE_SETTING_ADJUSTED:   
		case GCCCP_EventCode.TARGET_POWER_SETTING_ADJUSTED:  
		case GCCCP_EventCode.TARGET_HEART_RATE_SETTING_ADJUSTED:    
		case GCCCP_EventCode.INDOOR_BIKE_SIM_CONSTANTS_ADJUSTED:
		case GCCCP_EventCode.INDOOR_BIKE_SIM_SETTINGS_ADJUSTED:
			Log.i(TAG, "create eventCode", eventCode, "not yet supported");
			return null;

		default:
			Logger.assert_(eventCode);
			return null;
		}
	}

	public GCCCP_EventCode getEventCode() {
		return mEventCode;
	}

}
