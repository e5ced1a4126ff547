/*
 * Tracks how many ANT channels the channel provider reports as available, from its state-changed
 * broadcasts, and calls two empty hooks that subclasses override. The count is stored under the
 * lock before the hooks run, so getNumChannelsAvailable already reports the new value inside them.
 * notifyChannelCount sends the same broadcast itself.
 */
package com.ralrevio.connector.conn.stacks.ant;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ralrevio.common.intents.GlobalIntentListener;

public class ANTChannelIntentListener extends GlobalIntentListener {
	
	public static class MustLock {
		int numChannelsAvailable = 0;
	}
	
	private final MustLock mLock = new MustLock();
	
	/** onNewChannelsAvailable is called immediately after onStateChange. */
	public void onNewChannelsAvailable(int numChannelsAvailable) {
		
	}
	
	public void onStateChange(boolean newChannelsAvailable, int numChannelsAvailable) {
		
	}
	
	/**
	 * Only the count extra is set, so receivers read newChannelsAvailable as false and only
	 * onStateChange fires.
	 */
	public static void notifyChannelCount(Context context, int numChannelsAvailable) {
		Intent intent = new Intent("com.dsi.ant.intent.action.CHANNEL_PROVIDER_STATE_CHANGED");
		intent.putExtra("com.dsi.ant.intent.extra.CHANNEL_PROVIDER_NUM_CHANNELS_AVAILABLE", numChannelsAvailable);
		GlobalIntentListener.sendGlobalBroadcast(context, intent);
	}
	
	public int getNumChannelsAvailable() {
		synchronized (mLock) {
			return mLock.numChannelsAvailable;
		}
	}

	@Override
	public void onReceive(String action, Intent intent) {
		if (action.equals("com.dsi.ant.intent.action.CHANNEL_PROVIDER_STATE_CHANGED")) {
			boolean newChannelsAvailable = intent.getBooleanExtra("com.dsi.ant.intent.extra.CHANNEL_PROVIDER_NEW_CHANNELS_AVAILABLE", false);
			// A broadcast without the count extra stores 0.
			int numChannelsAvailable = intent.getIntExtra("com.dsi.ant.intent.extra.CHANNEL_PROVIDER_NUM_CHANNELS_AVAILABLE", 0);
			
			synchronized (mLock) {
				mLock.numChannelsAvailable = numChannelsAvailable;
			}
			
			onStateChange(newChannelsAvailable, numChannelsAvailable);
			
			// Runs after onStateChange, and only when the broadcast flagged new channels.
			if (newChannelsAvailable) {
				onNewChannelsAvailable(numChannelsAvailable);
			}
		}
	}

	@Override
	public void populateFilter(IntentFilter intentFilter) {
		intentFilter.addAction("com.dsi.ant.intent.action.CHANNEL_PROVIDER_STATE_CHANGED");
	}
}
