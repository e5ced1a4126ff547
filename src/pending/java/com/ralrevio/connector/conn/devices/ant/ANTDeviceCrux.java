/*
 * Connects a Crux sensor over an ANT custom PCC channel. Each data page the PCC receives is
 * timestamped and handed to a CruxSensor, which reports decoded packets, events and outgoing
 * acknowledged data back through its Parent callbacks. The sensor's manufacturer is read from
 * shared preferences at construction, or taken from the first manufacturer identification packet
 * and saved per device type and number. Once known, the manufacturer decides whether incoming
 * pages are also decoded as Pioneer pedal monitor packets and whether that helper is registered.
 * Helpers are added in init and again when the sensor announces new capabilities, and the ML
 * object guards the manufacturer field.
 */
package com.ralrevio.connector.conn.devices.ant;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;

import com.dsi.ant.plugins.antplus.pcc.defines.DeviceState;
import com.dsi.ant.plugins.antplus.pcc.defines.RequestAccessResult;
import com.dsi.ant.plugins.antplus.pccbase.AntPlusCommonPcc;
import com.ralrevio.common.android.Prefs;
import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.io.FileHelper;
import com.ralrevio.common.log.Log;
import com.ralrevio.common.log.ToString;
import com.ralrevio.connector.HardwareConnectorEnums;
import com.ralrevio.connector.conn.characteristics.ANTHelper;
import com.ralrevio.connector.conn.characteristics.CharacteristicHelper;
import com.ralrevio.connector.conn.characteristics.ant.RawAntHelper;
import com.ralrevio.connector.conn.characteristics.crux.CruxBikeRadarHelper;
import com.ralrevio.connector.conn.characteristics.crux.CruxCapabilityHelper;
import com.ralrevio.connector.conn.characteristics.crux.CruxHelper;
import com.ralrevio.connector.conn.characteristics.crux.CruxLevHelper;
import com.ralrevio.connector.conn.characteristics.crux.CruxManualZeroCalibrationHelper;
import com.ralrevio.connector.conn.characteristics.pioneer.PioneerPedalMonitorHelper;
import com.ralrevio.connector.conn.connections.params.ANTConnectionParams;
import com.ralrevio.connector.conn.connections.params.ANTSensorType;
import com.ralrevio.connector.conn.devices.BaseDevice;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.conn.profiles.ANTCustomPcc;
import com.ralrevio.connector.conn.stacks.ant.ANTChannelCfg;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.ant.RawAntPacket;
import com.ralrevio.connector.packets.general.ANTManufacturerIdentificationPacket;
import com.ralrevio.connector.packets.ppm.PPM_Packet;
import com.ralrevio.crux.sensor.CruxSensor;

import java.util.concurrent.atomic.AtomicInteger;


/**
 * Generic ANTDevice used for connecting to a Crux sensor.
 */
public class ANTDeviceCrux extends ANTDevice {

	public static final byte PIONEER_DEBUG_PAGE_NUM = -6;

	public final String TAG;

	/**
	 * Static, so it applies to every instance. It is read when the Pioneer pedal monitor helper is
	 * considered, in init and on manufacturer identification, so a change only affects later
	 * registrations.
	 */
	public static boolean sEnablePioneerPm = false;

	/**
	 * Enable / Disable support for Pioneer Pedal Monitors.
	 */
	public static void enablePioneerPm(boolean enable) {
		sEnablePioneerPm = enable;
	}

	/**
	 * Both flags are set in the constructor only after the PCC is created. The PCC callbacks read
	 * them later, when pages arrive.
	 */
	public final boolean mLogPackets;
	public final boolean mEnableRawAnt;

	public final ANTCustomPcc mANTCustomPcc;

	public final CruxSensor mCruxSensor;

