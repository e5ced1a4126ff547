package com.ralrevio.connector.conn.devices.ant;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.util.CmdQueue;

/**
 * A single instance queue used for sending ANT cmds. The queue can be selectively cleared based on
 * client object or tag object.
 */
public class ANTCmdQueue {

	public final static Logger L = new Logger("ANTCmdQueue");

	/**
	 * Null until start() and again after stop(). Every wrapper checks it and logs instead of
	 * throwing, returning 0, false or null.
	 */
	public static CmdQueue INSTANCE;

	/**
	 * Must be called before using the queue.
	 */
	public static void start() {
		// A second start() keeps the running queue and its pending cmds and only logs an error.
		if (INSTANCE == null) {
			L.i("start");
			INSTANCE = new CmdQueue("ANTCmdQueue");
			INSTANCE.start();
		} else {
			L.e("start already started");
		}
	}

	/**
	 * Stops and releases the queue.
	 */
	public static void stop() {
		if (INSTANCE != null) {
			L.i("stop");
			INSTANCE.stop();
			// Clearing the field lets a later start() build a fresh queue. Calls made in between
			// fall back to the not-started defaults.
			INSTANCE = null;
		} else {
			L.e("stop already stopped");
		}
	}

	public static void add(boolean asap, CmdQueue.Cmd cmd) {
		// Without a started queue the cmd is dropped, not held for later. Only the log records it.
		if (INSTANCE == null) {
			L.e("add queue not started");
		} else {
			INSTANCE.add(asap, cmd);
		}
	}

	/**
	 * P1 queues with asap=true and P2 with asap=false.
	 */
	public static void addP1(CmdQueue.Cmd cmd) {
		add(true, cmd);
	}

	public static void addP2(CmdQueue.Cmd cmd) {
		add(false, cmd);
	}

	/**
	 * Clear all {@link CmdQueue.Cmd}'s queued with a specific clientObj object.
	 * 
	 * @param clientObj Client object.
	 * @return int Number of cmds cleared, 0 if the queue is not started
	 */
	public static int clearClient(Object clientObj) {
		if (INSTANCE == null) {
			L.e("clearClient queue not started");
			return 0;
		} else {
			return INSTANCE.clearClient(clientObj);
		}
	}

	/**
	 * Clear all {@link CmdQueue.Cmd}'s queued with a specific clientObj object AND tag object.
	 * 
	 * @param clientObj Client object.
	 * @param tagObj Tag object.
	 * @return int Number of cmds cleared, 0 if the queue is not started
	 */
	public static int clearTag(Object clientObj, Object tagObj) {
		if (INSTANCE == null) {
			L.e("clearTag queue not started");
			return 0;
		} else {
			return INSTANCE.clearTag(clientObj, tagObj);
		}
	}

	/**
	 * Indicate whether or not the queue contains a {@link CmdQueue.Cmd} with a specific clientObj object AND tag object.
	 * 
	 * @param clientObj Client object.
	 * @param tagObj Tag object.
	 * @return boolean True if contains any tags
	 */
	public static boolean containsTag(Object clientObj, Object tagObj) {
		if (INSTANCE == null) {
			L.e("containsTag queue not started");
			return false;
		} else {
			return INSTANCE.containsTag(clientObj, tagObj);
		}
	}

	/**
	 * Pop the queue with identical clientObj, tagObj and status (OK vs FAIL).
	 * 
	 * @param clientObj Client object.
	 * @param tagObj Tag object.
	 * @param ok True if sent successfully
	 * @return {@link CmdQueue.Cmd} Cmd that was popped
	 */
	public static CmdQueue.Cmd onCmdRsp(Object clientObj, Object tagObj, boolean ok) {
		return onCmdRsp(clientObj, tagObj, ok, null);
	}

	/**
	 * Pop the queue with identical clientObj, tagObj and status (OK vs FAIL), passing a response object.
	 * 
	 * @param clientObj Client object.
	 * @param tagObj Tag object.
	 * @param ok True if sent successfully
	 * @param rspObj Response object
	 * @return {@link CmdQueue.Cmd} Cmd that was popped, null if the queue is not started
	 */
	public static CmdQueue.Cmd onCmdRsp(Object clientObj, Object tagObj, boolean ok, Object rspObj) {
		// When the queue is not started, nothing is popped and null comes back. The ok flag and
		// rspObj are never consulted in that case.
		if (INSTANCE == null) {
			L.e("onCmdRsp not started", clientObj);
			return null;
		} else {
			return INSTANCE.onCmdRsp(clientObj, tagObj, ok, rspObj);
		}
	}

	/**
	 * Indicate whether or not a {@link CmdQueue.Cmd} with a specific clientObj object AND tag object is in the queue.
	 */
	public static boolean isQueued(Object clientObj, Object tagObj) {
		if (INSTANCE == null) {
			L.e("isQueued queue not started");
			return false;
		} else {
			return INSTANCE.containsTag(clientObj, tagObj);
		}
	}

}
