/*
 * Picks and builds the simulated device class that matches the product type in SIM connection
 * parameters, passing the same context, parameters and observer to each.
 */
package com.ralrevio.connector.conn.devices.sim;

import android.content.Context;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.conn.connections.params.ProductType;
import com.ralrevio.connector.conn.connections.params.SIMConnectionParams;
import com.ralrevio.connector.conn.devices.BaseDevice;

public class SIMDeviceFactory {

	/**
	 * Construct the correct simulation device based on the connection params.
	 */
	public static SIMDevice create(Context context, SIMConnectionParams connectionParams, BaseDevice.Observer observer) {
		// Only the product type decides the class, so the sensor type in the parameters is not
		// consulted here.
		ProductType productType = connectionParams.getProductType();

		switch (productType) {
		case WAHOO_BLUESC:
			return new SIMDeviceBlueSc(context, connectionParams, observer);
		case SHIMANO_DI2:
			return new SIMDeviceDi2(context, connectionParams, observer);
		case GENERIC_FOOTPOD:
			return new SIMDeviceFoot(context, connectionParams, observer);
		case GENERIC_HEARTRATE:
			return new SIMDeviceHrm(context, connectionParams, observer);
		case GENERIC_BIKE_POWER:
			return new SIMDevicePwr(context, connectionParams, observer);
		case ASSIOMA_PM_LEFT:
			return new SIMDevicePwrSpdCad(context, connectionParams, observer);
		case PIONEER_PM:
			return new SIMDevicePioneer(context, connectionParams, observer);
		case WAHOO_RFLKT_PLUS:
			return new SIMDeviceRflkt(context, connectionParams, observer);
		case WAHOO_RPM_SPEED:
			return new SIMDeviceRpmSpeed(context, connectionParams, observer);
		case WAHOO_RPM:
			return new SIMDeviceRpmCrank(context, connectionParams, observer);
		case WAHOO_KICKR_BIKE:
			return new SIMDeviceKickrBike(context, connectionParams, observer);

		default:
			// A product type without a case is passed to the assert helper, and construction then
			// falls back to the heart-rate simulation.
			Logger.assert_(productType);
			return new SIMDeviceHrm(context, connectionParams, observer);
		}
	}

}
