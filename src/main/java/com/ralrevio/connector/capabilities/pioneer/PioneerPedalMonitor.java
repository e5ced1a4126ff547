package com.ralrevio.connector.capabilities.pioneer;

import com.ralrevio.common.log.Log;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.conn.connections.params.ANTSensorType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;


/**
 * This capability provides angle (both center point and sweep) and force (normal level and tangential direction) data for each pedalling stroke.
 */
public interface PioneerPedalMonitor extends Capability {
	
	/**
	 * Whether the crank magnet is detected. Zero means NOT_PRESENT, not unknown.
	 */
	public class MagnetStatus {
		public static final int NOT_PRESENT = 0;
		public static final int PRESENT     = 1;
		public static final int UNKNOWN     = 2;
		
		@Retention(RetentionPolicy.SOURCE)
		public @interface MagnetStatusEnum { }
		
		public static String toString(@MagnetStatusEnum int magnetStatus) {
			switch(magnetStatus) {
			case NOT_PRESENT: return "NOT_PRESENT";
			case PRESENT:     return "PRESENT";
			case UNKNOWN:     return "UNKNOWN";
			default:          return "UNKNOWN_" + magnetStatus;
			}
		}
	}
	
	/**
	 * UNKNOWN is 0xff, so zero is a real state, READY. The values marked active are steps while
	 * calibration is in progress.
	 */
	public class MagnetCalibMode {
		public static final int UNKNOWN     = 0xff;
		public static final int READY       = 0x00;
		public static final int ENTERING    = 0x01; // active
		public static final int CALIBRATING = 0x02; // active
		public static final int CALIBRATED  = 0x03; // active
		public static final int SAVING      = 0x04; // active
		public static final int EXITING     = 0x05; // active
		
		@Retention(RetentionPolicy.SOURCE)
		public @interface MagnetCalibModeEnum { }
		
		public static String toString(@MagnetCalibModeEnum int magnetCalibMode) {
			switch(magnetCalibMode) {
			case UNKNOWN:     return "UNKNOWN";
			case READY:       return "READY";
			case ENTERING:    return "ENTERING";
			case CALIBRATING: return "CALIBRATING";
			case CALIBRATED:  return "CALIBRATED";
			case SAVING:      return "SAVING";
			case EXITING:     return "EXITING";
			// An unlisted value is named with an UNKNOWN_ prefix plus the number, so it can still
			// be logged.
			default:          return "UNKNOWN_" + magnetCalibMode;
			}
		}
	}
	
	/**
	 * 0xff: Unknown
	 * 0x00: Right enabled
	 * 0x01: Left enabled
	 * 0x02: Dual enabled, r sensor as a main
	 * 0x03: Dual enabled, r sensor as a sub
	 * 0x04: Pedalling sensor enabled, the r sensor is the main
	 * 0x05: Pedalling sensor enabled, the l sensor is the main
	 * 0x06: Dual enabled, r sensor power meter only
	 * 0x07: Pedalling sensor enabled, the r sensor is the main, high rate
	 * 0x08: Pedalling sensor enabled, the l sensor is the main, high rate
	 */
	public class SensorMode {
		/**
		 * UNKNOWN is 0xff because zero is a real mode (right sensor).
		 */
		public static final int UNKNOWN              = 0xff;
		public static final int ANT_PLUS_RIGHT       = 0x00;
		public static final int ANT_PLUS_LEFT        = 0x01;
		public static final int ANT_PLUS_DUAL_MAIN   = 0x02;
		public static final int ANT_PLUS_DUAL_SUB    = 0x03;
		public static final int PEDALLING_SENSOR_RIGHT  = 0x04;
		public static final int PEDALLING_SENSOR_LEFT   = 0x05;
		public static final int ANT_PLUS_DUAL_MAIN_NO_SUB = 0x06;
		public static final int PEDALLING_SENSOR_RIGHT_HIGH = 0x07;
		public static final int PEDALLING_SENSOR_LEFT_HIGH = 0x08;
		
		@Retention(RetentionPolicy.SOURCE)
		public @interface SensorModeEnum { }
		
