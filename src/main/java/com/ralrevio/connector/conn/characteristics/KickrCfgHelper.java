/*
 * Configures a trainer through its control point, and is active only when feature flag 20 is
 * enabled and the connected product reports itself as a kickr. Each send method encodes a request,
 * writes it with executeWriteCommand and reports only whether that write succeeded. Replies arrive
 * later through processPacket, which caches feature states, device info and the brake factor
 * inside the lock object and tells listeners about feature replies. The getters read that cache
 * under the same lock, so they return only the latest reply, or null or 0.0 before one arrives.
 */
package com.ralrevio.connector.conn.characteristics;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.BikeTrainer;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.KickrCfg;
import com.ralrevio.connector.conn.connections.params.ProductType;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.cpm_csc.cpmcpw.CPMCPWR_ReadBrakeStrengthFactorPacket;
import com.ralrevio.connector.packets.cpm_csc.cpmcpw.CPMCPWR_ReadDeviceInfoPacket;
import com.ralrevio.connector.packets.cpm_csc.cpmcpw.CPMCPWR_ReadTrainerFeatureEnabledPacket;
import com.ralrevio.connector.packets.cpm_csc.cpmcpw.CPMCPWR_SetBrakeStrengthFactorPacket;
import com.ralrevio.connector.packets.cpm_csc.cpmcpw.CPMCPWR_SetTrainerFeatureEnabledPacket;
import com.ralrevio.connector.packets.firmware.response.FCPR_SelfTestCommandPacket;
import com.ralrevio.connector.util.Features;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A helper to manage the CPM Control Point Characteristic.
 */
public class KickrCfgHelper extends ControlPointHelper implements KickrCfg {

	private static final Logger log = new Logger("KickrCfgHelper"); //$NON-NLS-1$

	/**
	 * Passed unchanged to the device info request encoder by sendGetDeviceInfo.
	 */
	private static final int WCPMCP_CALIBRATION_PASSCODE = 64748;

	/**
	 * Single monitor for all cached reply state; every read and write of the MustLock fields in
	 * this class happens inside synchronized (lock).
	 */
	private final MustLock lock = new MustLock();

	public class MustLock {

		/**
		 * Holds the last reported state per feature; a feature with no reply yet has no entry, so
		 * isKickrFeatureEnabled returns null for it.
		 */
		final Map<KickrFeature, Boolean> kickrFeatures = new HashMap<KickrFeature, Boolean>();

		/**
		 * Stays null until a successful device info reply arrives.
		 */
		BikeTrainer.DeviceInfo deviceInfo;

		/**
		 * Stays 0.0 until a successful brake factor reply arrives, and a failed reply leaves the
		 * previous value in place.
		 */
		double lastBrakeFactorReceived = 0.0;

		private MustLock() {
		}
	}

	/**
	 * Copy-on-write, so listeners may be added or removed during a notification loop without
	 * disturbing it; adding the same listener twice has no effect.
	 */
	private final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<Listener>();

	public KickrCfgHelper(ControlPointHelper.Observer observer, BTLECharacteristic.Type controlPointCharacteristicType) {
		super(observer, controlPointCharacteristicType);
	}

