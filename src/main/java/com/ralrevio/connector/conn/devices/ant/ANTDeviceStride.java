/*
 * Converts events from the ANT+ stride-based speed and distance plugin into RSCM_Packet updates.
 * requestAccess asks the plugin for the device; the access result receiver forwards the result to
 * the base class and, when a plugin connection is returned, subscribes four receivers for stride
 * count, cadence, speed and distance. Each receiver builds a fresh packet stamped with the current
 * wall-clock time and sets one field before processing it. Speed and cadence are withheld until a
 * first positive value is seen, tracked by flags that are read and written only while holding the
 * MustLock instance.
 */
package com.ralrevio.connector.conn.devices.ant;

import android.content.Context;

import com.dsi.ant.plugins.antplus.pcc.AntPlusStrideSdmPcc;
import com.dsi.ant.plugins.antplus.pcc.defines.DeviceState;
import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;
import com.dsi.ant.plugins.antplus.pcc.defines.RequestAccessResult;
import com.dsi.ant.plugins.antplus.pccbase.AntPluginPcc;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.conn.characteristics.CharacteristicHelper;
import com.ralrevio.connector.conn.characteristics.RSCM_Helper;
import com.ralrevio.connector.conn.connections.params.ANTSensorConnectionParams;
import com.ralrevio.connector.conn.devices.BaseDevice;
import com.ralrevio.connector.packets.rscm.RSCM_Packet;

import java.math.BigDecimal;
import java.util.EnumSet;

public class ANTDeviceStride extends ANTDevice {

	/**
	 * Holds the "seen a positive value" flags; in this class they are accessed only inside
	 * synchronized blocks on this object, and the private constructor limits creation to this
	 * class.
	 */
	public static class MustLock {
		boolean detectedCadenceSupport = false;
		boolean detectedSpeedSupport = false;

		private MustLock() {
		}
	}

	private final ANTDeviceStride.MustLock mustLock = new MustLock();

	private final Logger mLogger;

	public ANTDeviceStride(android.content.Context context, ANTSensorConnectionParams connParams, BaseDevice.Observer observer) {
		super(context, connParams, observer);

		mLogger = new Logger("ANTDeviceStride:" + connParams.getDeviceNumber());
	}

	@Override
	public Logger L() {
		return mLogger;
	}

	@Override
	public void init() {
		super.init();

		CharacteristicHelper.Observer csobserver = getHelperObserver();
		RSCM_Helper rscmHelper = new RSCM_Helper(csobserver);
		registerHelper(rscmHelper);
	}

	private final AntPlusStrideSdmPcc.IStrideCountReceiver mStrideCountReceiver = new AntPlusStrideSdmPcc.IStrideCountReceiver() {
		@Override
		public void onNewStrideCount(long estTimestamp, EnumSet<EventFlag> eventFlags, long strideCount) {
			RSCM_Packet rscmPacket = new RSCM_Packet(System.currentTimeMillis());
			// Each stride is counted as two steps: a stride count of 100 gives 200 accumulated
			// steps.
			long accumulatedSteps = strideCount * 2;
			rscmPacket.setAccumulatedSteps(accumulatedSteps);
			processPacket(rscmPacket);
		}
	};

	private final AntPlusStrideSdmPcc.IInstantaneousCadenceReceiver mInstantaneousCadenceReceiver = new AntPlusStrideSdmPcc.IInstantaneousCadenceReceiver() {
		@Override
		public void onNewInstantaneousCadence(long estTimestamp, EnumSet<EventFlag> eventFlags, BigDecimal instantaneousCadence) {
			synchronized (mustLock) {

				// Cadence is only reported once a positive value has been received;
				// a later 0 does not disable it.
				if (instantaneousCadence.compareTo(BigDecimal.ZERO) == 1)
					mustLock.detectedCadenceSupport = true;

				// Once the flag is set, later zero cadences are still sent, so a stop reports 0
				// rather than nothing.
				if (mustLock.detectedCadenceSupport) {
					RSCM_Packet rscmPacket = new RSCM_Packet(System.currentTimeMillis());

					// Cadence is doubled and truncated toward zero: 85.7 becomes 171.4 and is sent
					// as 171.
					int cadenceRpm = instantaneousCadence.multiply(new BigDecimal(2)).intValue();

					rscmPacket.setCadenceRpm(cadenceRpm);
					processPacket(rscmPacket);
				}
			}
		}
	};