	@SuppressLint("SdCardPath")
	public ANTDeviceCrux(Context context, ANTConnectionParams antConnectionParams,
			BaseDevice.Observer deviceObserver, String serial, boolean debugOnly) {
		super(context, antConnectionParams, deviceObserver, debugOnly);

		TAG = "ANTDeviceCrux:" + serial;

		final ANTChannelCfg antChannelCfg = ANTChannelCfg.fromANTConnectionParams(antConnectionParams);

		// The callbacks use mCruxSensor, mLogPackets and mEnableRawAnt, which are assigned further
		// down this constructor. They are expected to fire only after construction has finished.
		mANTCustomPcc = new ANTCustomPcc(mDeviceStateChangeReceiver, antChannelCfg, serial) {

			@Override
			public String TAG() {
				return ANTDeviceCrux.this.TAG;
			}

			@Override
			public Handler getThread() {
				return ANTDeviceCrux.this.getThread();
			}

			@Override
			public void onANTDataPageDeviceSpecific(byte[] data) {
				final long timestamp = TimePeriod.upTimeMs();
				if (mLogPackets) {
					Log.v(ANTDeviceCrux.this.TAG, "<< PCC onANTDataPageDeviceSpecific", timestamp, ToString.hex(data));
				}
				// The timestamp comes from the same uptime clock that onPoll passes to the sensor,
				// so packet times and poll times can be compared.
				mCruxSensor.addPacketAnt(timestamp, data);

				checkHandlePioneerData(data);

				// When raw ANT is enabled, the same bytes are also wrapped as a RawAntPacket for
				// the RawAntHelper, in addition to the Crux decoding.
				if (mEnableRawAnt) {
					final ANTConnectionParams antSensorConnectionParams = getANTSensorConnectionParams();
					final RawAntPacket packet = new RawAntPacket(antSensorConnectionParams, data);
					ANTDeviceCrux.this.processPacket(packet);
				}
			}

			@Override
			public void onANTDataPageManufacturerSpecific(byte[] data) {
				// Only log filtering uses the first byte. Pages whose first byte equals the
				// Pioneer debug page number are not logged, but they are still passed to the
				// Pioneer check and the raw path.
				if (mLogPackets && data[0] != PIONEER_DEBUG_PAGE_NUM) {
					Log.v(ANTDeviceCrux.this.TAG, "<< PCC onANTDataPageManufacturerSpecific", ToString.hex(data));
				}

				checkHandlePioneerData(data);

				if (mEnableRawAnt) {
					final ANTConnectionParams antSensorConnectionParams = getANTSensorConnectionParams();
					final RawAntPacket packet = new RawAntPacket(antSensorConnectionParams, data);
					ANTDeviceCrux.this.processPacket(packet);
				}
			}

			@Override
			public void onAntReceiveCommonDataMessage(AntPlusCommonPcc.CommonDataPage commonDataPage, byte[] data) {
				// The PCC base handling runs first. The page is then also given to the Crux
				// sensor, unlike manufacturer-specific pages, which are not.
				super.onAntReceiveCommonDataMessage(commonDataPage, data);

				final long timestamp = TimePeriod.upTimeMs();
				if (mLogPackets) {
					Log.v(ANTDeviceCrux.this.TAG, "<< PCC onAntReceiveCommonDataMessage", timestamp, ToString.hex(data));
				}
				mCruxSensor.addPacketAnt(timestamp, data);

				if (mEnableRawAnt) {
					final ANTConnectionParams antSensorConnectionParams = getANTSensorConnectionParams();
					final RawAntPacket packet = new RawAntPacket(antSensorConnectionParams, data);
					ANTDeviceCrux.this.processPacket(packet);
				}
			}

			@Override
			public String toString() {
				return ANTDeviceCrux.this.TAG;
			}
		};

		final int wahooAntDeviceType = antChannelCfg.getDeviceType();

		// mCruxSensorParent is already set here, because instance field initializers run before
		// the rest of the constructor body.
		mCruxSensor = new CruxSensor("DontCare", wahooAntDeviceType, mCruxSensorParent);

		mLogPackets = FileHelper.isSdRootFileExists("cfg_ANTDeviceCrux_LogPackets");
		mEnableRawAnt = FileHelper.isSdRootFileExists("cfg_ANTDeviceCrux_EnableRawAnt");

		// A device with nothing saved yields the INVALID code, which is turned into null. A null
		// manufacturer lets the first identification packet fill it in and save it.
		ML.manufacturer = ANTPlusManufacturer.fromCode(getManufacturerPrefs(getContext()).getInt(
				getManufacturerKey(antConnectionParams), ANTPlusManufacturer.INVALID.getCode()));

		if (ML.manufacturer == ANTPlusManufacturer.INVALID) {
			ML.manufacturer = null;
		}

		Log.v(TAG, "ANTDeviceCrux manufacturer", ML.manufacturer);

		final ANTSensorType antSensorType = antConnectionParams.getANTSensorType();
		switch (antSensorType) {
		// Pioneer power meters get a 10 second interrupt at connection start
		case ANT_PIONEER_PM_L:
		case ANT_PIONEER_PM_R: {
			// This object is only a label: its toString names the sensor type for the interrupt.
			Object debugObj = new Object() {
				@Override
				public String toString() {
					return new StringBuilder("InitialConnectionBlock-").append(antSensorType).toString();
				}
			};
			registerInterrupt(debugObj, 10000);
			break;
		}
		}
	}

