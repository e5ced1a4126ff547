/*
 * Base class for the activity-specific block of a MAM packet; it only holds the activity type that
 * each subclass constructor passes up.
 */
package com.ralrevio.connector.packets.mam;

import com.ralrevio.connector.capabilities.ActivityType;

public abstract class MAM_ActivityInfo {
	
	private final ActivityType mActivityType;

	public MAM_ActivityInfo(ActivityType activityType) {
		this.mActivityType = activityType;
	}
	
	/**
	 * Get the {@link ActivityType}
	 * @return {@link ActivityType}
	 */
	public ActivityType getActivityType() {
		return this.mActivityType;
	}

}
