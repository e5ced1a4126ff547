/*
 * Sends queued commands one at a time on a single worker thread, always preferring the
 * priority-one list over the priority-two list. A command stays queued until it reaches a terminal
 * send result, gets an accepted response, or uses up its attempts. The worker gets each command
 * from getNextCmd and calls sendReq. After a plain SENT_OK it polls once a second until onCmdRsp
 * records a result on the current command or the response timeout passes. All shared state lives
 * in the MustLock holder and is read and written while holding its monitor. A client whose send or
 * response fails is blacklisted so other clients' commands go first. start can run only once, and
 * stop clears both lists so the loop exits at its next check.
 */
package com.ralrevio.connector.util;

import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.log.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;


/**
 * A queue that will be used to serialize commands and ensure the command is only removed from the queue once a response is received.
 * Commands have tags and unique ids and if duplicate commands are sent then only the last one will be processed and the others will not receive a response.
 * Each command can specify a max number of attempts. If after the number of attempts the command fails then the client will not receive a response and the rest of the queue will continue.
 * 
 */
public final class CmdQueue {

    /**
     * Holder for all mutable queue state. Every access in this class happens inside
     * synchronized(mustLock), and getLock hands out the same monitor to other code.
     */
    public static class MustLock {

        /**
         * Kept in insertion order, except where add swaps a matching command into the old
         * command's slot. getNextCmd scans it before queueP2.
         */
        final List<Cmd> queueP1 = new ArrayList<Cmd>();

        final List<Cmd> queueP2 = new ArrayList<Cmd>();

        /**
         * Client ids whose latest attempt failed. Entries are never removed one by one; getNextCmd
         * clears the whole set once every queued command belongs to a listed client.
         */
        final Set<Object> blacklistedClients = new HashSet<Object>();

        /**
         * The command last returned by getNextCmd. onCmdRsp only accepts a response that matches
         * it, and it is null once both lists are empty.
         */
        Cmd cmd;

        boolean stopRequested = false;
    }

    private final CmdQueue.MustLock mustLock = new MustLock();

    private final Logger logger;

