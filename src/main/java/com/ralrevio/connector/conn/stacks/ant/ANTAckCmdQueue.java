/*
 * Sends acknowledged ANT commands one at a time: queued commands wait in a list and at most one is
 * in flight, sent through the subclass's sendAckCmd. Calling confirm clears the in-flight command
 * and sends the next one, while retry puts it back at the front. A send that does not report
 * success is dropped and not resent. Entries match by key alone, so queueing a waiting key
 * replaces its data and moves it to the back.
 */
package com.ralrevio.connector.conn.stacks.ant;

import com.ralrevio.common.log.Logger;
import com.ralrevio.common.util.Array;
import com.ralrevio.connector.conn.stacks.ant.ANTChannelManagerDevice.ANTSendAcknowledgedDataResult;

import java.util.Arrays;

public abstract class ANTAckCmdQueue {

	private static final Logger logger = new Logger("ANTAckCmdQueue");

	public static class MustLock {
		final Array<AckCmd> cmds = new Array<AckCmd>();

		AckCmd cmd;
	}

	public static class AckCmd {
		final Object key;

		final byte[] data;

		private AckCmd(Object key, byte[] data) {
			this.key = key;
			this.data = data;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o)
				return true;
			if (o == null || getClass() != o.getClass())
				return false;

			AckCmd ackCmd = (AckCmd) o;

			if (!key.equals(ackCmd.key))
				return false;

			return true;
		}

		@Override
		public int hashCode() {
			return key.hashCode();
		}

		@Override
		public String toString() {
			return "AckCmd [" + key + " " + Arrays.toString(data) + "]";
		}
	}
	
	private final MustLock mLock = new MustLock();
	
	public abstract ANTSendAcknowledgedDataResult sendAckCmd(byte[] data);
	
	/**
	 * Acts only when nothing is in flight; sendAckCmd runs while the lock is held, and the monitor
	 * is reentrant for callers already holding it.
	 */
	private void checkSendNext() {
		synchronized (mLock) {
			if (mLock.cmd == null) {
				mLock.cmd = mLock.cmds.popFirst();
				if (mLock.cmd == null) {
					return;
				}
				
				ANTSendAcknowledgedDataResult result = sendAckCmd(mLock.cmd.data);
				boolean expectConfirmOrRetry = result.success();
				logger.ve(expectConfirmOrRetry, "checkSendNext", mLock.cmd, result);
				if (!expectConfirmOrRetry) {
					mLock.cmd = null;
				}
			}
		}
	}
	
	public void checkSendNextAckCmd() {
		checkSendNext();
	}

	public void confirm() {
		synchronized (mLock) {
			logger.v("confirm", mLock.cmd);
			mLock.cmd = null;
			checkSendNext();
		}
	}

	public boolean isQueued(Object key) {
		synchronized (mLock) {
			if (mLock.cmd != null && key.equals(mLock.cmd.key)) {
				return true;
			}
		
			// The probe carries null data because equals and hashCode compare keys only.
			return mLock.cmds.contains(new AckCmd(key, null));
		}
	}

	public void queue(Object key, byte[] data) {
		synchronized (mLock) {
			AckCmd cmd = new AckCmd(key, data);

			// Example: with A in flight and B waiting, queue(B) swaps in the new B at the back,
			// but queue(A) appends a second A because the in-flight one is not in the list.
			if (mLock.cmds.remove(cmd)) {
				logger.v("queue replace", cmd);
			} else {
				logger.v("queue", cmd);
			}

			mLock.cmds.add(cmd);

			checkSendNextAckCmd();
		}
	}

	public void retry() {
		synchronized (mLock) {
			logger.w("retry", mLock.cmd);
			
			if (mLock.cmd != null) {
				// Index 0 makes the retried command the next one sent, ahead of anything queued
				// since.
				mLock.cmds.add(0, mLock.cmd);
				mLock.cmd = null;
			}
			
			checkSendNext();
		}
	}

}
