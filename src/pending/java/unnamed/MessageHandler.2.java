/*
 * Handler-like contract over a Looper. It covers obtaining pending messages by what code,
 * arguments or object; sending messages or posting runnables; scheduling by time; and checking or
 * removing queued messages.
 */
package unnamed;

import android.os.Looper;

public interface MessageHandler {
    boolean isRunning();

    MessageQueueHandler.PendingMessage obtainMessage(Object obj);

    MessageQueueHandler.PendingMessage obtainMessage(int what);

    void removeAllMessages();

    MessageQueueHandler.PendingMessage obtainMessage(int what, Object obj);

    Looper getLooper();

    MessageQueueHandler.PendingMessage obtainMessage(int what, int arg1, int arg2);

    boolean sendMessage(Message message);

    boolean post(Runnable runnable);

    boolean scheduleAt(long time);

    boolean hasPendingMessages(int what);

    void removeMessages(int what);

    interface Message {}
}
