/*
 * Converts ANT plugin values into the connector's own battery and component types. toBatteryLevel
 * collapses the plugin's BatteryStatus into three levels. toComponentType first splits on the
 * sensor's network type and then on its device type code. For codes 11 and 34 the device number is
 * itself decoded as a bike power or shifting component code, which the enum overloads then map
 * across. Device type codes and network types without a case are passed to Logger.assert_ and end
 * as UNKNOWN.
 */
package com.ralrevio.connector.conn.devices.ant;

import com.dsi.ant.plugins.antplus.pcc.defines.BatteryStatus;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.Battery.BatteryLevel;
import com.ralrevio.connector.capabilities.SensorComponent.ComponentType;
import com.ralrevio.connector.conn.connections.params.ANTSensorType;
import com.ralrevio.connector.conn.stacks.ant.ANTNetworkType;
import com.ralrevio.connector.pages.antplus.bikepower.ANTPlusBikePowerComponentType;
import com.ralrevio.connector.pages.antplus.shifting.ANTPlusShiftingComponentType;

import unnamed.ErrorReporter;

class ANTDeviceUtils {
	
	public ANTDeviceUtils() {}
	
	// Battery
	
	public static BatteryLevel toBatteryLevel(BatteryStatus batteryStatus) {
		// NEW, GOOD and OK all give GOOD. INVALID and UNRECOGNIZED give null, which callers must
		// check.
		switch (batteryStatus) {
		case CRITICAL:
			return BatteryLevel.CRITICAL;
		case LOW:
			return BatteryLevel.LOW;
		case OK:
		case GOOD:
		case NEW:
			return BatteryLevel.GOOD;
		default:
			return null;
		}
	}
	
	// ComponentType
	
	public static ComponentType toComponentType(ANTSensorType antSensorType, int deviceNumber) {
		ANTNetworkType antNetworkType = antSensorType.getAntNetworkType();
		int deviceTypeCode = antSensorType.getDeviceTypeCode();
		switch (antNetworkType) {
		case ANT_PLUS:
			return toComponentTypeAnt(deviceTypeCode, deviceNumber);
		case SHIMANO:
			return toComponentTypeShim(deviceTypeCode);
		}
		// Reached only for a network type with no case above; the value is logged through assert_
		// and UNKNOWN is returned instead of throwing.
		Logger.assert_(antNetworkType);
		return ComponentType.UNKNOWN;
	}
	
	private static ComponentType toComponentTypeAnt(int deviceTypeCode, int deviceNumber) {
		// deviceTypeCode is the ANT+ device type
		switch (deviceTypeCode) {
		case 1:
			return ComponentType.SYSTEM;
		case 11:
			// For this code the deviceNumber is read as a bike power component code and mapped by
			// the overload below; a null from fromCode yields UNKNOWN.
			ANTPlusBikePowerComponentType componentType = ANTPlusBikePowerComponentType.fromCode(deviceNumber);
			if (componentType != null) {
				return toComponentType(componentType);
			} else {
				return ComponentType.UNKNOWN;
			}
		case 15:
			return ComponentType.SYSTEM;
		case 16:
		case 17:
			return ComponentType.UNKNOWN;
		case 18:
		case 19:
			return ComponentType.SYSTEM;
		case 20:
			return ComponentType.UNKNOWN;
		case 21:
			return ComponentType.SYSTEM;
		case 23:
			return ComponentType.SYSTEM;
		case 25:
		case 26:
			return ComponentType.SYSTEM;
		case 27:
			return ComponentType.UNKNOWN;
		case 28:
			return ComponentType.SYSTEM;
		case 31:
			return ComponentType.SYSTEM;
		case 34:
			// Same idea for shifting: the deviceNumber is decoded as a shifting component code, so
			// a code that fromCode maps to REAR_DERAILLEUR gives ComponentType.REAR_DERAILLEUR,
			// and a null gives UNKNOWN.
			ANTPlusShiftingComponentType shiftComponentType = ANTPlusShiftingComponentType.fromCode(deviceNumber);
			if (shiftComponentType != null) {
				return toComponentType(shiftComponentType);
			} else {
				return ComponentType.UNKNOWN;
			}
		case 35:
			return ComponentType.UNKNOWN;
		case 40:
			return ComponentType.SYSTEM;
		case 48:
			return ComponentType.SYSTEM;
		case 115:
			return ComponentType.SYSTEM;
		case 116:
			return ComponentType.UNKNOWN;
		case 119:
		case 120:
		case 121:
		case 122:
		case 123:
		case 124:
			return ComponentType.SYSTEM;
		// Listed so that 65535 returns UNKNOWN without tripping the assert below.
		case 65535:
			return ComponentType.UNKNOWN;
		}
		// Any code not in the table, such as 2, is logged and mapped to UNKNOWN.
		Logger.assert_(deviceTypeCode);
		return ComponentType.UNKNOWN;
	}
	
