/*
 * Drives a trainer's vendor control point over BTLE. Public send methods encode a request packet
 * and queue it with executeWriteCommand; setting methods also record the requested value as
 * pending in the shared MustLock state. Responses come back through processPacket, which switches
 * on the packet type. Depending on the type it stores a read result, confirms a pending value,
 * updates the trainer mode or spindown state, and then calls a notify method. Each notify method
 * posts a Runnable to mCallbackHandler that fans the result out to one of three listener sets, so
 * listener code runs after processPacket releases its lock. Getters read the same state under the
 * mustLock monitor and return a MIN_VALUE or null until a matching response has arrived.
 */
package com.ralrevio.connector.conn.characteristics;

import android.content.Context;

import com.ralrevio.common.datatypes.Circle;
import com.ralrevio.common.datatypes.Speed;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.BikeTrainer;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.Kickr;
import com.ralrevio.connector.capabilities.SpinDown;
import com.ralrevio.connector.capabilities.WheelRevs;
import com.ralrevio.connector.conn.connections.params.ProductType;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.cpm_csc.cpmcpw.CPMCPWR_EnableAntRadioPacket;
import com.ralrevio.connector.packets.cpm_csc.cpmcpw.CPMCPWR_FactoryCalibratePacket;
import com.ralrevio.connector.packets.cpm_csc.cpmcpw.CPMCPWR_InitSpindownPacket;
import com.ralrevio.connector.packets.cpm_csc.cpmcpw.CPMCPWR_ReadAcceleromoterPacket;
import com.ralrevio.connector.packets.cpm_csc.cpmcpw.CPMCPWR_ReadCalibrationPacket;
import com.ralrevio.connector.packets.cpm_csc.cpmcpw.CPMCPWR_ReadDeviceCapabilitiesPacket;
import com.ralrevio.connector.packets.cpm_csc.cpmcpw.CPMCPWR_ReadDeviceInfoPacket;
import com.ralrevio.connector.packets.cpm_csc.cpmcpw.CPMCPWR_ReadModePacket;
import com.ralrevio.connector.packets.cpm_csc.cpmcpw.CPMCPWR_ReadTemperaturePacket;
import com.ralrevio.connector.packets.cpm_csc.cpmcpw.CPMCPWR_SetGradePacket;
import com.ralrevio.connector.packets.cpm_csc.cpmcpw.CPMCPWR_SetModeErgPacket;
import com.ralrevio.connector.packets.cpm_csc.cpmcpw.CPMCPWR_SetModeResPacket;
import com.ralrevio.connector.packets.cpm_csc.cpmcpw.CPMCPWR_SetModeSimPacket;
import com.ralrevio.connector.packets.cpm_csc.cpmcpw.CPMCPWR_SetModeStdPacket;
import com.ralrevio.connector.packets.cpm_csc.cpmcpw.CPMCPWR_SetRollingResistancePacket;
import com.ralrevio.connector.packets.cpm_csc.cpmcpw.CPMCPWR_SetSlopePacket;
import com.ralrevio.connector.packets.cpm_csc.cpmcpw.CPMCPWR_SetTempSlopePacket;
import com.ralrevio.connector.packets.cpm_csc.cpmcpw.CPMCPWR_SetWheelCircumferencePacket;
import com.ralrevio.connector.packets.cpm_csc.cpmcpw.CPMCPWR_SetWindResistancePacket;
import com.ralrevio.connector.packets.cpm_csc.cpmcpw.CPMCPWR_SetWindSpeedPacket;
import com.ralrevio.connector.packets.cpm_csc.cpmcpw.CPMCPWR_TestOpPacket;
import com.ralrevio.connector.packets.cpm_csc.cpmcpw.CPMCPW_SpindownResultPacket;
import com.ralrevio.connector.packets.device.SerialNumberPacket;
import com.ralrevio.connector.util.PendingValue;
import com.ralrevio.connector.util.log.GoogleAnalytics;
import com.ralrevio.connector.conn.devices.btle.BTLEQueueResult;

import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.ObjectStrings;
import unnamed.ErrorReporter;

/**
 * Implementation for the cycling power meter Wahoo control point characteristic.
 */
public class CPMCPW_Helper extends ControlPointHelper implements BikeTrainer, SpinDown, Kickr {

	/**
	 * One logger is shared by all instances of the helper.
	 */
	private static final Logger logger = new Logger("CPMCPW_Helper");

	/**
	 * Passed unchanged with factory calibration, slope, temperature slope and the device info,
	 * capabilities and calibration reads; the helper never interprets its value.
	 */
	private static final int WCPMCP_CALIBRATION_PASSCODE = 0xFCEC;
	
	/**
	 * Used only to turn wheel angular speed into linear speed in getSpindownSpeed. With a 2.07 m
	 * circumference, one revolution per second gives 2.07 m/s, about 7.45 km/h.
	 */
	private static final Circle DEFAULT_WHEEL = Circle.fromCircumferenceM(2.07);
	
	/** Listeners that want to be notified of responses */
	private final CopyOnWriteArraySet<BikeTrainer.Listener> mBikeTrainerListeners = new CopyOnWriteArraySet<BikeTrainer.Listener>();

	/** Listeners that want to be notified of responses */
	private final CopyOnWriteArraySet<SpinDown.Listener> mSpinDownListeners = new CopyOnWriteArraySet<SpinDown.Listener>();

	/** Listeners that want to be notified of responses */
	private final CopyOnWriteArraySet<Kickr.Listener> mKickrListeners = new CopyOnWriteArraySet<Kickr.Listener>();
	
	/** Used to lock var if returning from getters - better safe than sorry. */
	public static class MustLock {
		
		//////////
		// GET
		//////////
		
		CPMCPWR_ReadAcceleromoterPacket readAccelerometerPacket;
		/**
		 * Each read slot holds the last successful response of its type. It stays null until one
		 * arrives, and a failed response leaves the previous value in place because processPacket
		 * assigns it only on success.
		 */
		CPMCPWR_ReadCalibrationPacket readCalibrationPacket;
		CPMCPWR_ReadDeviceInfoPacket readDeviceInfoPacket;
		CPMCPWR_ReadDeviceCapabilitiesPacket readDeviceCapabilitiesPacket;
		CPMCPWR_ReadTemperaturePacket readTemperaturePacket;
		SerialNumberPacket serialNumberPacket;
		
		//////////
		// SEND
		//////////
		
		Kickr.BikeTrainerMode bikeTrainerMode;
		/**
		 * Set only by a successful factory calibrate response; getFactoryCalibrateStrainTicks
		 * reads its strain ticks.
		 */
		CPMCPWR_FactoryCalibratePacket factoryCalibratePacket;
		