	private final AntPlusStrideSdmPcc.IInstantaneousSpeedReceiver mInstantaneousSpeedReceiver = new AntPlusStrideSdmPcc.IInstantaneousSpeedReceiver() {
		@Override
		public void onNewInstantaneousSpeed(long estTimestamp, EnumSet<EventFlag> eventFlags, BigDecimal instantaneousSpeed) {
			synchronized (mustLock) {
				// compareTo returns 1 only for a strictly positive speed; once set, the flag stays
				// true so zero speeds are forwarded afterwards.
				if (instantaneousSpeed.compareTo(BigDecimal.ZERO) == 1) // > 0
					mustLock.detectedSpeedSupport = true;

				if (mustLock.detectedSpeedSupport) {
					RSCM_Packet rscmPacket = new RSCM_Packet(System.currentTimeMillis());
					// The plugin's value is passed through unchanged as a double.
					rscmPacket.setSpeedMps(instantaneousSpeed.doubleValue());
					processPacket(rscmPacket);
				}
			}
		}
	};

	private final AntPlusStrideSdmPcc.IDistanceReceiver mDistanceReceiver = new AntPlusStrideSdmPcc.IDistanceReceiver() {
		@Override
		public void onNewDistance(long estTimestamp, EnumSet<EventFlag> eventFlags, BigDecimal distance) {
			// Zero or negative distances are not forwarded, so no packet resets the total to zero.
			if (distance.compareTo(BigDecimal.ZERO) == 1) // > 0
			{
				RSCM_Packet rscmPacket = new RSCM_Packet(System.currentTimeMillis());

				// Distance is scaled to tenths and truncated: 12.37 becomes 123.7 and is sent as
				// 123.
				long distance_1_10m = distance.multiply(new BigDecimal(10)).longValue();

				rscmPacket.setTotalDistance_1_10m(distance_1_10m);
				processPacket(rscmPacket);
			}
		}
	};

	@Override
	public void requestAccess(android.content.Context context) {
		mLogger.d(">> PCC requestAccess AntPlusStrideSdmPcc");
		// The result arrives asynchronously in mPluginAccessResultReceiver, and later state
		// changes go to mDeviceStateChangeReceiver.
		AntPlusStrideSdmPcc.requestAccess(context, getDeviceNumber(), 0, mPluginAccessResultReceiver, mDeviceStateChangeReceiver);
	}

	private final AntPluginPcc.IPluginAccessResultReceiver<AntPlusStrideSdmPcc> mPluginAccessResultReceiver = new AntPluginPcc.IPluginAccessResultReceiver<AntPlusStrideSdmPcc>() {
		@Override
		public void onResultReceived(AntPlusStrideSdmPcc pcc, RequestAccessResult requestAccessResult, DeviceState deviceState) {
			mLogger.i("<< PCC onResultReceived", requestAccessResult, deviceState);

			// With no result nothing is forwarded and no events are subscribed.
			if (requestAccessResult == null) {
				mLogger.e("onResultReceived requestAccessResult null");
				return;
			}

			// Forwarded even when pcc is null; subscriptions below happen only for a non-null
			// connection.
			onRequestAccessResult(pcc, requestAccessResult, deviceState);

			if (pcc != null) {
				mLogger.d(">> PCC subscribeStrideCountEvent");
				pcc.subscribeStrideCountEvent(mStrideCountReceiver);

				mLogger.d(">> PCC subscribeInstantaneousCadenceEvent");
				pcc.subscribeInstantaneousCadenceEvent(mInstantaneousCadenceReceiver);

				mLogger.d(">> PCC subscribeInstantaneousSpeedEvent");
				pcc.subscribeInstantaneousSpeedEvent(mInstantaneousSpeedReceiver);

				mLogger.d(">> PCC subscribeDistanceEvent");
				pcc.subscribeDistanceEvent(mDistanceReceiver);
			}
		}
	};

	@Override
	public String toString() {
		return "ANTDeviceStride [" + getDeviceNumber() + "]";
	}

}