	/**
	 * Only codes 1 and 65535 are known on this network: 1 gives SYSTEM, and anything else gives
	 * UNKNOWN, with the assert logged for every code other than 65535.
	 */
	private static ComponentType toComponentTypeShim(int deviceTypeCode) {
		switch (deviceTypeCode) {
		case 1:
			return ComponentType.SYSTEM;
		case 65535:
			return ComponentType.UNKNOWN;
		}
		Logger.assert_(deviceTypeCode);
		return ComponentType.UNKNOWN;
	}
	
	/**
	 * LEFT_PEDAL, RIGHT_PEDAL and UNKNOWN map by name. Any other constant is reported through
	 * ErrorReporter and gives null rather than UNKNOWN, so callers of this public overload can
	 * receive null.
	 */
	public static ComponentType toComponentType(ANTPlusBikePowerComponentType componentType) {
		switch (componentType) {
		case LEFT_PEDAL:
			return ComponentType.LEFT_PEDAL;
		case RIGHT_PEDAL:
			return ComponentType.RIGHT_PEDAL;
		case UNKNOWN:
			return ComponentType.UNKNOWN;
		}
		ErrorReporter.report(componentType, "Unhandled Bike Power Component ");
		return null;
	}
	
	/**
	 * Each shifting constant maps to the ComponentType of the same name; a constant without a case
	 * is logged and mapped to UNKNOWN.
	 */
	private static ComponentType toComponentType(ANTPlusShiftingComponentType componentType) {
		switch (componentType) {
		case SYSTEM:
			return ComponentType.SYSTEM;
		case FRONT_DERAILLEUR:
			return ComponentType.FRONT_DERAILLEUR;
		case REAR_DERAILLEUR:
			return ComponentType.REAR_DERAILLEUR;
		case LEFT_SHIFTER:
			return ComponentType.LEFT_SHIFTER;
		case RIGHT_SHIFTER:
			return ComponentType.RIGHT_SHIFTER;
		case EXTENSION_SHIFTER_ONE:
			return ComponentType.EXTENSION_SHIFTER_ONE;
		case LEFT_EXTENSION_SHIFTER_ONE:
			return ComponentType.LEFT_EXTENSION_SHIFTER_ONE;
		case RIGHT_EXTENSION_SHIFTER_ONE:
			return ComponentType.RIGHT_EXTENSION_SHIFTER_ONE;
		case EXTENSION_SHIFTER_TWO:
			return ComponentType.EXTENSION_SHIFTER_TWO;
		case LEFT_EXTENSION_SHIFTER_TWO:
			return ComponentType.LEFT_EXTENSION_SHIFTER_TWO;
		case RIGHT_EXTENSION_SHIFTER_TWO:
			return ComponentType.RIGHT_EXTENSION_SHIFTER_TWO;
		case UNKNOWN:
			return ComponentType.UNKNOWN;
		}
		Logger.assert_(componentType);
		return ComponentType.UNKNOWN;
	}
}