		public static String toString(@SensorModeEnum int sensorMode) {
			switch(sensorMode) {
			case UNKNOWN:               return "UNKNOWN";
			case ANT_PLUS_RIGHT:        return "ANT_PLUS_RIGHT";
			case ANT_PLUS_LEFT:         return "ANT_PLUS_LEFT";
			case ANT_PLUS_DUAL_MAIN:    return "ANT_PLUS_DUAL_MAIN";
			case ANT_PLUS_DUAL_SUB:     return "ANT_PLUS_DUAL_SUB";
			case PEDALLING_SENSOR_RIGHT:   return "PEDALLING_SENSOR_RIGHT";
			case PEDALLING_SENSOR_LEFT:    return "PEDALLING_SENSOR_LEFT";
			case ANT_PLUS_DUAL_MAIN_NO_SUB: return "ANT_PLUS_DUAL_MAIN_NO_SUB";
			case PEDALLING_SENSOR_RIGHT_HIGH: return "PEDALLING_SENSOR_RIGHT_HIGH";
			case PEDALLING_SENSOR_LEFT_HIGH:  return "PEDALLING_SENSOR_LEFT_HIGH";
			default:                    return "UNKNOWN_" + sensorMode;
			}
		}
		
		/**
		 * Only 0x02 and 0x03 count as dual. ANT_PLUS_DUAL_MAIN_NO_SUB, the pedalling modes and
		 * UNKNOWN return false from both isDual and isSingle.
		 */
		public static boolean isDual(@SensorModeEnum int sensorMode) {
			return (sensorMode == ANT_PLUS_DUAL_MAIN) || (sensorMode == ANT_PLUS_DUAL_SUB);
		}
		
		/**
		 * Only the right-only and left-only modes count as single.
		 */
		public static boolean isSingle(@SensorModeEnum int sensorMode) {
			return (sensorMode == ANT_PLUS_RIGHT) || (sensorMode == ANT_PLUS_LEFT);
		}
	}

	/**
	 * Unlike the other tables here, UNKNOWN is zero. toString shortens the two ANT+ modes to
	 * SINGLE and DUAL.
	 */
	public static class ConnectionMode {
		public static final int UNKNOWN       = 0x00;
		public static final int PEDAL_MONITOR = 0x01;
		public static final int ANTPLUS_SINGLE= 0x02;
		public static final int ANTPLUS_DUAL  = 0x03;
		public static final int INVALID       = 0x04;
		
		@Retention(RetentionPolicy.SOURCE)
		public @interface ConnectionModeEnum { }
		
		/**
		 * UNKNOWN and INVALID are deliberate "not known" answers. Any other unlisted value is
		 * passed to Log.assert_ and also treated as not known.
		 */
		public static boolean isKnown(@ConnectionModeEnum int connectionMode) {
			switch(connectionMode) {
			case UNKNOWN:
			case INVALID:          
				return false;
			case PEDAL_MONITOR:
			case ANTPLUS_SINGLE:
			case ANTPLUS_DUAL:
				return true;
			default:
				Log.assert_(connectionMode);
				return false;
			}
		}
		
		public static String toString(@ConnectionModeEnum int connectionMode) {
			switch(connectionMode) {
			case UNKNOWN:         return "UNKNOWN";
			case PEDAL_MONITOR:   return "PEDAL_MONITOR";
			case ANTPLUS_SINGLE:  return "SINGLE";
			case ANTPLUS_DUAL:    return "DUAL";
			case INVALID:         return "INVALID";
			default:              return "UNKNOWN_" + connectionMode;
			}
		}
	}
	
	/**
	 * Per-stroke force and angle data from one pedal, tagged with its side and ANT sensor type.
	 */
	public interface Data extends Capability.Data {
		
		public boolean isLeft();

		/**
		 * This can never return null.
		 */
		public ANTSensorType getANTSensorType();
		
		//--------------------------------------------------------------------------------
		
		/**
		 * This can never return null.
		 */
		public float[] getTangents();
		
		/**
		 * This can never return null.
		 */
		public float[] getNormals();
		
		/** 
	 	 * Can return a valid value of 3dec.
		 */
		public short getCadenceRpm();
		
		/** 
	 	 * Can return a valid value of 1dec.
		 */
		public short getEfficiencyPercent();

		/** 
		 * This can never return invalid due to the data conversion.
		 * The return value is in Newton-Meter(Nm) (2dec).
		 */
		public double getTorqueNm();
		
		/** 
		 * This can never return invalid due to the data conversion.
		 * The return value is unitless (2dec).
		 */
		public double getForceFactor(int forceNm);
		
		/** 
		 * This can never return invalid due to the data conversion.
		 * The return value is in RADIAN not in DEGREE (3dec).
		 */
		public double getAngleRad(int adidx);

	}