	@Override
	public String TAG() {
		return TAG;
	}

	@Override
	public void init() {
		// The base init runs first; the helpers are registered afterwards, in this order.
		super.init();

		final ANTHelper.Observer helperObserver = getHelperObserver();

		registerHelper(new CruxCapabilityHelper(mCruxSensor, helperObserver));
		// At this point only the sensor type and any saved manufacturer can qualify. A
		// manufacturer learned later triggers the same check from processPacket.
		checkRegisterPioneerPedalMonitorHelper();

		registerHelper(new RawAntHelper(helperObserver));
	}

	public final CruxSensor.Parent mCruxSensorParent = new CruxSensor.Parent() {

		// Gives each acknowledged send its own tag, such as "TAG:0" and then "TAG:1". The atomic
		// counter keeps the tags distinct even if sends come from different threads.
		private final AtomicInteger mAckNum = new AtomicInteger();

		@Override
		public void onCruxEvent(int debugArg0, int infoArg, Object infoObj) {
			ANTDeviceCrux.this.onCruxEvent(debugArg0, infoArg, infoObj);
		}

		@Override
		public void onPacket(Packet packet) {
			processPacket(packet);
		}

		@Override
		public void onSendAntAckData(byte[] data) {
			final String tagObj = new StringBuilder("TAG:").append(mAckNum.getAndIncrement()).toString();
			sendAcknowledgedData(tagObj, data);
		}

		@Override
		public boolean onSendBtleReadData(BTLECharacteristic.Type type) {
			// BTLE reads and writes cannot be served on an ANT connection, so both are logged and
			// reported as not sent.
			Log.e(TAG, "onSendBtleReadData unexpected", type);
			return false;
		}

		@Override
		public boolean onSendBtleWriteData(BTLECharacteristic.Type type, byte[] data) {
			Log.e(TAG, "onSendBtleWriteData unexpected", type, ToString.toSmallString(data));
			return false;
		}
	};

	private void onCruxEvent(int debugArg0, int infoArg, Object infoObj) {
		// Every CruxHelper sees the event before the capability switch below runs. A helper
		// registered by that switch therefore does not receive the event that created it.
		for (CharacteristicHelper helper : mHelpers.values()) {
			if (helper instanceof CruxHelper) {
				((CruxHelper) helper).onCruxEvent(debugArg0, infoArg, infoObj);
			}
		}
		switch (debugArg0) {
		case 4: // new capability
			onCruxEventNewCapability(infoArg);
			break;
		}
	}

	/**
	 * Capability values with no case here are ignored, and no helper is registered for them.
	 */
	private void onCruxEventNewCapability(int capability) {
		switch (capability) {
		case 7: // LEV
			registerHelper(new CruxLevHelper(mCruxSensor, getHelperObserver()));
			break;
		case 6: // bike radar
			registerHelper(new CruxBikeRadarHelper(mCruxSensor, getHelperObserver()));
			break;
		case 2: // needs manual zero calibration
			registerHelper(new CruxManualZeroCalibrationHelper(mCruxSensor, getHelperObserver()));
			break;
		}
	}

	@Override
	public void onPoll(long millis) {
		super.onPoll(millis);

		// The sensor is polled with its own uptime clock, not with the millis argument.
		mCruxSensor.onPoll(TimePeriod.upTimeMs());
	}

	@Override
	public void onSensorConnectionStateChanged(HardwareConnectorEnums.SensorConnectionState sensorConnectionState) {
		super.onSensorConnectionStateChanged(sensorConnectionState);

		// The base class is updated first, then the sensor is given the same state.
		mCruxSensor.setConnectionState(sensorConnectionState);
	}

