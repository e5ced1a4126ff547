package com.ralrevio.connector.packets.cpm_csc;

/**
 * A packet that may carry cumulative wheel revolutions and the time of the last one.
 */
public interface WheelRevsPacket {

	boolean hasWheelRevs();

	long getWheelRevs();

	int getWheelRevsTicks();

	int getWheelRevsTicksPerSecond();

	int getWheelRevsTickRolloverMs();
}