	/**
	 * Outcome of a manual zero calibration, with the radial and tangential values the sensor
	 * reported.
	 */
	public interface ManualZeroCalibrationResult {
		
		public boolean isSuccess();
		public int getRadialValue();
		public int getTangentialValue();
		
	}
	
	/**
	 * Being an interface without bodies, every callback must be implemented, unlike
	 * KickrBike.Listener.
	 */
	public interface Listener {

		/**
		 * Notification of a change of the communication link state
		 */
		public void onConnectionStateChanged(boolean connected);
		
		public void onManualZeroCalibrationResult(ANTSensorType antSensorType, ManualZeroCalibrationResult calibResult);
		
		public void onMagnetCalibrationMode(ANTSensorType antSensorType, @MagnetCalibMode.MagnetCalibModeEnum int calibrationMode);
		
		public void onPioneerPedalMonitorData(ANTSensorType antSensorType, PioneerPedalMonitor.Data pedalMonitorData);
		
		public void onPowerValues(ANTSensorType antSensorType, long lastEventCount, long accumulatedPower, double instantPower, double torque, double cadence, int sequence);
		
		/**
		 * The mode argument is annotated as a ConnectionMode value, not a SensorMode value, even
		 * though getSensorMode returns a SensorMode.
		 */
		public void onSensorMode(ANTSensorType antSensorType, @ConnectionMode.ConnectionModeEnum int sensorMode);
		
		public void onCrankLength(ANTSensorType antSensorType, double crankLength);

		public void onMagnetStatus(ANTSensorType antSensorType, @MagnetStatus.MagnetStatusEnum int magnetStatus);
		
		public void onAutoZeroMode(boolean enabled, boolean dropSeen);
	}

    //----------------------------------------------------------------------------------------------------------
    // Connection State
    //----------------------------------------------------------------------------------------------------------
    
    public boolean isConnected();

    //----------------------------------------------------------------------------------------------------------
    // Read Methods
    //----------------------------------------------------------------------------------------------------------
	
	public boolean sendGetSensorMode();
	
	public boolean sendGetMagnetCalibMode();
	
	public boolean sendGetMagnetStatus();
	
	public boolean sendGetFirmwareVersion();
	
	public boolean sendGetCrankLength();
	
	public boolean sendGetAutoZeroMode();
	
	//----------------------------------------------------------------------------------------------------------
    // Write Methods
    //----------------------------------------------------------------------------------------------------------
	
	public boolean sendEnterConnectionMode(@ConnectionMode.ConnectionModeEnum int connectionModeEnum, @SensorMode.SensorModeEnum int sensorModeEnum);
	
	public boolean sendSetAutoZeroMode(boolean autoZeroEnable);
	
	public boolean sendStartManualZeroCalibration();
	
	public boolean sendEnterMagnetCalibMode();
	
	public boolean sendExitMagnetCalibMode(boolean save);
	
	public boolean sendForcePreview(double mnAmplitude);
	
	/**
	 * @param pressure (inhg)
	 */
	public boolean sendSetAtmosphericPressure(double pressure);
	
    //----------------------------------------------------------------------------------------------------------
    // Accessors
    //----------------------------------------------------------------------------------------------------------
	
	public @MagnetCalibMode.MagnetCalibModeEnum int getMagnetCalibMode();
	
	public @MagnetStatus.MagnetStatusEnum int getMagnetStatus();
	
	/**
	 * Returns a SensorMode value (0xff for unknown), not the ConnectionMode passed to
	 * onSensorMode.
	 */
	public @SensorMode.SensorModeEnum int getSensorMode();
	
	public int getAntDeviceNumber();

	/**
	 * @return whether the sensor is in auto zero mode
	 */
	public Boolean isInAutoZeroMode();

	/**
	 * @return whether the sensor supports auto zero mode
	 */
	public Boolean isAutoZeroModeSupported();

	/**
	 * @return null if never received or feature not supported
	 */
	public ManualZeroCalibrationResult getManualZeroCalibrationResult();

	public Data getData();

	/**
	 * @return the ANT sensor type of this monitor
	 */
	public ANTSensorType getANTSensorType();

    //----------------------------------------------------------------------------------------------------------
    // Listeners
    //----------------------------------------------------------------------------------------------------------

    public void addListener(Listener listener);
    
    public void removeListener(Listener listener);
    
}