		/**
		 * Each PendingValue follows a two-step life. A send method calls pending() only after the
		 * write was queued, and processPacket calls confirm() when the matching response is
		 * handled. Getters return a value only while isConfirmed() is true.
		 */
		final PendingValue<Integer> ergModePower = new PendingValue<Integer>();
		final PendingValue<Float> resModeResistance = new PendingValue<Float>();
		final PendingValue<Float> simModeGrade = new PendingValue<Float>();
		final PendingValue<Float> simModeRollRes = new PendingValue<Float>(); // Rolling Resistance Coefficient
		final PendingValue<Float> simModeWeight  = new PendingValue<Float>();
		final PendingValue<Float> simModeWindRes = new PendingValue<Float>(); // Wind Resistance Coefficient
		final PendingValue<Float> simModeWindSpeed = new PendingValue<Float>();
		final PendingValue<Float> slope = new PendingValue<Float>();
		final PendingValue<Integer> stdModeLevel = new PendingValue<Integer>();
		final PendingValue<Float> tempSlope = new PendingValue<Float>();
		/**
		 * Unlike the mode values, the wheel circumference is read back without any trainer mode
		 * check.
		 */
		final PendingValue<Float> wheelCircumference = new PendingValue<Float>();
		
		//////////
		// SPINDOWN
		//////////
		
		boolean isSpindownRunning; // True when initSpindown succeeds, back to false when we receive the SpindownResult
		
		/**
		 * Replaced by every spindown result packet, including one reported as failed, so
		 * getLastSpinDownResult can return the numbers of a failed run.
		 */
		SpinDownResultImplem spindownResult;
	}
	
	/** Used to lock var if returning from getters - better safe than sorry. */
	private final MustLock mustLock = new MustLock();

	/**
	 * Needed only for the analytics call made when a spindown completes.
	 */
	private final Context mContext;

	/**
	 * The characteristic type passed up binds this helper to the vendor control point. The
	 * observer supplies the product type and the device's other capabilities.
	 */
	public CPMCPW_Helper(Observer observer, Context context) {
		super(observer, BTLECharacteristic.Type.CYC_POWER_METER_WAHOO_CONTROL_POINT);
		mContext = context;
	}
	
	/**
	 * The queue result is ignored; the device's answer reaches BikeTrainer listeners through
	 * onTestOpticalResponse.
	 */
	public void sendTestOptical() {
		logger.i("sendTestOptical");
		executeWriteCommand(CPMCPWR_TestOpPacket.encodeRequest(), Packet.Type.CPMCPWR_TestOpPacket);
	}
	
	/**
	 * The threshold goes out together with the passcode. A successful response stores the packet
	 * so getFactoryCalibrateStrainTicks can return its strain ticks.
	 */
	public void sendFactoryCalibrateRequest(byte minStrengthToSync) {
		logger.i("sendFactoryCalibrateRequest", minStrengthToSync);
		executeWriteCommand(CPMCPWR_FactoryCalibratePacket.encodeRequest(WCPMCP_CALIBRATION_PASSCODE, minStrengthToSync), Packet.Type.CPMCPWR_FactoryCalibratePacket);
	}
	
	/**
	 * The response to this request is only logged by notifyEnableAntRadioResponse; no listener is
	 * told.
	 */
	public void sendEnableAntRadio(boolean enabled) {
		logger.i("sendEnableAntRadio", enabled);
		executeWriteCommand(CPMCPWR_EnableAntRadioPacket.encodeRequest(enabled), Packet.Type.CPMCPWR_EnableAntRadioPacket);
	}
	
	//////////////////////////////////////////////////////////////
	//	BikeTrainer
	//////////////////////////////////////////////////////////////
	
	@Override
	public BikeTrainerMode getBikeTrainerMode() {
		// Null until a read-mode or set-mode response succeeds; every mode-gated getter compares
		// against this field.
		synchronized (mustLock) {
			return mustLock.bikeTrainerMode;
		}
	}
	
	@Override
	public void addListener(BikeTrainer.Listener listener) {
		synchronized (mustLock) {
			mBikeTrainerListeners.add(listener);
		}
	}
	
	@Override
	public void removeListener(BikeTrainer.Listener listener) {
		synchronized (mustLock) {
			mBikeTrainerListeners.remove(listener);
		}
	}

	@Override
	public void clearListeners() {
		// Empties all three listener sets, not only the BikeTrainer ones, so Kickr and SpinDown
		// listeners are dropped as well.
		mBikeTrainerListeners.clear();
		mSpinDownListeners.clear();
		mKickrListeners.clear();
	}
	
	//////////////////////////////////////////////////////////////
	//	Kickr
	//////////////////////////////////////////////////////////////
	
	@Override
	public void addListener(Kickr.Listener listener) {
		mKickrListeners.add(listener);
	}

	@Override
	public void removeListener(Kickr.Listener listener) {
		mKickrListeners.remove(listener);
	}
	
	@Override
	public float getSimModeGrade() {
		synchronized (mustLock) {
			// Float.MIN_VALUE is returned both when the trainer is not in SIM mode and when no
			// grade is confirmed, so a caller cannot tell the two cases apart. The mode itself
			// comes only from set-mode and read-mode responses.
			if (mustLock.bikeTrainerMode != BikeTrainerMode.SIM) {
				return Float.MIN_VALUE;
			}

			if (!mustLock.simModeGrade.isConfirmed()) return Float.MIN_VALUE;

			return mustLock.simModeGrade.getConfirmed();
		}
	}

	@Override
	public float getSimModeRollingResistanceCoefficient() {
		synchronized (mustLock) {
			// The rolling coefficient is confirmed either by its own response or by a SIM mode
			// response, which confirms weight, rolling and wind coefficients together.
			if (mustLock.bikeTrainerMode != BikeTrainerMode.SIM) {
				return Float.MIN_VALUE;
			}

			if (!mustLock.simModeRollRes.isConfirmed()) return Float.MIN_VALUE;

			return mustLock.simModeRollRes.getConfirmed();
		}
	}

	@Override
	public float getSimModeWeight() {
		synchronized (mustLock) {
			// The weight is confirmed only by a SIM mode response, because sendSetSimModeWeight
			// sends nothing.
			if (mustLock.bikeTrainerMode != BikeTrainerMode.SIM) {
				return Float.MIN_VALUE;
			}

			if (!mustLock.simModeWeight.isConfirmed()) return Float.MIN_VALUE;

			return mustLock.simModeWeight.getConfirmed();
		}
	}

	@Override
	public float getSimModeWindResistanceCoefficient() {
		synchronized (mustLock) {
			// Confirmed by a wind resistance response or by a SIM mode response.
			if (mustLock.bikeTrainerMode != BikeTrainerMode.SIM) {
				return Float.MIN_VALUE;
			}

			if (!mustLock.simModeWindRes.isConfirmed()) return Float.MIN_VALUE;

			return mustLock.simModeWindRes.getConfirmed();
		}
	}

	@Override
	public float getSimModeWindSpeed() {
		synchronized (mustLock) {
			// Wind speed has its own packet and is not confirmed by a SIM mode response.
			if (mustLock.bikeTrainerMode != BikeTrainerMode.SIM) {
				return Float.MIN_VALUE;
			}

			if (!mustLock.simModeWindSpeed.isConfirmed()) return Float.MIN_VALUE;

			return mustLock.simModeWindSpeed.getConfirmed();
		}
	}