    /**
     * Worker loop. The interrupts sent by add, onCmdRsp and stop cut its one-second sleeps short.
     */
    private final Thread mThread = new Thread() {

        @Override
        public void run() {
            while (!CmdQueue.this.stopRequested()) {
                Cmd cmd = getNextCmd();

                // Both lists are empty, or nothing is left to pick, so it idles for up to a second
                // or until add interrupts.
                if (cmd == null) {
                    safeSleep("nothing to do");
                    continue;
                }

                // The start time is taken before sendReq, so the response timeout also counts the
                // time spent sending.
                final long startUpTime = TimePeriod.upTimeMs();
                final CmdSendResult sendResult = cmd.sendReq();
                // Each send counts as an attempt whatever its result. For example, with
                // maxAttempts 3 the third send sets maxAttemptsReached.
                final int attemptCount = cmd.incAttempts();
                final boolean maxAttemptsReached = attemptCount >= Cmd.getMaxAttempts(cmd);
                switch (sendResult) {
                // The command stays queued until its attempts are used up. It gets no onCmdFail
                // callback, and blacklisting its client lets other clients' commands be picked
                // first.
                case SEND_FAIL:
                    CmdQueue.getLogger(CmdQueue.this).w(">> SEND_FAIL", cmd, (maxAttemptsReached) ? "NO_MORE_ATTEMPTS" : "TRY_AGAIN");
                    synchronized (mustLock) {
                        mustLock.blacklistedClients.add(Cmd.getClientId(cmd));
                        if (maxAttemptsReached) {
                            mustLock.queueP1.remove(cmd);
                            mustLock.queueP2.remove(cmd);
                        }
                    }
                    continue;
                // Terminal failure: the command is removed whatever its attempt count, without
                // onCmdFail.
                case SEND_FAIL_DONE:
                    CmdQueue.getLogger(CmdQueue.this).w(">> SEND_FAIL_DONE", cmd);
                    synchronized (mustLock) {
                        mustLock.blacklistedClients.add(Cmd.getClientId(cmd));
                        mustLock.queueP1.remove(cmd);
                        mustLock.queueP2.remove(cmd);
                    }
                    continue;
                case SENT_OK:
                    CmdQueue.getLogger(CmdQueue.this).v(">>", cmd, attemptCount);

                    // Polls once a second. onCmdRsp sets the result and interrupts, which ends the
                    // sleep early. stop does not end this wait; only a response or the timeout
                    // does.
                    while (cmd.isRspOk() == null && !TimePeriod.upTimeHasElapsed(startUpTime, Cmd.getRspTimeoutMs(cmd))) {
                        safeSleep("WAIT_RSP");
                    }

                    final String elapsed = TimePeriod.upTimeElapsedMs(startUpTime) + "ms";
                    final Boolean rspOk = cmd.isRspOk();
                    // rspOk is null on timeout, so it is checked for null before unboxing.
                    if (rspOk != null && rspOk) {
                        CmdQueue.getLogger(CmdQueue.this).v("<<", cmd, elapsed);
                        // The success callback runs before removal and outside the lock.
                        cmd.onCmdRspOk(Cmd.getRspObject(cmd));
                        synchronized (mustLock) {
                            mustLock.queueP1.remove(cmd);
                            mustLock.queueP2.remove(cmd);
                        }
                    } else {
                        if (rspOk != null) {
                            CmdQueue.getLogger(CmdQueue.this).w("<< RSP_FAIL", cmd, elapsed,
                                    (maxAttemptsReached) ? "NO_MORE_ATTEMPTS" : "TRY_AGAIN");
                        } else {
                            CmdQueue.getLogger(CmdQueue.this).w("<< TIMEOUT", cmd, elapsed,
                                    (maxAttemptsReached) ? "NO_MORE_ATTEMPTS" : "TRY_AGAIN");
                        }
                        // When attempts remain, resetRspInfo clears the stale result so the next
                        // try waits afresh. The command keeps its place in the list and is retried
                        // once its client is no longer skipped.
                        synchronized (mustLock) {
                            mustLock.blacklistedClients.add(Cmd.getClientId(cmd));
                            if (maxAttemptsReached) {
                                cmd.onCmdFail();
                                mustLock.queueP1.remove(cmd);
                                mustLock.queueP2.remove(cmd);
                            } else {
                                cmd.resetRspInfo();
                            }
                        }
                    }
                    continue;
                // Sent without waiting for any response, so the command is removed at once.
                case SENT_OK_DONE:
                    CmdQueue.getLogger(CmdQueue.this).v(">>", cmd, attemptCount, "done");
                    synchronized (mustLock) {
                        mustLock.queueP1.remove(cmd);
                        mustLock.queueP2.remove(cmd);
                    }
                    continue;
                default:
                }
            }
        }

        // Thread.interrupted clears any pending interrupt, so an interrupt that arrived while the
        // worker was busy makes this return at once. An interrupt during the sleep is swallowed
        // and also ends it.
        private void safeSleep(String reason) {
            try {
                if (!Thread.interrupted()) {
                    Thread.sleep(1000L);
                }
            } catch (InterruptedException e) {
            }
        }
    };

    /**
     * The tag only names the logger.
     */
    public CmdQueue(String tag) {
        logger = new Logger("CmdQueue-" + tag);
    }

    /**
     * Add the command to the queue. If a command with the same unique id already exists then only this command will be used.
     */
    public void add(boolean isPriorityOne, Cmd cmd) {
        synchronized (mustLock) {
            List<Cmd> queue;
            if (isPriorityOne)
                queue = mustLock.queueP1;
            else {
                queue = mustLock.queueP2;
            }
            int idxToReplace = -1;
            int size;
            // Replacement applies only when the new command has a unique id; matches then also
            // requires an equal clientId and cmdId. For example, [A, B, C] with a new B' matching
            // B becomes [A, B', C]. Only the first match is replaced. Commands without a unique id
            // are always appended.
            if (Cmd.getUniqueId(cmd) != null) {
                size = queue.size();
                for (int i = 0; i < size; i++)
                    if (queue.get(i).matches(cmd)) {
                        idxToReplace = i;
                        queue.remove(i);
                        break;
                    }
            }
            if (idxToReplace >= 0) {
                queue.add(idxToReplace, cmd);
                logger.v("add", cmd, Integer.valueOf(queue.size()), "replace", Integer.valueOf(idxToReplace));
            } else {
                queue.add(cmd);
                logger.v("add", cmd, Integer.valueOf(queue.size()));
            }
        }
        // Wakes the worker from an idle sleep. If the worker is waiting for a response, this only
        // makes it poll again sooner.
        mThread.interrupt();
    }

