package com.ralrevio.connector.packets.cpm_csc;

/**
 * A packet that may carry cumulative crank revolutions and the time of the last one.
 */
public interface CrankRevsPacket {

	boolean hasCrankRevs();

	int getCrankRevs();

	int getCrankRevsTicks();

	int getCrankRevsTicksPerSecond();

	int getCrankRevsTickRolloverMs();
}