	@Override
	public float getWheelCircumference() {
		synchronized (mustLock) {
			// Float.MIN_VALUE until a wheel circumference response has confirmed the value, in any
			// mode.
			if (!mustLock.wheelCircumference.isConfirmed()) return Float.MIN_VALUE;
			
			return mustLock.wheelCircumference.getConfirmed();
		}
	}
	
	@Override
	public int getErgModePower() {
		synchronized (mustLock) {
			// The int getters use Integer.MIN_VALUE as the "not available" value instead of
			// Float.MIN_VALUE.
			if (mustLock.bikeTrainerMode != BikeTrainerMode.ERG) {
				return Integer.MIN_VALUE;
			}

			if (!mustLock.ergModePower.isConfirmed()) return Integer.MIN_VALUE;

			return mustLock.ergModePower.getConfirmed();
		}

	}

	@Override
	public float getResistanceModeResistance() {
		synchronized (mustLock) {
			// Available only while the mode is RESISTANCE and a resistance-mode response has
			// confirmed the value.
			if (mustLock.bikeTrainerMode != BikeTrainerMode.RESISTANCE) {
				return Float.MIN_VALUE;
			}

			if (!mustLock.resModeResistance.isConfirmed()) return Float.MIN_VALUE;

			return mustLock.resModeResistance.getConfirmed();
		}
	}

	@Override
	public int getStandardModeLevel() {
		synchronized (mustLock) {
			// Available only while the mode is STANDARD and a standard-mode response has confirmed
			// the level.
			if (mustLock.bikeTrainerMode != BikeTrainerMode.STANDARD) {
				return Integer.MIN_VALUE;
			}

			if (!mustLock.stdModeLevel.isConfirmed()) return Integer.MIN_VALUE;

			return mustLock.stdModeLevel.getConfirmed();
		}
	}
	
	public float getSlope() {
		synchronized (mustLock) {
			// No mode check: the slope is returned once a set-slope response has been handled.
			if (!mustLock.slope.isConfirmed()) return Float.MIN_VALUE;
			
			return mustLock.slope.getConfirmed();
		}
	}

	public float getTempSlope() {
		synchronized (mustLock) {
			// Follows the same rule as getSlope, using the temperature slope's own response.
			if (!mustLock.tempSlope.isConfirmed()) return Float.MIN_VALUE;
			
			return mustLock.tempSlope.getConfirmed();
		}
	}
	
	//////////////////////////////////////////////////////////////
	//	SpinDown
	//////////////////////////////////////////////////////////////
	
	@Override
	public Speed getSpindownSpeed() {
		// The live speed comes from the same device's WheelRevs capability, not from this
		// characteristic. The method returns null when that capability is absent or has no data
		// yet.
		WheelRevs wheelRevs = (WheelRevs) getObserver().getCurrentCapability(Capability.CapabilityType.WheelRevs);
		if (wheelRevs != null) {
			WheelRevs.Data wheelRevsData = wheelRevs.getWheelRevsData();
			if (wheelRevsData != null) {
				return Speed.fromAngularSpeed(wheelRevsData.getWheelSpeed(), DEFAULT_WHEEL);
			}
		}
		return null;
	}
	
	@Override
	public Speed getSpindownTargetSpeed() {
		// A fixed 37 km/h (about 10.28 m/s) for every product type.
		return Speed.fromKilometersPerHour(37); 
	}
	
	@Override
	public void addListener(SpinDown.Listener listener) {
		mSpinDownListeners.add(listener);
	}

	@Override
	public void removeListener(SpinDown.Listener listener) {
		mSpinDownListeners.remove(listener);
	}

	@Override
	public boolean abortSpindown() {
		// Sends nothing and always reports false.
		logger.w("abortSpindown not supported over BTLE spindowns");
		return false;
	}

	@Override
	public SpinDownResult getLastSpinDownResult() {
		synchronized (mustLock) {
			if (mustLock.spindownResult == null) {
				return null;
			}
			
			return mustLock.spindownResult;
		}
	}

	@Override
	public boolean isSpindownInProgress() {
		synchronized (mustLock) {
			// True from a successful init-spindown response until a spindown result packet
			// arrives; a failed init sets it back to false.
			return mustLock.isSpindownRunning;
		}
	}
	
	@Override
	public AccelerometerInfo getAccelerometerInfo() {
		synchronized (mustLock) {
			// Returns the stored response packet itself, which serves as the AccelerometerInfo;
			// the value is null until a successful read.
			return mustLock.readAccelerometerPacket;
		}
	}

	@Override
	public CalibrationInfo getCalibrationInfo() {
		synchronized (mustLock) {
			return mustLock.readCalibrationPacket;
		}
	}

	@Override
	public DeviceInfo getDeviceInfo() {
		synchronized (mustLock) {
			return mustLock.readDeviceInfoPacket;
		}
	}

	@Override
	public int getDeviceCapabilities() {
		synchronized (mustLock) {
			// Copied to a local while the lock is held; returns Integer.MIN_VALUE when no
			// successful capabilities read has been stored.
			CPMCPWR_ReadDeviceCapabilitiesPacket readDeviceCapabilitiesPacket = this.mustLock.readDeviceCapabilitiesPacket;
			if (readDeviceCapabilitiesPacket == null) return Integer.MIN_VALUE;

			return readDeviceCapabilitiesPacket.getDeviceCapabilities();
		}
	}

	@Override
	public int getTemperature() {
		synchronized (mustLock) {
			// Integer.MIN_VALUE until a successful temperature read has been stored.
			CPMCPWR_ReadTemperaturePacket readTemperaturePacket = this.mustLock.readTemperaturePacket;
			if (readTemperaturePacket == null) return Integer.MIN_VALUE;
			
			return readTemperaturePacket.getTemperature();
		}
	}

	@Override
	public int getFactoryCalibrateStrainTicks() {
		synchronized (mustLock) {
			// Integer.MIN_VALUE until a successful factory calibrate response has been stored.
			CPMCPWR_FactoryCalibratePacket factoryCalibratePacket = this.mustLock.factoryCalibratePacket;
			if (factoryCalibratePacket == null) return Integer.MIN_VALUE;
			
			return factoryCalibratePacket.getStrainTicks();
		}
	}

	//////////////////////////////////////////////////////////////
	//	Capability Overrides
	//////////////////////////////////////////////////////////////
	
	@Override
	public void onDeviceConnected() {
		// The superclass connect handling runs first, before this helper registers its own
		// capabilities.
		super.onDeviceConnected();

		// BikeTrainer is registered for every product. Kickr and SpinDown are registered only when
		// the product is a Kickr or KINETIC_IN_RIDE, so other products never expose the
		// trainer-mode setters through those capabilities.
		registerCapability(Capability.CapabilityType.BikeTrainer);

		ProductType productType = getObserver().getProductType();
		if (productType.isKickr() || productType == ProductType.KINETIC_IN_RIDE) {
			registerCapability(Capability.CapabilityType.Kickr);
			registerCapability(Capability.CapabilityType.SpinDown);
		}
	}
	
