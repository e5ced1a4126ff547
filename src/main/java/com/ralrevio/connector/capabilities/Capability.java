/*
 * Declares the root capability contract. It has an enum naming each kind of capability a connected
 * device can offer, and a nested Data interface for timestamped samples. The Data types of the
 * capability interfaces in this package extend it.
 */
package com.ralrevio.connector.capabilities;

import com.ralrevio.common.datatypes.TimeInstant;

/**
 * Base interface that defines common capability interfaces.
 */
public interface Capability {
	
	/**
	 * The constants carry no explicit codes, so their name and declaration order are their only
	 * identity. Inserting a constant in the middle shifts the ordinal() of every constant after
	 * it.
	 */
	public enum CapabilityType {
		CrankRevs,
		Heartrate,
		WheelRevs,
		FirmwareUpgrade,
		Battery,
		BatteryPercent,
		Rflkt,
		FirmwareDebug,
		BikeTrainer,
		CalibrationStatus,
		ManualZeroCalibration,
		CrankLength,
		BikeTorque,
		BikePower,
		BikeDeadSpotAngles,
		BikeEnergy,
		BikeExtremeMagnitudes,
		BikePedalPowerBalance,
		BikePedalPowerContribution,
		BikePedalSmoothness,
		BikeTorqueEffectiveness,
		DeviceInfo,
		ConfirmConnection,
		RunStepRate,
		RunSpeed,
		RunDistance,
		RunStride,
		RunSteps,
		RunMotion,
		ActivityDownload,
		RunSmoothness,
		DeviceTap,
		ActivityControl,
		Connection,
		RunCalibration,
		FirmwareVersion,
        Environment,
        Elevation,
        XMotion,
        Gps,
        BoltWifi,
        BoltCfg,
        PressureCapability,
        TemperatureCapability,
        BoltShare,
        BoltWorkout,
        Accelerometer, 
        SpinDown, 
        Kickr, 
        KickrAdvanced, 
        KickrCfg, BoltNotif, BoltSensor, FEMeasurement, FEType, FEState,
        FEStateName, FEProgramName, FESensorInput, ButtonInput, FEUserDataControlPoint,
        FEControl, GearSelection, SaturatedHemoglobin, HemoglobinConcentration, SpinDownAdvanced,
        BoltFit, SessionStateControlPoint, GenericSpeed, GenericCadence, GenericPower, GenericGrade,
        KickrSerialCheck,
        TyrePressure,
        BoltFile,
        Headwind,
        KickrBike,
        RawAnt,
        WahooSensorDiagnostic,
        PioneerPedalMonitor,
        CruxCapability,
        BikeRadar,
        Lev,
        BoltAngi
	}
	
	/**
	 * Base for capability samples, so every sample can report when it was taken.
	 */
	public interface Data {
		
		/**
		 * Kept next to getTimeMs, which gives the same instant as a plain long without allocating
		 * an object.
		 */
		@Deprecated
		public TimeInstant getTime();
		
		public long getTimeMs();
	}

}