    /**
     * Clear all commands for the specified client.
     * 
     * @return count of cleared commands
     */
    public int clearClient(Object clientId) {
        int removedCount = 0;
        synchronized (mustLock) {
            for (Iterator<Cmd> iter = mustLock.queueP1.iterator(); iter.hasNext();) {
                final Cmd cmd2 = iter.next();
                // Cleared commands are dropped from the lists only. The current command and the
                // blacklist are untouched, so an in-flight command still finishes its wait, and
                // the worker's later remove calls do nothing.
                if (Cmd.getClientId(cmd2).equals(clientId)) {
                    iter.remove();
                    ++removedCount;
                }
            }
            for (Iterator<Cmd> iter = mustLock.queueP2.iterator(); iter.hasNext();) {
                final Cmd cmd2 = iter.next();
                if (Cmd.getClientId(cmd2).equals(clientId)) {
                    iter.remove();
                    ++removedCount;
                }
            }
        }
        return removedCount;
    }

    /**
     * Clear all priority 1 commands.
     */
    public void clearP1() {
        synchronized (mustLock) {
            // The count is logged before clearing.
            logger.i("clearP1", Integer.valueOf(mustLock.queueP1.size()));
            mustLock.queueP1.clear();
        }
    }

    /**
     * Clear all priority 2 commands.
     */
    public void clearP2() {
        synchronized (mustLock) {
            logger.i("clearP2", Integer.valueOf(mustLock.queueP2.size()));
            mustLock.queueP2.clear();
        }
    }

    /**
     * Clear a command with the clientId and tag. The tag can be a status object.
     * 
     * @return count of the cleared commands
     */
    public int clearTag(Object clientId, Object tag) {
        int removedCount = 0;
        synchronized (mustLock) {
            for (Iterator<Cmd> iter = mustLock.queueP1.iterator(); iter.hasNext();) {
                final Cmd cmd2 = iter.next();
                // Commands with a null tag never match. The tag comparison uses the queued
                // command's equals.
                if ((Cmd.getTag(cmd2)) != null && (Cmd.getClientId(cmd2).equals(clientId))
                        && (Cmd.getTag(cmd2).equals(tag))) {
                    iter.remove();
                    ++removedCount;
                }
            }

            for (Iterator<Cmd> iter = mustLock.queueP2.iterator(); iter.hasNext();) {
                final Cmd cmd2 = iter.next();
                if ((Cmd.getTag(cmd2)) != null && (Cmd.getClientId(cmd2).equals(clientId))
                        && (Cmd.getTag(cmd2).equals(tag))) {
                    iter.remove();
                    ++removedCount;
                }
            }
        }
        return removedCount;
    }