	@Override
	public void processPacket(final Packet packet) {
		// The whole switch runs under mustLock, so a getter never sees a half-done update such as
		// a new mode without its confirmed value. The notify calls only post Runnables, so
		// listener code does not run under this lock.
		synchronized (mustLock) {
			switch (packet.getType()) {
			// Handles the CPMCPW_ grade type: the grade is confirmed and success reported without
			// reading anything from the packet.
			case CPMCPW_SetGradePacket:
				mustLock.simModeGrade.confirm();
				notifySetGradeResponse(true);
				break;
			// Reports success for the CPMCPW_ rolling resistance type without confirming
			// simModeRollRes.
			case CPMCPW_SetRollingResistancePacket:
				notifySetRollingResistanceResponse(true);
				break;
			case CPMCPW_SpindownResultPacket:
				CPMCPW_SpindownResultPacket spindownResultPacket = (CPMCPW_SpindownResultPacket) packet;

				// The serial number and firmware revision come from the DeviceInfo capability;
				// both stay null when that capability is not registered.
				com.ralrevio.connector.capabilities.DeviceInfo deviceInfo = (com.ralrevio.connector.capabilities.DeviceInfo) getObserver()
						.getCurrentCapability(Capability.CapabilityType.DeviceInfo);
				String serialNumber = null, version = null;
				if (deviceInfo != null) {
					serialNumber = deviceInfo.getDeviceInfo(com.ralrevio.connector.capabilities.DeviceInfo.Type.SERIAL_NUMBER);
					version = deviceInfo.getDeviceInfo(com.ralrevio.connector.capabilities.DeviceInfo.Type.FIRMWARE_REVISION);
				}
				
				mustLock.spindownResult = new SpinDownResultImplem(
						spindownResultPacket.getResultOffset(), 
						spindownResultPacket.getResultTemp(), 
						spindownResultPacket.getResultTime(), 
						version, 
						serialNumber);
				
				// Cleared whether the run is reported as complete or as failed.
				mustLock.isSpindownRunning = false;
				
				// A result with time and temperature both zero counts as a failed run. For
				// example, time 0 and temp 0 gives CONTINUED_SPEEDUP_DURING_SPINDOWN, while time 0
				// and temp 21 is still reported as complete. The result is stored in both cases.
				if (spindownResultPacket.getResultTime() == 0 && spindownResultPacket.getResultTemp() == 0) {
					notifySpindownFailed(SpinDown.ErrorCode.CONTINUED_SPEEDUP_DURING_SPINDOWN);
				} else {
					notifySpindownComplete(mustLock.spindownResult);
				}
				
				break;
			case CPMCPWR_FactoryCalibratePacket:
				CPMCPWR_FactoryCalibratePacket factoryCalibratePacket = (CPMCPWR_FactoryCalibratePacket) packet;
				// A failed calibrate response keeps the previously stored packet and passes
				// Integer.MIN_VALUE on.
				if (factoryCalibratePacket.success()) {
					mustLock.factoryCalibratePacket = factoryCalibratePacket;
					notifyFactoryCalibrateResponse(true, factoryCalibratePacket.getStrainTicks());
				} else {
					notifyFactoryCalibrateResponse(false, Integer.MIN_VALUE);
				}
				break;
			case CPMCPWR_ReadCalibrationPacket:
				CPMCPWR_ReadCalibrationPacket readCalibrationPacket = (CPMCPWR_ReadCalibrationPacket) packet;
				if (readCalibrationPacket.success()) {
					mustLock.readCalibrationPacket = readCalibrationPacket;
					notifyReadCalibrationResponse(true, readCalibrationPacket);
				} else {
					notifyReadCalibrationResponse(false, null);
				}
				break;
			case CPMCPWR_ReadDeviceInfoPacket:
				CPMCPWR_ReadDeviceInfoPacket readDeviceInfoPacket = (CPMCPWR_ReadDeviceInfoPacket) packet;
				if (readDeviceInfoPacket.success()) {
					mustLock.readDeviceInfoPacket = readDeviceInfoPacket;
					notifyReadDeviceInfoResponse(true, readDeviceInfoPacket);
				} else {
					notifyReadDeviceInfoResponse(false, null);
				}
				break;
			case CPMCPWR_ReadDeviceCapabilitiesPacket:
				CPMCPWR_ReadDeviceCapabilitiesPacket readDeviceCapabilitiesPacket = (CPMCPWR_ReadDeviceCapabilitiesPacket) packet;
				if (readDeviceCapabilitiesPacket.success()) {
					mustLock.readDeviceCapabilitiesPacket = readDeviceCapabilitiesPacket;
					notifyReadDeviceCapabilitiesResponse(true, readDeviceCapabilitiesPacket.getDeviceCapabilities());
				} else {
					notifyReadDeviceCapabilitiesResponse(false, Integer.MIN_VALUE);
				}
				break;
			case CPMCPWR_ReadTemperaturePacket:
				CPMCPWR_ReadTemperaturePacket readTemperaturePacket = (CPMCPWR_ReadTemperaturePacket) packet;
				if (readTemperaturePacket.success()) {
					mustLock.readTemperaturePacket = readTemperaturePacket;
					notifyReadTemperatureResponse(true, readTemperaturePacket.getTemperature());
				} else {
					notifyReadTemperatureResponse(false, Integer.MIN_VALUE);
				}
				break;
			case CPMCPWR_ReadModePacket:
				CPMCPWR_ReadModePacket readModePacket = (CPMCPWR_ReadModePacket) packet;
				if (readModePacket.success()) {
					// The mode reported by the device replaces the local one, so the mode-gated
					// getters follow the device.
					mustLock.bikeTrainerMode = readModePacket.getBikeTrainerMode();
					notifyReadModeResponse(true, mustLock.bikeTrainerMode);
				} else {
					notifyReadModeResponse(false, null);
				}
				break;
			case CPMCPWR_ReadAccelerometerPacket:
				CPMCPWR_ReadAcceleromoterPacket readAcceleromoterPacket = (CPMCPWR_ReadAcceleromoterPacket) packet;
				if (readAcceleromoterPacket.success()) {
					mustLock.readAccelerometerPacket = readAcceleromoterPacket;
					notifyReadAccelerometerResponse(true, readAcceleromoterPacket);
				} else {
					notifyReadAccelerometerResponse(false,  null);
				}
				break;
			case CPMCPWR_SetGradePacket:
				CPMCPWR_SetGradePacket setGradePacket = (CPMCPWR_SetGradePacket) packet;
				if (setGradePacket.success()) {
					mustLock.simModeGrade.confirm();
					notifySetGradeResponse(true);
				} else {
					notifySetGradeResponse(false);
				}
				break;
			case CPMCPWR_SetModeErgPacket:
				CPMCPWR_SetModeErgPacket setModeErgPacket = (CPMCPWR_SetModeErgPacket) packet;
				if (setModeErgPacket.success()) {
					mustLock.bikeTrainerMode = BikeTrainerMode.ERG;
					// When the response carries watts, the device's value is confirmed; otherwise
					// the no-argument confirm() is used for the value recorded by sendSetErgMode.
					if (setModeErgPacket.hasErgWatts()) {
						mustLock.ergModePower.confirm(setModeErgPacket.getErgWatts());
					} else {
						mustLock.ergModePower.confirm();
					}
					notifySetBikeTrainerModeResponse(true, mustLock.bikeTrainerMode);
				} else {
					notifySetBikeTrainerModeResponse(false, null);
				}
				break;
			case CPMCPWR_SetModeResPacket:
				CPMCPWR_SetModeResPacket setModeResPacket = (CPMCPWR_SetModeResPacket) packet;
				if (setModeResPacket.success()) {
					mustLock.bikeTrainerMode = BikeTrainerMode.RESISTANCE;
					// Same pattern as ERG: the echoed resistance is preferred over the value
					// recorded when the request was sent.
					if (setModeResPacket.hasResistance()) {
						mustLock.resModeResistance.confirm(setModeResPacket.getResistance());
					} else {
						mustLock.resModeResistance.confirm();
					}
					notifySetBikeTrainerModeResponse(true, mustLock.bikeTrainerMode);
				} else {
					notifySetBikeTrainerModeResponse(false, null);
				}
				break;
			case CPMCPWR_SetModeSimPacket:
				CPMCPWR_SetModeSimPacket setModeSimPacket = (CPMCPWR_SetModeSimPacket) packet;
				if (setModeSimPacket.success()) {
					// A SIM response confirms the three values sent together by sendSetSimMode.
					// Grade and wind speed are not touched because they have their own packets.
					mustLock.bikeTrainerMode = BikeTrainerMode.SIM;
					mustLock.simModeWeight.confirm();
					mustLock.simModeRollRes.confirm();
					mustLock.simModeWindRes.confirm();
					notifySetBikeTrainerModeResponse(true, mustLock.bikeTrainerMode);
				} else {
					notifySetBikeTrainerModeResponse(false, null);
				}
				break;
			case CPMCPWR_SetModeStdPacket:
				CPMCPWR_SetModeStdPacket setModeStdPacket = (CPMCPWR_SetModeStdPacket) packet;
				if (setModeStdPacket.success()) {
					mustLock.bikeTrainerMode = BikeTrainerMode.STANDARD;
					// The echoed level is preferred when present, as for ERG and resistance.
					if (setModeStdPacket.hasLevel()) {
						mustLock.stdModeLevel.confirm(setModeStdPacket.getLevel());
					} else {
						mustLock.stdModeLevel.confirm();
					}
					notifySetBikeTrainerModeResponse(true, mustLock.bikeTrainerMode);
				} else {
					notifySetBikeTrainerModeResponse(false, null);
				}
				break;
			case CPMCPWR_SetSlopePacket:
				CPMCPWR_SetSlopePacket setSlopePacket = (CPMCPWR_SetSlopePacket) packet;
				mustLock.slope.confirm();
				notifySetSlopeResponse(setSlopePacket.success());
				break;
			case CPMCPWR_SetTempSlopePacket:
				CPMCPWR_SetTempSlopePacket setTempSlopePacket = (CPMCPWR_SetTempSlopePacket) packet;
				mustLock.tempSlope.confirm();
				notifySetTempSlopeResponse(setTempSlopePacket.success());
				break;
			case CPMCPWR_SetWheelCircumferencePacket:
				CPMCPWR_SetWheelCircumferencePacket setWheelCircumferencePacket = (CPMCPWR_SetWheelCircumferencePacket) packet;
				mustLock.wheelCircumference.confirm();
				notifySetWheelCircumferenceResponse(setWheelCircumferencePacket.success());
				break;
			case CPMCPWR_SetWindResistancePacket:
				CPMCPWR_SetWindResistancePacket setWindResistancePacket = (CPMCPWR_SetWindResistancePacket) packet;
				mustLock.simModeWindRes.confirm();
				notifySetWindResistanceResponse(setWindResistancePacket.success());
				break;
			case CPMCPWR_SetWindSpeedPacket:
				CPMCPWR_SetWindSpeedPacket setWindSpeedPacket = (CPMCPWR_SetWindSpeedPacket) packet;
				mustLock.simModeWindSpeed.confirm();
				notifySetWindSpeedResponse(setWindSpeedPacket.success());
				break;
			// Only the success flag is forwarded to listeners.
			case CPMCPWR_TestOpPacket:
				CPMCPWR_TestOpPacket testOpPacket = (CPMCPWR_TestOpPacket) packet;
				notifyTestOpticalResponse(testOpPacket.success());
				break;
			case CPMCPWR_EnableAntRadioPacket:
				CPMCPWR_EnableAntRadioPacket cpmcpwr_EnableAntRadioPacket = (CPMCPWR_EnableAntRadioPacket) packet;
				notifyEnableAntRadioResponse(cpmcpwr_EnableAntRadioPacket.success());
				break;
			case CPMCPWR_SetRollingResistancePacket:
				CPMCPWR_SetRollingResistancePacket setRollingResistancePacket = (CPMCPWR_SetRollingResistancePacket) packet;
				mustLock.simModeRollRes.confirm();
				notifySetRollingResistanceResponse(setRollingResistancePacket.success());
				break;
			case CPMCPWR_InitSpindownPacket:
				CPMCPWR_InitSpindownPacket initSpindownPacket = (CPMCPWR_InitSpindownPacket) packet;
				
				// The init response decides the running flag directly, so a failed start leaves no
				// spindown marked as running.
				mustLock.isSpindownRunning = initSpindownPacket.success();
	
				if (mustLock.isSpindownRunning) {
					notifySpindownStarted();
				} else {
					// A rejected start is reported as CONNECTION_ERROR.
					notifySpindownFailed(SpinDown.ErrorCode.CONNECTION_ERROR);
				}
				
				break;
			case SerialNumberPacket:
				// Stored under the lock; this helper does not read it back.
				mustLock.serialNumberPacket = (SerialNumberPacket)packet;
				break;
			// Packet types not listed here are ignored.
			default:
				break;
			}
		}
	}

