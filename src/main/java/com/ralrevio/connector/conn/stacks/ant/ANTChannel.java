/*
 * Wraps one AntChannel from the ANT service and turns its failures into return values. Status,
 * burst and version queries return null on failure, channel state returns INVALID and broadcast
 * data returns false. Opening and acknowledged sends return result enums. Most wrapped calls log
 * how long the remote call took in uptime milliseconds. Each query makes a new request to the
 * service, since the only field is the channel itself, which raw() exposes for calls not wrapped
 * here.
 */
package com.ralrevio.connector.conn.stacks.ant;

import android.os.RemoteException;

import com.dsi.ant.channel.AntChannel;
import com.dsi.ant.channel.AntCommandFailedException;
import com.dsi.ant.channel.AntCommandFailureReason;
import com.dsi.ant.channel.BurstState;
import com.dsi.ant.channel.IAntAdapterEventHandler;
import com.dsi.ant.channel.IAntChannelEventHandler;
import com.dsi.ant.message.ChannelId;
import com.dsi.ant.message.ChannelState;
import com.dsi.ant.message.fromant.AntVersionMessage;
import com.dsi.ant.message.fromant.ChannelStatusMessage;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.conn.stacks.ant.ANTChannelManagerDevice.ANTSendAcknowledgedDataResult;

public class ANTChannel {
	private static final Logger logger = new Logger("ANTChannel");
	
	/**
	 * Combines the adapter and channel event handler interfaces so one object can receive both
	 * kinds of events.
	 */
	public static interface Parent extends IAntAdapterEventHandler, IAntChannelEventHandler {
		
	}

	private final AntChannel mAntChannel;

	public ANTChannel(AntChannel antChannel) {
		mAntChannel = antChannel;
	}
	