    /**
     * Check to see if a command with the clientId and tag exists. The tag can be a status object.
     * 
     * @return true if exists
     */
    public boolean containsTag(Object clientId, Object tag) {
        // Uses the same match test as clearTag, but stops at the first hit.
        synchronized (mustLock) {
            for (Iterator<Cmd> iter = mustLock.queueP1.iterator(); iter.hasNext();) {
                final Cmd cmd2 = iter.next();
                if ((Cmd.getTag(cmd2)) != null && (Cmd.getClientId(cmd2).equals(clientId))
                        && (Cmd.getTag(cmd2).equals(tag))) {
                    return true;
                }
            }
            for (Iterator<Cmd> iter = mustLock.queueP2.iterator(); iter.hasNext();) {
                final Cmd cmd2 = iter.next();
                if ((Cmd.getTag(cmd2)) != null && (Cmd.getClientId(cmd2).equals(clientId))
                        && (Cmd.getTag(cmd2).equals(tag))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Get the current command
     * 
     * @return the current command
     */
    public Cmd getCmd() {
        synchronized (mustLock) {
            return mustLock.cmd;
        }
    }

    /**
     * Get the next command. The current command will be returned if the rsp has not been received otherwise it will be the next in priority order.
     * 
     * @return next command to send
     */
    public Cmd getNextCmd() {
        synchronized (mustLock) {
            // Returns the first command in P1-then-P2 order whose client is not blacklisted.
            if ((!mustLock.queueP1.isEmpty()) || (!mustLock.queueP2.isEmpty())) {
                for (Iterator<Cmd> iter = mustLock.queueP1.iterator(); iter.hasNext();) {
                    Cmd cmd = iter.next();
                    if (!mustLock.blacklistedClients.contains(Cmd.getClientId(cmd))) {
                        mustLock.cmd = cmd;
                        return cmd;
                    }
                }
                for (Iterator<Cmd> iter = mustLock.queueP2.iterator(); iter.hasNext();) {
                    Cmd cmd = iter.next();
                    if (!mustLock.blacklistedClients.contains(Cmd.getClientId(cmd))) {
                        mustLock.cmd = cmd;
                        return cmd;
                    }
                }

                // Every queued command belongs to a blacklisted client. The set is cleared and the
                // method calls itself once more; that call returns the head of queueP1, or of
                // queueP2, because at least one list is non-empty.
                mustLock.blacklistedClients.clear();
                mustLock.cmd = getNextCmd();
                return mustLock.cmd;
            }
            // An empty queue also clears the current command, so later responses are rejected.
            mustLock.cmd = null;

            return null;
        }
    }

    /**
     * Sets the value of the current cmds response status and object and interrupts the thread so the cmd will be processed.
     * 
     * @return the current cmd if matches otherwise null
     */
    public Cmd onCmdRsp(Object clientId, Object cmdId, boolean ok) {
        // Records the response without a response object.
        return onCmdRsp(clientId, cmdId, ok, null);
    }

    /**
     * Sets the value of the current cmds response status and object and interrupts the thread so the cmd will be processed.
     * 
     * @return the current cmd if matches otherwise null
     */
    public Cmd onCmdRsp(Object clientId, Object cmdId, boolean ok, Object rspObject) {
        Cmd outCmd = null;
        synchronized (mustLock) {
            Cmd cmd2 = mustLock.cmd;

            // Only clientId and cmdId are compared; the unique id is not. A non-matching response
            // is logged and dropped. The worker is interrupted either way, and a mismatch only
            // makes it poll again.
            if ((cmd2 != null) && (Cmd.getClientId(cmd2).equals(clientId)) && (Cmd.getCmdId(cmd2).equals(cmdId))) {
                cmd2.setRspInfo(ok, rspObject);
                outCmd = cmd2;
            } else {
                logger.e("confirmCmd unexpected", cmdId, "expecting", cmd2);
                outCmd = null;
            }
        }
        mThread.interrupt();

        return outCmd;
    }

    /**
     * Start the queue.
     */
    public void start() {
        logger.i("start");
        // A Thread can be started only once, so a second call throws IllegalThreadStateException.
        mThread.start();
    }

    /**
     * Stop the queue.
     */
    public void stop() {
        logger.i("stop");
        // The flag and the clearing happen under the same lock, so getNextCmd cannot hand out a
        // command after stop has cleared the lists.
        synchronized (mustLock) {
            mustLock.stopRequested = true;
            mustLock.queueP1.clear();
            mustLock.queueP2.clear();
        }
        mThread.interrupt();
    }

    /**
     * Has the queue been requested to stop
     * 
     * @return true if stop requested
     */
    public boolean stopRequested() {
        synchronized (mustLock) {
            return mustLock.stopRequested;
        }
    }

    /**
     * Static accessor to the queue's logger; the worker's anonymous class logs through it.
     */
    public static Logger getLogger(CmdQueue accessor) {
        return accessor.logger;
    }

    public static MustLock getLock(CmdQueue accessor) {
        return accessor.mustLock;
    }

    /**
     * SENT_OK waits for a response, SENT_OK_DONE needs none, SEND_FAIL may be retried, and
     * SEND_FAIL_DONE removes the command.
     */
    public enum CmdSendResult {
        SENT_OK, SEND_FAIL, SEND_FAIL_DONE, SENT_OK_DONE;
    }

    /**
     * One queued request. Subclasses implement sendReq and may override the callbacks, which the
     * worker calls.
     */
    public static abstract class Cmd {

        private final Object uniqueId;

        private final Object clientId;

        private final Object cmdId;

        private final Object tag;

        private final int rspTimeoutMs;

        private final int maxAttempts;

        /**
         * Counts sendReq calls and is never reset.
         */
        private int attempts;

        /**
         * Tri-state: null means no response yet, and TRUE or FALSE is the result onCmdRsp
         * recorded.
         */
        private Boolean rspOk;

        private Object rspObject;

        public Cmd(Object clientId, Object cmdId, Object cmdUniqueId, Object cmdTag, int rspTimeoutMs, int maxAttempts) {
            this.clientId = clientId;
            this.cmdId = cmdId;
            this.uniqueId = cmdUniqueId;
            this.tag = cmdTag;
            this.rspTimeoutMs = rspTimeoutMs;
            this.maxAttempts = maxAttempts;
        }

        public static Object getClientId(Cmd cmd) {
            return cmd.clientId;
        }

        public static Object getCmdId(Cmd cmd) {
            return cmd.cmdId;
        }

        public static int getMaxAttempts(Cmd cmd) {
            return cmd.maxAttempts;
        }

        public static Object getRspObject(Cmd cmd) {
            return cmd.rspObject;
        }

        public static int getRspTimeoutMs(Cmd cmd) {
            return cmd.rspTimeoutMs;
        }

        public static Object getTag(Cmd cmd) {
            return cmd.tag;
        }

        public static Object getUniqueId(Cmd cmd) {
            return cmd.uniqueId;
        }

        /**
         * Identity equality, so List.remove takes out this exact instance rather than some
         * matching duplicate.
         */
        @Override
        public final boolean equals(Object obj) {
            return this == obj;
        }

        @Override
        public final int hashCode() {
            return super.hashCode();
        }

        public synchronized int incAttempts() {
            return ++attempts;
        }

        public synchronized Boolean isRspOk() {
            return rspOk;
        }

        /**
         * Two commands match when they are the same instance, or when their clientId and cmdId are
         * equal and their unique ids are both null or equal.
         */
        public boolean matches(Cmd cmdToMatch) {
            if (cmdToMatch == null)
                return false;
            if (this.equals(cmdToMatch))
                return true;
            if ((!this.clientId.equals(cmdToMatch.clientId)) || (!this.cmdId.equals(cmdToMatch.cmdId)))
                return false;
            Object cmdToMatchUniqueId = cmdToMatch.uniqueId;
            if (this.uniqueId != null) {
                if (!this.uniqueId.equals(cmdToMatchUniqueId))
                    return false;
                return true;
            }
            return cmdToMatchUniqueId == null;
        }

        public void onCmdFail() {
        }

        public void onCmdRspOk(Object rspObject) {
        }

        public void resetRspInfo() {
            rspOk = null;
            rspObject = null;
        }

        public abstract CmdSendResult sendReq();

        /**
         * Called by onCmdRsp while it holds the queue lock; the worker reads the result through
         * isRspOk.
         */
        public synchronized void setRspInfo(boolean ok, Object rspObject) {
            rspOk = Boolean.valueOf(ok);
            this.rspObject = rspObject;
        }

        @Override
        public String toString() {
            // The command's text in the queue's log lines is its cmdId.
            return cmdId.toString();
        }
    }
}