	//////////////////////////////////////////////////////////////
	// public - Send requests
	//////////////////////////////////////////////////////////////
	
	@Override
	public boolean sendGetBikeTrainerMode() {
		logger.i("sendGetBikeTrainerMode");
		// True means only that the request was queued. The mode arrives later through
		// processPacket and onGetBikeTrainerModeResponse.
		BTLEQueueResult commandResult = executeWriteCommand(CPMCPWR_ReadModePacket.encodeRequest(), Packet.Type.CPMCPWR_ReadModePacket);

		return commandResult.success();
	}
	
	@Override
	public boolean sendStartSpinDown() {
		logger.i("sendStartSpindown");
		// Queued only; the running flag changes when the init response arrives.
		BTLEQueueResult commandResult = executeWriteCommand(CPMCPWR_InitSpindownPacket.encodeRequest(), Packet.Type.CPMCPWR_InitSpindownPacket);

		return commandResult.success();
	}
	
	@Override
	public boolean sendSetWheelCircumference(float circumferenceM) {
		logger.i("sendSetWheelCircumference", circumferenceM);
		
		// The write and the pending record happen under the lock that processPacket takes. A
		// response to this write therefore cannot be handled before pending() has run.
		synchronized (mustLock) {		
			BTLEQueueResult commandResult = executeWriteCommand(CPMCPWR_SetWheelCircumferencePacket.encodeRequest(circumferenceM), Packet.Type.CPMCPWR_SetWheelCircumferencePacket);
	
			if (!commandResult.success()) {
				return false;
			}
	
			// Recorded only after the write was queued, so a rejected write leaves the pending
			// value unchanged.
			mustLock.wheelCircumference.pending(circumferenceM);
			return true;
		}

	}