	/**
	 * Returns null on either checked failure; getChannelState turns that into INVALID.
	 */
	private ChannelStatusMessage getChannelStatusMessage() {
		try {
			long start = TimePeriod.upTimeMs();
			ChannelStatusMessage csm = mAntChannel.requestChannelStatus();
			logger.v("getChannelStatusMessage requestChannelStatus took", TimePeriod.upTimeElapsedMs(start), "ms");
			return csm;
		} catch (RemoteException e) {
			logger.e("getChannelStatusMessage RemoteException", e);
			e.printStackTrace();
		} catch (AntCommandFailedException e) {
			logger.e("getChannelStatusMessage AntCommandFailedException", e);
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Only RemoteException is caught here, and null means the service call failed.
	 */
	public BurstState getBurstState() {
		try {
			long start = TimePeriod.upTimeMs();
			BurstState burstState = mAntChannel.getBurstState();
			logger.v("getBurstState took", TimePeriod.upTimeElapsedMs(start), "ms");
			return burstState;
		} catch (RemoteException e) {
			logger.e("getBurstState RemoteException", e);
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Never returns null: a failed request and a message without a state both yield INVALID, so
	 * callers can compare states directly, as isStateTracking does.
	 */
	public ChannelState getChannelState() {
		ChannelStatusMessage csm = getChannelStatusMessage();
		if (csm == null) {
			logger.e("getChannelState getChannelStatusMessage FAILED");
			return ChannelState.INVALID;
		}
		ChannelState channelState = csm.getChannelState();
		if (channelState == null) {
			logger.e("getChannelState getChannelState FAILED");
			return ChannelState.INVALID;
		}
		return channelState;
	}
	
	public String getVersionString() {
		AntVersionMessage antVersionMessage = requestAntVersion();
		// null when requestAntVersion caught a failure.
		return antVersionMessage != null ? antVersionMessage.getVersionString() : null;
	}
	
	/**
	 * Makes a fresh status request on every call, and a failed request reads as false because the
	 * state becomes INVALID.
	 */
	public boolean isStateTracking() {
		return getChannelState() == ChannelState.TRACKING;
	}
	
	public enum ANTChannelOpenResult {
		REMOTE_EXCEPTION, COMMAND_FAILED, BACKGROUND_SCAN_IN_USE, SUCCESS;
		public boolean success() {
			return this == SUCCESS;
		}
	}
	
	/**
	 * The channel id is set just before open, so a failure in either call lands in the same
	 * handlers. A RemoteException falls through to REMOTE_EXCEPTION after the catch blocks.
	 */
	public ANTChannelOpenResult open(ChannelId channelId) {
		try {
			long start = TimePeriod.upTimeMs();
			mAntChannel.setChannelId(channelId);
			mAntChannel.open();
			logger.v("open took", TimePeriod.upTimeElapsedMs(start), "ms");
			return ANTChannelOpenResult.SUCCESS;
		} catch (RemoteException e) {
			logger.e("open RemoteException", e);
			e.printStackTrace();
		} catch (AntCommandFailedException e) {
			// A missing reason gives a plain COMMAND_FAILED. BACKGROUND_SCAN_IN_USE gets its own
			// result and only a warning, so callers can tell it from other command failures.
			final AntCommandFailureReason failureReason = e.getFailureReason();
			if (failureReason == null) {
				logger.e("open failureReason null");
				return ANTChannelOpenResult.COMMAND_FAILED;
			}
			
			switch (failureReason) {
			case BACKGROUND_SCAN_IN_USE:
				logger.w("open", ANTChannelManager.toHrString(e));
				return ANTChannelOpenResult.BACKGROUND_SCAN_IN_USE;
			default:
				logger.e("open", ANTChannelManager.toHrString(e));
				e.printStackTrace();
				return ANTChannelOpenResult.COMMAND_FAILED;
			}
		}
		return ANTChannelOpenResult.REMOTE_EXCEPTION;
	}

	public AntChannel raw() {
		return mAntChannel;
	}

	public void release() {
		logger.i("release");
		mAntChannel.release();
	}

	public AntVersionMessage requestAntVersion() {
		AntVersionMessage message = null;
		try {
			message = mAntChannel.requestAntVersion();
		} catch (RemoteException e) {
			logger.e("requestAntVersion RemoteException", e);
			e.printStackTrace();
		} catch (AntCommandFailedException e) {
			logger.e("requestAntVersion AntCommandFailedException", e);
			e.printStackTrace();
		}
		return message;
	}

	public boolean setBroadcastData(byte[] data) {
		try {
			long start = TimePeriod.upTimeMs();
			mAntChannel.setBroadcastData(data);
			logger.v("setBroadcastData took", TimePeriod.upTimeElapsedMs(start), "ms");
			return true;
		} catch (RemoteException e) {
			logger.e("setBroadcastData RemoteException", e);
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Maps failures to three outcomes. TRANSFER_IN_PROGRESS gives FAIL_BUSY and CANCELLED gives
	 * CANCELLED. Every other reason, a null reason or a RemoteException gives FAIL_NOT_CONNECTED.
	 */
	public ANTSendAcknowledgedDataResult startSendAcknowledgedData(byte[] data) {
		try {
			long start = TimePeriod.upTimeMs();
			mAntChannel.startSendAcknowledgedData(data);
			logger.v("startSendAcknowledgedData took", TimePeriod.upTimeElapsedMs(start), "ms");
			return ANTSendAcknowledgedDataResult.SUCCESS;
		} catch (RemoteException e) {
			logger.e("startSendAcknowledgedData RemoteException", e);
			return ANTSendAcknowledgedDataResult.FAIL_NOT_CONNECTED;
		} catch (AntCommandFailedException e) {
			logger.e("startSendAcknowledgedData AntCommandFailedException", e);
			AntCommandFailureReason reason = e.getFailureReason();
			if (reason == null) {
				return ANTSendAcknowledgedDataResult.FAIL_NOT_CONNECTED;
			} else {
				switch (reason) {
				case BACKGROUND_SCAN_IN_USE:
				case CHANNEL_RELEASING:
				case CHANNEL_RESPONSE:
					return ANTSendAcknowledgedDataResult.FAIL_NOT_CONNECTED;
				case CANCELLED:
					return ANTSendAcknowledgedDataResult.CANCELLED;
				case INVALID_REQUEST:
				case IO_ERROR:
				case TRANSFER_FAILED:
				case UNKNOWN:
					return ANTSendAcknowledgedDataResult.FAIL_NOT_CONNECTED;
				// Reasons not listed are passed to Logger.assert_ before falling back to
				// FAIL_NOT_CONNECTED; placing default before the last case is harmless because
				// every case returns.
				default:
					Logger.assert_(reason);
					return ANTSendAcknowledgedDataResult.FAIL_NOT_CONNECTED;
				case TRANSFER_IN_PROGRESS:
					return ANTSendAcknowledgedDataResult.FAIL_BUSY;
				}
			}
		}
	}
}
