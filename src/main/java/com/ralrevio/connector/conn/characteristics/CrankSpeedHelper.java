/*
 * Turns crank speed packets into accumulated crank revolution data and hands that data to
 * CrankRevs listeners. Each CrankSpeedPacket feeds its rpm and time into an Integrator held under
 * the mustLock lock, and the first packet also creates that integrator and registers the CrankRevs
 * capability. After each packet, a new CrankRevsData snapshot is stored for getCrankRevsData and
 * posted to listeners on mCallbackHandler.
 */
package com.ralrevio.connector.conn.characteristics;

import com.ralrevio.common.datatypes.AngularSpeed;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.CrankRevs;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.cpm_csc.CrankSpeedPacket;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class CrankSpeedHelper extends CharacteristicHelper implements CrankRevs {

	private static final Logger L = new Logger("CrankSpeedHelper");

	private final Set<CrankRevs.Listener> mListeners = new CopyOnWriteArraySet<CrankRevs.Listener>();

	public class MustLock {
		Integrator integrator;
		CrankRevs.Data data;
	}

	private final MustLock mustLock = new MustLock();

	public CrankSpeedHelper(Observer observer) {
		super(observer);
	}

	// Listener (Start)
	// --------------------------------------------------------------------------------------------

	@Override
	public void addListener(CrankRevs.Listener listener) {
		mListeners.add(listener);
	}

	@Override
	public void clearListeners() {
		mListeners.clear();
	}

	@Override
	public void removeListener(CrankRevs.Listener listener) {
		mListeners.remove(listener);
	}

	// Listener (End)
	// --------------------------------------------------------------------------------------------

	@Override
	public CrankRevs.Data getCrankRevsData() {
		// Returns null until the first crank speed packet has been processed.
		synchronized (mustLock) {
			return mustLock.data;
		}
	}

	@Override
	public void setCrankRevsAutoZeroTime(TimePeriod autoZeroTime) {
		L.i("setCrankRevsAutoZeroTime", autoZeroTime);
	}

	// Override CharacteristicHelper
	// --------------------------------------------------------------------------------------------

	@Override
	public void processPacket(Packet packet) {
		// Any other packet type is ignored.
		switch (packet.getType()) {
		case CrankSpeedPacket:
			processCrankSpeedPacket((CrankSpeedPacket) packet);
			break;
		default:
			break;
		}
	}

	// Internal Stuff
	// --------------------------------------------------------------------------------------------

	private void processCrankSpeedPacket(CrankSpeedPacket packet) {
		synchronized (mustLock) {
			long timeMs = packet.getTimeMs();
			double newRpm = packet.getCrankSpeedRpm();

			// The integrator starts from the first packet's rate and time, so the capability is
			// registered once, when data first exists.
			if (mustLock.integrator == null) {
				mustLock.integrator = new Integrator(Integrator.RateType.PER_MINUTE, newRpm, timeMs);
				registerCapability(Capability.CapabilityType.CrankRevs);
			} else {
				mustLock.integrator.registerRate(newRpm, timeMs);
			}

			AngularSpeed rate = AngularSpeed.fromRpm(newRpm);
			// Accumulated events are rounded to whole revolutions, so 12.5 becomes 13 and 12.4
			// becomes 12. The same count, narrowed to int, fills both the sensor and the
			// accumulated revolution fields.
			long accumRevs = Math.round(mustLock.integrator.getAccumulatedEvents());
			long accumPeriodMs = mustLock.integrator.getAccumulationTimeMs();
			
			mustLock.data = new CrankRevsData(timeMs, (int) accumRevs, rate, accumRevs, accumPeriodMs);
			notifyCrankRevsData(mustLock.data);
		}
	}

	private void notifyCrankRevsData(final CrankRevs.Data data) {
		L.v("notifyCrankRevsData", data);
		if (mListeners.isEmpty()) return;
		// The listener set is read when the Runnable runs, not when it is posted, so listeners
		// added or removed in between affect who receives this data.
		mCallbackHandler.post(new Runnable() {
			@Override
			public void run() {
				for (CrankRevs.Listener listener : mListeners) {
					listener.onCrankRevsData(data);
				}
			}
		});
	}

}