	@Override
	public boolean sendSetErgMode(int mode) {
		logger.i("sendSetErgMode", mode);
		synchronized (mustLock) {
			// The argument is both encoded and recorded as ergModePower, so it is treated as the
			// target power.
			BTLEQueueResult cr = executeWriteCommand(CPMCPWR_SetModeErgPacket.encodeRequest(mode), Packet.Type.CPMCPWR_SetModeErgPacket);
			
			if (cr.success()) {
				mustLock.ergModePower.pending(mode);
				return true;
			}
	
			return false;
		}
	}
	
	@Override
	public boolean sendSetResistanceMode(float resistance) {
		logger.i("sendSetResistanceMode", resistance);
		// Values outside 0 to 1 inclusive are reported and refused without sending: 0.5 is sent,
		// 1.5 returns false.
		if (resistance < 0 || resistance > 1) {
			ErrorReporter.report("sendSetResistanceMode Input must be between 0 & 1");
			return false;
		}
		
		synchronized (mustLock) {
			BTLEQueueResult cr = executeWriteCommand(CPMCPWR_SetModeResPacket.encodeRequest(resistance), Packet.Type.CPMCPWR_SetModeResPacket);
	
			if (cr.success()) {
				mustLock.resModeResistance.pending(resistance);
				return true;
			}
	
			return false;
		}
	}
	
	@Override
	public boolean sendSetStandardMode(int level) {
		logger.i("sendSetStandardMode", level);
		// Levels 0 to 9 inclusive are accepted: 9 is sent, 10 or -1 returns false.
		if (level < 0 || level > 9) {
			ErrorReporter.report("sendSetStandardMode Input must be between 0 & 9");
			return false;
		}
		
		synchronized (mustLock) {
			BTLEQueueResult cr = executeWriteCommand(CPMCPWR_SetModeStdPacket.encodeReq(level), Packet.Type.CPMCPWR_SetModeStdPacket);
	
			if (cr.success()) {
				mustLock.stdModeLevel.pending(level);
				return true;
			}
	
			return false;
		}
	}
	
	@Override
	public boolean sendSetSimMode(float weight, float rollingResistanceCoefficient, float windResistanceCoefficient) {
		logger.i("sendSetSimMode", weight, rollingResistanceCoefficient, windResistanceCoefficient, windResistanceCoefficient);
		synchronized (mustLock) {
			// One packet carries all three values, and all three become pending only if it was
			// queued.
			BTLEQueueResult commandResult = executeWriteCommand(CPMCPWR_SetModeSimPacket.encodeRequest(weight, rollingResistanceCoefficient, windResistanceCoefficient), Packet.Type.CPMCPWR_SetModeSimPacket);
	
			if (!commandResult.success()) {
				return false;
			}
	
			mustLock.simModeWeight.pending(weight);
			mustLock.simModeRollRes.pending(rollingResistanceCoefficient);
			mustLock.simModeWindRes.pending(windResistanceCoefficient);
			return true;
		}

		
	}
	
	@Override
	public boolean sendSetSimModeGrade(float grade) {
		logger.i("sendSetSimModeGrade", grade);
		// Grades from -1 to 1 inclusive are accepted: 0.05 is sent, -1.2 is reported and refused.
		if (grade < -1 || grade > 1) {
			ErrorReporter.report("sendSetSimModeGrade Input must be between -1 & 1");
			return false;
		}
		
		synchronized (mustLock) {
			BTLEQueueResult cr = executeWriteCommand(CPMCPWR_SetGradePacket.encodeRequest(grade), Packet.Type.CPMCPWR_SetGradePacket);
	
			if (cr.success()) {
				mustLock.simModeGrade.pending(grade);
				return true;
			}
	
			return false;
		}
	}
	
	@Override
	public boolean sendSetSimModeRollingResistance(float rollingResistanceCoefficient) {
		logger.i("sendSetSimModeRollingResistance", rollingResistanceCoefficient);
		synchronized (mustLock) {
			// Only the rolling coefficient is sent, and the last SIM mode weight and wind values
			// stay as they were.
			BTLEQueueResult cr = executeWriteCommand(CPMCPWR_SetRollingResistancePacket.encodeRequest(rollingResistanceCoefficient), Packet.Type.CPMCPWR_SetRollingResistancePacket);
	
			if (cr.success()) {
				mustLock.simModeRollRes.pending(rollingResistanceCoefficient);
				return true;
			}
	
			return false;
		}
	}
	
	@Override
	public boolean sendSetSimModeWeight(float weight) {
		// WCPMCP does not have such method - instead using the sendSetSimMode(weight, rollingResistanceCoefficient, windResistanceCoefficient)
		return false;
	}
	
	@Override
	public boolean sendSetSimModeWindResistance(float windResistanceCoefficient) {
		logger.i("sendSetWindResistence", windResistanceCoefficient);
		synchronized (mustLock) {
			// Sends only the wind coefficient; a later response confirms it.
			BTLEQueueResult cr = executeWriteCommand(CPMCPWR_SetWindResistancePacket.encodeRequest(windResistanceCoefficient), Packet.Type.CPMCPWR_SetWindResistancePacket);
	
			if (cr.success()) {
				mustLock.simModeWindRes.pending(windResistanceCoefficient);
				return true;
			}
	
			return false;
		}
	}
	
	@Override
	public boolean sendSetSimModeWindSpeed(float windSpeedMetersPerSecond) {
		logger.i("sendSetSimModeWindSpeed", windSpeedMetersPerSecond);
		synchronized (mustLock) {
			// The value is recorded in meters per second, as passed, and confirmed by the wind
			// speed response.
			BTLEQueueResult cr = executeWriteCommand(CPMCPWR_SetWindSpeedPacket.encodeRequest(windSpeedMetersPerSecond), Packet.Type.CPMCPWR_SetWindSpeedPacket);
	
			if (cr.success()) {
				mustLock.simModeWindSpeed.pending(windSpeedMetersPerSecond);
				return true;
			}
	
			return false;
		}
	}
	
	/**
	 * Sends the slope together with the passcode and returns nothing. The requested value becomes
	 * pending and getSlope returns it once a set-slope response is handled.
	 */
	public void sendSetSlope(float percentGrade) {
		logger.i("sendSetSlope", percentGrade);
		executeWriteCommand(CPMCPWR_SetSlopePacket.encodeRequest(percentGrade, WCPMCP_CALIBRATION_PASSCODE), Packet.Type.CPMCPWR_SetSlopePacket);
		synchronized (mustLock) {
			mustLock.slope.pending(percentGrade);
		}
	}
		
