/*
 * Immutable settings for opening one ANT channel, built only through the static factories because
 * the constructor is private. The discovery factories use an all-zero channel id, mark the channel
 * as background, take a proximity and leave the low-priority search timeout null. The connection
 * factories build the channel id from the params' device number and transmission type around a
 * fixed device type. They use proximity 0, a foreground channel and a ten-second low-priority
 * search timeout. Every factory uses frequency 57 and a bidirectional slave channel, and the two
 * shim factories switch to the shim network type and MESSAGE_PERIOD_SHIM.
 */
package com.ralrevio.connector.conn.stacks.ant;

import com.dsi.ant.message.ChannelId;
import com.dsi.ant.message.ChannelType;
import com.dsi.ant.message.LowPrioritySearchTimeout;
import com.ralrevio.connector.conn.connections.params.ANTSensorConnectionParams;

/**
 * The configuration used to open a new ANT channel.
 * 
 */
public class ANTChannelCfg {
	/** The standard ANT+ message period. */
	public static final int MESSAGE_PERIOD_ANT = 8192;
	/** The message period used on the Shimano network. */
	public static final int MESSAGE_PERIOD_SHIM = 8198;
	public static final int RADIO_FREQUENCY_ANT = 57; // (( 2400 + 57 ) MHz)

	private final ANTNetworkType mANTNetworkType; // for this particular channel
	/**
	 * Holds the offset, not the MHz value: every factory stores 57, meaning 2457 MHz.
	 */
	private final int mFrequency; // RADIO_FREQUENCY_XXX + 2400 = the ANT
									 // network/channels to search.
	private final ChannelId mChannelId;
	/**
	 * 8192 from the ANT+ factories, 8198 from the two shim factories.
	 */
	private final int mMessagePeriod;
	private final ChannelType mChannelType;
	/**
	 * Only discovery configs carry a caller-chosen value; every connection factory passes 0.
	 */
	private final int mProximity;
	private final boolean mIsBackground; // true for discovery, false for normal
											// connection
	private final LowPrioritySearchTimeout mLowPrioritySearchTimeout; // null for discovery

	private ANTChannelCfg(ANTNetworkType antNetworkType, int frequency, ChannelId channelId, int messagePeriod,
			ChannelType channelType, int proximity, boolean isBackground, LowPrioritySearchTimeout lowPrioritySearchTimeout) {
		mANTNetworkType = antNetworkType;
		mFrequency = frequency;
		mChannelId = channelId;
		mMessagePeriod = messagePeriod;
		mChannelType = channelType;
		mProximity = proximity;
		mIsBackground = isBackground;
		mLowPrioritySearchTimeout = lowPrioritySearchTimeout;
	}
	
	/**
	 * The zero channel id ties this config to no particular device, unlike the connection
	 * factories, which need device number and transmission type from the params.
	 */
	public static ANTChannelCfg createAntPlusDiscovery(int proximity) {
		final ChannelId channelId = new ChannelId(0, 0, 0);
		return new ANTChannelCfg(ANTNetworkType.ANT_PLUS, ANTChannelCfg.RADIO_FREQUENCY_ANT, channelId, MESSAGE_PERIOD_ANT,
				ChannelType.BIDIRECTIONAL_SLAVE, proximity, true, null);
	}
	
	/**
	 * The fixed device type 17 sits between the params' device number and transmission type.
	 * createMoxy, createShifting and createTyrePressure differ only in that number, and createShim
	 * also differs in network type and message period.
	 */
	public static ANTChannelCfg createFE(ANTSensorConnectionParams connectionParams) {
		final int deviceNumber = connectionParams.getDeviceNumber();
		final int transmissionType = connectionParams.getTransmissionType();
		final ChannelId channelId = new ChannelId(deviceNumber, 17, transmissionType);
		return new ANTChannelCfg(ANTNetworkType.ANT_PLUS, RADIO_FREQUENCY_ANT, channelId, MESSAGE_PERIOD_ANT,
				ChannelType.BIDIRECTIONAL_SLAVE, 0, false, LowPrioritySearchTimeout.TEN_SECONDS);
	}
	