	private void checkRegisterPioneerPedalMonitorHelper() {
		// The unlocked check skips taking the lock in the common disabled case. The flag is
		// checked again under the lock.
		if (!sEnablePioneerPm)
			return;

		synchronized (ML) {
			if (!sEnablePioneerPm)
				return;

			// Stops a second registration when both init and a manufacturer packet reach this
			// point.
			if (getCharacteristicHelper(PioneerPedalMonitorHelper.class) != null) {
				return;
			}

			final ANTConnectionParams antConnectionParams = getANTSensorConnectionParams();
			final ANTSensorType antSensorType = antConnectionParams.getANTSensorType();

			final boolean isPioneerManufacturer = (ML.manufacturer != null) && (ML.manufacturer == ANTPlusManufacturer.PIONEER);
			final boolean isPioneerSensorType = (antSensorType == ANTSensorType.ANT_PIONEER_PM_L) || (antSensorType == ANTSensorType.ANT_PIONEER_PM_R);

			// Either condition is enough. For example, a Pioneer sensor type with no manufacturer
			// known yet still gets the helper.
			if (isPioneerSensorType || isPioneerManufacturer) {
				Log.v(TAG, "checkRegisterPioneerPedalMonitorHelper isPioneerManufacturer=" + isPioneerManufacturer, "isPioneerSensorType=" + isPioneerSensorType);

				final ANTHelper.Observer helperObserver = getHelperObserver();
				registerHelper(new PioneerPedalMonitorHelper(antSensorType, helperObserver));
			}
		}
	}

	/**
	 * After construction, manufacturer is read and written only while holding this object's lock.
	 */
	public final MustLock ML = new MustLock();

	public static class MustLock {
		public ANTPlusManufacturer manufacturer;

		private MustLock() {
		}
	}

	@Override
	@SuppressLint("SwitchIntDef")
	public void processPacket(final Packet packet) {
		switch (packet.getPacketType()) {
		case 234: // ANT manufacturer identification
			// Only the first identification packet is used while the manufacturer is unknown.
			// Later packets skip this block but still go to the base class below.
			synchronized (ML) {
				if (ML.manufacturer == null) {
					final ANTManufacturerIdentificationPacket manufacturerPacket = (ANTManufacturerIdentificationPacket) packet;
					ML.manufacturer = manufacturerPacket.getAntPlusManufacturer();
					final ANTConnectionParams antConnectionParams = getANTSensorConnectionParams();
					final String key = getManufacturerKey(antConnectionParams);
					getManufacturerPrefs(getContext()).putInt(key, ML.manufacturer.getCode());

					checkRegisterPioneerPedalMonitorHelper();
				}
			}
			break;
		}
		super.processPacket(packet);
	}

	private void checkHandlePioneerData(byte[] data) {
		// The lock is held while processPacket runs. This is allowed because Java intrinsic locks
		// are reentrant, so processPacket can take ML again.
		synchronized (ML) {
			if (ML.manufacturer == null) {
				return;
			}

			if (ML.manufacturer == ANTPlusManufacturer.PIONEER) {
				final Decoder decoder = ANTDevice.sDecoderRef.get();
				decoder.reset(data);
				// A null result means the page was not decoded as a PPM packet, so it is dropped.
				final PPM_Packet packet = PPM_Packet.decode(decoder);
				if (packet != null) {
					processPacket(packet);
				}
			}
		}
	}

	@Override
	public void requestAccess(Context context) {
		final boolean requestStarted = mANTCustomPcc.requestAccess(context);
		// A started request maps to SUCCESS and a failed one to OTHER_FAILURE. Either result is
		// reported together with the PCC's current device state.
		final RequestAccessResult requestAccessResult = requestStarted ? RequestAccessResult.SUCCESS
				: RequestAccessResult.OTHER_FAILURE;
		final DeviceState deviceState = mANTCustomPcc.getCurrentDeviceState();

		Log.ve(TAG, requestStarted, "requestAccess", ToString.ok(requestStarted), deviceState);

		onRequestAccessResult(mANTCustomPcc, requestAccessResult, deviceState);
	}

	@Override
	public boolean sendAcknowledgedData(Object tagObj, byte[] data) {
		return mANTCustomPcc.sendAcknowledgedData(tagObj, data);
	}

	/**
	 * The device type and number are joined with no separator. For example, type 11 and number
	 * 1234 give "Manufacturer-111234".
	 */
	public static String getManufacturerKey(ANTConnectionParams antConnectionParams) {
		return new StringBuilder("Manufacturer-").append(antConnectionParams.getDeviceType())
				.append(antConnectionParams.getDeviceNumber()).toString();
	}

	/**
	 * A new Prefs object is built on each call, but every call uses the same store name, so all
	 * instances share the saved manufacturers.
	 */
	public static Prefs getManufacturerPrefs(Context context) {
		return new Prefs(context, "ANTDeviceCrux-Manufacturer");
	}

}