	/**
	 * Works like sendSetSlope but uses the temperature slope packet and the tempSlope value.
	 */
	public void sendSetTempSlope(float percentGrade) {
		logger.i("sendSetTempSlope", percentGrade);
		executeWriteCommand(CPMCPWR_SetTempSlopePacket.encodeRequest(percentGrade, WCPMCP_CALIBRATION_PASSCODE), Packet.Type.CPMCPWR_SetTempSlopePacket);
		synchronized (mustLock) {
			mustLock.tempSlope.pending(percentGrade);
		}
	}
	
	@Override
	public void sendGetAccelerometerInfo() {
		logger.i("sendGetAccelerometerInfo");
		// Read requests are fire-and-forget; processPacket stores a successful result for
		// getAccelerometerInfo.
		executeWriteCommand(CPMCPWR_ReadAcceleromoterPacket.encodeRequest(), Packet.Type.CPMCPWR_ReadAcceleromoterPacket);
	}

	@Override
	public void sendGetTemperature() {
		logger.i("sendGetTemperature");
		// A successful reply is stored for getTemperature and passed to onGetTemperatureResponse.
		executeWriteCommand(CPMCPWR_ReadTemperaturePacket.encodeRequest(), Packet.Type.CPMCPWR_ReadTemperaturePacket);
	}

	@Override
	public void sendGetDeviceCapabilities() {
		logger.i("sendGetDeviceCapabilities");
		// The passcode is encoded with this read as well; the capabilities int comes back through
		// processPacket.
		executeWriteCommand(CPMCPWR_ReadDeviceCapabilitiesPacket.encodeRequest(WCPMCP_CALIBRATION_PASSCODE), Packet.Type.CPMCPWR_ReadDeviceCapabilitiesPacket);
	}

	@Override
	public void sendGetDeviceInfo() {
		logger.i("sendGetDeviceInfo");
		// A successful reply is kept for getDeviceInfo and passed to onGetDeviceInfoResponse.
		executeWriteCommand(CPMCPWR_ReadDeviceInfoPacket.encodeRequest(WCPMCP_CALIBRATION_PASSCODE), Packet.Type.CPMCPWR_ReadDeviceInfoPacket);
	}

	@Override
	public void sendGetCalibrationInfo() {
		logger.i("sendGetCalibrationInfo");
		// A successful reply is kept for getCalibrationInfo and passed to
		// onGetCalibrationInfoResponse.
		executeWriteCommand(CPMCPWR_ReadCalibrationPacket.encodeRequest(WCPMCP_CALIBRATION_PASSCODE), Packet.Type.CPMCPWR_ReadCalibrationPacket);
	}
	
	//////////////////////////////////////////////////////////////
	// Helper Classes
	//////////////////////////////////////////////////////////////
	
	public static class SpinDownResultImplem implements SpinDownResult {
		
		/**
		 * An immutable snapshot of one spindown result packet plus the device details; version and
		 * serial may be null.
		 */
		final int offset;
		final float temp;
		final float time;
		final String version;
		final String serial;
		
		/**
		 * Private, so only processPacket builds instances.
		 */
		private SpinDownResultImplem(int offset, float temp, float time, String version, String serial) {
			this.offset = offset;
			this.temp = temp;
			this.time = time;
			this.version = version;
			this.serial = serial;
		}
		
		@Override
		public String getFirmwareVersion() {
			return version;
		}

		@Override
		public int getResultOffset() {
			return offset;
		}

		@Override
		public float getResultTemp() {
			return temp;
		}

		@Override
		public float getResultTime() {
			return time;
		}

		@Override
		public String getSerialNumber() {
			return serial;
		}

		@Override
		public String toString() {
			// The fields are appended in declaration order, and ObjectStrings.appendValueAndClose
			// finishes the string with the serial and the closing bracket.
			final StringBuilder sb = new StringBuilder();
			sb.append("SpinDownResultImplem [offset=");
			sb.append(offset);
			sb.append(", temp=");
			sb.append(temp);
			sb.append(", time=");
			sb.append(time);
			sb.append(", version=");
			sb.append(version);
			sb.append(", serial=");
			return ObjectStrings.appendValueAndClose(sb, serial, ']');
		}
		
	}
	
	//////////////////////////////////////////////////////////////
	// private - notify methods
	//////////////////////////////////////////////////////////////

	private void notifyEnableAntRadioResponse(boolean success) {
		// Only logged; no listener set receives this response.
		logger.i("notifyEnableAntRadioResponse", success);
		// Currently nobody is interested in this.
	}

	private void notifySetGradeResponse(final boolean success) {
		logger.i("notifySetGradeResponse", success);
		// The emptiness check only saves a post. The Runnable iterates the set as it stands when
		// it runs, so a listener added in between is called too.
		if (mKickrListeners.isEmpty()) return;

		// Posting moves the callbacks to mCallbackHandler and out of the mustLock held by
		// processPacket. The captured flag is final so the Runnable can use it later.
		mCallbackHandler.post(new Runnable() {

			@Override
			public void run() {
				for (Kickr.Listener listener: mKickrListeners) {
					listener.onSetSimModeGradeResponse(success);
				}
			}

		});
	}

	private void notifySetRollingResistanceResponse(final boolean success) {
		logger.i("notifySetRollingResistanceResponse", success);
		// Kickr listeners get the rolling resistance result through
		// onSetSimModeRollingResistanceResponse.
		if (mKickrListeners.isEmpty()) return;

		mCallbackHandler.post(new Runnable() {

			@Override
			public void run() {
				for (Kickr.Listener listener: mKickrListeners) {
					listener.onSetSimModeRollingResistanceResponse(success);
				}
			}

		});
	}
	
	private void notifySetSlopeResponse(boolean success ) {
		// Only logged; getSlope is the only way to see the outcome.
		logger.i("notifySetSlopeResponse", success);
		// Currently nobody is interested in this.
	}
		
	private void notifySetTempSlopeResponse(boolean success ) {
		// Only logged; getTempSlope is the only way to see the outcome.
		logger.i("notifySetTempSlopeResponse", success);
		// Currently nobody is interested in this.
	}
		
	private void notifyReadAccelerometerResponse(final boolean success, final AccelerometerInfo accelerometerResult) {
		logger.i("notifyReadAcceleromoterResponse", success, accelerometerResult);
		// BikeTrainer listeners receive the accelerometer info, which is null when the read
		// failed.
		if (mBikeTrainerListeners.isEmpty()) return;

		mCallbackHandler.post(new Runnable() {

			@Override
			public void run() {
				for (BikeTrainer.Listener listener: mBikeTrainerListeners) {
					listener.onGetAccelerometerInfoResponse(success, accelerometerResult);
				}
			}

		});
	}

	private void notifyTestOpticalResponse(final boolean success) {
		logger.i("notifyTestOpticalResponse", success);
		// Forwards only the success flag of the optical test to BikeTrainer listeners.
		if (mBikeTrainerListeners.isEmpty()) return;

		mCallbackHandler.post(new Runnable() {

			@Override
			public void run() {
				for (BikeTrainer.Listener listener: mBikeTrainerListeners) {
					listener.onTestOpticalResponse(success);
				}
			}

		});
	}
	