	public static ANTChannelCfg createMoxy(ANTSensorConnectionParams connectionParams) {
		final int deviceNumber = connectionParams.getDeviceNumber();
		final int transmissionType = connectionParams.getTransmissionType();
		final ChannelId channelId = new ChannelId(deviceNumber, 31, transmissionType);
		return new ANTChannelCfg(ANTNetworkType.ANT_PLUS, RADIO_FREQUENCY_ANT, channelId, MESSAGE_PERIOD_ANT,
				ChannelType.BIDIRECTIONAL_SLAVE, 0, false, LowPrioritySearchTimeout.TEN_SECONDS);
	}
	
	public static ANTChannelCfg createShifting(ANTSensorConnectionParams connectionParams) {
		final int deviceNumber = connectionParams.getDeviceNumber();
		final int transmissionType = connectionParams.getTransmissionType();
		final ChannelId channelId = new ChannelId(deviceNumber, 34, transmissionType);
		return new ANTChannelCfg(ANTNetworkType.ANT_PLUS, RADIO_FREQUENCY_ANT, channelId, MESSAGE_PERIOD_ANT,
				ChannelType.BIDIRECTIONAL_SLAVE, 0, false, LowPrioritySearchTimeout.TEN_SECONDS);
	}
	
	public static ANTChannelCfg createShim(ANTSensorConnectionParams connectionParams) {
		final int deviceNumber = connectionParams.getDeviceNumber();
		final int transmissionType = connectionParams.getTransmissionType();
		final ChannelId channelId = new ChannelId(deviceNumber, 1, transmissionType); // device type 1 = shim
		return new ANTChannelCfg(ANTNetworkType.SHIMANO, RADIO_FREQUENCY_ANT, channelId, MESSAGE_PERIOD_SHIM,
				ChannelType.BIDIRECTIONAL_SLAVE, 0, false, LowPrioritySearchTimeout.TEN_SECONDS);
	}
	
	/**
	 * Same as createAntPlusDiscovery except for the network type and message period.
	 */
	public static ANTChannelCfg createShimDiscovery(int proximity) {
		final ChannelId channelId = new ChannelId(0, 0, 0);
		return new ANTChannelCfg(ANTNetworkType.SHIMANO, RADIO_FREQUENCY_ANT, channelId, MESSAGE_PERIOD_SHIM,
				ChannelType.BIDIRECTIONAL_SLAVE, proximity, true, null);
	}
	
	public static ANTChannelCfg createTyrePressure(ANTSensorConnectionParams connectionParams) {
		final int deviceNumber = connectionParams.getDeviceNumber();
		final int transmissionType = connectionParams.getTransmissionType();
		final ChannelId channelId = new ChannelId(deviceNumber, 48, transmissionType);
		return new ANTChannelCfg(ANTNetworkType.ANT_PLUS, RADIO_FREQUENCY_ANT, channelId, MESSAGE_PERIOD_ANT,
				ChannelType.BIDIRECTIONAL_SLAVE, 0, false, LowPrioritySearchTimeout.TEN_SECONDS);
	}
	
	public ANTNetworkType getANTNetworkType() {
		return mANTNetworkType;
	}
	
	public ChannelId getChannelId() {
		return mChannelId;
	}

	public ChannelType getChannelType() {
		return mChannelType;
	}

	public int getFrequency() {
		return mFrequency;
	}

	public LowPrioritySearchTimeout getLowPrioritySearchTimeout() {
		return mLowPrioritySearchTimeout;
	}

	public int getMessagePeriod() {
		return mMessagePeriod;
	}

	public int getProximity() {
		return mProximity;
	}

	public boolean isBackground() {
		return mIsBackground;
	}

	/**
	 * Lists every field; the timeout prints as null for discovery configs.
	 */
	@Override
	public String toString() {
		return "ANTChannelCfg [" + mANTNetworkType + " f=" + mFrequency + " ch=" + mChannelId + " per=" + mMessagePeriod + " "
				+ mChannelType + " prox=" + mProximity + " bg=" + mIsBackground + " " + mLowPrioritySearchTimeout + "]";
	}
}
