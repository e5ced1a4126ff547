/*
 * Immutable snapshot of one sensor's status: the constructor stores every value as given, the
 * getters return them unchanged except the two sensor id lists, which are handed out as fresh
 * copies, and toString renders a one-line summary.
 */
package com.ralrevio.connector.packets.bolt.sensors;

import com.ralrevio.common.log.ToString;
import com.ralrevio.connector.HardwareConnectorEnums.SensorConnectionState;
import com.ralrevio.connector.capabilities.bolt.BoltSensor.BANTSensorId;
import com.ralrevio.connector.capabilities.bolt.BoltSensor.BBTLESensorId;
import com.ralrevio.connector.capabilities.bolt.BoltSensor.BSensorStatus;
import com.ralrevio.connector.conn.connections.params.ProductType;

import java.util.ArrayList;
import java.util.List;

/**
 * BSensorStatusImplem
 */
public class BSensorStatusImplem implements BSensorStatus {

	private final int sensorId;

	private final ProductType productType;

	private final SensorConnectionState state;

	private final boolean paired;

	private final boolean avail;

	/**
	 * Signal strength, printed by toString with a dBm suffix.
	 */
	private final int rssi;

	private final String hardwareVersion;

	private final String firmwareVersion;

	private final String serialNumber;

	/**
	 * Stored as the reference passed to the constructor, not copied; both id lists must be
	 * non-null, since building an ArrayList from null in the getters throws NullPointerException.
	 */
	private final List<BANTSensorId> antSensorIds;

	private final List<BBTLESensorId> btleSensorIds;

	public BSensorStatusImplem(int sensorId, ProductType productType, SensorConnectionState state, boolean paired,
			boolean avail, int rssi, String hardwareVersion, String firmwareVersion, String serialNumber,
			List<BANTSensorId> antSensorIds, List<BBTLESensorId> btleSensorIds) {
		this.sensorId = sensorId;
		this.productType = productType;
		this.state = state;
		this.paired = paired;
		this.avail = avail;
		this.rssi = rssi;
		this.hardwareVersion = hardwareVersion;
		this.firmwareVersion = firmwareVersion;
		this.serialNumber = serialNumber;
		this.antSensorIds = antSensorIds;
		this.btleSensorIds = btleSensorIds;
	}

	@Override
	public String toString() {
		// The summary lists id, product type, rssi with its dBm suffix, connection state, paired
		// and available flags, firmware and hardware versions, then both id lists through
		// ToString.collection; for example sensor 3 at rssi -60 starts "BSensorStatusImplem [3
		// <type> -60dBm".
		return new StringBuilder("BSensorStatusImplem")
				.append(" [")
				.append(sensorId)
				.append(" ")
				.append(productType)
				.append(" ")
				.append(rssi)
				.append("dBm ")
				.append(state)
				.append(" paired=")
				.append(paired)
				.append(" avail=")
				.append(avail)
				.append(" fw=")
				.append(firmwareVersion)
				.append(" hw=")
				.append(hardwareVersion)
				.append(" ant=")
				.append(ToString.collection(antSensorIds))
				.append(" btle=")
				.append(ToString.collection(btleSensorIds))
				.append("]")
				.toString();
	}

	@Override
	public List<BANTSensorId> getBANTSensorIds() {
		// Returns a new ArrayList on each call, so a caller adding or removing entries does not
		// change this status, though the elements themselves are shared.
		return new ArrayList<BANTSensorId>(antSensorIds);
	}

	@Override
	public List<BBTLESensorId> getBBTLESensorIds() {
		// Same copying rule as the ANT id list.
		return new ArrayList<BBTLESensorId>(btleSensorIds);
	}

	@Override
	public SensorConnectionState getConnectionState() {
		return state;
	}

	@Override
	public String getFirmwareVersion() {
		return firmwareVersion;
	}

	@Override
	public String getHardwareVersion() {
		return hardwareVersion;
	}

	@Override
	public ProductType getProductType() {
		return productType;
	}

	@Override
	public int getRssi() {
		return rssi;
	}

	@Override
	public int getSensorId() {
		return sensorId;
	}

	@Override
	public String getSerialNumber() {
		return serialNumber;
	}

	@Override
	public boolean isAvailable() {
		return avail;
	}

	@Override
	public boolean isPaired() {
		return paired;
	}
}