	@Override
	public void onDeviceConnected() {
		super.onDeviceConnected();

		if (Features.isEnabled(20)) {
			ProductType productType = getObserver().getProductType();
			// The capability is registered only for kickr products; other products get a warning
			// and nothing is registered.
			if (productType.isKickr()) {
				registerCapability(Capability.CapabilityType.KickrCfg);
			} else {
				log.w("onDeviceConnected", productType, "not a kickr"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		} else {
			log.i("onDeviceConnected feature not enabled"); //$NON-NLS-1$
		}
	}

	@Override
	public void addListener(Listener listener) {
		mListeners.add(listener);
	}

	@Override
	public void clearListeners() {
		log.i("clearListeners"); //$NON-NLS-1$
		mListeners.clear();
	}

	@Override
	public void removeListener(Listener listener) {
		mListeners.remove(listener);
	}

	@Override
	public double getBrakeStrengthFactor() {
		synchronized (lock) {
			return lock.lastBrakeFactorReceived;
		}
	}

	@Override
	public BikeTrainer.DeviceInfo getDeviceInfo() {
		synchronized (lock) {
			return lock.deviceInfo;
		}
	}

	@Override
	public Boolean isKickrFeatureEnabled(KickrFeature kickrFeature) {
		synchronized (lock) {
			// Boxed return, so null can mean no reply yet, which is distinct from false.
			return lock.kickrFeatures.get(kickrFeature);
		}
	}

	@Override
	public void processPacket(Packet packet) {
		switch (packet.getType()) {
			case CPMCPWR_ReadTrainerFeatureEnabledPacket: {
				CPMCPWR_ReadTrainerFeatureEnabledPacket rsp = (CPMCPWR_ReadTrainerFeatureEnabledPacket) packet;

				KickrFeature kickrFeature = rsp.getKickrFeature();
				boolean enabled = rsp.isEnabled();

				synchronized (lock) {
					// The cache is updated even when the reply reports failure, unlike device info
					// and brake factor; listeners receive the success flag alongside.
					lock.kickrFeatures.put(kickrFeature, enabled);
					// Listeners run while the monitor is held; because Java monitors are
					// reentrant, a listener can call the getters on this thread without blocking.
					notifyGetKickrFeatureRsp(rsp.success(), kickrFeature, enabled);
				}
			}

				break;
			case CPMCPWR_SetTrainerFeatureEnabledPacket: {
				CPMCPWR_SetTrainerFeatureEnabledPacket rsp = (CPMCPWR_SetTrainerFeatureEnabledPacket) packet;

				KickrFeature kickrFeature = rsp.getKickrFeature();
				boolean enabled = rsp.isEnabled();

				synchronized (lock) {
					lock.kickrFeatures.put(kickrFeature, enabled);
					notifySetKickrFeatureRsp(rsp.success(), kickrFeature, enabled);
				}
			}

				break;
			case CPMCPWR_ReadDeviceInfoPacket: {
				CPMCPWR_ReadDeviceInfoPacket rsp = (CPMCPWR_ReadDeviceInfoPacket) packet;

				synchronized (lock) {
					if (rsp.success()) {
						// The reply packet itself is kept as the DeviceInfo that getDeviceInfo
						// returns.
						lock.deviceInfo = rsp;
					}
				}
			}
				break;
			case CPMCPWR_ReadBrakeStrengthFactorPacket: {
				CPMCPWR_ReadBrakeStrengthFactorPacket rsp = (CPMCPWR_ReadBrakeStrengthFactorPacket) packet;

				synchronized (lock) {
					if (rsp.success()) {
						lock.lastBrakeFactorReceived = rsp.getReportedBrakeStrengthFactor();
					}
				}
			}
				break;

			case FCPR_SelfTestCommandPacket: {
				final FCPR_SelfTestCommandPacket rsp = (FCPR_SelfTestCommandPacket) packet;
				// Self-test replies are only logged; nothing is cached and no listener is told.
				log.i("processPacket: FCPR_SelfTestCommandPacket: " //$NON-NLS-1$
						+ (rsp.successfull() ? "success" : "failure")); //$NON-NLS-1$ //$NON-NLS-2$
			}
				break;
		}
	}

	@Override
	public boolean sendAssignDeviceInfo(long val1, long val2) {
		log.i("sendAssignDeviceInfo", val2, val1); //$NON-NLS-1$

		byte[] data = FCPR_SelfTestCommandPacket.encodeRequest(val1, val2);
		// Uses the overload that names a characteristic, so this request goes to the firmware
		// control point instead of the helper's default one.
		return executeWriteCommand(BTLECharacteristic.Type.FIRMWARE_CONTROL_POINT, data,
				Packet.Type.FCPR_SelfTestCommandPacket).success();
	}

	@Override
	public boolean sendGetBrakeStrengthFactor() {
		log.i("sendGetBrakeStrengthFactor"); //$NON-NLS-1$
		// The request is a single encoded byte.
		byte[] data = new byte[] { CPMCPWR_ReadBrakeStrengthFactorPacket.encodeRequest() };
		return executeWriteCommand(data, Packet.Type.CPMCPWR_ReadBrakeStrengthFactorPacket).success();
	}

	@Override
	public void sendGetDeviceInfo() {
		log.i("sendGetDeviceInfo"); //$NON-NLS-1$
		byte[] data = CPMCPWR_ReadDeviceInfoPacket.encodeRequest(WCPMCP_CALIBRATION_PASSCODE);
		// The write result is dropped because this method returns void; the outcome shows up only
		// when processPacket caches a successful reply.
		executeWriteCommand(data, Packet.Type.CPMCPWR_ReadDeviceInfoPacket);
	}

	@Override
	public boolean sendGetKickrFeatureEnabled(KickrFeature kickrFeature) {
		log.i("sendReadTrainerFeatureEnabled"); //$NON-NLS-1$
		byte[] data = CPMCPWR_ReadTrainerFeatureEnabledPacket.encodeRequest(kickrFeature);
		return executeWriteCommand(data, Packet.Type.CPMCPWR_ReadTrainerFeatureEnabledPacket).success();
	}

	@Override
	public boolean sendRebootRequest() {
		log.i("sendRebootRequest");
		// Reboot opcode on the firmware control point
		return executeWriteCommand(BTLECharacteristic.Type.FIRMWARE_CONTROL_POINT,
				(byte) 8, Packet.Type.FCP_RebootPacket).success();
	}

	@Override
	public boolean sendSetBrakeStrengthFactor(double brakeStrengthFactor) {
		log.i("sendSetBrakeStrengthFactor"); //$NON-NLS-1$
		byte[] data = CPMCPWR_SetBrakeStrengthFactorPacket.encodeReq(brakeStrengthFactor);
		// True only means the write succeeded; the new factor is not cached here, and
		// getBrakeStrengthFactor changes only after a later read reply.
		return executeWriteCommand(data, Packet.Type.CPMCPWR_SetBrakeStrengthFactorPacket).success();
	}

	@Override
	public boolean sendSetKickrFeatureEnabled(KickrFeature kickrFeature, boolean enabled) {
		log.i("sendSetTrainerFeatureEnabled"); //$NON-NLS-1$
		byte[] data = CPMCPWR_SetTrainerFeatureEnabledPacket.encodeRequest(kickrFeature, enabled);
		// The cached state for this feature changes only when the reply is handled in
		// processPacket.
		return executeWriteCommand(data, Packet.Type.CPMCPWR_SetTrainerFeatureEnabledPacket).success();
	}

	private void notifyGetKickrFeatureRsp(boolean success, KickrFeature kickrFeature, boolean enabled) {
		log.i("notifyGetKickrFeatureRsp", kickrFeature, enabled); //$NON-NLS-1$
		// Runs on the thread that called processPacket, over a snapshot of the listener set.
		for (Listener listener : mListeners) {
			listener.onGetKickrFeatureRsp(success, kickrFeature, enabled);
		}
	}

	private void notifySetKickrFeatureRsp(boolean success, KickrFeature kickrFeature, boolean enabled) {
		log.i("notifySetKickrFeatureRsp", kickrFeature, enabled); //$NON-NLS-1$
		for (Listener listener : mListeners) {
			listener.onSetKickrFeatureRsp(success, kickrFeature, enabled);
		}
	}

}