	private void notifyFactoryCalibrateResponse(boolean success, int calibrationStrainTicks) {
		// Only logged, so the strain ticks are available only through
		// getFactoryCalibrateStrainTicks.
		logger.i("notifyFactoryCalibrateResponse", success, calibrationStrainTicks);
		// Currently nobody is interested in this.
	}
	
	private void notifyReadCalibrationResponse(final boolean success, final CalibrationInfo readCalibrationResult) {
		logger.i("notifyReadCalibrationResponse", success, readCalibrationResult);
		// On failure the listeners receive null calibration info.
		if (mBikeTrainerListeners.isEmpty()) return;

		mCallbackHandler.post(new Runnable() {

			@Override
			public void run() {
				for (BikeTrainer.Listener listener: mBikeTrainerListeners) {
					listener.onGetCalibrationInfoResponse(success, readCalibrationResult);
				}
			}

		});
	}
	
	private void notifyReadDeviceInfoResponse(final boolean success, final DeviceInfo deviceInfo) {
		logger.i("notifyReadDeviceInfoResponse", success, deviceInfo);
		// On failure the listeners receive null device info.
		if (mBikeTrainerListeners.isEmpty()) return;

		mCallbackHandler.post(new Runnable() {

			@Override
			public void run() {
				for (BikeTrainer.Listener listener: mBikeTrainerListeners) {
					listener.onGetDeviceInfoResponse(success, deviceInfo);
				}
			}

		});
	}
	
	private void notifyReadDeviceCapabilitiesResponse(final boolean success, final int deviceCapabilities) {
		logger.i("notifyReadDeviceCapabilitiesResponse", success, deviceCapabilities);
		// On failure the listeners receive Integer.MIN_VALUE as the capabilities.
		if (mBikeTrainerListeners.isEmpty()) return;

		mCallbackHandler.post(new Runnable() {

			@Override
			public void run() {
				for (BikeTrainer.Listener listener: mBikeTrainerListeners) {
					listener.onGetDeviceCapabilitiesResponse(success, deviceCapabilities);
				}
			}

		});
	}
	
	private void notifyReadTemperatureResponse(final boolean success, final int temperature) {
		logger.i("notifyReadTemperatureResponse", success, temperature);
		// On failure the listeners receive Integer.MIN_VALUE as the temperature.
		if (mBikeTrainerListeners.isEmpty()) return;

		mCallbackHandler.post(new Runnable() {

			@Override
			public void run() {
				for (BikeTrainer.Listener listener: mBikeTrainerListeners) {
					listener.onGetTemperatureResponse(success, temperature);
				}
			}

		});
	}

	private void notifySpindownStarted() {
		logger.i("notifySpindownStarted");
		// SpinDown listeners learn the run has started once the init response succeeds.
		if (mSpinDownListeners.isEmpty()) return;
		
		mCallbackHandler.post(new Runnable() {

			@Override
			public void run() {
				for (SpinDown.Listener listener: mSpinDownListeners) {
					listener.onSpindownStarted();
				}
			}

		});
	}
	
	private void notifySpindownFailed(final SpinDown.ErrorCode errorCode) {
		logger.i("notifySpindownFailed", errorCode);
		// Used both for a rejected start and for a result with zero time and temperature, told
		// apart by the error code.
		if (mSpinDownListeners.isEmpty()) return;
		
		mCallbackHandler.post(new Runnable() {

			@Override
			public void run() {
				for (SpinDown.Listener listener: mSpinDownListeners) {
					listener.onSpindownFailed(errorCode);
				}
			}

		});
	}
	
	private void notifySpindownComplete(final SpinDownResultImplem spinDownResult) {
		logger.i("notifySpindownComplete", spinDownResult);
		// With no SpinDown listeners the method returns here, so the analytics call below is
		// skipped as well.
		if (mSpinDownListeners.isEmpty()) return;
		
		mCallbackHandler.post(new Runnable() {

			@Override
			public void run() {
				// The result time is cast to long, which drops the fraction: 12.8 is reported as
				// 12.
				GoogleAnalytics.spindownComplete(mContext, getObserver().getProductType(), (long) spinDownResult.getResultTime());
				
				for (SpinDown.Listener listener: mSpinDownListeners) {
					listener.onSpindownComplete(spinDownResult);
				}
			}

		});
	}
	
	private void notifySetBikeTrainerModeResponse(final boolean success, final BikeTrainerMode bikeTrainerMode) {
		// Shared by all four set-mode responses. On failure the mode passed on is null rather than
		// the previous mode.
		logger.i("notifySetBikeTrainerModeResponse", success, bikeTrainerMode);
		if (mKickrListeners.isEmpty()) return;
		
		mCallbackHandler.post(new Runnable() {

			@Override
			public void run() {
				for (Kickr.Listener listener: mKickrListeners) {
					listener.onSetBikeTrainerModeResponse(success, bikeTrainerMode);
				}
			}

		});
	}

	private void notifyReadModeResponse(final boolean success, final BikeTrainerMode bikeTrainerMode) {
		// Reports the mode read back from the device, or null when the read failed.
		logger.i("notifyReadModeResponse", success, bikeTrainerMode);
		if (mKickrListeners.isEmpty()) return;

		mCallbackHandler.post(new Runnable() {

			@Override
			public void run() {
				for (Kickr.Listener listener: mKickrListeners) {
					listener.onGetBikeTrainerModeResponse(success, bikeTrainerMode);
				}
			}

		});
	}

	private void notifySetWheelCircumferenceResponse(final boolean success) {
		logger.i("notifySetWheelCircumferenceResponse", success);
		// Kickr listeners get only the success flag; the confirmed value is read with
		// getWheelCircumference.
		if (mKickrListeners.isEmpty()) return;

		mCallbackHandler.post(new Runnable() {

			@Override
			public void run() {
				for (Kickr.Listener listener: mKickrListeners) {
					listener.onSetWheelCircumferenceResponse(success);
				}
			}

		});
	}
	

	private void notifySetWindResistanceResponse(final boolean success) {
		logger.i("notifySetWindResistanceResponse", success);
		// The confirmed coefficient is available through getSimModeWindResistanceCoefficient while
		// in SIM mode.
		if (mKickrListeners.isEmpty()) return;

		mCallbackHandler.post(new Runnable() {

			@Override
			public void run() {
				for (Kickr.Listener listener: mKickrListeners) {
					listener.onSetSimModeWindResistanceResponse(success);
				}
			}

		});
	}
	
	private void notifySetWindSpeedResponse(final boolean success) {
		logger.i("notifySetWindSpeedResponse", success);
		// The confirmed speed is available through getSimModeWindSpeed while in SIM mode.
		if (mKickrListeners.isEmpty()) return;

		mCallbackHandler.post(new Runnable() {

			@Override
			public void run() {
				for (Kickr.Listener listener: mKickrListeners) {
					listener.onSetSimModeWindSpeedResponse(success);
				}
			}

		});
	}
	
}
