/*
 * Holds one process-wide CmdQueue behind static methods: start() creates and starts it, and stop()
 * stops it and clears the reference. Every other method forwards to that queue when it exists.
 * When it does not, the method logs an error and returns 0, false or null, or does nothing. add,
 * addP1, addP2, clearP1, clearP2, start and stop are synchronized on the class. clearClient,
 * clearTag, containsTag and onCmdRsp read the field once into a local instead.
 */
package com.ralrevio.connector.conn.devices.btle;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.util.CmdQueue;
import com.ralrevio.connector.util.CmdQueue.Cmd;

public class BTLECmdQueue {

    private static final Logger L = new Logger("BTLECmdQueue");

    /**
     * Null until start() runs and set back to null by stop(); every forwarding method checks it
     * before use.
     */
    private static CmdQueue INSTANCE;

    /**
     * When the queue is not started, the command is dropped and only an error is logged; the
     * caller gets no signal.
     */
    public static synchronized void add(boolean p1, Cmd cmd) {
        if (INSTANCE != null)
            INSTANCE.add(p1, cmd);
        else
            L.e("add queue not started");
    }

    /**
     * Passes true as the first argument of CmdQueue.add, where addP2 passes false.
     */
    public static synchronized void addP1(Cmd cmd) {
        add(true, cmd);
    }

    public static synchronized void addP2(Cmd cmd) {
        add(false, cmd);
    }

    public static int clearClient(Object client) {
        // The field is read once into a local, so the null check and the call use the same
        // reference even if stop() clears the field in between.
        CmdQueue queue = INSTANCE;
        if (queue != null) {
            return queue.clearClient(client);
        } else {
            L.e("clearClient queue not started");
            return 0;
        }
    }

    public static synchronized void clearP1() {
        if (INSTANCE != null) {
            INSTANCE.clearP1();
        } else {
            L.e("clearP1 queue not started");
        }
    }

    public static synchronized void clearP2() {
        if (INSTANCE != null) {
            INSTANCE.clearP2();
        } else {
            L.e("clearP2 queue not started");
        }
    }

    public static int clearTag(Object client, Object tag) {
        // Same single read of the field as clearClient; a missing queue counts as 0 cleared.
        CmdQueue queue = INSTANCE;
        if (queue != null) {
            return queue.clearTag(client, tag);
        } else {
            L.e("clearTag queue not started");
            return 0;
        }
    }

    public static boolean containsTag(Object client, Object tag) {
        CmdQueue queue = INSTANCE;
        if (queue != null) {
            return queue.containsTag(client, tag);
        } else {
            L.e("containsTag queue not started");
            return false;
        }
    }

    /**
     * Returns whatever CmdQueue.onCmdRsp returns, or null when the queue is not started.
     */
    public static Cmd onCmdRsp(Object client, Object tag, boolean success, Object rsp) {
        CmdQueue queue = INSTANCE;
        if (queue != null) {
            return queue.onCmdRsp(client, tag, success, rsp);

        } else {
            L.e("onCmdRsp not started", client);
            return null;
        }
    }

    /**
     * Overload for responses with no payload; it passes a null response.
     */
    public static Cmd onCmdRsp(Object client, Object tag, boolean success) {
        return onCmdRsp(client, tag, success, null);
    }

    /**
     * Calling start() again while a queue exists only logs an error and keeps the running queue.
     */
    public static synchronized void start() {
        if (INSTANCE == null) {
            L.i("start");
            INSTANCE = new CmdQueue("BTLECmdQueue");
            INSTANCE.start();

        } else {
            L.e("start already started");
        }
    }

    /**
     * The queue is stopped before the field is cleared, so a later start() builds a fresh CmdQueue
     * instead of reusing this one.
     */
    public static synchronized void stop() {
        if (INSTANCE != null) {
            L.i("stop");
            INSTANCE.stop();
            INSTANCE = null;

        } else {
            L.e("stop already stopped");
        }
    }

}
